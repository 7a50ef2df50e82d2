package app.task;

import android.graphics.Bitmap;

import c.c.a.c.b.A;

import com.zxcv.smilecamera.uiactivity.PtActivity;

public class ImageLoadListener implements c.c.a.g.g {
    public final PtActivity activity;
    public final boolean flag;

    public ImageLoadListener(PtActivity ptActivity, boolean loadFlag) {
        activity = ptActivity;
        flag = loadFlag;
    }

    @Override
    public boolean a(Object resource, Object model, c.c.a.g.a.h target, c.c.a.c.a_2 dataSource, boolean isFirst) {
        Bitmap bitmap = (Bitmap)resource;
        PtActivity.getHandler(activity).post(new ImageReadyTask(this, bitmap));
        return false;
    }

    @Override
    public boolean a(A e, Object model, c.c.a.g.a.h target, boolean isFirst) {
        return false;
    }
}
