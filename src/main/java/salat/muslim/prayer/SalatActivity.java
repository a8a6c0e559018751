/*
 * Runs a step-by-step walkthrough in which each step shows an image and a number image and plays
 * its own sound clip, with the step list chosen by the "type" string passed in the intent.
 * onCreate picks the image and sound arrays for that type and plays step 0. Next, Previous and
 * auto-advance then move currentPosition and call goPlayer, which swaps in a fresh MediaPlayer for
 * the new step. Shared state is currentPosition, the single mediaPlayer, the PLAYSTOP and MEDCOMPL
 * flags, and two application-wide flags on globalvSalat. Sound plays only while getNumS() is 0,
 * and steps advance on their own only while getNumPla() is 1. Audio-focus loss, leaving the screen
 * and screen-off all stop the current sound.
 */
package salat.muslim.prayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * The activity is its own click, touch and audio-focus listener, so every button callback and
 * every focus change arrives at the methods below.
 */
public class SalatActivity extends Activity implements OnClickListener, OnTouchListener, OnAudioFocusChangeListener {

	/**
	 * Used both to request and abandon audio focus and to change the music stream volume from the
	 * hardware volume keys.
	 */
	private AudioManager audio;

	/**
	 * Application-wide object, reached by casting the application context. Its two flags outlive
	 * this screen: getNumS() is 0 when sound is on and 1 when it is off, and getNumPla() is 1
	 * while auto-advance runs.
	 */
	GlobalvSalat globalvSalat;
	ImageView backbutton;

	/**
	 * Compared against the SalatResourcePool constants; only the branch whose constant equals this
	 * value loads arrays or sounds.
	 */
	private String type = "";

	ImageView nextBtn = null;
	ImageView prevBtn = null;
	ImageView itemImage = null;
	ImageView PlayStop = null;
	ImageView itemNumberImage = null;
	ImageView NumberTotal = null;
	ImageView salatName = null;

	/**
	 * Index shared by the image, number-image and sound arrays of the chosen type; the navigation
	 * methods keep it between 0 and totalItem - 1.
	 */
	private int currentPosition = 0;
	private int totalItem = 0;

	/**
	 * Holds only the current step's player; goPlayer and the exit paths release it before dropping
	 * the reference.
	 */
	private MediaPlayer mediaPlayer = null;
	ImageView SoundBtn = null;
	ImageView PlayBtn = null;

	SalatResourcePool resourcePool = new SalatResourcePool();

	/**
	 * 1 while the Play_Stop button shows the stop icon; onClick reads it to decide whether a tap
	 * starts or stops the sound.
	 */
	private int PLAYSTOP = 0;
	
	/*
	 * 1 while the current step's sound has been started and not yet completed
	 */
	private int MEDCOMPL = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Android requires window features to be requested before setContentView, and btnClick
		// below needs the layout already inflated for findViewById.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.salat_activity);

		btnClick();

		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Passing this as the listener routes every later focus change to onAudioFocusChange.
		audio.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

		globalvSalat = (GlobalvSalat) getApplicationContext();
		// The activity must be started with a "type" string extra; getExtras() is dereferenced
		// directly.
		type = getIntent().getExtras().getString("type");

		nextBtn = findViewById(R.id.Next);
		prevBtn = findViewById(R.id.Prev);
		nextBtn.setOnTouchListener(this);
		prevBtn.setOnTouchListener(this);
		SoundBtn = findViewById(R.id.SOUND);
		SoundBtn.setOnTouchListener(this);
		SoundBtn.setOnClickListener(this);
		PlayBtn = findViewById(R.id.Play);
		PlayBtn.setOnTouchListener(this);
		PlayBtn.setOnClickListener(this);
		PlayStop = findViewById(R.id.Play_Stop);
		PlayStop.setOnTouchListener(this);
		PlayStop.setOnClickListener(this);

		itemImage = findViewById(R.id.itemImageId);
		itemNumberImage = findViewById(R.id.SalatNum);
		NumberTotal = findViewById(R.id.SalatNumTotal);
		salatName = findViewById(R.id.TITLE);

		nextBtn.setOnClickListener(this);
		prevBtn.setOnClickListener(this);
		itemImage.setOnClickListener(this);

		// Auto-advance is cleared on every opening, so this screen always starts in manual mode
		// even if the flag was left set elsewhere.
		globalvSalat.setNumPla(0);
		// Example for SALAT51: totalItem becomes salat51Images.length, step 0 shows
		// salat51Images[0] and numberImages[0], and the total image uses the fixed index 19. Each
		// sound array is read with the same index as its image array.
		if (type.equals(SalatResourcePool.SALAT51)) {
			totalItem = resourcePool.salat51Images.length;
			itemImage.setImageResource(resourcePool.salat51Images[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.tits1);
			NumberTotal.setImageResource(resourcePool.numberImages[19]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.salat51Sound[currentPosition]);
		}
		if (type.equals(SalatResourcePool.SALAT52)) {
			totalItem = resourcePool.salat52Images.length;
			itemImage.setImageResource(resourcePool.salat52Images[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.tits2);
			NumberTotal.setImageResource(resourcePool.numberImages[32]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.salat52Sound[currentPosition]);
		}
		if (type.equals(SalatResourcePool.SALAT53)) {
			totalItem = resourcePool.salat53Images.length;
			itemImage.setImageResource(resourcePool.salat53Images[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.tits3);
			NumberTotal.setImageResource(resourcePool.numberImages[32]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.salat53Sound[currentPosition]);
		}
		if (type.equals(SalatResourcePool.SALAT54)) {
			totalItem = resourcePool.salat54Images.length;
			itemImage.setImageResource(resourcePool.salat54Images[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.tits4);
			NumberTotal.setImageResource(resourcePool.numberImages[26]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.salat54Sound[currentPosition]);
		}
		if (type.equals(SalatResourcePool.SALAT55)) {
			totalItem = resourcePool.salat55Images.length;
			itemImage.setImageResource(resourcePool.salat55Images[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.tits5);
			NumberTotal.setImageResource(resourcePool.numberImages[32]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.salat55Sound[currentPosition]);
		}

		if (type.equals(SalatResourcePool.WODOA)) {
			totalItem = resourcePool.wodoaImages.length;
			itemImage.setImageResource(resourcePool.wodoaImages[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.titswodoa);
			NumberTotal.setImageResource(resourcePool.numberImages[9]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.wodoaSound[currentPosition]);
		}

		// At position 0 this dims and disables Previous.
		updatePreviousButton();
		// Starts step 0's sound, or applies the sound-off state to the controls, based on the
		// shared flag.
		EtaSound();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Gives focus back so other apps' audio is no longer held off by this screen.
		audio.abandonAudioFocus(this);
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onAudioFocusChange(int focusChange) {

		/*
		 * when call return in case 0 or less pause other case play if pause
		 */
		
		if (focusChange <= 0) {
			// Focus losses are zero or negative and gains are positive. stop() leaves the player
			// unable to restart without preparing again, which is why the gain branch goes through
			// goPlayer. MEDCOMPL is not cleared here, so a regain replays only a sound that was
			// cut off.
			if ((mediaPlayer != null) && mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				PlayStop.setImageResource(R.drawable.play);
				PLAYSTOP = 0;
			}
		} else {
			if (MEDCOMPL == 1) {
				PlayStop.setImageResource(R.drawable.stop);
				PLAYSTOP = 1;
				// goPlayer builds a new player, so the interrupted step replays from its start
				// rather than resuming mid-clip.
				goPlayer();
			}
		}
	}

	/**
	 * All three toast methods show a short message at the bottom centre, lifted 500 pixels above
	 * the bottom edge.
	 */
	public void toastplay() {
		Toast toast = Toast.makeText(getApplicationContext(), "تم التشغيل التلقائي لجميع الخطوات", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 500);
		toast.show();
	}

	public void toaststop() {
		Toast toast = Toast.makeText(getApplicationContext(), "إيقاف التشغيل التلقائي", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 500);
		toast.show();
	}

	public void toastfin() {
		Toast toast = Toast.makeText(getApplicationContext(), "تم إتمام جميع الخطوات", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 500);
		toast.show();
	}

	/**
	 * Runs after goPlayer installs its own completion listener and replaces it. A step's end then
	 * advances instead of only resetting the icon. The flag is read again on completion, so
	 * turning auto-advance off mid-clip ends the chain.
	 */
	public void autopl() {

		if ((globalvSalat.getNumPla() == 1)) {

			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				public void onCompletion(MediaPlayer mp) {
					if (globalvSalat.getNumPla() == 1) {
						gotoNext();
					}
				}
			});

		}
	}

	/**
	 * Called only from onCreate for the first step. With sound on it starts the already created
	 * player and marks it playing. With sound off it leaves the player idle and dims and disables
	 * both Play_Stop and the auto-advance button.
	 */
	public void EtaSound() {

		if (globalvSalat.getNumS() == 0) {
			SoundBtn.setImageResource(R.drawable.sound1);
			mediaPlayer.start();
			MEDCOMPL = 1;
			PLAYSTOP = 1;
			PlayStop.setImageResource(R.drawable.stop);
			
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				public void onCompletion(MediaPlayer mp) {
					PlayStop.setImageResource(R.drawable.play);
					PLAYSTOP = 0;
					MEDCOMPL = 0;
				}
			});
		}
		if (globalvSalat.getNumS() == 1) {
			SoundBtn.setImageResource(R.drawable.sound2);
			PlayStop.setAlpha(0.2f);
			PlayStop.setClickable(false);
			PlayBtn.setAlpha(0.2f);
			PlayBtn.setClickable(false);
		}

	}

	public void exitByBackKey() {

		// Releases the player and clears the field before finishing, so no sound outlives the
		// screen. A second call, from a held Back key, finds it already released.
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}

			mediaPlayer.release();
			mediaPlayer = null;
		}
		this.finish();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tawmain, menu);

		return true;
	}

	/**
	 * Dispatches on the view id. itemImage is also registered, but no case matches it, so taps on
	 * the image do nothing.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.Play_Stop:

			// A start needs both an idle button and sound on. goPlayer recreates the player, so
			// the current step restarts from the beginning.
			if ((PLAYSTOP == 0) && (globalvSalat.getNumS() == 0)) {

				PlayStop.setImageResource(R.drawable.stop);
				PLAYSTOP = 1;
				goPlayer();

			} else if ((PLAYSTOP == 1) && mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				PlayStop.setImageResource(R.drawable.play);
				PLAYSTOP = 0;
				MEDCOMPL = 0;
			}
			break;

		case R.id.Prev:

			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			// gotoPrevious also switches auto-advance off.
			gotoPrevious();

			break;

		case R.id.Next:

			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}

			gotoNext();
			break;
		case R.id.Play:

			// Auto-advance starts only before the last step and with sound on. Example: idle at
			// step 3 of 10, a tap moves to step 4 and plays it. Each completion then moves on
			// until updateNextButton clears the flag at step 10.
			if ((globalvSalat.getNumPla() == 0) && currentPosition < totalItem - 1 && (globalvSalat.getNumS() == 0)) {
				PlayBtn.setImageResource(R.drawable.stopauto);
				globalvSalat.setNumPla(1);
				toastplay();

				// If a clip is already playing, the advance waits for it to finish instead of
				// cutting it off.
				if (mediaPlayer.isPlaying()) {

					mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						public void onCompletion(MediaPlayer mp) {
							if (globalvSalat.getNumPla() == 1) {
								gotoNext();
							}
						}
					});
				} else {
					gotoNext();
				}
			} else if (globalvSalat.getNumPla() == 1) {

				PlayBtn.setImageResource(R.drawable.playauto);
				globalvSalat.setNumPla(0);
				toaststop();

				if ((mediaPlayer != null) && mediaPlayer.isPlaying()) {

					mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						public void onCompletion(MediaPlayer mp) {
							mediaPlayer.stop();
							PlayStop.setImageResource(R.drawable.play);
							PLAYSTOP = 0;
							MEDCOMPL = 0;
						}
					});

				} else if (mediaPlayer != null) {
					mediaPlayer.stop();
					PlayStop.setImageResource(R.drawable.play);
					PLAYSTOP = 0;
					MEDCOMPL = 0;
				}

			}

			break;
		case R.id.SOUND:

			// Turning sound off also cancels auto-advance, because an advance with no sound would
			// never complete and trigger the next one.
			if (globalvSalat.getNumS() == 0) {
				SoundBtn.setImageResource(R.drawable.sound2);

				globalvSalat.setNumS(1);
				if (globalvSalat.getNumPla() == 1) {
					PlayBtn.setImageResource(R.drawable.playauto);
					globalvSalat.setNumPla(0);
					toaststop();
				}
				PlayStop.setImageResource(R.drawable.play);
				PLAYSTOP = 0;
				MEDCOMPL = 0;
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}

				PlayStop.setAlpha(0.2f);
				PlayStop.setClickable(false);
				PlayBtn.setAlpha(0.2f);
				PlayBtn.setClickable(false);

			} else if (globalvSalat.getNumS() == 1) {
				SoundBtn.setImageResource(R.drawable.sound1);
				globalvSalat.setNumS(0);
				PlayStop.setAlpha(1f);
				PlayStop.setClickable(true);
				PlayBtn.setAlpha(1f);
				PlayBtn.setClickable(true);
				// Turning sound back on immediately replays the current step.
				goPlayer();
			}
			break;
		}

	}

	/*
	 * Moves to the next step, showing its images and playing its sound. Also
	 * disables the 'next' button if the last step has been reached.
	 */

	private void gotoNext() {

		// At the last step nothing happens, so a completion arriving there ends the chain quietly.
		if (currentPosition >= 0 && currentPosition < totalItem - 1) {

			currentPosition++;

			// This runs before goPlayer. On reaching the last step it clears the auto-advance flag
			// first, so autopl does not install another advance for the final clip.
			updateNextButton();

			updatePreviousButton();

			if (type.equals(SalatResourcePool.SALAT51)) {

				itemImage.setImageResource(resourcePool.salat51Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}

			if (type.equals(SalatResourcePool.SALAT52)) {

				itemImage.setImageResource(resourcePool.salat52Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}
			if (type.equals(SalatResourcePool.SALAT53)) {

				itemImage.setImageResource(resourcePool.salat53Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}
			if (type.equals(SalatResourcePool.SALAT54)) {

				itemImage.setImageResource(resourcePool.salat54Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}

			if (type.equals(SalatResourcePool.SALAT55)) {

				itemImage.setImageResource(resourcePool.salat55Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}

			if (type.equals(SalatResourcePool.WODOA)) {

				itemImage.setImageResource(resourcePool.wodoaImages[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}

		}
	}

	/**
	 * Also called from gotoPrevious, where the position has just dropped below the last index, so
	 * that call re-enables Next.
	 */
	private void updateNextButton() {

		if (currentPosition == totalItem - 1) {
			nextBtn.setAlpha(0.2f);
			nextBtn.setClickable(false);
			toastfin();

			if ((globalvSalat.getNumPla() == 1)) {
				PlayBtn.setImageResource(R.drawable.playauto);
				globalvSalat.setNumPla(0);
				toaststop();
			}

		} else {
			nextBtn.setAlpha(1f);
			nextBtn.setClickable(true);

		}
	}

	private void updatePreviousButton() {

		if (currentPosition == 0) {
			prevBtn.setAlpha(0.2f);
			prevBtn.setClickable(false);
		} else {
			prevBtn.setAlpha(1f);
			prevBtn.setClickable(true);
		}
	}

	/**
	 * Going back always cancels auto-advance, so the walkthrough does not run forward again from
	 * the earlier step.
	 */
	private void gotoPrevious() {

		if (currentPosition >= 0 && currentPosition < totalItem) {

			currentPosition--;

			updateNextButton();

			updatePreviousButton();

			if ((globalvSalat.getNumPla() == 1)) {
				PlayBtn.setImageResource(R.drawable.playauto);
				globalvSalat.setNumPla(0);
				toaststop();
			}

			if (type.equals(SalatResourcePool.SALAT51)) {

				itemImage.setImageResource(resourcePool.salat51Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}

			if (type.equals(SalatResourcePool.SALAT52)) {

				itemImage.setImageResource(resourcePool.salat52Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}
			if (type.equals(SalatResourcePool.SALAT53)) {

				itemImage.setImageResource(resourcePool.salat53Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}

			if (type.equals(SalatResourcePool.SALAT54)) {

				itemImage.setImageResource(resourcePool.salat54Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}

			if (type.equals(SalatResourcePool.SALAT55)) {

				itemImage.setImageResource(resourcePool.salat55Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}
			if (type.equals(SalatResourcePool.WODOA)) {

				itemImage.setImageResource(resourcePool.wodoaImages[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}
		}
	}

	/**
	 * Keeps one player at a time: the old one is stopped if needed and released, then a new one is
	 * created for currentPosition. With sound off the new player is created but never started, and
	 * a later goPlayer releases it.
	 */
	private void goPlayer() {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}

		if (type.equals(SalatResourcePool.SALAT51)) {

			mediaPlayer = MediaPlayer.create(this, resourcePool.salat51Sound[currentPosition]);

		}

		if (type.equals(SalatResourcePool.SALAT52)) {

			mediaPlayer = MediaPlayer.create(this, resourcePool.salat52Sound[currentPosition]);

		}

		if (type.equals(SalatResourcePool.SALAT53)) {

			mediaPlayer = MediaPlayer.create(this, resourcePool.salat53Sound[currentPosition]);

		}

		if (type.equals(SalatResourcePool.SALAT54)) {

			mediaPlayer = MediaPlayer.create(this, resourcePool.salat54Sound[currentPosition]);

		}

		if (type.equals(SalatResourcePool.SALAT55)) {

			mediaPlayer = MediaPlayer.create(this, resourcePool.salat55Sound[currentPosition]);

		}

		if (type.equals(SalatResourcePool.WODOA)) {

			mediaPlayer = MediaPlayer.create(this, resourcePool.wodoaSound[currentPosition]);

		}

		if (globalvSalat.getNumS() == 0) {

			mediaPlayer.start();
			MEDCOMPL = 1;
			PlayStop.setImageResource(R.drawable.stop);
			PLAYSTOP = 1;
			// This listener resets the button when the clip ends. autopl may replace it right
			// after when auto-advance is on.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				public void onCompletion(MediaPlayer mp) {

					PlayStop.setImageResource(R.drawable.play);
					PLAYSTOP = 0;
					MEDCOMPL = 0;
				}
			});
			autopl();
		}
	}

	/**
	 * Gives press feedback: alpha 0.5 while held and 1 on release. Returning false lets the click
	 * listeners still receive the tap.
	 */
	public boolean onTouch(View view, MotionEvent motionEvent) {

		// A dimmed, unclickable control keeps its 0.2 alpha.
		if (!view.isClickable()) {
			return false;
		}

		switch (motionEvent.getAction()) {

		case MotionEvent.ACTION_DOWN:
			view.setAlpha(0.5f);

			break;

		case MotionEvent.ACTION_UP:

			view.setAlpha(1f);
			break;
		}

		return false;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// super already starts finishing the screen. exitByBackKey then releases the player, and
		// it tolerates a repeat call because it nulls the field.
		exitByBackKey();
	}

	@Override
	protected void onUserLeaveHint() {
		// Fires when the user leaves by their own action, for example the Home key. Clearing
		// MEDCOMPL stops a later focus gain from replaying the sound.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			PlayStop.setImageResource(R.drawable.play);
			PLAYSTOP = 0;
			MEDCOMPL = 0;
		}
		super.onUserLeaveHint();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

		// Sound stops on pause only when the screen is off. A pause with the screen still on
		// leaves the clip playing.
		if (!pm.isScreenOn() && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			PlayStop.setImageResource(R.drawable.play);
			PLAYSTOP = 0;
			MEDCOMPL = 0;
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	/**
	 * Must run after setContentView, since it looks up the back image in the inflated layout.
	 */
	public void btnClick() {

		backbutton = findViewById(R.id.BACK);
		backbutton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				if ((mediaPlayer != null) && mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}

				exitByBackKey();
			}

		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is handled here directly. The method still falls through to return false for it,
		// since the switch below matches only the volume keys.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ((mediaPlayer != null) && mediaPlayer.isPlaying())
				mediaPlayer.stop();
			exitByBackKey();
		}

		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			// Returning true consumes the key, so the volume change applies to the music stream
			// this screen plays on and the system does not handle it a second time.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		}

		return false;
	}
}
