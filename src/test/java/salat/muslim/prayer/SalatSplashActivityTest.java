/*
 * Robolectric test that finds the app's launcher activity through the package manager and runs it
 * through setup. It checks the splash title and the intro playback, then steps the main looper's
 * clock to show that home opens at the delay and not before.
 */
package salat.muslim.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SalatSplashActivityTest {

	/** The launcher activity shows the splash, plays the intro and opens home after 3500 ms. */
	@Test
	public void launcherPlaysIntroThenOpensHome() throws Exception {
		// Gives every media source a 1000 ms duration and no preparation delay, so the shadow
		// player accepts the intro resource.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("salat.muslim.prayer");
		// Resolving the class from the launch intent checks the manifest: the cast on the next
		// line fails unless the launcher is the splash.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		SalatSplashActivity splash = (SalatSplashActivity) Robolectric.buildActivity(launcher, launch).setup().get();

		// The title is expected as the second child of the layout root.
		ViewGroup shown = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(splash.getString(R.string.app_name), ((TextView) shown.getChildAt(1)).getText().toString());
		assertTrue(splash.player.isPlaying());
		assertEquals(DataSource.toDataSource("android.resource://salat.muslim.prayer/" + R.raw.into_00),
				shadowOf(splash.player).getDataSource());

		// 3400 ms is just short of the delay; the next 100 ms reaches exactly 3500.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainSalatActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
