/*
 * Lists five lessons from the salat_learn layout; each button opens SalatSActivity with a
 * SalatResourcePool key from SALATS1 to SALATS5 in the "type" extra. onClick records the choice as
 * 1 to 5 in GoToAdkar, then goToActiveAdkar builds the intent from it, so the field must be set
 * first. The back button and the back key finish the screen, the sound button flips the shared
 * NumS flag of GlobalvSalat, and the volume keys adjust the music stream.
 */
package salat.muslim.prayer;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class MainSalatS extends Activity implements View.OnClickListener{
	ImageView salat51Btn = null;
	ImageView salat52Btn = null;
	ImageView salat53Btn = null;
	ImageView salat54Btn = null;
	ImageView salat55Btn = null;
	ImageView backbutton = null;
	
	private int GoToAdkar;
	GlobalvSalat globalvSalat;
	private long mLastClickTime = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must precede setContentView, because a window feature cannot be requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.salat_learn);
		
		// The cast works only if the app's Application class is GlobalvSalat. It must be assigned
		// before EtaSound runs at the end of onCreate.
		globalvSalat=(GlobalvSalat)getApplicationContext();

		audio= ( AudioManager ) getSystemService( AUDIO_SERVICE );
		
		salat51Btn = findViewById(R.id.SALATs1);
		salat52Btn = findViewById(R.id.SALATs2);
		salat53Btn = findViewById(R.id.SALATs3);
		salat54Btn = findViewById(R.id.SALATs4);
		salat55Btn = findViewById(R.id.SALATs5);
		backbutton = findViewById(R.id.BACK);
		salat51Btn.setOnClickListener(this);
		salat52Btn.setOnClickListener(this);
		salat53Btn.setOnClickListener(this);
		salat54Btn.setOnClickListener(this);
		salat55Btn.setOnClickListener(this);
		backbutton.setOnClickListener(this);
		SoundBtn=findViewById(R.id.SOUND);
		SoundBtn.setOnClickListener(this);
		
		EtaSound();

	}
	
public void goToActiveAdkar()
{
	// Maps 1 to 5 onto SALATS1 to SALATS5. For example, clicking SALATs4 sets 4 and opens
	// SalatSActivity with SALATS4. With 0 (the default) or any other value no branch matches and
	// nothing starts.
	if (GoToAdkar == 1)
 	{
 		 Intent intent = new Intent(this, SalatSActivity.class);
 		 intent.putExtra("type", SalatResourcePool.SALATS1);
 		 startActivity(intent);
 	}
	
	else if (GoToAdkar == 2)
 	{
 		 Intent intent = new Intent(this, SalatSActivity.class);
 		 intent.putExtra("type", SalatResourcePool.SALATS2);
 		 startActivity(intent);
 	}
	
	else if (GoToAdkar == 3)
 	{
 		 Intent intent = new Intent(this, SalatSActivity.class);
 		 intent.putExtra("type", SalatResourcePool.SALATS3);
 		 startActivity(intent);
 	}
	
	else if (GoToAdkar == 4)
 	{
 		 Intent intent = new Intent(this, SalatSActivity.class);
 		 intent.putExtra("type", SalatResourcePool.SALATS4);
 		 startActivity(intent);
 	}
	
	else if (GoToAdkar == 5)
 	{
 		 Intent intent = new Intent(this, SalatSActivity.class);
 		 intent.putExtra("type", SalatResourcePool.SALATS5);
 		 startActivity(intent);
 	}
}



 public void EtaSound()
    {
    	
    	if(globalvSalat.getNumS()==0)
		{
			SoundBtn.setImageResource(R.drawable.sound1);
		}
		// A NumS other than 0 or 1 matches neither branch and leaves whatever icon the layout set.
		if(globalvSalat.getNumS()==1)
		{
			SoundBtn.setImageResource(R.drawable.sound2);
		}
    }
 
 @Override
	public void onRestart()
	{
		super.onRestart();

    	// Another screen may have flipped NumS while this one was stopped, so the icon is redrawn
    	// on return.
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
			 
		 // Returning true consumes the key, so the default handler does not also change the
		 // volume.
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
        // The window counts from the last accepted click. For example, if the last accepted click
        // was at 2000 ms, a click at 2999 is dropped (999 < 1000) and one at 3000 is accepted.
        mLastClickTime = SystemClock.elapsedRealtime();
	

		switch (v.getId()) {
		
		case R.id.SALATs1:
			GoToAdkar = 1;
			goToActiveAdkar();
			
			break;
			
		case R.id.SALATs2:
			GoToAdkar = 2;
			goToActiveAdkar();
			
			break;
			
		case R.id.SALATs3:
			GoToAdkar = 3;
			goToActiveAdkar();
			
			break;
		
		case R.id.SALATs4:
			GoToAdkar = 4;
			goToActiveAdkar();
			
			break;
			
		case R.id.SALATs5:
			GoToAdkar = 5;
			goToActiveAdkar();
			
			break;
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
