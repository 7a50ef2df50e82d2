/*
 * Writes captured picture bytes to a new file in the activity's external cache directory and
 * records the file's path on the activity. It then posts the activity's photo-saved task to its
 * handler.
 */
package app.task;

import com.zxcv.smilecamera.uiactivity.PzActivity;

import java.io.File;
import java.io.FileOutputStream;

import base.util.CommonUtils;

public class SaveBytesTask implements Runnable {
    public final PzCameraCallback owner;
    public final byte[] data;

    public SaveBytesTask(PzCameraCallback pzCameraCallback, byte[] bytes) {
        owner = pzCameraCallback;
        data = bytes;
    }

    @Override
    public void run() {
        try {
            File file = new File(owner.activity.getExternalCacheDir(), CommonUtils.createFileName());
            // photoPath is set before writing, so it names the file even when data is null or the
            // write fails.
            owner.activity.photoPath = file.getAbsolutePath();
            if (data != null) {
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(data);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed in finally whether or not the write succeeded; a
                    // failure to close is only printed.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // This line sits outside every try block, so the photo-saved task is posted after a caught
        // failure too.
        owner.activity.handler.post(PzActivity.getPhotoSavedTask(owner.activity));
    }
}
