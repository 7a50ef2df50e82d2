/*
 * Loads the icon bitmap of the frame at a given list position and its matching matte bitmap, then
 * passes both to the frame view.
 */
package app.task;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.zxcv.smilecamera.uiactivity.PictureAddFrameActivity;

public class MatteLoadTask implements Runnable {
    public final PictureAddFrameActivity activity;
    public final int position;

    public MatteLoadTask(PictureAddFrameActivity pictureAddFrameActivity, int i) {
        activity = pictureAddFrameActivity;
        position = i;
    }

    @Override
    public void run() {
        try {
            String iconPath = activity.frameAdapter.getItem(position).toString();
            // Every "icons" becomes "matte", the result is cut at the index of the last dot in the
            // original icon path, and "s.png" is appended.
            String mattePath = iconPath.replaceAll("icons", "matte").substring(0, iconPath.lastIndexOf(".")) + "s.png";
            // Each submit().get() blocks the calling thread until that bitmap is loaded.
            Bitmap iconBitmap = Glide.with(activity).asBitmap().load(Uri.parse(iconPath)).submit().get();
            Bitmap matteBitmap = Glide.with(activity).asBitmap().load(Uri.parse(mattePath)).submit().get();
            activity.frameView.setFrame(matteBitmap, iconBitmap);
        } catch (Exception e) {
            // Any failure, such as a path with no dot or a load error, is only printed, and the
            // frame view is left unchanged.
            e.printStackTrace();
        }
    }
}
