/*
 * Runs on the handler's thread after the blur task. It stores the bitmap as the activity's source
 * bitmap, shows it in the image view and hides the progress view; the bitmap is null if loading
 * failed.
 */
package app.task;

import android.graphics.Bitmap;
import android.view.View;

public class PreviewUpdateTask implements Runnable {
    public final BackgroundBlurTask task;
    public final Bitmap bitmap;

    public PreviewUpdateTask(BackgroundBlurTask backgroundBlurTask, Bitmap sourceBitmap) {
        task = backgroundBlurTask;
        bitmap = sourceBitmap;
    }

    @Override
    public void run() {
        task.activity.sourceBitmap = bitmap;
        task.activity.imageView.setImageBitmap(bitmap);
        // The progress view hides once the preview is set.
        task.activity.progressView.setVisibility(View.GONE);
    }
}
