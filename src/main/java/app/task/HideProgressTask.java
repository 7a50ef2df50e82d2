package app.task;

public class HideProgressTask implements Runnable {
    public final SaveImageTask task;

    public HideProgressTask(SaveImageTask saveImageTask) {
        task = saveImageTask;
    }

    @Override
    public void run() {
        // 8 is View.GONE. This is posted after saving whether or not it succeeded.
        task.activity.progressView.setVisibility(8);
    }
}
