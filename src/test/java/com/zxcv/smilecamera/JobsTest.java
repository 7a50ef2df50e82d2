/*
 * Robolectric tests that drive the app's screens end to end. They build activities with a path
 * extra, let the main looper run while the executor and Glide threads work, then check views,
 * saved files, started intents, broadcasts, scanned paths, toasts and dialogs. Helpers write
 * solid-colour JPEGs into the external cache directory, which PtActivity also lists, and colours
 * are compared loosely because JPEG compression and scaling shift them. Glide is torn down after
 * each test so loads and caches do not carry over.
 */
package com.zxcv.smilecamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zxcv.smilecamera.uiactivity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.dialog.LoadingDialog;
import base.AppConfig;
import base.util.CommonUtils;
import util.BitmapUtils;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    // Runs the main looper while the app's threads work, until the condition holds.
    static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 500 rounds, each advancing the paused main looper 10 ms and sleeping 10 ms, so
        // about five seconds pass before the final check fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static Bitmap bitmap(int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static String photo(String name, Bitmap bitmap) throws Exception {
        // Files land in the external cache directory, which a PtActivity opened later lists.
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        BitmapUtils.save(bitmap, file);
        return file.getPath();
    }

    static <T extends Activity> T open(Class<T> type, String path) {
        // setup() takes the activity through create, start and resume; a null path just leaves the
        // extra null.
        return Robolectric.buildActivity(type, new Intent().putExtra(AppConfig.EXTRA_PATH, path)).setup().get();
    }

    static boolean near(int color, Bitmap bitmap, int x, int y) {
        int pixel = bitmap.getPixel(x, y);
        // Alpha is ignored; pure red against (230, 20, 10) gives 25 + 20 + 10 = 55, so it counts
        // as near.
        return Math.abs(Color.red(color) - Color.red(pixel)) + Math.abs(Color.green(color) - Color.green(pixel))
                + Math.abs(Color.blue(color) - Color.blue(pixel)) < 90;
    }

    @Test
    public void launcherOpensCameraScreen() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // One second of main-looper time runs the delayed post from onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PzActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shootSavesPhotoAndOpensFrameScreen() throws Exception {
        PzActivity activity = Robolectric.buildActivity(PzActivity.class).setup().get();
        activity.findViewById(R.id.takePicture).performClick();
        // Polls until any activity start is recorded; peek leaves it in place for
        // getNextStartedActivity below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureAddFrameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.photoPath, next.getStringExtra(AppConfig.EXTRA_PATH));
        // Decoding proves a complete image was written at photoPath.
        assertNotNull(BitmapFactory.decodeFile(activity.photoPath));
        activity.findViewById(R.id.puzzle).performClick();
        assertEquals(activity.photoPath, shadowOf(activity).getNextStartedActivity().getStringExtra(AppConfig.EXTRA_PATH));
        // Back-to-back calls differ even within one millisecond.
        assertNotEquals(CommonUtils.createFileName(), CommonUtils.createFileName());
    }

    @Test
    public void tappedFrameFramesTheSharpPhoto() throws Exception {
        // A thin black line down the middle, which the blur turns grey.
        Bitmap line = bitmap(100, Color.WHITE);
        // Writes zero ints (transparent black) into columns 48 to 51 of all 10 rows: offset 0,
        // stride 4, width 4, height 10.
        line.setPixels(new int[40], 0, 4, 48, 0, 4, 10);
        PictureAddFrameActivity activity = open(PictureAddFrameActivity.class, photo("line.jpg", line));
        // Taps only once the progress view is gone.
        waitFor(() -> activity.progressView.getVisibility() == View.GONE);
        RecyclerView frameList = activity.findViewById(R.id.frameList);
        // Position 1 is the second icon, so the icons asset folder needs at least two files.
        frameList.findViewHolderForAdapterPosition(1).itemView.performClick();
        View canvas = activity.findViewById(R.id.saveCanvas);
        int x = canvas.getWidth() / 2, height = canvas.getHeight();
        // The second frame's green ring crosses the middle column at 15/64 of the height.
        waitFor(() -> near(0xFF43A047, BitmapUtils.captureView(canvas), x, height * 15 / 64));
        // At the centre the line shows black through the frame, not the blur's grey.
        assertTrue(near(Color.BLACK, BitmapUtils.captureView(canvas), x, height / 2));
        // The posted notifyDataSetChanged must rebind the rows so the highlight moves from 0 to 1.
        waitFor(() -> frameList.findViewHolderForAdapterPosition(1).itemView.isSelected()
                && !frameList.findViewHolderForAdapterPosition(0).itemView.isSelected());
        // A path with no readable image must still end with the progress view gone.
        PictureAddFrameActivity unreadable = open(PictureAddFrameActivity.class, "none.jpg");
        waitFor(() -> unreadable.progressView.getVisibility() == View.GONE);
    }

    @Test
    public void blurAveragesWithinRadiusAndKeepsInput() {
        // Black left half, white right half: at x = 9 the window 6..12 holds 4 black and 3 white.
        int[] colors = new int[200];
        for (int i = 0; i < 200; i++) {
            colors[i] = i % 20 < 10 ? Color.BLACK : Color.WHITE;
        }
        Bitmap edge = Bitmap.createBitmap(colors, 20, 10, Bitmap.Config.ARGB_8888);
        Bitmap blurred = BitmapUtils.blur(edge, 3, false);
        // Per channel 3 × 255 / 7 = 109.28, floored; alpha stays 255.
        assertEquals(Color.rgb(109, 109, 109), blurred.getPixel(9, 5));
        // The window 0..3 at the left edge is all black.
        assertEquals(Color.BLACK, blurred.getPixel(0, 0));
        // Window 16..19 is all white, and every column is uniform, so the column pass changes
        // nothing.
        assertEquals(Color.WHITE, blurred.getPixel(19, 9));
        // With inPlace false the input keeps its pixels.
        assertEquals(Color.BLACK, edge.getPixel(9, 5));
    }

    @Test
    public void saveWritesFramedPhotoToGallery() throws Exception {
        PictureAddFrameActivity activity = open(PictureAddFrameActivity.class, photo("red.jpg", bitmap(10, Color.RED)));
        waitFor(() -> activity.progressView.getVisibility() == View.GONE);
        activity.findViewById(R.id.save).performClick();
        // Shown at once on the main thread, before the queued save runs.
        assertEquals(View.VISIBLE, activity.progressView.getVisibility());
        waitFor(() -> activity.progressView.getVisibility() == View.GONE);
        String path = activity.outputFile.getPath();
        Bitmap saved = BitmapFactory.decodeFile(path);
        View canvas = activity.findViewById(R.id.saveCanvas);
        // The saved image has the size of the saveCanvas view.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        // The first broadcast from the application carries the saved path in the path extra.
        assertEquals(path, shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getStringExtra(AppConfig.EXTRA_PATH));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
    }

    @Test
    public void tappedPhotoFillsBottomHalfOfPuzzle() throws Exception {
        Uri blue = Uri.fromFile(new File(photo("blue.jpg", bitmap(10, Color.BLUE))));
        PtActivity activity = open(PtActivity.class, photo("red.jpg", bitmap(10, Color.RED)));
        RecyclerView imageList = activity.findViewById(R.id.imageList);
        // The cache list also holds the other JPEGs the tests wrote, so the blue photo's position
        // is looked up by its Uri.
        imageList.findViewHolderForAdapterPosition(activity.imageAdapter.items.indexOf(blue)).itemView.performClick();
        // The list panel being gone marks the pick as finished.
        waitFor(() -> activity.listPanel.getVisibility() == View.GONE);
        Bitmap puzzle = BitmapUtils.captureView(activity.puzzleView);
        // A quarter of the height falls in the top half, three quarters in the bottom half.
        assertTrue(near(Color.RED, puzzle, 5, puzzle.getHeight() / 4));
        assertTrue(near(Color.BLUE, puzzle, 5, puzzle.getHeight() * 3 / 4));
    }

    @Test
    public void backAsksWhetherToSavePuzzle() throws Exception {
        PtActivity saving = open(PtActivity.class, photo("red.jpg", bitmap(10, Color.RED)));
        saving.onBackPressed();
        // The positive button saves: the loading dialog shows, then the activity finishes with the
        // dialog closed.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(saving.loadingDialog.isShowing());
        waitFor(saving::isFinishing);
        assertFalse(saving.loadingDialog.isShowing());
        assertNotNull(BitmapFactory.decodeFile(saving.savePath));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saving.savePath));
        assertEquals(saving.getString(R.string.save_finished), ShadowToast.getTextOfLatestToast());

        // No path extra, so no first image loads.
        PtActivity leaving = open(PtActivity.class, null);
        leaving.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        assertTrue(leaving.isFinishing());
        // The negative button leaves without writing the save file.
        assertFalse(new File(leaving.savePath).exists());
    }

    @Test
    public void dialogShowsOnlyOverLiveActivity() {
        // An application context is not an activity, so this dialog must not show.
        LoadingDialog notActivity = new LoadingDialog(RuntimeEnvironment.getApplication());
        notActivity.show();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.finish();
        // An activity that is already finishing must not get a showing dialog either.
        LoadingDialog finishing = new LoadingDialog(activity);
        finishing.show();
        assertFalse(notActivity.isShowing() || finishing.isShowing());
    }
}
