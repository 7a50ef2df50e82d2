package app.task;

import android.view.View;

public class HideProgressTask implements Runnable {
    public final SaveImageTask task;

    public HideProgressTask(SaveImageTask saveImageTask) {
        task = saveImageTask;
    }

    @Override
    public void run() {
        // This is posted after saving whether or not it succeeded.
        task.activity.progressView.setVisibility(View.GONE);
    }
}
