/*
 * Acts on the exit confirmation. A yes shows the loading dialog and saves the puzzle view in the
 * background, while a no finishes the activity at once.
 */
package app.task;

import com.zxcv.smilecamera.uiactivity.PtActivity;

import app.dialog.ConfirmDialog;
import app.dialog.LoadingDialog;
import base.AppConfig;

public class ExitChoiceHandler implements ConfirmDialog.OnChoiceListener {
    public final PtActivity activity;
    public final boolean addToGallery;

    public ExitChoiceHandler(PtActivity ptActivity, boolean addToGallery) {
        activity = ptActivity;
        this.addToGallery = addToGallery;
    }

    public void handleChoice(boolean choice) {
        if (choice) {
            // The dialog is created once and kept on the activity, so later choices reuse it.
            if (activity.loadingDialog == null) {
                activity.loadingDialog = new LoadingDialog(activity);
            }
            activity.loadingDialog.show();
            AppConfig.EXECUTOR.submit(new SaveScreenshotTask(this));
            return;
        }
        activity.finish();
    }
}
