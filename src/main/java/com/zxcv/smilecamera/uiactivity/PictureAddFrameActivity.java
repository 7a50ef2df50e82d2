/*
 * Frame editor for the photo named by the path extra. The output file gets a fresh unique name in
 * the app's pictures directory, and the frame list holds every file in the icons asset folder. All
 * background work goes to the shared single-thread executor, so the blur task queued at start, the
 * matte loads from selectFrame and the saves from the button run one at a time in the order they
 * were queued. Each task is handed this activity, and the public fields are what those tasks
 * reach.
 */
package com.zxcv.smilecamera.uiactivity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zxcv.smilecamera.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.task.BackgroundBlurTask;
import app.task.MatteLoadTask;
import app.task.PictureItemClickListener;
import app.task.SaveImageTask;
import app.view.FrameView;
import base.AppConfig;
import base.adapter.RecyclerAdapter;
import base.util.CommonUtils;

public class PictureAddFrameActivity extends Activity implements View.OnClickListener {
    public String imagePath;
    public File outputFile;
    public RecyclerAdapter frameAdapter;
    public FrameView frameView;
    public ImageView imageView;
    public View progressView;
    public Bitmap sourceBitmap;
    /**
     * Made while the activity is built on the main thread, so anything posted to it runs there.
     */
    public final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_add_frame);
        imagePath = getIntent().getStringExtra(AppConfig.EXTRA_PATH);
        // Named once here, so repeated saves from this screen all write the same file.
        outputFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), CommonUtils.createFileName());
        frameView = findViewById(R.id.frameView);
        imageView = findViewById(R.id.imageView);
        progressView = findViewById(R.id.progressView);
        List<Uri> frames = new ArrayList<>();
        // If the asset folder cannot be listed, the frame list stays empty and the screen still
        // opens.
        try {
            for (String name : getAssets().list("icons")) {
                frames.add(Uri.parse("file:///android_asset/icons/" + name));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        frameAdapter = new RecyclerAdapter(this, frames, new PictureItemClickListener(this));
        ((RecyclerView)findViewById(R.id.frameList)).setAdapter(frameAdapter);
        findViewById(R.id.save).setOnClickListener(this);
        AppConfig.EXECUTOR.submit(new BackgroundBlurTask(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                progressView.setVisibility(View.VISIBLE);
                AppConfig.EXECUTOR.submit(new SaveImageTask(this, 1));
                break;
        }
    }

    // Also called off the main thread, so the list is redrawn on it.
    public static void selectFrame(final PictureAddFrameActivity activity, int position) {
        // Set before the redraw is posted, so the rebind reads the new position.
        activity.frameAdapter.selectedPosition = position;
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.frameAdapter.notifyDataSetChanged();
            }
        });
        AppConfig.EXECUTOR.submit(new MatteLoadTask(activity, position));
    }
}
