/*
 * Loads the activity's image file as a screen-sized bitmap and blurs it into the frame view's
 * background. It then re-applies the selected frame and hands the unblurred bitmap to the UI
 * through the activity's handler.
 */
package app.task;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.zxcv.smilecamera.uiactivity.PictureAddFrameActivity;

import java.io.File;

import util.BitmapUtils;

public class BackgroundBlurTask implements Runnable {
    public final PictureAddFrameActivity activity;

    public BackgroundBlurTask(PictureAddFrameActivity pictureAddFrameActivity) {
        activity = pictureAddFrameActivity;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            // submit(...).get() blocks this thread until Glide has decoded the file at the
            // screen's width and height.
            bitmap = Glide.with(activity).asBitmap().load(new File(activity.imagePath)).submit(
                    activity.getResources().getDisplayMetrics().widthPixels,
                    activity.getResources().getDisplayMetrics().heightPixels).get();
            Bitmap blurred = BitmapUtils.blur(bitmap, 25, false);
            activity.frameView.setBlurBackground(blurred);
            PictureAddFrameActivity.selectFrame(activity, activity.frameAdapter.selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Posted in finally, so the progress view is hidden even on failure; bitmap is null
            // here if the load itself failed.
            activity.handler.post(new PreviewUpdateTask(this, bitmap));
        }
    }

}
