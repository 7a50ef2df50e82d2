/*
 * A Runnable that only calls LauncherActivity.launch for the activity given at creation, so the
 * launch can be posted or scheduled.
 */
package app.task;

import com.zxcv.smilecamera.uiactivity.LauncherActivity;

public class LauncherRunnable implements Runnable {
    public final LauncherActivity activity;

    public LauncherRunnable(LauncherActivity launcherActivity) {
        activity = launcherActivity;
    }

    @Override
    public void run() {
        LauncherActivity.launch(activity);
    }
}
