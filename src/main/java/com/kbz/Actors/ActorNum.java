/*
 * Draws an integer one character at a time, using consecutive image ids that start at IMG_0. The
 * size of one digit cell comes from numImage, indexed by style. setNum recomputes the actor's
 * width as the digit count times that cell width.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

/**
 * A number drawn with the digit images IMG_0 to IMG_9. x is its left edge, centre or right edge
 * as the anchor says.
 */
public class ActorNum extends GameInterface implements GameConstant {
	int style, num;
	byte anchor;

	public ActorNum(int style, int num, int x, int y, int layIndex, GameLayer layer) {
		this(style, num, NUMBER_LEFT, x, y, layIndex, layer, true);
	}

	public ActorNum(int style, int num, byte anchor, int x, int y, int layIndex, GameLayer layer) {
		this(style, num, anchor, x, y, layIndex, layer, true);
	}

	public ActorNum(int style, int num, int x, int y, int layIndex, GameLayer layer, boolean addToLayer) {
		this(style, num, NUMBER_LEFT, x, y, layIndex, layer, addToLayer);
	}

	public ActorNum(int style, int num, byte anchor, int x, int y, int layIndex, GameLayer layer, boolean addToLayer) {
		this.style = style;
		this.anchor = anchor;
		w = numImage[style][0];
		h = numImage[style][1];
		setPosition(x, y);
		setNum(num);
		setTouchable(Touchable.disabled);
		if (addToLayer) {
			GameStage.addActorByLayIndex(this, layIndex, layer);
		}
	}

	public void setNum(int num) {
		this.num = num;
		// The width follows the count of decimal characters: 305 with w of 20 gives a width of 60.
		setSize(String.valueOf(num).length() * w, h);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		String digits = String.valueOf(num);
		// Shifts the drawing left by anchor half-widths. With a width of 60 and x of 100, an
		// anchor of 1 starts drawing at 70 and an anchor of 2 starts at 40. Only the drawing
		// moves; the actor's bounds still start at x.
		float left = getX() - anchor * getWidth() / 2;
		for (int i = 0; i < digits.length(); i++) {
			TextureRegion digit = Tools.getImage(IMG_0 + digits.charAt(i) - '0');
			batch.draw(digit.getTexture(), left + i * w, getY(), w, h, digit.getRegionX(), digit.getRegionY(),
					w, h, false, true);
		}
	}
}
