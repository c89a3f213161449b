/*
 * Drives LiveWallpaperEngine by reaching its private fields through reflection: the drawn bitmap,
 * the frame handler and the next-frame runnable. Frames are timed on Robolectric's main looper, so
 * moving its clock by 70 ms advances one frame at the default speed.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperEngineTest {

	/** Starts the service and does the wallpaper host's part: drawing allowed, a surface frame. */
	static LiveWallpaperEngine attachedEngine() {
		LiveWallpaperEngine engine = (LiveWallpaperEngine) Robolectric.setupService(WallpaperService2.class).onCreateEngine();
		// ReflectionHelpers fails if these private names are absent from the Android classes that
		// Robolectric loads.
		ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mDrawingAllowed", true);
		ReflectionHelpers.setField(engine.getSurfaceHolder(), "mSurfaceFrame", new Rect(0, 0, 48, 96));
		return engine;
	}

	private static int drawnColor(LiveWallpaperEngine engine) {
		Bitmap bitmap = ReflectionHelpers.getField(engine, "bitmap");
		// Only pixel (0,0) is compared, which is enough as long as consecutive frames differ
		// there.
		return bitmap.getPixel(0, 0);
	}

	private static boolean framePending(LiveWallpaperEngine engine) {
		Handler handler = ReflectionHelpers.getField(engine, "changeImageHandler");
		return handler.hasCallbacks(ReflectionHelpers.getField(engine, "changeImageRunnable"));
	}

	@Test
	public void visibleEngineDrawsFramesInALoopUntilHidden() {
		LiveWallpaperEngine engine = attachedEngine();
		engine.onVisibilityChanged(true);
		// Becoming visible draws the first frame at once and posts the next one.
		assertEquals(0xFF0000FF, drawnColor(engine));
		assertTrue(framePending(engine));
		// One 70 ms step at the default speed gives the second frame's colour.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));
		assertEquals(0xFF0003FF, drawnColor(engine));
		// Calling update from index 82 brings the index back to 0.
		ReflectionHelpers.setField(engine, "currentImageIndex", 82);
		engine.update();
		assertEquals(0, (int) ReflectionHelpers.getField(engine, "currentImageIndex"));
		// Hiding removes the pending runnable, which stops the loop.
		engine.onVisibilityChanged(false);
		assertFalse(framePending(engine));
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapePlaysTheLandscapeFrames() {
		LiveWallpaperEngine engine = attachedEngine();
		engine.onVisibilityChanged(true);
		assertEquals(0xFFFF0000, drawnColor(engine));
	}

	@Test
	public void speedSettingDividesTheDelay() {
		LiveWallpaperEngine engine = attachedEngine();
		// Speed is stored as a string in the default shared preferences. With "2", the next frame
		// is due in 35 ms rather than 70, because the delay is divided by the speed.
		PreferenceManager.getDefaultSharedPreferences(engine.wallpaperService).edit().putString("speed", "2").commit();
		engine.onVisibilityChanged(true);
		assertEquals(35, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
	}
}
