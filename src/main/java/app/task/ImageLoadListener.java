/*
 * A Glide listener that forwards each loaded bitmap to the puzzle view through the activity's
 * handler. It passes along the first flag given when the listener was created.
 */
package app.task;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zxcv.smilecamera.uiactivity.PtActivity;

public class ImageLoadListener implements RequestListener<Bitmap> {
    public final PtActivity activity;
    public final boolean first;

    public ImageLoadListener(PtActivity ptActivity, boolean first) {
        activity = ptActivity;
        this.first = first;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirst) {
        activity.handler.post(new ImageReadyTask(this, resource));
        // Returning false lets Glide go on to deliver the resource to its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirst) {
        // Failures are not acted on here; returning false leaves Glide's own failure handling in
        // place.
        return false;
    }
}
