/*
 * Bitmap helpers: blurring, JPEG saving, drawing a view into a new bitmap, and queueing a file for
 * the media scanner.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    // Box blur, rows then columns. With inPlace false a copy is blurred.
    public static Bitmap blur(Bitmap bitmap, int radius, boolean inPlace) {
        Bitmap result = inPlace ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = result.getWidth(), height = result.getHeight();
        int[] pixels = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        blurLines(pixels, width, height, radius, 1, width);
        blurLines(pixels, height, width, radius, width, 1);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel over radius neighbours on each side within its line, with the window
     * clipped at the line ends. step is the index gap between neighbours and lineStep the gap
     * between lines: rows use 1 and width, columns the reverse.
     */
    private static void blurLines(int[] pixels, int length, int count, int radius, int step, int lineStep) {
        // Reads come from a copy, so averages already written do not feed later ones.
        int[] source = pixels.clone();
        for (int l = 0; l < count; l++) {
            for (int i = 0; i < length; i++) {
                // Windows shrink at the ends: with radius 3, i = 0 averages pixels 0..3.
                int from = Math.max(0, i - radius), to = Math.min(length - 1, i + radius), color = 0;
                // Shifts 0, 8, 16 and 24 pick blue, green, red and alpha, so alpha is blurred too.
                for (int shift = 0; shift < 32; shift += 8) {
                    int sum = 0;
                    for (int j = from; j <= to; j++) {
                        sum += (source[l * lineStep + j * step] >>> shift) & 255;
                    }
                    // Division floors: 3 white and 4 black give 765 / 7 = 109.
                    color |= sum / (to - from + 1) << shift;
                }
                pixels[l * lineStep + i * step] = color;
            }
        }
    }

    public static void save(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    public static Bitmap captureView(View view) {
        // The view must be laid out, because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void handleSavedImage(Context context, File file) {
        // Returns at once; the scan runs in the background with no callback.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
