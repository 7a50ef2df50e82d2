/*
 * Camera screen: the camera starts through a task posted on each resume and stops on each pause.
 * The shutter button asks CameraView for a picture, whose data go to PzCameraCallback, and the
 * puzzle button opens the puzzle screen with photoPath. getPhotoSavedTask builds the runnable that
 * opens the frame editor for photoPath, so photoPath must be set before that runnable runs.
 */
package com.zxcv.smilecamera.uiactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.cameraview.CameraView;
import com.zxcv.smilecamera.R;

import app.task.PzActivityTask;
import app.task.PzCameraCallback;
import base.AppConfig;

public class PzActivity extends Activity implements View.OnClickListener {
    public Handler handler = new Handler();
    public String photoPath;
    private CameraView cameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pz);
        cameraView = findViewById(R.id.cameraView);
        cameraView.addCallback(new PzCameraCallback(this));
        findViewById(R.id.takePicture).setOnClickListener(this);
        findViewById(R.id.puzzle).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the task until onResume has returned and the main thread takes its next
        // message.
        handler.post(new PzActivityTask(this));
    }

    @Override
    protected void onPause() {
        cameraView.stop();
        super.onPause();
    }

    public static void startCamera(PzActivity activity) {
        activity.cameraView.start();
    }

    public static Runnable getPhotoSavedTask(final PzActivity activity) {
        return new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, PictureAddFrameActivity.class).putExtra(AppConfig.EXTRA_PATH, activity.photoPath));
            }
        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.takePicture:
                cameraView.takePicture();
                break;
            case R.id.puzzle:
                // photoPath is null until assigned, and PtActivity then loads no first image.
                startActivity(new Intent(this, PtActivity.class).putExtra(AppConfig.EXTRA_PATH, photoPath));
                break;
        }
    }
}
