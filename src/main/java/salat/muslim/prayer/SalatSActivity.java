/*
 * Steps through one of six image-and-sound sequences, chosen by the Intent's "type" extra, showing
 * the image and step number for currentPosition and playing that step's sound. onCreate binds the
 * views, requests audio focus, loads step 0 and calls EtaSound. Next and Prev clicks go through
 * gotoNext or gotoPrevious, which update the dimmed buttons and call goPlayer to replace the
 * MediaPlayer with one for the new position. Two flags on the shared GlobalvSalat object steer
 * playback: NumS 1 keeps sounds from starting and disables the play controls, and NumPla 1 turns
 * on auto-advance, where autopl chains each finished sound into gotoNext. PLAYSTOP and MEDCOMPL
 * record what the Play_Stop toggle shows and whether a step's sound was started and not yet ended.
 */
package salat.muslim.prayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class SalatSActivity extends Activity implements View.OnClickListener, View.OnTouchListener, AudioManager.OnAudioFocusChangeListener {
	GlobalvSalat globalvSalat;
	 private AudioManager audio;
	 ImageView backbutton;
	 LinearLayout Slat_Etapp;
	/**
	 * Compared against the SalatResourcePool constants to pick which image and sound arrays every
	 * step uses.
	 */
	private  String type = "";
	
    @Override
	public void onAudioFocusChange(int focusChange) {
    	  // Any loss of focus, including the transient and duck losses that the platform reports
    	  // as negative values, stops the sound and resets the toggle. MEDCOMPL is left as it was,
    	  // so a sound cut off here is replayed when focus returns.
    	  if(focusChange <=0){
    		  if (mediaPlayer != null && mediaPlayer.isPlaying()) {
	                mediaPlayer.stop();
	                PlayStop.setImageResource(R.drawable.play);
	    			PLAYSTOP = 0;
	            }
    		 
    	  }
    	  else {
    		  // goPlayer builds a fresh player for the current position, so resuming restarts the
    		  // step from its beginning rather than from where it stopped.
    		  if (MEDCOMPL == 1) {
                  PlayStop.setImageResource(R.drawable.stop);
                  PLAYSTOP = 1;
                  goPlayer(); 
              }
    	  }
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.salat_activity);
		btnClick();
		//Get AudioManager
			 audio = (AudioManager) getSystemService(MainSalatActivity.AUDIO_SERVICE);
			 // Focus is requested once here and abandoned in onDestroy; focus changes in between
			 // arrive at onAudioFocusChange.
			 audio.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		
		globalvSalat = ((GlobalvSalat)getApplicationContext());
        // getExtras() is used directly, so the launching Intent must carry the extra, and the
        // value must equal one of the six constants tested below for totalItem and mediaPlayer to
        // be set.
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
		salatName =  findViewById(R.id.TITLE);
		Slat_Etapp = findViewById(R.id.slat_etapp);
		
		nextBtn.setOnClickListener(this);
		prevBtn.setOnClickListener(this);
		itemImage.setOnClickListener(this);
		
		// GlobalvSalat is the Application object and outlives this activity, so auto mode is reset
		// on each entry while the NumS sound choice carries over.
		globalvSalat.setNumPla(0);
		
		//start Salat_1
		if(type.equals(SalatResourcePool.SALATS1)){
			
			totalItem = resourcePool.salats1Images.length;	
			itemImage.setImageResource(resourcePool.salats1Images[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.titsas1);
			// The total badge is a fixed index into numberImages, set per branch, not derived from
			// totalItem.
			NumberTotal.setImageResource(resourcePool.numberImages[19]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.salats1Sound[currentPosition]);
		}
		if(type.equals(SalatResourcePool.SALATS2)){
			
			totalItem = resourcePool.salats2Images.length;	
			itemImage.setImageResource(resourcePool.salats2Images[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.titsas2);
			NumberTotal.setImageResource(resourcePool.numberImages[31]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.salats2Sound[currentPosition]);
		}
		//start Salat_3
		if(type.equals(SalatResourcePool.SALATS3)){
			
							
			totalItem = resourcePool.salats3Images.length;	
			itemImage.setImageResource(resourcePool.salats3Images[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.titsas3);
			NumberTotal.setImageResource(resourcePool.numberImages[20]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.salats3Sound[currentPosition]);
		}
		if(type.equals(SalatResourcePool.SALATS4)){
			
			
			totalItem = resourcePool.salats4Images.length;	
			itemImage.setImageResource(resourcePool.salats4Images[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.titsas4);
			NumberTotal.setImageResource(resourcePool.numberImages[18]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.salats4Sound[currentPosition]);
		}
		if(type.equals(SalatResourcePool.SALATS5)){
						
			totalItem = resourcePool.salats5Images.length;	
			itemImage.setImageResource(resourcePool.salats5Images[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.titsas5);
			NumberTotal.setImageResource(resourcePool.numberImages[12]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.salats5Sound[currentPosition]);
		}
				
		if(type.equals(SalatResourcePool.SALATM)){
										
			totalItem = resourcePool.salatmImages.length;	
			itemImage.setImageResource(resourcePool.salatmImages[currentPosition]);
			itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
			salatName.setImageResource(R.drawable.titsas6);
			NumberTotal.setImageResource(resourcePool.numberImages[21]);
			mediaPlayer = MediaPlayer.create(this, resourcePool.salatmSound[currentPosition]);
			// Only this sequence hides the slat_etapp layout.
			Slat_Etapp.setVisibility(View.INVISIBLE);
		}
		
		// At position 0 this dims and disables Prev; updateNextButton is not called here, so Next
		// starts enabled.
		updatePreviousButton();

		// Must run after a branch above has created mediaPlayer and after the views are bound.
		EtaSound();
	}
	
	//************************
	private int currentPosition = 0;
	private int totalItem = 0;
	ImageView nextBtn = null;
	ImageView prevBtn = null;
	ImageView itemImage = null;
	ImageView PlayStop = null;
	ImageView itemNumberImage = null;
	ImageView NumberTotal = null;
	ImageView salatName = null;
	
	private MediaPlayer mediaPlayer = null;
	ImageView SoundBtn = null;
	ImageView PlayBtn = null;
	SalatResourcePool resourcePool = new SalatResourcePool();
	/**
	 * 1 while the toggle shows the stop icon, 0 while it shows play; the Play_Stop click reads it
	 * to choose between starting and stopping.
	 */
	private int PLAYSTOP = 0;
	/**
	 * 1 from the start of a step's sound until it completes or is stopped by a click or the
	 * lifecycle hooks; onAudioFocusChange replays the step only when it is 1.
	 */
	private int MEDCOMPL = 0;
	
	
	@Override
    public void onDestroy() {
		super.onDestroy();
	    audio.abandonAudioFocus(this);	
	    if (mediaPlayer != null) {
	    	mediaPlayer.release();
	    	mediaPlayer = null;
	    }
    }
	public void toastplay() {
	      Toast toast = Toast.makeText(getApplicationContext(),
	                             "تم التشغيل التلقائي لجميع الخطوات", Toast.LENGTH_SHORT);
	      // The y offset of 500 pixels lifts the toast above the bottom edge.
	      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 500);
	      toast.show();
	   }
	
	public void toaststop() {
	      Toast toast = Toast.makeText(getApplicationContext(),
	                             "إيقاف التشغيل التلقائي", Toast.LENGTH_SHORT);
	      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 500);
	      toast.show();
	   }
	
	public void toastfin() {
	      Toast toast = Toast.makeText(getApplicationContext(),
	                             "تم إتمام جميع الخطوات", Toast.LENGTH_SHORT);
	      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 500);
	      toast.show();
	   }
	
	  /**
	   * Replaces the completion listener that goPlayer has just set with one that calls gotoNext,
	   * so in auto mode each finished sound leads to the next step, whose goPlayer calls this
	   * again. The flag is checked again at completion because the user may have turned auto mode
	   * off while the sound played.
	   */
	  public void autopl() {
	       if (globalvSalat.getNumPla() == 1 ) {
	           
	                mediaPlayer.setOnCompletionListener(new OnCompletionListener(){
					
			           
					@Override
			            public void onCompletion(MediaPlayer player) {
			                if (globalvSalat.getNumPla() == 1) {
		                        gotoNext();
			                }
			            }
			        });
	                
	       }
	  }
	
	//Control prayer sound only
	public void EtaSound() {
		// With sound on, starts the player created in onCreate and sets the toggle to stop; the
		// listener resets both flags when the sound ends. With sound off, nothing plays and both
		// play controls are dimmed and made unclickable.
		if (globalvSalat.getNumS() == 0) {
			SoundBtn.setImageResource(R.drawable.sound1);
			mediaPlayer.start();
			MEDCOMPL = 1;
			PLAYSTOP = 1;
			PlayStop.setImageResource(R.drawable.stop);
			mediaPlayer.setOnCompletionListener(new OnCompletionListener(){
	            @Override
	            public void onCompletion(MediaPlayer player) {
                    PlayStop.setImageResource(R.drawable.play);
                    PLAYSTOP = 0;
                    MEDCOMPL = 0;	                  
	            }
	        });	                	
		
		}
	
		
		if 	(globalvSalat.getNumS() == 1 ) {
			SoundBtn.setImageResource(R.drawable.sound2);
			// An unclickable view also makes onTouch skip its press highlight, which would
			// otherwise restore full alpha.
			PlayStop.setAlpha(0.2f);
			PlayStop.setClickable(false);	
			PlayBtn.setAlpha(0.2f);
			PlayBtn.setClickable(false);				
		}	
	}
	
	//***************
	public void exitByBackKey() {
		// A second call, from a held Back key or a second tap on BACK, finds the player released.
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			// Releasing here stops the sound at once instead of waiting for onDestroy, which then
			// finds null and skips its own release.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	    finish();
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tawmain, menu);
		return true;
	}

	//when user click on action icon or on item image
	@Override
	public void onClick(View v) {
		
		
		
		switch (v.getId()) {
			case R.id.Play_Stop:
				// Starts only when the toggle is idle and sound is on; goPlayer rebuilds the
				// player, so play always restarts the current step. Otherwise a running sound is
				// stopped and both flags reset; if it had already ended, its completion listener
				// has reset them.
				if (PLAYSTOP == 0 && globalvSalat.getNumS() == 0) {
					PlayStop.setImageResource(R.drawable.stop);
					PLAYSTOP = 1;
					goPlayer(); 
					
				} else {
					if (PLAYSTOP == 1) {
						if (mediaPlayer.isPlaying()) {
							mediaPlayer.stop();
							PlayStop.setImageResource(R.drawable.play);
							PLAYSTOP = 0;
							MEDCOMPL = 0;
						}
					}
					
				}
				break;

			case R.id.Next:
				// Stopping first silences the current step; at the last step gotoNext changes
				// nothing, so the click only stops the sound.
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
				gotoNext();
				break;
			case R.id.Play:
				// Auto mode turns on only when it is off, a later step exists and sound is on. A
				// running sound gets an advancing listener so the current step finishes first;
				// with nothing playing, it advances at once.
				if ((globalvSalat.getNumPla() == 0)
						&& (currentPosition < totalItem - 1)
						&& globalvSalat.getNumS() == 0
					 ) {
					PlayBtn.setImageResource(R.drawable.stopauto);
					globalvSalat.setNumPla(1);
					toastplay();
					if (mediaPlayer.isPlaying()) {
						mediaPlayer.setOnCompletionListener(new OnCompletionListener(){
		                    
				           
							@Override
				            public void onCompletion(MediaPlayer player) {
				                if (globalvSalat.getNumPla() == 1) {
			                        gotoNext();
				                }
				            }
				        });	
					} else {
						gotoNext();
					}
					
				} else {
                    
					// Turning auto mode off lets a running sound finish, its new listener only
					// resetting the toggle, while an idle player is stopped and the flags reset at
					// once. When auto mode is off and the start conditions fail, such as at the
					// last step or with sound off, the click does nothing.
					if (globalvSalat.getNumPla() == 1) {
						PlayBtn.setImageResource(R.drawable.playauto);
						globalvSalat.setNumPla(0);
						toaststop();
						if (mediaPlayer != null ) {
							if (	mediaPlayer.isPlaying()) {
							    mediaPlayer.setOnCompletionListener(new OnCompletionListener(){
					           
									
									@Override
							           public void onCompletion(MediaPlayer player) {
								              mediaPlayer.stop();
						                      PlayStop.setImageResource(R.drawable.play);
						                      PLAYSTOP = 0;
						                      MEDCOMPL = 0;
							               }
								        });	
								
							}else {
								if (mediaPlayer != null) {
									mediaPlayer.stop();
									PlayStop.setImageResource(R.drawable.play);
									PLAYSTOP = 0;
									MEDCOMPL = 0;
								}
							}
						}
						
					}								
				}
				break;
			case R.id.Prev:
				// gotoPrevious also turns auto mode off.
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
				gotoPrevious();
				break;
				
			case R.id.SOUND:
				// Muting ends auto mode, resets the toggle, stops the sound and disables both play
				// controls; NumS is stored in GlobalvSalat so the choice survives this activity.
				// Unmuting re-enables the controls and goPlayer replays the current step at once.
				if (globalvSalat.getNumS() == 0) {
					SoundBtn.setImageResource(R.drawable.sound2);
					globalvSalat.setNumS(1);
					if (globalvSalat.getNumPla() == 1 ) {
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
				}else {

					if 	(globalvSalat.getNumS() == 1 ) {
						SoundBtn.setImageResource(R.drawable.sound1);
						globalvSalat.setNumS(0);
						PlayStop.setAlpha(1.0f);
						PlayStop.setClickable(true);
						PlayBtn.setAlpha(1.0f);
						PlayBtn.setClickable(true);
						goPlayer();
					}
				}
				break;					
			}
	}
			
	/**
	 * Moves on only while a later step exists; at the last index it returns with nothing changed,
	 * which ends auto-mode chaining. The buttons are updated before goPlayer, so on arriving at
	 * the last step updateNextButton has already cleared NumPla and autopl hooks no further
	 * advance. Example: with totalItem 20 and currentPosition 18, it moves to 19, dims Next, shows
	 * the finish toast, ends auto mode, then plays step 19 with no chain.
	 */
	private void gotoNext() {
		if ((currentPosition >= 0) && (currentPosition < totalItem - 1)) {
			currentPosition++;			
			updateNextButton();
			updatePreviousButton();
			if(type.equals(SalatResourcePool.SALATS1)){
				itemImage.setImageResource(resourcePool.salats1Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}if(type.equals(SalatResourcePool.SALATS2)){
				itemImage.setImageResource(resourcePool.salats2Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}
			//start Salat_3
			if(type.equals(SalatResourcePool.SALATS3)){
								
				itemImage.setImageResource(resourcePool.salats3Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
				
			
			}
			//end Salat_3
			//start Salat_4
			if(type.equals(SalatResourcePool.SALATS4)){
				
							
				itemImage.setImageResource(resourcePool.salats4Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();			
			}
			//end Salat_4
			//start Salat_5
			if(type.equals(SalatResourcePool.SALATS5)){
											
				itemImage.setImageResource(resourcePool.salats5Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();				
			}
			
			if (type.equals(SalatResourcePool.SALATM)) {
												
				itemImage.setImageResource(resourcePool.salatmImages[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();				
			}

		}
	}

	private void updateNextButton() {
		// Arriving at the last index also shows the completion toast and ends auto mode.
		if (currentPosition == totalItem - 1) {
			nextBtn.setAlpha(0.2f);
			nextBtn.setClickable(false);
			toastfin();
			if (globalvSalat.getNumPla() == 1) {
				PlayBtn.setImageResource(R.drawable.playauto);
				globalvSalat.setNumPla(0);
				toaststop();
			}
					
		} else {
			nextBtn.setAlpha(1.0f);
			nextBtn.setClickable(true);
		}
	}

	private void updatePreviousButton() {
		if (currentPosition == 0) {
			prevBtn.setAlpha(0.2f);
			prevBtn.setClickable(false);
		} else {
			prevBtn.setAlpha(1.0f);
			prevBtn.setClickable(true);
		}
	}

	private void gotoPrevious() {		
		// Relies on Prev being unclickable at position 0 to keep the decrement at 0 or above.
		if ((currentPosition >= 0) && (currentPosition < totalItem)) {
			
			currentPosition--;	
			
			updateNextButton();
			updatePreviousButton();
			// Going back always ends auto mode, unlike gotoNext.
			if (globalvSalat.getNumPla() == 1) {
				PlayBtn.setImageResource(R.drawable.playauto);
				globalvSalat.setNumPla(0);
				toaststop();
			}

			if(type.equals(SalatResourcePool.SALATS1)){
				itemImage.setImageResource(resourcePool.salats1Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}if(type.equals(SalatResourcePool.SALATS2)){
				itemImage.setImageResource(resourcePool.salats2Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
			}
			//start Salat_3
			if(type.equals(SalatResourcePool.SALATS3)){
								
				itemImage.setImageResource(resourcePool.salats3Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();				
			}
			//end Salat_3
			//start Salat_4
			if(type.equals(SalatResourcePool.SALATS4)){
				
							
				itemImage.setImageResource(resourcePool.salats4Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();				
			}
			//end Salat_4
			//start Salat_5
			if(type.equals(SalatResourcePool.SALATS5)){
											
				itemImage.setImageResource(resourcePool.salats5Images[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
				
			}
			if(type.equals(SalatResourcePool.SALATM)){
								
				itemImage.setImageResource(resourcePool.salatmImages[currentPosition]);
				itemNumberImage.setImageResource(resourcePool.numberImages[currentPosition]);
				goPlayer();
				}
			
			

		}
	}

	/**
	 * Releases any current player, then creates one from the current type's sound array at
	 * currentPosition, so the player always matches the shown step. With sound on it starts
	 * playback, sets the toggle to stop and installs a listener that resets both flags on
	 * completion; with sound off the player is created but not started.
	 */
	private void goPlayer() {
		
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			// A released player cannot be used again, so the field is cleared and always replaced
			// below.
			mediaPlayer.release();
			mediaPlayer = null;

		}
		
		if(type.equals(SalatResourcePool.SALATS1)){
			
			mediaPlayer = MediaPlayer.create(this, resourcePool.salats1Sound[currentPosition]);
		}if(type.equals(SalatResourcePool.SALATS2)){
			
			mediaPlayer = MediaPlayer.create(this, resourcePool.salats2Sound[currentPosition]);
		}
		//start Salat_3
		if(type.equals(SalatResourcePool.SALATS3)){
						
			mediaPlayer = MediaPlayer.create(this, resourcePool.salats3Sound[currentPosition]);	
		}
		//end Salat_3
		//start Salat_4
		if(type.equals(SalatResourcePool.SALATS4)){
			
						
			mediaPlayer = MediaPlayer.create(this, resourcePool.salats4Sound[currentPosition]);			
		}
		//end Salat_4
		//start Salat_5
		if(type.equals(SalatResourcePool.SALATS5)){
										
			mediaPlayer = MediaPlayer.create(this, resourcePool.salats5Sound[currentPosition]);		
		}
		//end Salat_5
         // Salat_Mashy
		if(type.equals(SalatResourcePool.SALATM)){
			mediaPlayer = MediaPlayer.create(this, resourcePool.salatmSound[currentPosition]);
		}

		if (globalvSalat.getNumS() == 0) {
			mediaPlayer.start();
			MEDCOMPL = 1;
			PlayStop.setImageResource(R.drawable.stop);
			PLAYSTOP = 1;
			mediaPlayer.setOnCompletionListener(new OnCompletionListener(){
                @Override
                public void onCompletion(MediaPlayer player) {
                        PlayStop.setImageResource(R.drawable.play);
                        PLAYSTOP = 0;
                        MEDCOMPL = 0;                  
                }
            });	
				
				// Must follow the listener above so that, in auto mode, autopl's advancing
				// listener replaces it.
				autopl();
			
		}
		
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A dimmed, unclickable control keeps its 0.2 alpha.
		if (!v.isClickable()) {
			return false;
		}
		// Darkens a control while pressed and restores it on release; returning false lets the
		// same touch still produce the onClick call.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				v.setAlpha(0.5f);
			} break;
			case MotionEvent.ACTION_UP: {
				v.setAlpha(1.0f);
			} break;
		}

		return false;
	}
	
	//when user click on Back Key in phone
	@Override 
	public void onBackPressed() { 
		super.onBackPressed(); 
		// Releases the player after the default handling has begun finishing the activity.
		exitByBackKey();
		
	}
	
	//when user left the current activity
	@Override
	protected void onUserLeaveHint() {
		// Stops the sound when the user leaves by their own action, such as Home, and resets the
		// flags so the toggle shows play on return.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			PlayStop.setImageResource(R.drawable.play);
			PLAYSTOP = 0;
			MEDCOMPL = 0;
		}
		
		super.onUserLeaveHint();
	}
	
	//when press Home Key or it goes to sleep or locking screen
	@Override
	protected void onPause() {
		super.onPause();
	    PowerManager mgr = (PowerManager) getSystemService(Context.POWER_SERVICE);
	    //stop the sound only when the screen is off
	    if (!mgr.isScreenOn()){
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				PlayStop.setImageResource(R.drawable.play);
				PLAYSTOP = 0;
				MEDCOMPL = 0;
			}
	    	
	    }
	    
    } 
	
	//when user or system restart your application when it's stopped
	@Override 
	public void onRestart() {
		super.onRestart();
	    
	} 
	
	//sets up the back image button
	public void btnClick() {
	   	// Called from onCreate before mediaPlayer exists; the listener reads the field only when
	   	// clicked, by which time it is set.
	   	backbutton = findViewById(R.id.BACK);  
		backbutton.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View view) {
				
				 
				          
	             // exitByBackKey repeats this stop and also releases the player.
	             if (mediaPlayer != null) {
	                 if ( mediaPlayer.isPlaying()) {
	                	mediaPlayer.stop();
	                 }
	             }
	             exitByBackKey();
				
			}
		});

	}

	@Override 
	    public boolean onKeyDown(int keyCode, KeyEvent event) { 
  	//Handle the back button 
  		  if(keyCode == KeyEvent.KEYCODE_BACK){ 
              // Back is handled at key down and returns false, leaving the event unconsumed.
              if (mediaPlayer != null) {
                  if ( mediaPlayer.isPlaying()) {
                 	mediaPlayer.stop();
                  }
              }
              exitByBackKey();

  		      
  		      
  		      return false; 
  		  } 
  	        	        
  	        	  	        	        
  			if(keyCode==KeyEvent.KEYCODE_VOLUME_DOWN)
  		    {
  		        // Volume keys adjust the music stream, the one whose focus was requested, and show
  		        // the system volume bar; returning true consumes them.
  		        audio.adjustStreamVolume(
  		 		   		AudioManager.STREAM_MUSIC,
  		 	 		   		AudioManager.ADJUST_LOWER,
  		 	  		   		AudioManager.FLAG_SHOW_UI); 
  		        
  		        return true;
  		    }
  		  
  			if(keyCode==KeyEvent.KEYCODE_VOLUME_UP)
  		    {
  		    	audio.adjustStreamVolume(
  		   		   		AudioManager.STREAM_MUSIC,
  		 	 		   		AudioManager.ADJUST_RAISE,
  		 	  		   		AudioManager.FLAG_SHOW_UI);    		 	  
  		        
  		        return true;
  		    }
  			    

  			    
  			    
  		  // Other keys return false without calling super, so Activity's own key handling is
  		  // skipped for them.
  		  return false; 
  	    }
}
