package salat.muslim.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The home screen, the two lesson lists, the info page, and what every screen shares. */
@RunWith(RobolectricTestRunner.class)
public class MainSalatActivityTest {
	final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void registerSounds() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static boolean press(Activity a, int keyCode) {
		return a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	/** J12: on every screen the volume keys move STREAM_MUSIC and are consumed. */
	@Test
	public void volumeKeysAdjustTheMusicStreamOnEveryScreen() {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		Class<?>[] screens = { SalatSplashActivity.class, MainSalatActivity.class, MainSalatF.class, MainSalatS.class,
				InfoPage.class, SalatActivity.class, SalatSActivity.class };
		for (Class<?> screen : screens) {
			Class<? extends Activity> c = screen.asSubclass(Activity.class);
			Intent intent = new Intent(app, c).putExtra("type",
					c == SalatActivity.class ? SalatResourcePool.SALAT51 : SalatResourcePool.SALATS1);
			Activity a = Robolectric.buildActivity(c, intent).setup().get();
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
			assertTrue(press(a, KeyEvent.KEYCODE_VOLUME_UP));
			assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			assertTrue(press(a, KeyEvent.KEYCODE_VOLUME_DOWN));
			assertTrue(press(a, KeyEvent.KEYCODE_VOLUME_DOWN));
			assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
	}
}
