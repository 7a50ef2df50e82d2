/*
 * The final UI step after a screenshot save. It closes the loading dialog if one was created,
 * shows the save-finished toast and finishes the activity, which it reaches through
 * SaveScreenshotTask and ExitChoiceHandler.
 */
package app.task;

import com.zxcv.smilecamera.R;

import base.util.CommonUtils;

public class DismissAndFinishTask implements Runnable {
    public final SaveScreenshotTask task;

    public DismissAndFinishTask(SaveScreenshotTask saveScreenshotTask) {
        task = saveScreenshotTask;
    }


    @Override
    public void run() {
        if (task.task.activity.loadingDialog != null) {
            task.task.activity.loadingDialog.dismiss();
        }
        CommonUtils.showToast(task.task.activity.getString(R.string.save_finished));
        task.task.activity.finish();
    }
}
