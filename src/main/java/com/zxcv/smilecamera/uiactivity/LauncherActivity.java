/*
 * Shows the splash layout and posts LauncherRunnable on the main thread for one second later;
 * launch opens the camera screen and finishes this one, so back from there does not return here.
 */
package com.zxcv.smilecamera.uiactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zxcv.smilecamera.R;

import app.task.LauncherRunnable;

public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        new Handler().postDelayed(new LauncherRunnable(this), 1000);
    }

    public static void launch(LauncherActivity activity) {
        activity.startActivity(new Intent(activity, PzActivity.class));
        activity.finish();
    }
}
