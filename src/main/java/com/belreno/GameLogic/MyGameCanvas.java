/*
 * Top-level screen running a state machine on the static gameStatus: -2 loads game data then moves
 * to 1, 1 is the opening menu (GameOpen) and 2 is play (GameEngine). init creates both screens,
 * opens the preferences store and enters -2; each frame run calls paint, which increments gameTime
 * and forwards to the active screen's run. setST records the previous state, then stateDispose
 * tears it down before stateInit sets up the new one, with enter and leave animations built
 * through GameAction. Static fields expose the instance, the states and saveData to the other
 * classes.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.tools.Tools;

public class MyGameCanvas extends GameScreen implements GameConstant {
	private GameOpen openST;
	private GameEngine playST;
	public static MyGameCanvas myGameCanvas;
	protected Group curStateGroup;
	
	//存档数据
	public static Preferences saveData;
	
	/**
	 * 999 means no state yet; setST checks for it so the first transition leaves gameLastStatus at
	 * -1.
	 */
	public static int gameStatus = 999;
	public static int gameLastStatus = -1;
	public static int gameTime=0;
	
	public MyGameCanvas() {
		myGameCanvas = this;
	}
	
	//设置游戏状态
	public void setST(int status) {
		// Trace: init's setST(-2) keeps gameLastStatus -1; the nested setST(1) from stateInit
		// records -2 as last, and stateDispose has no case for -2.
		if (gameStatus != 999) {
			gameLastStatus = gameStatus;
		}
		gameStatus = status;
		stateChange();
	}
	
	//切换游戏状态
	public void stateChange() {
		stateDispose();
		stateInit();
	}
	
	//初始化当前状态
	public void stateInit() {
		switch (gameStatus) {
		case -2:
			// Recursive: the inner setST(1) disposes state -2 (no case) and initialises the
			// opening screen before this call returns.
			GameData.initGameData();
			setST(1);
			break;
		case 1:
			openST.init();
			break;
		case 2:
			playST.init();
			openScreenEff(playST.curStateGroup);
			break;
		}
	}
	
	//销毁上个状态的数据
	public void stateDispose() {
		switch (gameLastStatus) {
		case 1:
			// Either null prints a message and skips the leave animation instead of passing null
			// to closeScreenEff.
			if (openST == null) {
				System.out.println("openST ==null");
				break;
			} else if (openST.curStateGroup == null) {
				System.out.println("curStaGroup == null");
				break;
			}
			closeScreenEff(openST.curStateGroup);
			break;
		case 2:
			playST.dispose();
			break;
		}
	}
	
	ActorNum fpsActorNum;
	public void addFpsNumber() {
		fpsActorNum = new ActorNum(NUMBER_STYLE_0, 0, 0, 0, 100, GameLayer.top);
		fpsActorNum.setNum(GameStage.getFPS());
		GameStage.addActorByLayIndex(fpsActorNum, 100, GameLayer.top);
	}
	int index;
	public void paint() {
		gameTime++;
		switch (MyGameCanvas.gameStatus) {
		case 1:
			openST.run();
			break;
		case 2:
			playST.run();
			break;
		}
	}
	public void closeScreenEff(final Group group) {
		// Pivot at (240,400) so the spin and shrink turn and scale about that point.
		group.setOrigin(240, 400);
		GameAction.clean();
		GameAction.alpha(0, 0.5f);
		GameAction.rotateBy(360, 0.5f);
		GameAction.scaleTo(0, 0, 0.5f);
		Action isEndAction = Actions.run(new Runnable()
		{
			public void run()
			{
				
				group.clear();
			}
			
		});
		GameAction.addAction(isEndAction);
		// Indices follow queue order: 0 fade, 1 spin, 2 shrink (each 0.5s), then 3 the runnable
		// that clears the group's children.
		GameAction.setAction(new int[]
		{ 0,1,2,}, false);
		GameAction.setAction(new int[]
		{ 3 }, false);
		GameAction.startAction(group, true, 1);
	}

	public void openScreenEff(final Group group) {

		group.setOrigin(240, 400);
		GameAction.clean();
		// Queue order: 0 and 1 snap to invisible and zero scale, 2 to 4 fade in, grow and spin
		// over 0.5s, 5 the runnable that removes the group from the bottom layer.
		GameAction.alpha(0);
		GameAction.scaleTo(0, 0, 0);
		GameAction.alpha(1, 0.5f);
		GameAction.scaleTo(1, 1, 0.5f);
		GameAction.rotateBy(360, 0.5f);
		Action isEndAction = Actions.run(new Runnable()
		{
			public void run()
			{
				System.out.println("111111111");
				GameStage.removeActor(GameLayer.bottom, group);
			}

		});
		GameAction.addAction(isEndAction);
		GameAction.setAction(new int[]
		{ 0,
		1, }, false);
		GameAction.setAction(new int[]
		{ 2, 3, 4, }, false);
		GameAction.setAction(new int[]
		{ 5}, true);// 创建动画
		GameAction.startAction(group, true, 1);// 开始动画

	}
	
	// addActor removes each actor from its layer, so iterate over a copy
	public void addAllActor(Group group) {
		SnapshotArray<Actor> actorArray;
		actorArray = GameStage.getLayer(GameLayer.bottom).getChildren();
		for (Actor actor : actorArray.toArray(Actor.class)) {
			group.addActor(actor);
		}
		actorArray = GameStage.getLayer(GameLayer.map).getChildren();
		for (Actor actor : actorArray.toArray(Actor.class)) {
			group.addActor(actor);
		}
		actorArray = GameStage.getLayer(GameLayer.sprite).getChildren();
		for (Actor actor : actorArray.toArray(Actor.class)) {
			group.addActor(actor);
		}
		actorArray = GameStage.getLayer(GameLayer.ui).getChildren();
		for (Actor actor : actorArray.toArray(Actor.class)) {
			group.addActor(actor);
		}
		actorArray = GameStage.getLayer(GameLayer.top).getChildren();
		for (Actor actor : actorArray.toArray(Actor.class)) {
			group.addActor(actor);
		}
	}

	@Override
	public void init() {
		Tools.initTools(true);
		openST = new GameOpen();
		playST = new GameEngine();

		saveData = Gdx.app.getPreferences("crossRoad2Data");
		// Must come after saveData is assigned, because state -2 runs GameData.initGameData, which
		// reads from it.
		setST(-2);
	}

	@Override
	public void run() {
		paint();
	}

	@Override
	public void dispose() {
		
	}
}
