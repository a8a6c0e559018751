/*
 * Shows a splash layout while an intro sound plays, then after a fixed delay opens
 * MainSalatActivity and finishes itself. The delay does not depend on the sound: the runnable
 * posted in onCreate fires after SPLASH_TIME_OUT milliseconds whether or not the intro has ended,
 * and onDestroy removes it if the activity goes away first. Volume keys adjust the music stream
 * meanwhile.
 */
package salat.muslim.prayer;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;

public class SalatSplashActivity extends Activity {
	/**
	 * Delay in milliseconds: 3500 gives 3.5 seconds before the home screen opens.
	 */
	private static int SPLASH_TIME_OUT = 3500;
	MediaPlayer player;
	private AudioManager audio;
	private Handler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.salat_activity_splash);
		  audio = (AudioManager) getSystemService(MainSalatActivity.AUDIO_SERVICE);
		  player=MediaPlayer.create(this, R.raw.into_00);
		  player.start();
		  // Released once the intro has played to its end.
		  player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			  public void onCompletion(MediaPlayer mp) {
				  mp.release();
			  }
		  });
		  // Kept in a field so that onDestroy can remove the pending runnable.
		  handler = new Handler();
		  handler.postDelayed(new Runnable() {
             
	            @Override
	            public void run() {
	                Intent i = new Intent(SalatSplashActivity.this, MainSalatActivity.class);
	                startActivity(i);
	 
	                // close this activity
	                finish();
	            }
	        }, SPLASH_TIME_OUT);
	}//onCreate

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A splash recreated on rotation posts its own start of home; this one's must not run too.
		handler.removeCallbacksAndMessages(null);
	}
	
	
	//Handle the volume keys
	@Override 
	   	public boolean onKeyDown(int keyCode, KeyEvent event) { 
			
		               		  
		           	        	  
	                       
	     			if(keyCode==KeyEvent.KEYCODE_VOLUME_DOWN)
	     		    {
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
	     			    

	     			    
	     			    
	     		  // Other keys return false without calling super, so they skip Activity's own
	     		  // onKeyDown.
	     		  return false; 
	     	    }

}
