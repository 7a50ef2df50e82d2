/*
 * Shows short toasts through the stored application context and makes unique photo names.
 */
package base.util;

import android.widget.Toast;

import base.BaseApplication;

public class CommonUtils {
    private static long lastTime;

    public static void showToast(String text) {
        Toast.makeText(BaseApplication.context, text, Toast.LENGTH_SHORT).show();
    }

    // A time in milliseconds, later than the last one given, so no two calls give one name.
    public static synchronized String createFileName() {
        // Two calls within millisecond 1000 give 1000.jpg, then 1001.jpg.
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime + ".jpg";
    }
}
