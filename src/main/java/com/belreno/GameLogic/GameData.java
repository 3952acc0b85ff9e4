/*
 * Holds the player's item counters, high score and the shared GameSound as static fields, and
 * loads them from MyGameCanvas.saveData. The first time the isOpen flag is false it seeds the
 * store with the field defaults before loading, so initGameData must run after saveData has been
 * assigned.
 */
package com.belreno.GameLogic;

import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.kbz.Sound.GameSound;

public class GameData implements GameConstant {
	public static GameSound sound;
	
	//游戏进入数据
	public static int numRelive = 0;
	/**
	 * These initial values matter only on first run, where initFirstSave stores them; initLoad
	 * then overwrites every counter from the store.
	 */
	public static int numFast = 1;
	public static int numWudi = 1;
	public static int highScore = 0;
	
	public static boolean isOpen = false;
	

	public static void initGameData() {
		sound = new GameSound();
		sound.init(SOUND_NAME, MUSIC_NAME);
		GameMain.myMessage.isMusicEnabled();
		initData();
	}
	
	public static void initData(){
		isOpen = MyGameCanvas.saveData.getBoolean("isOpen");
		if (isOpen) {
			initLoad();
		} else {
			// Seeding first means initLoad reads back 0, 1 and 1 for relive, fast and wudi on a
			// fresh install instead of absent keys.
			initFirstSave();
			initLoad();
		}
	}
	
	public static void initLoad(){
		highScore = MyGameCanvas.saveData.getInteger("highScore");
		numRelive = MyGameCanvas.saveData.getInteger("numRelive");
		numFast = MyGameCanvas.saveData.getInteger("numFast");
		numWudi = MyGameCanvas.saveData.getInteger("numWudi");
	}
	
	public static void initFirstSave(){
		MyGameCanvas.saveData.putBoolean("isOpen", true);
		MyGameCanvas.saveData.putInteger("highScore",0);
		MyGameCanvas.saveData.putInteger("numRelive",numRelive);//复活卡数量
		MyGameCanvas.saveData.putInteger("numFast",numFast);//冲刺卡数量
		MyGameCanvas.saveData.putInteger("numWudi",numWudi);//无敌卡数量
		MyGameCanvas.saveData.flush();
	}
}
