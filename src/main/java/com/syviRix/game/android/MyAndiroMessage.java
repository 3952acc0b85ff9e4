/*
 * Android implementation of the game's MyMessage interface, backed by the cmgame billing API. It
 * forwards purchase requests to GameBilling, checks purchase state with bounds checks, mirrors the
 * library's music setting into the game's sound flags, and shows the library's exit dialog.
 */
package com.syviRix.game.android;

import cn.cmgame.billing.api.GameInterface;

import com.belreno.GameLogic.GameData;
import com.belreno.MyMessage.MyMessage;

public class MyAndiroMessage implements MyMessage {

	@Override
	public void smsInit() {
		me=this;
		
	}
	public void startSendSmsPauseGame(){
		
	}
	public void endSendSmsResumeGame(){
		
	}
	@Override
	public void toMore() {
		GameInterface.viewMoreGames(AndroidLauncher.me);
	}
	@Override
	public void addSmsDialog(int type,boolean isRepeated,boolean useSms) {
		AndroidLauncher.me.handler.post(new Runnable() {
			@Override
			public void run() {

			}
		});
		
	}
	@Override
	public boolean isBilling(int index){
		// Indexes outside Billing report false instead of throwing.
		if (index < 0 || index >= GameBilling.Billing.length) {
			return false;
		}
		return GameBilling.isBilling(index);
	}
	public void saveSMS(){
		
	}
	@Override
	public boolean isMusicEnabled(){
		// Music and sound flags both follow the library's single music setting.
		if(GameInterface.isMusicEnabled()){
			GameData.sound.setMusicOpen(true);
			GameData.sound.setSoundOpen(true);
			return true;
		}
		GameData.sound.setMusicOpen(false);
		GameData.sound.setSoundOpen(false);
		return false;
	}
	@Override
	public void exit(){
		GameInterface.exit(AndroidLauncher.me, new GameInterface.GameExitCallback() {  
            public void onConfirmExit() {//用户选择退出  
            	// Confirming ends the process outright.
            	System.exit(0);
            }   
            public void onCancelExit() {  
            	//什么都不用干
            }  
          });
	}
	@Override
	public  void sendSMS(int index){
		// Only indexes 0..6, matching the Billing codes, start a purchase; others are ignored.
		switch (index) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			GameBilling.setBilling(index, true, true);
			break;
		default:
			break;
		}
	}
	
	public static MyAndiroMessage me;
	
}
