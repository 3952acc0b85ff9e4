/*
 * A non-touchable stage actor that plays a short frame animation chosen by its type. The
 * constructor positions it, adds it to a layer of the game stage, sets status 10 and loads the
 * type's frames. Each call to move() advances a tick counter that picks the current frame, and
 * draw() renders that frame. reduceHp() adds a number actor beside the effect, moves both, and
 * sets status 19 from a runnable once the number is removed.
 */
package com.belreno.GameEffect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.Actors.GameInterface;
import com.kbz.Particle.GameParticle;
import com.kbz.tools.Tools;

public class GameEffect extends GameInterface implements GameConstant {
	int layer;
	GameLayer gameLayer;
	public float x, y;
	int hp;
	ActorNum hpNum;
	public ActorImage lastOne;
	private int style;
	private final byte STYLE_1 = 0x00;/*普通*/
	private final byte STYLE_2 = -99;/*特殊行为*/
	
	GameParticle particle;
	
	/**
	 * type must be set before initProp(), which indexes imgIndex[type]; a type outside 0..1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public GameEffect(float x, float y, int type, int _hp, int layer, GameLayer lay ) {
		super();
		this.type = type;
		this.x = x;
		this.y = y;
		
		this.layer = layer;
		this.gameLayer = lay;
		hp = _hp;
		this.setPosition(x, y);
		/*添加到舞台*/
		GameStage.addActorByLayIndex(this, this.layer, gameLayer);
		setStatus(10);
		initProp();
		
		this.setTouchable(Touchable.disabled);
	}
	
	/**
	 * One row per effect type, four frames each; the row length sets the frame count.
	 */
	private static int[][] imgIndex = new int[][] {
			{ IMG_PEN1,IMG_PEN2,IMG_PEN3,IMG_PEN4},
			{ IMG_BOOM1,IMG_BOOM2,IMG_BOOM3,IMG_BOOM4},
			};
	private TextureAtlas.AtlasRegion[] imgTexture;
	
	private void initProp() {
		imgTexture = new TextureAtlas.AtlasRegion[imgIndex[type].length];
		for (int i = 0; i < imgIndex[type].length; i++) {
			imgTexture[i] = Tools.getImage(imgIndex[type][i]);
		}
		
		
		switch (type) {
		case EffectType.EFFECT_BOOM:
			w = imgTexture[0].getRegionWidth();
			h = imgTexture[0].getRegionHeight();
			// Centring the origin makes scale and rotation pivot around the middle of the frame.
			setOrigin(w/2,h/2);
			break;
		case EffectType.EFFECT_BLOOD:
			w = imgTexture[0].getRegionWidth();
			h = imgTexture[0].getRegionHeight();
			setOrigin(w/2,h/2);
			break;
		
		}
		
		
		this.setWidth(w);
		this.setHeight(h);
		style = STYLE_1;
	}
	
	public void reduceHp() {
		// The number starts at the effect's right edge (x+w) and 3 units below y, on the same
		// layer.
		hpNum = new ActorNum(NUMBER_STYLE_0, hp, (int)(x+w), (int)(y-3), this.layer, gameLayer);
		GameAction.clean();
		GameAction.moveBy(-20, -10, 0.5f);
		// clean() before each build keeps the second sequence, which targets hpNum, from carrying
		// the first move.
		GameAction.startAction(this, true, 1);
		GameAction.clean();
		GameAction.moveBy(-20, -10, 0.5f);
		Action playAction = Actions.run(new Runnable() {
			
			@Override
			public void run() {
				// Removing hpNum and setting status 19 happen together in the runnable added to
				// hpNum's actions.
				GameStage.removeActor(hpNum);	
				setStatus(19);	 
			}
		});
		GameAction.addAction(Actions.repeat(1, playAction));
		GameAction.startAction(hpNum, true, 1);
		
	}
	
	int animationSpeed=2;
	/**
	 * Ticks per frame; zero would make move() divide by zero.
	 */
	public void setAniSpeed(int speed) {
		animationSpeed = speed;
	}

	public void move() {
		switch (type) {
		case EffectType.EFFECT_BOOM:
			// With 4 frames and speed 2, index 0..7 gives curIndex 0,0,1,1,2,2,3,3; BOOM then pins
			// index at 7, so the last frame stays shown.
			curIndex = index / animationSpeed % imgTexture.length;
			if (++index >= imgTexture.length * animationSpeed) {
				index = imgTexture.length * animationSpeed-1;
			}
			break;
		case EffectType.EFFECT_BLOOD:
			curIndex = index / animationSpeed % imgTexture.length;
			// BLOOD plays once: when index reaches frames*speed (8 in the example above) it sets
			// status 19 instead of holding.
			if (++index >= imgTexture.length * animationSpeed) {
				setStatus(19);
			}
			break;
		}
		
	}

	@Override
	public void draw(Batch batch, float parentAlpha) { 
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		switch (style) {
		case STYLE_1:
			// Only STYLE_1 draws, and initProp always sets that style. The source rectangle starts
			// at the region's x,y with the actor's size cast to int, and the image is flipped
			// vertically.
			batch.draw(imgTexture[curIndex].getTexture(),getX(), getY(),//X,Y
					getOriginX(),getOriginY(),//ROTATE
					this.getWidth(),
                    this.getHeight(), 
                    this.getScaleX(),
                    this.getScaleY(),
                    this.getRotation(),
                    imgTexture[curIndex].getRegionX(),
                    imgTexture[curIndex].getRegionY(),
                    (int) this.getWidth(),
                    (int) this.getHeight(),
                    false,
                    true);
			break;
		}
		
	}

}
