/*
 * A Runnable that starts the activity's camera through PzActivity.startCamera, so the start can be
 * posted for later.
 */
package app.task;

import com.zxcv.smilecamera.uiactivity.PzActivity;

public class PzActivityTask implements Runnable {
    public final PzActivity activity;

    public PzActivityTask(PzActivity pzActivity) {
        activity = pzActivity;
    }

    @Override
    public void run() {
        PzActivity.startCamera(activity);
    }
}
