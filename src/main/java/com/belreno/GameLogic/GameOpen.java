/*
 * Builds the opening menu from ActorImage buttons on the stage layers, each with a ClickListener
 * that greys the image and plays a click sound on touch down, then restores white and acts on
 * touch up. init adds the background, starts the music, creates the main and side buttons and adds
 * one more top-layer button that sends request 6 through GameMain.myMessage. Start clears every
 * layer and switches MyGameCanvas to state 2; shop, help and about open overlays on the top layer
 * whose close buttons remove the actors that overlay added. run and dispose are empty, so the
 * screen has no per-frame work.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;

public class GameOpen extends GameScreen implements GameConstant {
	ActorImage haohua;
	ActorImage openBGImage;
	ActorImage play,shop,moreGame;
	ActorImage sound,help,about,back;
	ActorImage baseHelp,helpImg,helpBack;
	ActorImage baseAbout,aboutImg, aboutBack;
	ActorImage boardShop, backShop,buy[];
	
	/**
	 * Centre positions of the six shop buy buttons, indexed in step with itemID; initShop gives
	 * indices 0 to 2 IMG_GOUMAI_XIAO and 3 to 5 IMG_GM_X.
	 */
	int[][] pos={
			{348,148},{348,341},{348,544},
			{106, 742},{246, 742},{381, 747}
	};
	/**
	 * Request id each buy button passes to sendSMS, by the same index as pos: buy[0] at (348,148)
	 * sends 3, buy[5] at (381,747) sends 0. The values equal GameBase's gift constants. It needs
	 * at least pos.length entries, or a click on a later button throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] itemID={
			3,
			4,
			5,
			2,
			1,
			0
	};
	
	@Override
	public void init() {
		InputListener.setOnePress(true);
		
		openBGImage = new ActorImage(IMG_SHOUY_BG, 0, 0, 0, GameLayer.bottom);
		
		GameData.sound.playMusic(MUSIC_BEIJING);
		
		initMainButton();
		initOtherButton();
		
		
		//豪华大礼包按钮
		haohua = new ActorImage(IMG_HAOHUA);
		haohua.setPosition(2, 300);
		GameStage.addActorToTopLayer(haohua);
		// Unlike the other buttons this one acts on touch down and has no grey or sound feedback.
		haohua.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameMain.myMessage.sendSMS(6);
				return super.touchDown(event, x, y, pointer, button);
			}
		});
	}
	
	@Override
	public void run() {
		
	}
	
	@Override
	public void dispose() {
		
	}
	
	public void initMainButton(){
		play = new ActorImage(IMG_KAISHI);
		play.setCenterPosition(390, 520);
		GameStage.addActorToUiLayer(play);
		// The action happens on touch up, so the grey tint from touch down lasts only while the
		// finger is held.
		play.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				play.setColor(Color.GRAY);
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}
			
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				play.setColor(1,1,1,1);
				// Layers are cleared before setST(2), so the opening actors are gone before the
				// play screen's init adds its own.
				GameStage.clearAllLayers();
				MyGameCanvas.myGameCanvas.setST(2);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		shop = new ActorImage(IMG_SHANGCHENG);
		shop.setCenterPosition(390, 600);
		GameStage.addActorToUiLayer(shop);
		shop.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				shop.setColor(Color.GRAY);
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}
			
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				shop.setColor(1,1,1,1);
				// Each tap builds a fresh set of shop actors on the top layer.
				initShop();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		moreGame = new ActorImage(IMG_GENGDUO);
		moreGame.setCenterPosition(390, 680);
		GameStage.addActorToUiLayer(moreGame);
		moreGame.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				moreGame.setColor(Color.GRAY);
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}
			
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				moreGame.setColor(1,1,1,1);
				GameMain.myMessage.toMore();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	public void initOtherButton(){
		back = new ActorImage(IMG_GUANBI);
		back.setCenterPosition(451, 28);
		GameStage.addActorToUiLayer(back);
		back.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				back.setColor(Color.GRAY);
				//点击着色
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				back.setColor(1, 1, 1, 1);
				//点击起效
				GameMain.myMessage.exit();
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		sound = new ActorImage(IMG_SHENGYIN_KAI);
		sound.setCenterPosition(48, 542);
		GameStage.addActorToUiLayer(sound);
		sound.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				sound.setColor(Color.GRAY);
				//点击着色
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				sound.setColor(1, 1, 1, 1);
				//点击起效
				if (GameData.sound.isMusicOpen) {
					GameData.sound.setMusicOpen(false);
					GameData.sound.setSoundOpen(false);
				} else {
					GameData.sound.setMusicOpen(true);
					GameData.sound.setSoundOpen(true);
				}

				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		help = new ActorImage(IMG_BANGZHU);
		help.setCenterPosition(48, 618);
		GameStage.addActorToUiLayer(help);
		help.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				help.setColor(Color.GRAY);
				//点击着色
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				help.setColor(1, 1, 1, 1);
				//点击起效
				initHelp();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		about = new ActorImage(IMG_GUANYU);
		about.setCenterPosition(48, 692);
		GameStage.addActorToUiLayer(about);
		about.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				about.setColor(Color.GRAY);
				//点击着色
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				about.setColor(1, 1, 1, 1);
				//点击起效
				initAbout();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	//关于游戏
		public void initAbout() {
			// Each call makes a new dimming image, text image and close button on the top layer
			// and reassigns the three fields; the close handler removes whatever those fields hold
			// when it fires.
			baseAbout = new ActorImage(IMG_DIECENG);
			GameStage.addActorToTopLayer(baseAbout);
			
			aboutImg = new ActorImage(IMG_GUANYUZI);
			aboutImg.setCenterPosition(240, 400);
			GameStage.addActorToTopLayer(aboutImg);
			
			aboutBack = new ActorImage(IMG_GUANBI);
			GameStage.addActorToTopLayer(aboutBack);
			aboutBack.setCenterPosition(451, 28);
			aboutBack.addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					aboutBack.setColor(Color.GRAY);
					// 点击着色
					GameData.sound.playSound(SOUND_ANNIU);
					return super.touchDown(event, x, y, pointer, button);
				}

				public void touchUp(InputEvent event, float x, float y, int pointer,
						int button) {
					aboutBack.setColor(1, 1, 1, 1);
					// 点击起效
					GameStage.removeMoreActor(baseAbout, aboutBack, aboutImg);
					super.touchUp(event, x, y, pointer, button);
				}
			});
		}

		// 关于帮助
	public void initHelp() {
		// Same overlay pattern as initAbout: new actors on the top layer per call, removed through
		// the fields by the close button.
		baseHelp = new ActorImage(IMG_DIECENG);
		GameStage.addActorToTopLayer(baseHelp);

		helpImg = new ActorImage(IMG_BANGZHUZI);
		helpImg.setCenterPosition(240, 400);
		GameStage.addActorToTopLayer(helpImg);

		helpBack = new ActorImage(IMG_GUANBI);
		GameStage.addActorToTopLayer(helpBack);
		helpBack.setCenterPosition(451, 28);
		helpBack.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				helpBack.setColor(Color.GRAY);
				// 点击着色
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				helpBack.setColor(1, 1, 1, 1);
				// 点击起效
				GameStage.removeMoreActor(baseHelp, helpBack, helpImg);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	//initshop
	public void initShop(){
		boardShop = new ActorImage(IMG_SC_BG);
		GameStage.addActorToTopLayer(boardShop);
		
		backShop = new ActorImage(IMG_GUANBI);
		GameStage.addActorToTopLayer(backShop);
		backShop.setCenterPosition(451, 28);
		
		// A new array replaces the old one on every open, so the close handler's
		// removeActorForArray acts on the current set of buttons.
		buy = new ActorImage[pos.length];
		for (int i = 0; i < pos.length; i++) {
			if (i<3) {
				buy[i]=new ActorImage(IMG_GOUMAI_XIAO);
			} else {
				buy[i]=new ActorImage(IMG_GM_X);
			}
			buy[i].setCenterPosition(pos[i][0], pos[i][1]);
			GameStage.addActorToTopLayer(buy[i]);
			// Called per index so each listener is bound to its own slot, e.g. i = 4 gives a
			// button that sends itemID[4] = 1.
			ctrlButton_buy(i);
		}
		
		backShop.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				backShop.setColor(Color.GRAY);
				// 点击着色
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				backShop.setColor(1, 1, 1, 1);
				// 点击起效
				GameStage.removeMoreActor(backShop,boardShop);
				// The one array is wrapped as a single-row Actor[][] because removeActorForArray
				// takes that shape.
				GameStage.removeActorForArray(new Actor[][]{buy});
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	public void ctrlButton_buy(int i){
		// Copied into a final local so the anonymous listener can capture it; the listener reads
		// buy[buttonIndex] at click time, i.e. from whichever array the field then holds.
		final int buttonIndex=i;
		buy[i].addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				buy[buttonIndex].setColor(Color.GRAY);
				// 点击着色
				GameData.sound.playSound(SOUND_ANNIU);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				buy[buttonIndex].setColor(1, 1, 1, 1);
				// 点击起效
				GameMain.myMessage.sendSMS(itemID[buttonIndex]);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
}
