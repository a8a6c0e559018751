/*
 * Shows an info layout with a back button and a sound toggle whose state lives in the shared NumS
 * flag of GlobalvSalat. onCreate binds the views and draws the icon from the flag. onRestart
 * redraws it, since another screen may have flipped the flag in the meantime, and a click flips it
 * between 0 and 1. Volume keys are routed to the music stream instead of the default handling.
 */
package salat.muslim.prayer;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class InfoPage extends Activity implements View.OnClickListener {
    ImageView backbutton = null; 

    
    GlobalvSalat globalvSalat;
	private long mLastClickTime = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because a window feature cannot be requested once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.salat_info_txt);
        
		// The cast works only when the app's Application class is GlobalvSalat. It must be
		// assigned before EtaSound reads the flag.
		globalvSalat=(GlobalvSalat)getApplicationContext();

		audio= ( AudioManager ) getSystemService( AUDIO_SERVICE );
		
		backbutton = findViewById(R.id.BACK);
		backbutton.setOnClickListener(this);
		
		SoundBtn=findViewById(R.id.SOUND);
		SoundBtn.setOnClickListener(this);

		EtaSound();

	}
	
	 public void EtaSound()
	    {
	    	
	    	// A NumS other than 0 or 1 matches neither branch and leaves the icon as the layout
	    	// drew it.
	    	if(globalvSalat.getNumS()==0)
			{
				SoundBtn.setImageResource(R.drawable.sound1);
			}
			if(globalvSalat.getNumS()==1)
			{
				SoundBtn.setImageResource(R.drawable.sound2);
			}
	    }
	 
	 @Override
		public void onRestart()
		{
			super.onRestart();

	    	EtaSound();	
		}
	 
    public void exitByBackKey() {
		finish();
	}
    
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		
			exitByBackKey();

		}

		switch ( keyCode ) {
		 
		 case KeyEvent.KEYCODE_VOLUME_UP :
			 audio.adjustStreamVolume( AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI );
			 
		 // Returning true consumes the key, so the system does not adjust the volume a second
		 // time.
		 return true;
		 
		 case KeyEvent.KEYCODE_VOLUME_DOWN :
			 audio.adjustStreamVolume( AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI );
		
		 return true;
		}
		return false;
	}
    
	ImageView SoundBtn = null; 
	private AudioManager audio;
	
	@Override
	public void onClick(View v) {
		// Ignore repeated clicks within one second
        if(SystemClock.elapsedRealtime() - mLastClickTime < 1000)
        	return;
        mLastClickTime = SystemClock.elapsedRealtime();

		switch (v.getId()) {
		
		case R.id.BACK:
			exitByBackKey();
			break;
			
		case R.id.SOUND:

			if(globalvSalat.getNumS()==0)
			{
			    SoundBtn.setImageResource(R.drawable.sound2);
			    globalvSalat.setNumS(1);
			}
			
			else if(globalvSalat.getNumS()==1)
			{
				SoundBtn.setImageResource(R.drawable.sound1);
				globalvSalat.setNumS(0);
			}
			break;
			
			
			}
}
	@Override
	public void onBackPressed () {
		super.onBackPressed();
		
				exitByBackKey();

		
	}
}
