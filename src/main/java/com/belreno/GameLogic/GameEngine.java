/*
 * Runs one round of a vertical crossing game in which the role moves up across stacked roads while
 * cars drive along their lanes. Each frame run() advances effects and the crash-to-relive delay,
 * and unless paused or stopped it spawns roads and cars, scrolls the world while up is held and
 * tests the role against every car. Roads sit in roadVec ordered from lowest on screen to highest,
 * and each Car names its road by index (roadID) and its lane (chooseFloor), so removing a road
 * must renumber the cars. isStopAll (pause menu, no relives left) freezes everything except
 * effects and the relive delay, while isStop (crash, game over) freezes the world but lets the
 * relive countdown run. init() must run before run(), since it builds the actors that the loop and
 * the touch handlers use.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.GameEffect.GameEffect;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameSprites.Car;
import com.belreno.GameSprites.Road;
import com.belreno.map.GameMap;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;

import java.util.Random;
import java.util.Vector;

public class GameEngine extends GameScreen implements GameConstant{
	
	/**
	 * Set by the constructor so other classes can reach the running instance; the most recently
	 * constructed engine wins.
	 */
	public static GameEngine engine;
	public static boolean isMidMenu=false;
	public GameMap map=new GameMap();
	public Vector<Road> roadVec=new Vector<Road>();
	public Vector<Car> carVec=new Vector<Car>();
	Road roadSp;
	Car carSp;
	int oneCarCount;
	int index;
	Random rand=new Random();
	/**
	 * Pixel height of a road for each type 0..2; the type is also the lane count minus one (see
	 * tempPos).
	 */
	int[] lengthRoad={65,112,161};
	ActorImage role;
	ActorImage base,baseImg1,baseImg2;
	Group groupBase;
	ActorImage fastP,wudiP;
	
	ActorImage up,buttonMid;
	ActorImage fastImg,wudiImg,boardMid,continueImg,stopImg;
	ActorNum numFast,numWudi;
	public static boolean isTouched=false;
	/**
	 * Vertical offset of each lane's center inside a road, indexed [road type][lane]; type 0 has
	 * one lane, type 2 has three.
	 */
	int[][] tempPos={{32},{32,83},{32,80,132}};
	
	int runLength;
	int wudiCount;
	/**
	 * Pixels per frame that the world or role moves while advancing: 10 normally, 50 in fast mode
	 * and 20 with the invincibility item.
	 */
	int theSpeed;
	public boolean isWudi;
	public boolean isFast;
	int carCount;
	/**
	 * Frames between car spawns; it starts at 6 and drops by one every 30 points, down to 2.
	 */
	int carMoveTime;
	boolean isUp,isStop,isLeft,isRight;
	boolean isFirstAchieve;
	/**
	 * Raised on each new road and lowered on each removed one, so it stays one ahead of roadVec's
	 * size and road spacing alone limits creation.
	 */
	int theRoadNum;
	GameEffect geffect;
	Vector<GameEffect> effectVec=new Vector<GameEffect>();
	
	Group groupMidMenu,groupRelive;
	boolean isStartRelive=false;
	boolean isRelive=false;
	ActorImage reliveBoard,buttonRelive,numRemain;
	/**
	 * Countdown images indexed by remainCount, shown from 4 down to 0 in the relive panel.
	 */
	int[] remainNumID={IMG_FUHUO1,IMG_FUHUO2,IMG_FUHUO3,IMG_FUHUO4,IMG_FUHUO5};
	int remainCount=4;
	int startReliveCount,reliveCount;
	ActorNum numRelive,numScore;
	
	int score;
	ActorImage overBoard;
	ActorNum numHighScore,nowScore;
	boolean isOver=false;
	ActorImage baseMid;
	
	boolean isStopAll;
	
	public GameEngine() {
		engine=this;
	}
	public void dispose() {
	}
	public void init() {
		runLength=0;
		isFirstAchieve=false;
		theRoadNum=1;
		carCount=0;
		isStopAll=false;
		isStop=false;
		isRelive=false;
		carMoveTime=6;
		theSpeed=10;
		isOver=false;
		isStartRelive=false;
		oneCarCount=0;
		
		initBase();
		initRole();
		initJianTou();
		
		initOther();
	}
	
	
	/**
	 * Called once per frame. moveEffect and runStartRelive run even while isStopAll is set, so
	 * effects finish and the relive delay still elapses.
	 */
	public void run() {
		moveEffect();
		runStartRelive();
		// After game over, any touch clears the stage and all three lists and switches to screen
		// state 1, so the next round does not start with actors from a cleared stage.
		if(isOver){
			if(Gdx.input.isTouched()){
				GameStage.clearAllLayers();
				roadVec.removeAllElements();
				effectVec.removeAllElements();
				carVec.removeAllElements();
				MyGameCanvas.myGameCanvas.setST(1);
			}
		}
		if(!isStopAll){
			runRelive();
			// While crashed, the pause and item buttons take no touches and nothing in the world
			// moves until a relive or game over.
			if(isStop){
				buttonMid.setTouchable(Touchable.disabled);
				fastImg.setTouchable(Touchable.disabled);
				wudiImg.setTouchable(Touchable.disabled);
			}else{
				buttonMid.setTouchable(Touchable.enabled);
				fastImg.setTouchable(Touchable.enabled);
				wudiImg.setTouchable(Touchable.enabled);
				// Roads are created before cars, and the first road is always added when the list
				// is empty, so runCreateCar never draws a road index from an empty list.
				runCreateRoad();
				runCreateCar();
				runMap();
				checkTouch();
				System.err.println("------carVec:"+carVec.size());
				System.err.println("------roadVec:"+roadVec.size());
				System.err.println("------effectVec:"+effectVec.size());
			}
		}
	}
	public void initOther(){
		score=0;
		numScore=new ActorNum(NUMBER_STYLE_0, score, 240, 5, 1000, GameLayer.top);
		
		// Pause button: releasing it sets isStopAll, which freezes run() apart from effects, and
		// builds the pause menu.
		buttonMid=new ActorImage(IMG_ZANTING);
		buttonMid.setCenterPosition(450, 30);
		GameStage.addActorToTopLayer(buttonMid);
		buttonMid.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				buttonMid.setColor(Color.GRAY);
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				buttonMid.setColor(1, 1, 1, 1);
				isStopAll=true;
				initMidMenu();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		initItems();
	}
	
	
	/**
	 * Walks backwards so that removing an element does not skip the next one; an effect leaves
	 * both the list and the stage once its curStatus equals 19.
	 */
	public void moveEffect(){
		int size=effectVec.size();
		for(int i=size-1;i>=0;i--){
			GameEffect effect=effectVec.elementAt(i);
			effect.move();
			if(effect.curStatus==19){
				effectVec.removeElementAt(i);
				GameStage.removeActor(effect);
			}
		}
	}
	
	/**
	 * Two grass images stacked 800 pixels apart; runRole shifts the group down and wraps it to 0
	 * at 800, so the upper image takes the lower one's place and the background seems endless.
	 */
	public void initBase(){
		groupBase=new Group();
		groupBase.setPosition(0, 0);
		GameStage.addActorToMyStage(GameLayer.bottom, groupBase);
		baseImg1=new ActorImage(IMG_CAODI);
		baseImg2=new ActorImage(IMG_CAODI);
		baseImg1.setPosition(0, 0);
		baseImg2.setPosition(0, -800);
		groupBase.addActor(baseImg1);
		groupBase.addActor(baseImg2);
	}
	
	public void initRole(){
		// The role starts horizontally centered; fastP and wudiP are hidden until their mode
		// starts, and runRole keeps them on the role each frame.
		role=new ActorImage(IMG_RENWU);
		role.setCenterPosition(480/2, 500-role.getHeight()/2);
		GameStage.addActorToMyStage(GameLayer.sprite, role);
		
		fastP=new ActorImage(IMG_CHONGCIXIAOGUO);
		GameStage.addActorToMyStage(GameLayer.sprite, fastP);
		fastP.setCenterPosition(role.getCenterX(), role.getY()+fastP.getHeight()/2);
		fastP.setVisible(false);
		
		wudiP=new ActorImage(IMG_HUDUNTEXIAO);
		GameStage.addActorToMyStage(GameLayer.sprite, wudiP);
		wudiP.setOrigin(wudiP.getWidth()/2, wudiP.getHeight()/2);
		wudiP.setCenterPosition(role.getCenterX(), role.getCenterY());
		wudiP.setScale(0.28f);
		wudiP.setVisible(false);
		
	}
	/**
	 * isUp stays true from touch down to touch up on the arrow, and runRole advances only while it
	 * is set.
	 */
	public void initJianTou(){
		isUp=false;isLeft=false;isRight=false;
		up=new ActorImage(IMG_SHANG);
		up.setCenterPosition(480/2, 700);
		up.setOrigin(up.getWidth()/2, up.getHeight()/2);
		up.setScale(1.5f);
		GameStage.addActorToUiLayer(up);
		up.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				up.setColor(Color.GRAY);
				GameData.sound.playSound(SOUND_ANNIU);
				isUp=true;
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				up.setColor(1,1,1,1);
				isUp=false;
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	
	public void runMap() {
		runRole();
		
	}
	public void runRole(){
		// Fast mode forces advance. At runLength 2 it starts a looping shake on the fast sprite,
		// and after 90 frames it ends and grants a shield at wudiCount 120; checkTouch ends
		// shields at 150, so this one lasts 30 frames.
		if(isFast){
			isUp=true;
			runLength++;
			fastP.setVisible(true);
			if(runLength==2){
				fastP.setCenterPosition(role.getCenterX()-5, role.getY()+fastP.getHeight()/2);
				GameAction.clean();
				GameAction.moveBy(5, 0, 0.1f);
				GameAction.moveBy(-5, 0, 0.1f);
				GameAction.startAction(fastP,true,20);
			}
			
			if(runLength>=90){
				fastP.clearActions();
				isFast=false;
				theSpeed=10;
				isUp=false;
				runLength=0;
				fastP.setVisible(false);
				
				//无敌时间
				wudiCount=120;
				GameAction.clean();
				GameAction.alpha(0.2f, 0.2f);
				GameAction.alpha(1, 0.2f);
				GameAction.startAction(wudiP, true, 2);
				isWudi=true;
			}
		}
		if(isUp){
			// Until the role's center first reaches y 400 the role climbs the screen itself; after
			// that it stays put and the roads, cars, effects and grass move down by theSpeed.
			if(isFirstAchieve){
				groupBase.setY(groupBase.getY()+theSpeed);
				
				// Only the first road can leave the bottom. Past y 800 its cars are destroyed,
				// every other car's roadID drops by one to match the shifted indices, and
				// theRoadNum drops with it.
				if(roadVec.elementAt(0).road.getY()>800){
					theRoadNum--;
					for(int i=carVec.size()-1;i>=0;i--){
						if(carVec.elementAt(i).roadID==0){
							GameStage.removeActor(carVec.elementAt(i).car);
							carVec.removeElementAt(i);
						}else{
							carVec.elementAt(i).roadID--;
						}
					}
					GameStage.removeActor(roadVec.elementAt(0).road);
					roadVec.removeElementAt(0);
				}
				for(int i=0;i<roadVec.size();i++){
					roadVec.elementAt(i).road.setY(roadVec.elementAt(i).road.getY()+theSpeed);
					// Cars are placed again from their road's new y rather than shifted, which
					// keeps each one centered on its lane's tempPos offset.
					for(int j=0;j<carVec.size();j++){
						if(carVec.elementAt(j).roadID==i){
							carVec.elementAt(j).car.setY(roadVec.elementAt(i).road.getY()+tempPos[roadVec.elementAt(i).type][carVec.elementAt(j).chooseFloor]-carVec.elementAt(j).car.getHeight()/2);
						}
					}
				}
				for(int i=0;i<effectVec.size();i++){
					effectVec.elementAt(i).setY(effectVec.elementAt(i).getY()+theSpeed);
				}
			}else{
				role.setY(role.getY()-theSpeed);
			}
			// A road scores once, when its top passes below the role's bottom edge; its isOver
			// flag prevents counting it twice. Example: at score 30 carMoveTime goes from 6 to 5,
			// and at 120 it reaches 2 and stays there.
			for(int i=0;i<roadVec.size();i++){
				if(roadVec.elementAt(i).road.getY()>(role.getY()+role.getHeight())){
					if(!roadVec.elementAt(i).isOver){
						score++;
						if(score%30==0&&carMoveTime>2)carMoveTime--;
						roadVec.elementAt(i).isOver=true;
						numScore.setNum(score);
					}
				}
			}
			if(groupBase.getY()>=800){
				groupBase.setY(0);
			}
			
			if(role.getCenterY()<=400){
				isFirstAchieve=true;
			}
			fastP.setY(role.getY()-10);
		}
		
		// Sideways steps are 10 pixels and are ignored during fast mode.
		if(!isFast){
			if(isLeft){
				role.setX(role.getX()-10);
			}
			if(isRight){
				role.setX(role.getX()+10);
			}
		}
		wudiP.setCenterPosition(role.getCenterX(), role.getCenterY());
	}
	
	
	/**
	 * Adds at most one road per frame, stacking each new road above the last until the newest lies
	 * at or above y -240. The first road goes at 480*5/8 = 300. Example: last road at 100 with
	 * type 2 chosen gives 100 - 161 - 60 = -121, which is still above -240, so another road
	 * follows next frame.
	 */
	public void runCreateRoad(){
		if(roadVec.size()<theRoadNum){
			int tempID=rand.nextInt(3);
			float lastRoadY;
			if(roadVec.size()==0){
				lastRoadY=480*5/8;
			}else{
				lastRoadY=roadVec.elementAt(roadVec.size()-1).road.getY();
			}
			if(lastRoadY>-240){
				index=0;
				theRoadNum++;
				roadSp=new Road(tempID, 0, roadVec.size()==0?(480*5/8):(int)(roadVec.elementAt(roadVec.size()-1).road.getY()-lengthRoad[tempID]-60));
				roadVec.addElement(roadSp);
			}
		}
	}
	/**
	 * Steps the index field up from its current value to the first road type whose length exceeds
	 * lastlength minus 60 and returns it. Example from index 0 with lastlength 150: 65 is not
	 * above 90, 112 is, so it returns 1.
	 */
	public int getTempID(int lastlength){
		int index=-1;
		if(lengthRoad[this.index]>(lastlength-60)){
			index=this.index;
		}else{
			if(this.index<3){
				this.index++;
				index=getTempID(lastlength);
			}
		}
		return index;
	}
	public void runCreateCar(){
		// New cars are made only while the list holds 70 or fewer, so it can reach 71.
		if(carVec.size()<=70){
			carCount++;
			// The horn plays when carCount is a multiple of a fresh random value from 15 to 29,
			// giving irregular intervals.
			if(carCount%(15+rand.nextInt(15))==0){
				GameData.sound.playSound(SOUND_LABA);
			}
			if(carCount%carMoveTime==0){
				int tempRoadID=rand.nextInt(roadVec.size());
				int tempCarType=rand.nextInt(Car.carLength.length);
				
				// When a one-lane road is picked, every other such pick draws again from all
				// roads, which thins traffic on one-lane roads; the redraw can still land on one.
				if(roadVec.elementAt(tempRoadID).type==0){
					oneCarCount++;
					if(oneCarCount%2!=0){
						
						tempRoadID=rand.nextInt(roadVec.size());
					}
				}
				// The lane is drawn from 0..type to match the lane count, and that lane's
				// isRightFrom entry sets the car's direction.
				int tempRoadFloor=rand.nextInt(roadVec.elementAt(tempRoadID).type+1);
				int tempX=roadVec.elementAt(tempRoadID).isRightFrom[tempRoadFloor];
				int getX=0;
				int width=0;
				// Searches from the newest car back for the last one on the same road and lane and
				// passes its x and width to the new Car; if there is none, both stay 0.
				for(int i=carVec.size()-1;i>=0;i--){
					if(carVec.elementAt(i).roadID==tempRoadID&&carVec.elementAt(i).chooseFloor==tempRoadFloor){
						getX=(int)carVec.elementAt(i).car.getX();
						width=(int)carVec.elementAt(i).car.getWidth();
						break;
					}
				}
				
				int roadY=(int)(roadVec.elementAt(tempRoadID).road.getY());
				int carY=tempPos[roadVec.elementAt(tempRoadID).type][tempRoadFloor]+roadY;
				carSp=new Car(tempCarType,tempX,getX, carY, tempRoadID,tempRoadFloor,width);
				carSp.isFromRight=tempX;
				carVec.add(carSp);
			}
		}
		
		for(int i=carVec.size()-1;i>=0;i--){
			// Cars with isFromRight 0 are dropped once past x 480. Those with 1 are dropped once
			// fully past x 0.
			if(carVec.elementAt(i).car.getX()>480&&carVec.elementAt(i).isFromRight==0){
				GameStage.removeActor(carVec.elementAt(i).car);
				carVec.removeElementAt(i);
			}
		}
		for(int i=carVec.size()-1;i>=0;i--){
			if(carVec.elementAt(i).car.getX()<0-carVec.elementAt(i).car.getWidth()&&carVec.elementAt(i).isFromRight==1){
				GameStage.removeActor(carVec.elementAt(i).car);
				carVec.removeElementAt(i);
			}
		}
		
		// Cars are moved after pruning, so removed cars are not moved.
		for(int i=carVec.size()-1;i>=0;i--){
			carVec.elementAt(i).move();
		}
		
		
	}
	public void checkTouch(){
		// The item shield starts at 0. At 90 it restarts flashing and adds a scale pulse between
		// 0.56 and 0.28, and at 150 it ends, restoring speed 10 and the shield sprite's scale and
		// color.
		if(isWudi){
			wudiCount++;
			wudiP.setVisible(true);
			if(wudiCount==90){
				GameAction.clean();
				GameAction.alpha(0.2f, 0.2f);
				GameAction.alpha(1, 0.2f);
				GameAction.startAction(wudiP, true, 5);
				GameAction.clean();
				GameAction.scaleTo(0.56f, 0.56f, 0.2f);
				GameAction.scaleTo(0.28f, 0.28f, 0.2f);
				GameAction.startAction(wudiP, true, 5);
			}
			if(wudiCount>=150){
				isWudi=false;
				theSpeed=10;
				wudiP.clearActions();
				wudiP.setVisible(false);
				wudiP.setScale(0.28f);
				wudiP.setColor(1, 1, 1, 1);
			}
		}
		// There are no collisions in fast mode.
		if(!isFast){
			for(int i=0;i<carVec.size();i++){
				if(cheakTouched((int)carVec.elementAt(i).car.getX(), (int)carVec.elementAt(i).car.getY(), (int)carVec.elementAt(i).car.getWidth(), (int)carVec.elementAt(i).car.getHeight())){
					// While invincible, a hit car is destroyed with a blood effect; the return
					// means at most one car is handled per frame.
					if(isWudi){
						geffect=new GameEffect(role.getX()-25, role.getY()-role.getHeight()-13, EFFECT_BLOOD, 0, 1000, GameLayer.sprite);
						effectVec.add(geffect);
						GameData.sound.playSound(SOUND_5145);
						GameStage.removeActor(carVec.elementAt(i).car);
						carVec.removeElementAt(i);
						return ;
					}
					// A real hit hides the role, plays the explosion, stops the world and starts
					// the 30-frame delay that runStartRelive counts before the relive panel opens.
					role.setVisible(false);
					geffect=new GameEffect(role.getX()-9, role.getY()-role.getHeight()-10, EFFECT_BOOM, 0, 1000, GameLayer.sprite);
					effectVec.add(geffect);
					GameData.sound.playSound(SOUND_5145);
					isStop=true;
					startReliveCount=0;
					isStartRelive=true;
					return ;
				}
			}
		}
	}
	
	
	/**
	 * Strict overlap of the role's box with the car's box, so boxes that only share an edge do not
	 * collide. Example: role x 200, width 40 and car x 240 give 240 > 240, which is false, so
	 * there is no hit.
	 */
	public boolean cheakTouched(int carX,int carY,int carWidth,int carHeight){
		return (role.getX()+role.getWidth())> carX && role.getX()<(carX+carWidth) && (role.getY()+role.getHeight()) >carY && role.getY()<(carY+carHeight);
	}
	
	/**
	 * The overlay and panel are rebuilt on each call. Continue removes them and clears isStopAll,
	 * while quit clears everything and switches to state 1.
	 */
	public void initMidMenu(){
		baseMid=new ActorImage(IMG_DIECENG);
		GameStage.addActorToTopLayer(baseMid);
		groupMidMenu=new Group();
		GameStage.addActorToTopLayer(groupMidMenu);
		boardMid=new ActorImage(IMG_ZT_BG);
		boardMid.setCenterPosition(240, 400);
		groupMidMenu.addActor(boardMid);
		continueImg=new ActorImage(IMG_JXYX);
		continueImg.setCenterPosition(240, 340);
		groupMidMenu.addActor(continueImg);
		continueImg.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				continueImg.setColor(Color.GRAY);
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				continueImg.setColor(1, 1, 1, 1);
				isStopAll=false;
				GameStage.removeActor(baseMid);
				GameStage.removeActor(groupMidMenu);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		stopImg=new ActorImage(IMG_HZCD);
		stopImg.setCenterPosition(240, 460);
		groupMidMenu.addActor(stopImg);
		stopImg.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				stopImg.setColor(Color.GRAY);
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				stopImg.setColor(1, 1, 1, 1);
				roadVec.removeAllElements();
				carVec.removeAllElements();
				effectVec.removeAllElements();
				GameStage.clearAllLayers();
				MyGameCanvas.myGameCanvas.setST(1);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	
	
	public void initItems(){
		isFast=false;
		fastImg=new ActorImage(IMG_ANNIU_CHONGCI);
		fastImg.setCenterPosition(440, 400);
		GameStage.addActorToTopLayer(fastImg);
		numFast=new ActorNum(NUMBER_STYLE_0, GameData.numFast, NUMBER_CENTER, 440, (int)fastImg.getHeight()/2+400, 100, GameLayer.top);
		fastImg.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameData.sound.playSound(SOUND_ANNIU);
				// Blocked while any mode, a crash or the pause is active, or when no charges are
				// left; returning true still takes the touch but leaves the button ungrayed. A use
				// multiplies theSpeed by 5 (10 to 50) and saves the new count at once.
				if(isWudi||isFast||isStop||isStopAll||GameData.numFast<=0){
					return true;
				}
				fastImg.setColor(Color.GRAY);
				isFast=true;
				theSpeed*=5;
				GameData.numFast--;
				MyGameCanvas.saveData.putInteger("numFast", GameData.numFast);
				MyGameCanvas.saveData.flush();
				numFast.setNum(GameData.numFast);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				fastImg.setColor(1, 1, 1, 1);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		isWudi=false;wudiCount=0;
		wudiImg=new ActorImage(IMG_ANNIU_WUDI);
		wudiImg.setCenterPosition(440, 500);
		GameStage.addActorToTopLayer(wudiImg);
		numWudi=new ActorNum(NUMBER_STYLE_0, GameData.numWudi, NUMBER_CENTER, 440, (int)wudiImg.getHeight()/2+500, 100, GameLayer.top);
		wudiImg.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameData.sound.playSound(SOUND_ANNIU);
				if(isWudi||isFast||isStop||isStopAll||GameData.numWudi<=0){
					return true;
				}
				// Doubles the speed (10 to 20) and restarts wudiCount at 0, giving the full
				// 150-frame shield.
				theSpeed*=2;
				wudiImg.setColor(Color.GRAY);
				wudiCount=0;
				isWudi=true;
				GameData.numWudi--;
				MyGameCanvas.saveData.putInteger("numWudi", GameData.numWudi);
				MyGameCanvas.saveData.flush();
				numWudi.setNum(GameData.numWudi);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				wudiImg.setColor(1, 1, 1, 1);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	
	public void initRelive(){
		// The countdown starts at image index 4; buttonMid is disabled so the pause menu can't
		// open over the panel.
		isRelive=true;
		base=new ActorImage(IMG_DIECENG);
		GameStage.addActorToTopLayer(base);
		remainCount=4;
		reliveCount=0;
		isRelive=true;
		buttonMid.setTouchable(Touchable.disabled);
		groupRelive=new Group();
		groupRelive.setOrigin(240, 400);
		GameStage.addActorToTopLayer(groupRelive);
		reliveBoard=new ActorImage(IMG_FUHUO_BG);
		reliveBoard.setCenterPosition(240, 400);
		groupRelive.addActor(reliveBoard);
		buttonRelive=new ActorImage(IMG_FUHUO);
		buttonRelive.setCenterPosition(240, 400);
		buttonRelive.setOrigin(buttonRelive.getWidth()/2, buttonRelive.getHeight()/2);
		groupRelive.addActor(buttonRelive);
		numRemain=new ActorImage(remainNumID[remainCount]);
		numRemain.setCenterPosition(240, 293);
		groupRelive.addActor(numRemain);
		numRelive=new ActorNum(NUMBER_STYLE_0, GameData.numRelive, NUMBER_CENTER, 240, 492, 10000, GameLayer.top, false);
		groupRelive.addActor(numRelive);
		buttonRelive.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				buttonRelive.setScale(0.95f);
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				buttonRelive.setScale(1);
				// With no relives left the panel is hidden, isStopAll freezes the loop and
				// countdown, and a hidden pause menu is built before sendSMS(0) is called;
				// otherwise a relive is spent.
				if(GameData.numRelive<=0){
					buttonMid.setTouchable(Touchable.enabled);
					isRelive=false;
					isStopAll=true;
					base.setVisible(false);
					groupRelive.setVisible(false);
					initMidMenu();
					groupMidMenu.setVisible(false);
					GameMain.myMessage.sendSMS(0);
				}else{
					initFuhuo();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	
	// Relive countdown: steps the remaining-number image every 30 frames, game over when it runs out
	public void runRelive(){
		if(isRelive){
			reliveCount++;
			// Every 30 frames remainCount steps 4, 3, 2, 1, 0 and then -1 at frame 150; stopping
			// at -1 rather than 0 shows image 0 for a full step before game over.
			if(reliveCount%30==0){
				remainCount--;
				if(remainCount<=-1){
					isStop=true;
					GameStage.removeActor(groupRelive);
					GameStage.removeActor(base);
					isRelive=false;
					initGameOver();
				}else{
					groupRelive.removeActor(numRemain);
					numRemain=new ActorImage(remainNumID[remainCount]);
					numRemain.setCenterPosition(240, 293);
					groupRelive.addActor(numRemain);
				}
			}
		}
	}
	
	
	/**
	 * Sets isOver so the next touch in run() ends the round; the pause menu's group field is
	 * reused for the result panel.
	 */
	public void initGameOver(){
		GameData.sound.playSound(SOUND_WIN);
		base=new ActorImage(IMG_DIECENG);
		GameStage.addActorToTopLayer(base);
		isOver=true;
		groupMidMenu=new Group();
		groupMidMenu.setOrigin(240, 400);
		GameStage.addActorToTopLayer(groupMidMenu);
		overBoard=new ActorImage(IMG_JIESUAN_BG);
		overBoard.setCenterPosition(240, 400);
		groupMidMenu.addActor(overBoard);
		
		// The high score is saved only when strictly beaten; an equal score leaves it unchanged.
		if(GameData.highScore<score){
			GameData.highScore=score;
			MyGameCanvas.saveData.putInteger("highScore", GameData.highScore);
			MyGameCanvas.saveData.flush();
		}
		numHighScore=new ActorNum(NUMBER_STYLE_0, GameData.highScore, 272, 370, 1000, GameLayer.top, false);
		groupMidMenu.addActor(numHighScore);
		nowScore=new ActorNum(NUMBER_STYLE_0, score, 272, 418, 1000, GameLayer.top, false);
		groupMidMenu.addActor(nowScore);
		GameBase.setGroupAction(groupMidMenu);
	}
	
	public void runStartRelive(){
		// Waits 30 frames after a crash before opening the relive panel; moveEffect keeps running
		// meanwhile so the explosion plays out.
		if(isStartRelive){
			startReliveCount++;
			if(startReliveCount>=30){
				isStartRelive=false;
				startReliveCount=0;
				initRelive();
			}
		}
	}
	
	
	/**
	 * Spends one relive and saves it, removes the panel, lifts both freeze flags, drops all
	 * effects, shows the role again and places it with resetRole.
	 */
	public void initFuhuo(){
		GameData.numRelive--;
		MyGameCanvas.saveData.putInteger("numRelive", GameData.numRelive);
		MyGameCanvas.saveData.flush();
		GameStage.removeActor(groupRelive);
		GameStage.removeActor(base);
		buttonMid.setTouchable(Touchable.enabled);
		isRelive=false;
		isStop=false;
		isStopAll=false;
		for (int i = effectVec.size() - 1; i >= 0; i--) {
			GameStage.removeActor(effectVec.elementAt(i));
			effectVec.removeElementAt(i);
		}
		role.setVisible(true);
		resetRole();
	}
	
	public void resetRole(){
		// Clearing isFirstAchieve makes the role climb again before scrolling resumes. Road y
		// falls as the index rises, so the count of roads whose top lies below the role's top,
		// minus one, is the index of the nearest road below the role, and the role is set just
		// above it. With score 0 it returns to the bottom center instead.
		isFirstAchieve=false;
		int tempCount=-1;
		for(int i=0;i<roadVec.size();i++){
			if(role.getY()<roadVec.elementAt(i).road.getY()){
				tempCount++;
			}
		}
		if(score==0){
			role.setCenterPosition(480/2, 800-role.getHeight()/2);
		}else{
			role.setY(roadVec.elementAt(tempCount).road.getY()-role.getHeight());
		}
		System.err.println("--------------role:"+role.getY());
	}
	
	
}
