/*
 * Draws up to two bitmaps stacked vertically, each stretched to the full width and half the
 * height: slot 0 on top, slot 1 below, and an empty slot leaves its half blank.
 */
package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class PuzzleView extends View {
    private final Bitmap[] images = new Bitmap[2];

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Because this calls invalidate() and not postInvalidate(), callers must be on the main
     * thread.
     */
    public void setImage(Bitmap bitmap, boolean first) {
        images[first ? 0 : 1] = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int half = getHeight() / 2;
        for (int i = 0; i < images.length; i++) {
            if (images[i] != null) {
                canvas.drawBitmap(images[i], null, new Rect(0, i * half, getWidth(), (i + 1) * half), null);
            }
        }
    }
}
