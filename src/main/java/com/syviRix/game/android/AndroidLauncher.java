/*
 * Android entry activity that starts the game and routes the back key to the billing library's
 * exit dialog. onCreate sets the static instance, starts billing, then installs the Android
 * message bridge into GameMain.
 */
package com.syviRix.game.android;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.belreno.GameEntry.GameMain;

public class AndroidLauncher extends AndroidApplication {
	public static MyAndiroMessage myAndiroMessage;
	public static AndroidLauncher me;
	Handler myhandler = new Handler();
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first because billing and message code reach the activity through this static field.
		me=this;
		GameBilling.initBilling(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new GameMain(), config);
		initSms();
	}
	
	 @Override
	 	public boolean onKeyDown(int keyCode, KeyEvent event) {
	 		boolean _flag = true;
	 			// Only the first press of Back opens the exit dialog and is consumed by returning
	 			// true; other keys go to the superclass.
	 			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
	 				dialog();
	 	
	 		} else {
	 			_flag = super.onKeyDown(keyCode, event);
	 		}
	 		return _flag;
	
	 	}
	 	
	 	
	 	public void dialog() {
	
	 		// Posted to a handler so exit() runs on the main thread.
	 		myhandler.post(new Runnable() {
	 			@Override
	 			public void run() {
	 				GameMain.myMessage.exit();
	
	 			}
	 		});
	
	 	}
	 	
	 	@Override
	 		public void onResume() {
	 			super.onResume();
	
	 		}
	 	@Override
	 		public void onPause() {
	 			super.onPause();
	
	 		}
	 	
	 	
	 	public static void initSms(){
	 		myAndiroMessage=new MyAndiroMessage();
	    	GameMain.myMessage=myAndiroMessage;
	 		
	 	}
}
