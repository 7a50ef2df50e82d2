/*
 * Draws the blurred background over the whole view, erases it wherever the matte is opaque, then
 * lays the frame on top, with each bitmap stretched to the view's size. The setters only store a
 * bitmap and call postInvalidate, so they may be called off the main thread. Any bitmap left null
 * is skipped.
 */
package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class FrameView extends View {
    private Bitmap blurBackground, matte, frame;
    private final Paint cutPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public void setBlurBackground(Bitmap bitmap) {
        blurBackground = bitmap;
        postInvalidate();
    }

    public void setFrame(Bitmap matte, Bitmap frame) {
        this.matte = matte;
        this.frame = frame;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect bounds = new Rect(0, 0, getWidth(), getHeight());
        // The offscreen layer keeps DST_OUT to the background; without it the matte would also
        // erase whatever was already drawn beneath this view.
        int layer = canvas.saveLayer(null, null);
        if (blurBackground != null) {
            canvas.drawBitmap(blurBackground, null, bounds, null);
        }
        if (matte != null) {
            canvas.drawBitmap(matte, null, bounds, cutPaint);
        }
        canvas.restoreToCount(layer);
        if (frame != null) {
            canvas.drawBitmap(frame, null, bounds, null);
        }
    }
}
