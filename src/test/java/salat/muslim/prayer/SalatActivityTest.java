/*
 * Checks the two lesson screens by building each with a "type" extra, tapping their controls with
 * real touch events, and advancing the main looper clock so the one-second sounds complete. TYPES,
 * STEPS and TITLES are parallel by index and give each type's step count and title drawable;
 * lesson() picks the screen from the type. Resource ids are looked up by name from the lowercased
 * type, so renaming a resource or dropping an array entry fails a test. MainSalatActivityTest also
 * uses the static click, idle and shown helpers.
 */
package salat.muslim.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The two lesson screens, SalatActivity and SalatSActivity, opened with each "type" extra. */
@RunWith(RobolectricTestRunner.class)
public class SalatActivityTest {
	static final String[] TYPES = { SalatResourcePool.WODOA, SalatResourcePool.SALAT51, SalatResourcePool.SALAT52,
			SalatResourcePool.SALAT53, SalatResourcePool.SALAT54, SalatResourcePool.SALAT55, SalatResourcePool.SALATS1,
			SalatResourcePool.SALATS2, SalatResourcePool.SALATS3, SalatResourcePool.SALATS4, SalatResourcePool.SALATS5,
			SalatResourcePool.SALATM };
	/**
	 * Must equal the array lengths in SalatResourcePool for the same index in TYPES; for example,
	 * index 0 is WODOA with 10 steps.
	 */
	static final int[] STEPS = { 10, 20, 33, 33, 27, 33, 20, 32, 21, 19, 13, 22 };
	static final String[] TITLES = { "titswodoa", "tits1", "tits2", "tits3", "tits4", "tits5", "titsas1", "titsas2",
			"titsas3", "titsas4", "titsas5", "titsas6" };
	/**
	 * Toast texts expected verbatim: auto-play on, auto-play off, and all steps finished.
	 */
	static final String AUTO_ON = "تم التشغيل التلقائي لجميع الخطوات";
	static final String AUTO_OFF = "إيقاف التشغيل التلقائي";
	static final String ALL_DONE = "تم إتمام جميع الخطوات";
	/**
	 * Every fake sound lasts this long, so idling by it once lets a step's sound complete.
	 */
	static final Duration SOUND = Duration.ofMillis(1000);

	final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void registerSounds() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo((int) SOUND.toMillis(), 0));
	}

	static ActivityController<? extends Activity> lesson(String type) {
		// "SALATS" matches only SALATS1 to SALATS5, because SALAT51 to SALAT55 carry a digit
		// there; SALATM needs its own test. setup() brings the screen to resumed and visible.
		Class<? extends Activity> screen = type.startsWith("SALATS") || type.equals(SalatResourcePool.SALATM)
				? SalatSActivity.class : SalatActivity.class;
		return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type)).setup();
	}

	int res(String type, String name) {
		// Returns 0 when no resource of that name and type exists, so a missing step resource
		// fails the comparison that follows.
		return app.getResources().getIdentifier(name, type, app.getPackageName());
	}

	static int shown(Activity a, int id) {
		// The resource id the view's current drawable was created from, which is how every icon
		// and image is compared.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static MediaPlayer player(Activity a) {
		// Reads the screen's private field named mediaPlayer by reflection, so renaming that field
		// breaks these tests.
		return ReflectionHelpers.getField(a, "mediaPlayer");
	}

	/** A finger's tap at the view's centre, through the window; the view must lie wholly on the screen. */
	static void click(Activity a, int id) {
		View v = a.findViewById(id);
		int[] at = new int[2];
		v.getLocationInWindow(at);
		View root = a.getWindow().getDecorView();
		// The whole view must lie inside the window; otherwise the touch at its centre could miss
		// it or land on another view.
		assertTrue(at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight());
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// The events go through the decor view, so hit testing and touch handling run as for a
			// finger, unlike calling performClick directly.
			root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		}
		// The view posts its click on ACTION_UP, so idling the main looper is what runs the
		// handler and anything it posts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idle(Duration d) {
		// Moves the paused looper's clock forward by d and runs everything that falls due, such as
		// sound completions or the end of the one-second tap guard.
		shadowOf(Looper.getMainLooper()).idleFor(d);
	}

	void assertPlaying(Activity a, String sound) {
		assertTrue(player(a).isPlaying());
		// The player must have been given the raw resource by its android.resource URI, built here
		// from the package name and the sound's id.
		assertEquals(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + res("raw", sound)),
				shadowOf(player(a)).getDataSource());
		assertEquals(R.drawable.stop, shown(a, R.id.Play_Stop));
	}

	static void assertEnabled(Activity a, int id, boolean enabled) {
		View v = a.findViewById(id);
		// A disabled control is shown at alpha 0.2 and also made unclickable, so both are checked.
		assertEquals(enabled ? 1f : 0.2f, v.getAlpha(), 0.001f);
		assertEquals(enabled, v.isClickable());
	}

	/** Every lesson walks to its last step and back, each step with its own sound, then BACK releases. */
	@Test
	public void eachLessonStepsThroughItsOwnImagesNumbersAndSounds() {
		for (int k = 0; k < TYPES.length; k++) {
			Activity a = lesson(TYPES[k]).get();
			String prefix = TYPES[k].toLowerCase();
			assertEquals(res("drawable", TITLES[k]), shown(a, R.id.TITLE));
			assertEquals(res("drawable", "num_" + STEPS[k]), shown(a, R.id.SalatNumTotal));
			// Only SALATM hides slat_etapp.
			assertEquals(TYPES[k].equals(SalatResourcePool.SALATM) ? View.INVISIBLE : View.VISIBLE,
					a.findViewById(R.id.slat_etapp).getVisibility());
			assertEnabled(a, R.id.Prev, false);
			for (int step = 1; step <= STEPS[k]; step++) {
				// Step 1 is already showing and playing when the screen opens, so Next is tapped
				// only from step 2 on.
				if (step > 1) {
					click(a, R.id.Next);
				}
				assertEquals(res("drawable", prefix + "_" + step), shown(a, R.id.itemImageId));
				assertEquals(res("drawable", "num_" + step), shown(a, R.id.SalatNum));
				assertPlaying(a, prefix + "_" + step);
			}
			// At the last step Next is dimmed, and the finishing toast appears.
			assertEnabled(a, R.id.Next, false);
			assertEquals(ALL_DONE, ShadowToast.getTextOfLatestToast());
			// The walk back starts one below the last step, and each Prev must replay that step's
			// sound.
			for (int step = STEPS[k] - 1; step >= 1; step--) {
				click(a, R.id.Prev);
				assertEquals(res("drawable", prefix + "_" + step), shown(a, R.id.itemImageId));
				assertEquals(res("drawable", "num_" + step), shown(a, R.id.SalatNum));
				assertPlaying(a, prefix + "_" + step);
			}
			assertEnabled(a, R.id.Prev, false);
			assertEnabled(a, R.id.Next, true);

			MediaPlayer last = player(a);
			click(a, R.id.BACK);
			// The player in use when BACK is tapped must be released, reaching the END state.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
			assertTrue(a.isFinishing());
		}
	}

	/** Play_Stop stops the step's sound, a second tap replays it from the start, completion resets. */
	@Test
	public void playStopStopsAndReplaysTheStep() {
		for (String type : new String[] { SalatResourcePool.WODOA, SalatResourcePool.SALATM }) {
			Activity a = lesson(type).get();
			MediaPlayer first = player(a);
			click(a, R.id.Play_Stop);
			// The first tap stops the sound that started when the screen opened.
			assertFalse(first.isPlaying());
			assertEquals(R.drawable.play, shown(a, R.id.Play_Stop));

			click(a, R.id.Play_Stop);
			assertPlaying(a, type.toLowerCase() + "_1");
			// The replay starts at position 0 rather than where the sound stopped.
			assertEquals(0, player(a).getCurrentPosition());
			// Letting the 1000 ms sound complete must reset the icon to play.
			idle(SOUND);
			assertFalse(player(a).isPlaying());
			assertEquals(R.drawable.play, shown(a, R.id.Play_Stop));
		}
	}

	/** Auto-play walks to the last step on each completion and turns off there; Prev and Play turn it off. */
	@Test
	public void autoPlayWalksToTheLastStep() {
		for (String type : new String[] { SalatResourcePool.WODOA, SalatResourcePool.SALATS5 }) {
			Activity a = lesson(type).get();
			GlobalvSalat global = (GlobalvSalat) a.getApplicationContext();
			int steps = type.equals(SalatResourcePool.WODOA) ? 10 : 13;
			click(a, R.id.Play);
			assertEquals(AUTO_ON, ShadowToast.getTextOfLatestToast());
			assertEquals(R.drawable.stopauto, shown(a, R.id.Play));
			// One completion moves auto-play from step 1 to step 2. Trace for WODOA: idling 10
			// more seconds covers the 8 completions to step 10, where it must stop by itself.
			idle(SOUND);
			assertEquals(res("drawable", "num_2"), shown(a, R.id.SalatNum));
			assertPlaying(a, type.toLowerCase() + "_2");

			idle(SOUND.multipliedBy(steps));
			assertEquals(res("drawable", "num_" + steps), shown(a, R.id.SalatNum));
			assertEquals(0, global.getNumPla());
			assertEquals(R.drawable.playauto, shown(a, R.id.Play));
			assertEquals(AUTO_OFF, ShadowToast.getTextOfLatestToast());

			// Prev, then Play, then Prev: the second Prev turns auto-play off again and leaves the
			// screen at the last step minus 2, for example step 8 of 10.
			click(a, R.id.Prev);
			click(a, R.id.Play);
			click(a, R.id.Prev);
			assertEquals(0, global.getNumPla());
			assertEquals(AUTO_OFF, ShadowToast.getTextOfLatestToast());
			assertEquals(R.drawable.playauto, shown(a, R.id.Play));

			click(a, R.id.Play);
			assertEquals(1, global.getNumPla());
			click(a, R.id.Play);
			assertEquals(0, global.getNumPla());
			assertEquals(R.drawable.playauto, shown(a, R.id.Play));
			// With auto-play off, a completion must not move to the next step; the screen stays at
			// the last step minus 2.
			idle(SOUND);
			assertEquals(res("drawable", "num_" + (steps - 2)), shown(a, R.id.SalatNum));
			assertEquals(R.drawable.play, shown(a, R.id.Play_Stop));
		}
	}

	/** Muting stops the sound, ends auto-play and dims both play controls; the flag carries on. */
	@Test
	public void soundToggleIsSharedByTheLessonScreens() {
		Activity a = lesson(SalatResourcePool.WODOA).get();
		GlobalvSalat global = (GlobalvSalat) a.getApplicationContext();
		click(a, R.id.Play);
		MediaPlayer playing = player(a);
		// Muting while auto-play runs must stop the sound, end auto-play with its toast, and dim
		// both play controls.
		click(a, R.id.SOUND);
		assertEquals(1, global.getNumS());
		assertEquals(R.drawable.sound2, shown(a, R.id.SOUND));
		assertFalse(playing.isPlaying());
		assertEquals(0, global.getNumPla());
		assertEquals(AUTO_OFF, ShadowToast.getTextOfLatestToast());
		assertEnabled(a, R.id.Play, false);
		assertEnabled(a, R.id.Play_Stop, false);

		// A screen opened while muted reads the flag when it is created: it starts silent and
		// dimmed.
		Activity b = lesson(SalatResourcePool.SALATM).get();
		assertEquals(R.drawable.sound2, shown(b, R.id.SOUND));
		assertFalse(player(b).isPlaying());
		assertEnabled(b, R.id.Play, false);
		assertEnabled(b, R.id.Play_Stop, false);

		// Unmuting enables both controls and starts the current step's sound, here salatm_1.
		click(b, R.id.SOUND);
		assertEquals(0, global.getNumS());
		assertEquals(R.drawable.sound1, shown(b, R.id.SOUND));
		assertEnabled(b, R.id.Play, true);
		assertEnabled(b, R.id.Play_Stop, true);
		assertPlaying(b, "salatm_1");
	}

	/** Audio focus, a pause with the screen off, leaving by Home, the Back key held, and recreation. */
	@Test
	public void interruptionsStopTheSound() {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
		for (String type : new String[] { SalatResourcePool.WODOA, SalatResourcePool.SALATM }) {
			ActivityController<? extends Activity> controller = lesson(type);
			MediaPlayer before = player(controller.get());
			// Recreating must release the old player before the new screen makes its own.
			controller.recreate();
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
			Activity a = controller.get();
			String first = type.toLowerCase() + "_1";
			AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
			// The screen itself is the audio focus listener it registers.
			assertSame(a, focus);
			focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
			assertFalse(player(a).isPlaying());
			assertEquals(R.drawable.play, shown(a, R.id.Play_Stop));
			focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
			assertPlaying(a, first);

			// A pause and resume with the screen still on leaves the sound playing.
			controller.pause().resume();
			assertPlaying(a, first);
			shadowOf(power).setIsInteractive(false);
			// A pause with the screen off stops the sound.
			controller.pause();
			assertFalse(player(a).isPlaying());
			assertEquals(R.drawable.play, shown(a, R.id.Play_Stop));
			shadowOf(power).setIsInteractive(true);
			controller.resume();

			click(a, R.id.Play_Stop);
			// Whatever state Play_Stop left, leaving by Home must silence the player, and a later
			// focus gain must not restart it.
			controller.userLeaving();
			assertFalse(player(a).isPlaying());
			focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
			assertFalse(player(a).isPlaying());

			click(a, R.id.Play_Stop);
			MediaPlayer last = player(a);
			a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			// A plain Back down followed by a repeat of it, as when the key is held, must together
			// release the player and finish the screen.
			a.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
			assertTrue(a.isFinishing());
		}
	}
}
