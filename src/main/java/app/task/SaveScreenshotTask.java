/*
 * Captures the puzzle view as a bitmap and saves it to the activity's save path. When the
 * handler's addToGallery flag is set, it passes the file to BitmapUtils.handleSavedImage, and then
 * it posts DismissAndFinishTask.
 */
package app.task;

import android.graphics.Bitmap;

import java.io.File;

import util.BitmapUtils;

public class SaveScreenshotTask implements Runnable {
    public final ExitChoiceHandler task;

    public SaveScreenshotTask(ExitChoiceHandler exitChoiceHandler) {
        task = exitChoiceHandler;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = BitmapUtils.captureView(task.activity.puzzleView);
            File file = new File(task.activity.savePath);
            BitmapUtils.save(bitmap, file);
            if (task.addToGallery) {
                BitmapUtils.handleSavedImage(task.activity, file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted after a caught failure as well, so the loading dialog closes and the activity
        // finishes either way.
        task.activity.handler.post(new DismissAndFinishTask(this));
    }
}
