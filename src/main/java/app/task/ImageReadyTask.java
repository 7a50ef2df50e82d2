/*
 * Runs on the handler's thread and sets the loaded bitmap on the puzzle view, passing along the
 * listener's first flag.
 */
package app.task;

import android.graphics.Bitmap;

public class ImageReadyTask implements Runnable {
    public final ImageLoadListener owner;
    public final Bitmap bitmap;

    public ImageReadyTask(ImageLoadListener imageLoadListener, Bitmap b) {
        owner = imageLoadListener;
        bitmap = b;
    }

    @Override
    public void run() {
        owner.activity.puzzleView.setImage(bitmap, owner.first);
    }
}
