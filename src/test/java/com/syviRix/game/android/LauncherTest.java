/*
 * Starts AndroidLauncher through the Device stub before each test, then checks the title screen by
 * tapping its buttons and reading the layers, the saved Preferences and the GameData counters.
 * setPaying decides whether purchase requests succeed, and setMusicEnabled sets the sound setting
 * read at launch. The listener collects each MediaPlayer created, and the first one is checked as
 * the title music.
 */
package com.syviRix.game.android;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.GameData;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.syviRix.game.android.device.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.cmgame.billing.api.GameInterface;

/** The title screen, run from AndroidLauncher through the device driver. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private Device device;

	@Before
	public void launch() {
		GameInterface.setPaying(false);
		GameInterface.setMusicEnabled(true);
		GameData.numRelive = 0;
		GameData.numFast = 1;
		GameData.numWudi = 1;
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		device = new Device();
	}

	private Group top() {
		return GameStage.getLayer(GameLayer.top);
	}

	/**
	 * Checks the counters both in memory and in Preferences, so a change must be applied and also
	 * saved.
	 */
	private void assertCounters(int relive, int fast, int wudi) {
		Preferences saved = MyGameCanvas.saveData;
		assertArrayEquals(new int[] { relive, fast, wudi }, new int[] { GameData.numRelive, GameData.numFast, GameData.numWudi });
		assertArrayEquals(new int[] { relive, fast, wudi }, new int[] { saved.getInteger("numRelive"),
				saved.getInteger("numFast"), saved.getInteger("numWudi") });
	}

	@Test
	public void launchSavesFirstRunAndShowsTitleWithMusic() {
		assertSame(device.activity, GameInterface.getInitializedApp());
		assertTrue(GameMain.myMessage instanceof MyAndiroMessage);
		assertTrue(MyGameCanvas.saveData.getBoolean("isOpen"));
		assertEquals(0, MyGameCanvas.saveData.getInteger("highScore", -1));
		assertCounters(0, 1, 1);
		assertEquals(1, MyGameCanvas.gameStatus);
		for (GameLayer layer : GameLayer.values()) {
			// Each layer group's z index equals its ordinal, the order in which GameStage.init
			// adds them.
			assertEquals(layer.ordinal(), GameStage.getLayer(layer).getZIndex());
		}
		assertEquals(7, GameStage.getLayer(GameLayer.ui).getChildren().size);
		assertTrue(players.get(0).isPlaying());
	}

	@Test
	public void secondLaunchReadsSavedData() {
		MyGameCanvas.saveData.putInteger("highScore", 42);
		MyGameCanvas.saveData.putInteger("numWudi", 7);
		// The flush stores values that the new Device's launch reads back. GameData.numWudi is set
		// to 1 first, so the 7 can only come from the saved data.
		MyGameCanvas.saveData.flush();
		GameData.numWudi = 1;
		new Device();
		assertEquals(42, GameData.highScore);
		assertCounters(0, 1, 7);
	}

	@Test
	public void soundFollowsTheSdkSetting() {
		GameInterface.setMusicEnabled(false);
		players.clear();
		new Device();
		assertFalse(GameData.sound.isMusicOpen || GameData.sound.isSoundOpen);
		assertFalse(players.get(0).isPlaying());
	}

	@Test
	public void soundButtonTurnsMusicAndSoundsOffAndOn() {
		// (48, 542) is the sound toggle; it switches music and sounds together and pauses or
		// resumes the title music.
		device.tap(48, 542);
		assertFalse(GameData.sound.isMusicOpen || GameData.sound.isSoundOpen);
		assertFalse(players.get(0).isPlaying());
		device.tap(48, 542);
		assertTrue(GameData.sound.isMusicOpen && GameData.sound.isSoundOpen);
		assertTrue(players.get(0).isPlaying());
	}

	@Test
	public void helpAndAboutOverlaysOpenAndClose() {
		for (int y : new int[] { 618, 692 }) {
			device.tap(48, y);
			// Help at y 618 and About at 692 each add three actors to the top layer, which held
			// one before. (451, 28) closes them.
			assertEquals(4, top().getChildren().size);
			device.tap(451, 28);
			assertEquals(1, top().getChildren().size);
		}
	}

	@Test
	public void shopBuysEachItemOnlyWhenPaid() {
		int[][] pos = { { 348, 148 }, { 348, 341 }, { 348, 544 }, { 106, 742 }, { 246, 742 }, { 381, 747 } };
		device.tap(390, 600);
		assertEquals(9, top().getChildren().size);
		// Buying the first item while paying is off changes no counter.
		device.tap(348, 148);
		assertCounters(0, 1, 1);
		GameInterface.setPaying(true);
		// Starting from 0, 1 and 1, the six purchases together add 41 relive, 43 boost and 45
		// shield.
		for (int[] p : pos) {
			device.tap(p[0], p[1]);
		}
		// items 3, 4, 5, 2, 1 and 0
		assertCounters(41, 44, 46);
		for (int item = 0; item < 6; item++) {
			assertTrue(GameMain.myMessage.isBilling(item));
		}
		device.tap(451, 28);
		assertEquals(1, top().getChildren().size);
	}

	@Test
	public void giftAsksForItem6OnTouchDown() {
		GameInterface.setPaying(true);
		// Item 6 is bought on touchDown alone at (40, 340) and adds 45 to each counter, so 0, 1, 1
		// become 45, 46, 46.
		device.touchDown(40, 340);
		assertCounters(45, 46, 46);
		assertTrue(GameMain.myMessage.isBilling(6));
		assertFalse(GameMain.myMessage.isBilling(7));
		assertFalse(GameMain.myMessage.isBilling(-1));
	}

	@Test
	public void moreGamesShowsTheSdkNotice() {
		device.tap(390, 680);
		// The toast is posted to the main looper, so the looper must be idled before the toast can
		// be read.
		ShadowLooper.idleMainLooper();
		assertEquals("More games", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backButtonAndBackKeyOpenTheExitPrompt() {
		device.tap(451, 28);
		ShadowLooper.idleMainLooper();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		// Cancel closes the prompt without finishing the activity.
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(prompt.isShowing() || device.activity.isFinishing());

		KeyEvent press = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// A repeated back press, with a repeat count of 1, is consumed but opens no new prompt;
		// only the first press opens one.
		assertTrue(device.activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent.changeTimeRepeat(press, 0, 1)));
		ShadowLooper.idleMainLooper();
		assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(device.activity.onKeyDown(KeyEvent.KEYCODE_BACK, press));
		ShadowLooper.idleMainLooper();
		assertNotSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void sendSmsIgnoresItemsOutside0To6() {
		GameInterface.setPaying(true);
		// Ids 7 and -1 change no counter and leave bDownMore false, even with paying on.
		GameMain.myMessage.sendSMS(7);
		GameMain.myMessage.sendSMS(-1);
		assertCounters(0, 1, 1);
		assertFalse(GameBilling.bDownMore);
	}
}
