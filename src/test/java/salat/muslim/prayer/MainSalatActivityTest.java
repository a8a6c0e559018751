/*
 * Drives the app's non-lesson screens under Robolectric with real touches on their views, checking
 * which activity each tap starts and with which "type" extra. The helpers build on
 * SalatActivityTest's click, idle and shown: tap waits out the one-second guard, clicks, and
 * returns the next started intent, which assertOpens then checks. Each screen is built from the
 * intent another screen started, because Robolectric launches nothing by itself. The sound test
 * moves screens through pause, stop, restart and resume by hand to mimic leaving and returning.
 */
package salat.muslim.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static salat.muslim.prayer.SalatActivityTest.click;
import static salat.muslim.prayer.SalatActivityTest.idle;
import static salat.muslim.prayer.SalatActivityTest.shown;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The home screen, the two lesson lists, the info page, and what every screen shares. */
@RunWith(RobolectricTestRunner.class)
public class MainSalatActivityTest {
	final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void registerSounds() {
		// Gives every data source a 1000 ms duration and no preparation delay, so the screens'
		// players can load any sound they pick.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Taps are a second apart, as the screens ignore a second tap within one second. */
	static Intent tap(Activity a, int id) {
		// Advancing the clock first lets a tap count even when the previous tap on the same screen
		// was moments ago.
		idle(Duration.ofSeconds(1));
		click(a, id);
		// Returns null when the tap started nothing, which is how the double-tap case is detected.
		return shadowOf(a).getNextStartedActivity();
	}

	static void assertOpens(Intent started, Class<?> screen, String type) {
		assertEquals(screen.getName(), started.getComponent().getClassName());
		// Lists and the info page are opened with no "type" extra, so their expected type is null.
		assertEquals(type, started.getStringExtra("type"));
	}

	static boolean press(Activity a, int keyCode) {
		// Sends only ACTION_DOWN; the return value tells whether the screen consumed the key.
		return a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	/** On every screen the volume keys move STREAM_MUSIC and are consumed. */
	@Test
	public void volumeKeysAdjustTheMusicStreamOnEveryScreen() {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		for (Class<? extends Activity> c : List.of(SalatSplashActivity.class, MainSalatActivity.class, MainSalatF.class,
				MainSalatS.class, InfoPage.class, SalatActivity.class, SalatSActivity.class)) {
			// SalatActivity is given a SALAT5 type and every other screen SALATS1, so
			// SalatSActivity gets a type it can load.
			Intent intent = new Intent(app, c).putExtra("type",
					c == SalatActivity.class ? SalatResourcePool.SALAT51 : SalatResourcePool.SALATS1);
			Activity a = Robolectric.buildActivity(c, intent).setup().get();
			// Starting from 5 makes each step visible: one up gives 6, and two downs give 4, one
			// step per press.
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
			assertTrue(press(a, KeyEvent.KEYCODE_VOLUME_UP));
			assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			assertTrue(press(a, KeyEvent.KEYCODE_VOLUME_DOWN));
			assertTrue(press(a, KeyEvent.KEYCODE_VOLUME_DOWN));
			assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
	}

	/** Each home button opens its screen with its type; a second tap within one second opens nothing. */
	@Test
	public void homeOpensEachScreen() {
		MainSalatActivity home = Robolectric.buildActivity(MainSalatActivity.class).setup().get();
		assertOpens(tap(home, R.id.SALAT), MainSalatF.class, null);
		assertOpens(tap(home, R.id.WODOA), SalatActivity.class, SalatResourcePool.WODOA);
		assertOpens(tap(home, R.id.SALATS), MainSalatS.class, null);
		assertOpens(tap(home, R.id.SALATM), SalatSActivity.class, SalatResourcePool.SALATM);
		assertOpens(tap(home, R.id.MENU), InfoPage.class, null);
		// The previous tap, on MENU, happened just now, so 999 ms later is still inside the
		// one-second window and this click must start nothing.
		idle(Duration.ofMillis(999));
		click(home, R.id.WODOA);
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	/** The Back key asks; rating opens the store app, or its web page without one; exit finishes. */
	@Test
	public void backKeyOnHomeAsksBeforeLeaving() {
		MainSalatActivity home = Robolectric.buildActivity(MainSalatActivity.class).setup().get();
		press(home, KeyEvent.KEYCODE_BACK);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(home.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		// The dialog's message must match this fixed text exactly.
		assertEquals("\u064a\u0631\u062c\u0649 \u0625\u0636\u0627\u0641\u0629 \u062a\u0639\u0644\u064a\u0642\u0643 \u0644\u0644\u062a\u0637\u0628\u064a\u0642",
				shadowOf(dialog).getMessage().toString());
		assertEquals(R.drawable.ic_launcher,
				shadowOf(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(Duration.ZERO);
		// With no activity checking, the first rating attempt is the market: URI, and it counts as
		// started.
		assertEquals(Uri.parse("market://details?id=salat.muslim.prayer"), shadowOf(home).getNextStartedActivity().getData());

		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=salat.muslim.prayer");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Main";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		// From here a start fails when no activity resolves the intent. Only the web URL has a
		// resolver, so rating must fall back from the market: URI to the store web page.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		press(home, KeyEvent.KEYCODE_BACK);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(Duration.ZERO);
		assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
		assertFalse(home.isFinishing());
		// onBackPressed must also ask rather than finish, the same as the key.
		home.onBackPressed();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(home.isFinishing());

		press(home, KeyEvent.KEYCODE_BACK);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(Duration.ZERO);
		assertTrue(home.isFinishing());
	}

	void assertListOpens(int homeButton, Class<? extends Activity> list, int[] buttons, Class<?> lesson, String[] types) {
		Activity home = Robolectric.buildActivity(MainSalatActivity.class).setup().get();
		// The list is built from the intent home started, so it receives exactly the extras home
		// put on it.
		Activity a = Robolectric.buildActivity(list, tap(home, homeButton)).setup().get();
		for (int i = 0; i < buttons.length; i++) {
			assertOpens(tap(a, buttons[i]), lesson, types[i]);
		}
		// BACK on a list finishes it without starting anything.
		tap(a, R.id.BACK);
		assertTrue(a.isFinishing());
	}

	/** The first list opens SalatActivity with SALAT51 to SALAT55. */
	@Test
	public void firstListOpensItsLessons() {
		assertListOpens(R.id.SALAT, MainSalatF.class,
				new int[] { R.id.SALAT51, R.id.SALAT52, R.id.SALAT53, R.id.SALAT54, R.id.SALAT55 }, SalatActivity.class,
				new String[] { SalatResourcePool.SALAT51, SalatResourcePool.SALAT52, SalatResourcePool.SALAT53,
						SalatResourcePool.SALAT54, SalatResourcePool.SALAT55 });
	}

	/** The second list opens SalatSActivity with SALATS1 to SALATS5. */
	@Test
	public void secondListOpensItsLessons() {
		assertListOpens(R.id.SALATS, MainSalatS.class,
				new int[] { R.id.SALATs1, R.id.SALATs2, R.id.SALATs3, R.id.SALATs4, R.id.SALATs5 }, SalatSActivity.class,
				new String[] { SalatResourcePool.SALATS1, SalatResourcePool.SALATS2, SalatResourcePool.SALATS3,
						SalatResourcePool.SALATS4, SalatResourcePool.SALATS5 });
	}

	/**
	 * One sound flag for the app. Each screen opened from home shows it and flips it; a list
	 * returned to from a lesson, and home returned to, show what changed meanwhile.
	 */
	@Test
	public void soundFlagIsSharedAndShownOnReturn() throws Exception {
		// The flag starts at 0 in a fresh application, so the first tap makes it 1, shown as
		// sound2.
		ActivityController<MainSalatActivity> homeController = Robolectric.buildActivity(MainSalatActivity.class).setup();
		MainSalatActivity home = homeController.get();
		GlobalvSalat global = (GlobalvSalat) home.getApplicationContext();
		tap(home, R.id.SOUND);
		assertEquals(1, global.getNumS());
		assertEquals(R.drawable.sound2, shown(home, R.id.SOUND));

		// Parallel arrays: a home button, the screen it opens, and the first lesson on that
		// screen; 0 marks the info page, which has no lessons.
		int[] buttons = { R.id.SALAT, R.id.SALATS, R.id.MENU };
		Class<?>[] screens = { MainSalatF.class, MainSalatS.class, InfoPage.class };
		int[] lessons = { R.id.SALAT51, R.id.SALATs1, 0 };
		for (int i = 0; i < buttons.length; i++) {
			Intent intent = tap(home, buttons[i]);
			// Home is stopped while another screen is in front, so its restart later must re-read
			// the flag.
			homeController.pause().stop();
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
			Activity screen = controller.get();
			int was = global.getNumS();
			// Trace: the loop always enters with the flag at 1. Each screen flips it to 0, a
			// lesson flips it back to 1, and the list must show sound2 on return; the info page
			// has no lesson and leaves it at 0, so home shows sound1.
			assertEquals(was == 1 ? R.drawable.sound2 : R.drawable.sound1, shown(screen, R.id.SOUND));
			tap(screen, R.id.SOUND);
			assertEquals(1 - was, global.getNumS());
			assertEquals(was == 1 ? R.drawable.sound1 : R.drawable.sound2, shown(screen, R.id.SOUND));

			if (lessons[i] != 0) {
				Intent opened = tap(screen, lessons[i]);
				controller.pause().stop();
				Activity lesson = Robolectric.buildActivity(
						Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
				// A plain click is enough on the new lesson.
				click(lesson, R.id.SOUND);
				press(lesson, KeyEvent.KEYCODE_BACK);
				// The list saw no tap of its own here, so any change in its icon comes from
				// re-reading the flag on return.
				controller.restart().resume();
				assertEquals(global.getNumS() == 1 ? R.drawable.sound2 : R.drawable.sound1, shown(screen, R.id.SOUND));
			}
			tap(screen, R.id.BACK);
			homeController.restart().resume();
			assertEquals(global.getNumS() == 1 ? R.drawable.sound2 : R.drawable.sound1, shown(home, R.id.SOUND));
		}
	}

	/** The info page shows the app's info text; BACK and the Back key finish it. */
	@Test
	public void infoPageShowsTheTextAndCloses() {
		MainSalatActivity home = Robolectric.buildActivity(MainSalatActivity.class).setup().get();
		Intent info = tap(home, R.id.MENU);
		InfoPage page = Robolectric.buildActivity(InfoPage.class, info).setup().get();
		ArrayList<View> text = new ArrayList<>();
		// Exactly one view in the page's window carries the info text, and it must be shown.
		page.getWindow().getDecorView().findViewsWithText(text, page.getString(R.string.info_text), View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, text.size());
		assertTrue(text.get(0).isShown());
		tap(page, R.id.BACK);
		assertTrue(page.isFinishing());
		// A second page from the same intent checks that the Back key also finishes it.
		InfoPage again = Robolectric.buildActivity(InfoPage.class, info).setup().get();
		press(again, KeyEvent.KEYCODE_BACK);
		assertTrue(again.isFinishing());
	}

	/** The screens that inflate R.menu.tawmain get an empty options menu. */
	@Test
	public void optionsMenuInflates() {
		for (Class<? extends Activity> c : List.of(MainSalatActivity.class, SalatActivity.class, SalatSActivity.class)) {
			Activity a = Robolectric.buildActivity(c, new Intent(app, c).putExtra("type",
					c == SalatActivity.class ? SalatResourcePool.WODOA : SalatResourcePool.SALATM)).setup().get();
			// A PopupMenu supplies an empty Menu instance; onCreateOptionsMenu must return true
			// and add no items.
			Menu menu = new PopupMenu(a, a.findViewById(R.id.SOUND)).getMenu();
			assertTrue(a.onCreateOptionsMenu(menu));
			assertEquals(0, menu.size());
		}
	}
}
