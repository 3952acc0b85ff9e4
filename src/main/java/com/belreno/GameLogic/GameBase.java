/*
 * Applies rewards for gift ids 0 to 6 to the item counters in GameData and saves them, and reacts
 * when a gift is not granted. success adds to numRelive, numFast and numWudi by id, and for id 0
 * in play state (gameStatus 2) it also rebuilds the engine's revive UI and shows the mid menu. It
 * then writes all three counters to MyGameCanvas.saveData and flushes. failed, also only in state
 * 2, shows groupRelive, removes the mid-menu actors and flips the engine's relive and stop flags.
 * setGroupAction gives a group a pop-in scale animation.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameStage;
import com.kbz.Actors.GameAction;

public class GameBase implements GameConstant {
	public static final int gift_复活 = 0;
	public static final int gift_冲刺 = 1;
	public static final int gift_无敌 = 2;
	public static final int gift_小礼包 = 3;
	public static final int gift_大礼包 = 4;
	public static final int gift_大大礼包 = 5;
	public static final int gift_豪华大礼包 = 6;

	/**
	 * Starts the group at 20% scale, then queues a grow to 1.1 over 0.1s and a settle back to 1
	 * over 0.05s; clean is called first so the static GameAction queue only holds these two steps
	 * when startAction runs.
	 */
	public static void setGroupAction(Group group) {
		group.setScale(0.2f);
		GameAction.clean();
		GameAction.scaleTo(1.1f, 1.1f, 0.1f);
		GameAction.scaleTo(1, 1, 0.05f);
		GameAction.startAction(group, true, 1);
	}

	public static void success(int giftId) {
		switch (giftId) {
		case gift_复活:
			GameData.numRelive++;
			// Only in the play state: the old revive group is removed and rebuilt by initFuhuo,
			// the game is held with isStopAll and the mid menu is shown; outside play only the
			// counter changes.
			if (MyGameCanvas.gameStatus == 2) {
				GameStage.removeActor(GameEngine.engine.groupRelive);
				GameEngine.engine.initFuhuo();
				GameEngine.engine.isStopAll = true;
				GameEngine.engine.groupMidMenu.setVisible(true);
			}
			break;
		case gift_冲刺:
			GameData.numFast += 3;
			break;
		case gift_无敌:
			GameData.numWudi += 5;
			break;
		case gift_小礼包:
			GameData.numRelive += 5;
			GameData.numFast += 5;
			GameData.numWudi += 5;
			break;
		case gift_大礼包:
			GameData.numRelive += 15;
			GameData.numFast += 15;
			GameData.numWudi += 15;
			break;
		case gift_大大礼包:
			GameData.numRelive += 20;
			GameData.numFast += 20;
			GameData.numWudi += 20;
			break;
		case gift_豪华大礼包:
			GameData.numRelive += 45;
			GameData.numFast += 45;
			GameData.numWudi += 45;
			break;
		}
		// All three counters are written for every id, including one that matched no case, so the
		// stored values mirror GameData after each call.
		MyGameCanvas.saveData.putInteger("numRelive", GameData.numRelive);
		MyGameCanvas.saveData.putInteger("numFast", GameData.numFast);
		MyGameCanvas.saveData.putInteger("numWudi", GameData.numWudi);
		MyGameCanvas.saveData.flush();
	}

	public static void failed() {
		// Outside the play state this does nothing.
		if (MyGameCanvas.gameStatus == 2) {
			GameEngine.engine.groupRelive.setVisible(true);
			GameStage.removeActor(GameEngine.engine.baseMid);
			GameStage.removeActor(GameEngine.engine.groupMidMenu);
			GameEngine.engine.isRelive = true;
			GameEngine.engine.isStopAll = false;
		}
	}

}
