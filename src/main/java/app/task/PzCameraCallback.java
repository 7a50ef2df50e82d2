/*
 * A camera callback that stops the camera once a picture arrives. It then hands the picture bytes
 * to SaveBytesTask on the shared executor.
 */
package app.task;

import com.google.android.cameraview.CameraView;
import com.zxcv.smilecamera.uiactivity.PzActivity;

import base.AppConfig;

public class PzCameraCallback extends CameraView.Callback {
    public final PzActivity activity;

    public PzCameraCallback(PzActivity pzActivity) {
        activity = pzActivity;
    }

    @Override
    public void onPictureTaken(CameraView cameraView, byte[] data) {
        cameraView.stop();
        AppConfig.EXECUTOR.submit(new SaveBytesTask(this, data));
    }
}
