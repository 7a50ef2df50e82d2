/*
 * Puzzle screen: PuzzleView shows two images, the list offers every file in the external cache
 * directory, and back opens ConfirmDialog with ExitChoiceHandler. savePath is a fresh unique file
 * in the pictures directory, fixed when the screen opens. Images load through Glide off the main
 * thread and reach the activity only through ImageLoadListener.
 */
package com.zxcv.smilecamera.uiactivity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zxcv.smilecamera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialog.ConfirmDialog;
import app.dialog.LoadingDialog;
import app.task.ExitChoiceHandler;
import app.task.HideOnAnimationEnd;
import app.task.ImageLoadListener;
import app.task.PtItemClickListener;
import app.view.PuzzleView;
import base.AppConfig;
import base.adapter.RecyclerAdapter;
import base.util.CommonUtils;

public class PtActivity extends Activity {
    public String savePath;
    public LoadingDialog loadingDialog;
    public RecyclerAdapter imageAdapter;
    public PuzzleView puzzleView;
    public View listPanel;
    public final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pt);
        puzzleView = findViewById(R.id.puzzleView);
        listPanel = findViewById(R.id.listPanel);
        savePath = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), CommonUtils.createFileName()).getAbsolutePath();
        List<Uri> images = new ArrayList<>();
        // The cache directory is listed once, so files added later are not offered.
        for (File file : getExternalCacheDir().listFiles()) {
            images.add(Uri.fromFile(file));
        }
        imageAdapter = new RecyclerAdapter(this, images, new PtItemClickListener(this));
        ((RecyclerView)findViewById(R.id.imageList)).setAdapter(imageAdapter);
        String path = getIntent().getStringExtra(AppConfig.EXTRA_PATH);
        // With no path extra nothing is loaded, and that image slot stays blank.
        if (path != null) {
            loadImage(this, Uri.fromFile(new File(path)), true);
        }
    }

    public static void loadImage(PtActivity activity, Uri uri, boolean first) {
        // submit() has no view target, so the bitmap is seen only by the listener, which is told
        // whether this is the first image.
        Glide.with(activity).asBitmap().load(uri).listener(new ImageLoadListener(activity, first)).submit();
    }

    public static void hidePanel(PtActivity activity, View view) {
        // Slides the view down by its own height; the animation starts on its own, and the
        // listener gets its events.
        view.animate().translationY(view.getHeight()).setListener(new HideOnAnimationEnd(activity, view));
    }

    @Override
    public void onBackPressed() {
        new ConfirmDialog(this, new ExitChoiceHandler(this, true)).show();
    }
}
