/*
 * Renders the saveCanvas view into the activity's output file and announces the path in a
 * broadcast. It may then pass the file on, and it posts the task that hides the progress view.
 */
package app.task;

import android.content.Intent;

import com.zxcv.smilecamera.R;
import com.zxcv.smilecamera.uiactivity.PictureAddFrameActivity;

import base.AppConfig;
import util.BitmapUtils;

public class SaveImageTask implements Runnable {
    public final PictureAddFrameActivity activity;
    public final int mode;

    public SaveImageTask(PictureAddFrameActivity pictureAddFrameActivity, int i) {
        activity = pictureAddFrameActivity;
        mode = i;
    }

    @Override
    public void run() {
        try {
            BitmapUtils.save(BitmapUtils.captureView(activity.findViewById(R.id.saveCanvas)), activity.outputFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The broadcast uses the package name as its action and is sent even if saving failed.
        activity.sendBroadcast(new Intent(activity.getPackageName()).putExtra(AppConfig.EXTRA_PATH, activity.outputFile.getAbsolutePath()));
        // Only mode 1 passes the saved file to BitmapUtils.handleSavedImage.
        if (mode == 1) {
            BitmapUtils.handleSavedImage(activity, activity.outputFile);
        }
        activity.handler.post(new HideProgressTask(this));
    }

}
