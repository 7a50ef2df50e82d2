/*
 * Runs the app as installed: resolves the launcher activity from the package's launch intent,
 * starts it, lets one second of main-looper time pass so its delayed work runs, and prints the
 * short name of the next screen it started.
 */
package com.zxcv.smilecamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

// The README's start command.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zxcv.smilecamera");
        // Class.forName with asSubclass fails at once if the launch target is not an Activity.
        Activity launcher = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Showing: " + shadowOf(launcher).getNextStartedActivity().getComponent().getShortClassName());
    }
}
