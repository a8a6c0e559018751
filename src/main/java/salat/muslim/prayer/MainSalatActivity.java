/*
 * Acts as the home menu. Four buttons open learning screens, either directly (MainSalatF,
 * MainSalatS) or by putting a SalatResourcePool key in the "type" extra for SalatActivity or
 * SalatSActivity. A menu button opens InfoPage, and a sound button flips the shared NumS flag in
 * GlobalvSalat. Leaving goes through a confirmation dialog instead of finishing at once, and the
 * sound icon is redrawn in onRestart because child screens change the same flag.
 */
package salat.muslim.prayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class MainSalatActivity extends Activity implements View.OnClickListener {
	private final static String TAG = "MainSalatActivity";
	
	ImageView icon1Btn = null;
	ImageView icon2Btn = null;
	ImageView icon3Btn = null;
	ImageView icon4Btn = null;
	ImageView SoundBtn = null; 
	GlobalvSalat globalvSalat;
	ImageView MenuBtn = null; 
	private long mLastClickTime = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.salat_activity_main);
		audio= ( AudioManager ) getSystemService( AUDIO_SERVICE );
		
		// The application context must be a GlobalvSalat for this cast to work. It is assigned
		// before EtaSound so that method never reads an unset field.
		globalvSalat=(GlobalvSalat)getApplicationContext();

		icon1Btn = findViewById(R.id.SALAT);
		icon2Btn = findViewById(R.id.WODOA);
		icon3Btn = findViewById(R.id.SALATS);
		icon4Btn = findViewById(R.id.SALATM);
		icon1Btn.setOnClickListener(this);
		icon2Btn.setOnClickListener(this);
		icon3Btn.setOnClickListener(this);
		icon4Btn.setOnClickListener(this);
		
		SoundBtn=findViewById(R.id.SOUND);
		SoundBtn.setOnClickListener(this);
		MenuBtn=findViewById(R.id.MENU);
		MenuBtn.setOnClickListener(this);
		
		EtaSound();

	}

	 public void EtaSound()
	    {
	    	
	    	if(globalvSalat.getNumS()==0)
			{
				SoundBtn.setImageResource(R.drawable.sound1);
			}
			// NumS cannot hold both values, so at most one branch runs; any other value leaves the
			// icon unchanged.
			if(globalvSalat.getNumS()==1)
			{
				SoundBtn.setImageResource(R.drawable.sound2);
			}
	    }
	 @Override
		public void onRestart()
		{
			super.onRestart();

	    	// Child screens may have toggled NumS while this one was stopped, so the icon is
	    	// redrawn from the shared flag.
	    	EtaSound();	
		}
    public void exitByBackKey() {
		// The positive button finishes the activity. The negative button opens the app's store
		// listing instead and leaves the activity running.
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);

		alertbox.setTitle(getString(R.string.app_name));
		alertbox.setIcon(R.drawable.ic_launcher); 
		alertbox.setMessage("\u064a\u0631\u062c\u0649 \u0625\u0636\u0627\u0641\u0629 \u062a\u0639\u0644\u064a\u0642\u0643 \u0644\u0644\u062a\u0637\u0628\u064a\u0642");

		alertbox.setPositiveButton("\u062e\u0631\u0648\u062c", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		
alertbox.setNegativeButton("\u0623\u0636\u0641 \u062a\u0639\u0644\u064a\u0642\u0643", new DialogInterface.OnClickListener() {
     
    public void onClick(DialogInterface dialog, int which) {

	// Using getPackageName keeps the link pointing at whatever package this build is installed as.
	String pkName =getPackageName();
    try {
             startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + pkName)));
    } catch (ActivityNotFoundException  anfe) {
             startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + pkName)));
    }
    }
});
		alertbox.show();
	}

    private AudioManager audio;
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		
			// There is no finish here; the activity closes only if the dialog's exit button is
			// chosen.
			exitByBackKey();

		}
		

		switch ( keyCode ) {
		 
		 case KeyEvent.KEYCODE_VOLUME_UP :
			 audio.adjustStreamVolume( AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI );
			 
		 return true;
		 
		 case KeyEvent.KEYCODE_VOLUME_DOWN :
			 audio.adjustStreamVolume( AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI );
		
		 return true;
		}
		
		return false;
		
	
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tawmain, menu);
		return true;
	}
	@Override
	public void onClick(View v) {
		// Ignore repeated clicks within one second
        if(SystemClock.elapsedRealtime() - mLastClickTime < 1000)
        	return;
        // Only accepted clicks move the timestamp. For example, with clicks at 5000, 5600 and 6100
        // ms elapsed, 5600 is dropped (600 < 1000) and 6100 is accepted because it is measured
        // from 5000.
        mLastClickTime = SystemClock.elapsedRealtime();
	
	

		switch (v.getId()) {
		
		case R.id.SALAT:
			Intent intent1 = new Intent(this, MainSalatF.class);
			startActivity(intent1);
			break;
			
		case R.id.WODOA:
		
			Intent intent30 = new Intent(this, SalatActivity.class);
			intent30.putExtra("type", SalatResourcePool.WODOA);
			startActivity(intent30);

		break;
		
		case R.id.SALATS:
			Intent intent3 = new Intent(this, MainSalatS.class);
			startActivity(intent3);
			break;
			
		case R.id.SALATM:
		
			Intent intent4 = new Intent(this, SalatSActivity.class);
			intent4.putExtra("type", SalatResourcePool.SALATM);
			startActivity(intent4);

		break;	
		
		case R.id.SOUND:

			if(globalvSalat.getNumS()==0)
			{
			    SoundBtn.setImageResource(R.drawable.sound2);
			    // The icon and the flag change together, so other screens draw the same state when
			    // their EtaSound runs.
			    globalvSalat.setNumS(1);
			}
			
			else if(globalvSalat.getNumS()==1)
			{
				SoundBtn.setImageResource(R.drawable.sound1);
				globalvSalat.setNumS(0);
			}
			break;
			
		case R.id.MENU:
			Intent intent6 = new Intent(this, InfoPage.class);
			startActivity(intent6);
			break;

		
		}
}
	@Override
	public void onBackPressed () {
		// No super call: it would finish at once, before the dialog's exit button is chosen.
				exitByBackKey();

		
	}
}
