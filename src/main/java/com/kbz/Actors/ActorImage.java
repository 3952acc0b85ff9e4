/*
 * Wraps the atlas region that Tools.getImage finds for an id. w and h keep the region's pixel
 * size, while the actor's width and height can change; draw stretches the region's w by h pixels
 * to fill the actor's current size.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

/**
 * One image of the packs, drawn at its size with the actor's colour, scale, rotation and origin.
 */
public class ActorImage extends GameInterface {
	TextureRegion region;
	boolean flipX;

	public ActorImage(int id) {
		region = Tools.getImage(id);
		w = region.getRegionWidth();
		h = region.getRegionHeight();
		setSize(w, h);
	}

	public ActorImage(int id, int x, int y, int layIndex, GameLayer layer) {
		this(id);
		setPosition(x, y);
		GameStage.addActorByLayIndex(this, layIndex, layer);
	}

	public void setCenterPosition(float x, float y) {
		setPosition(x - getWidth() / 2, y - getHeight() / 2);
	}

	public float getCenterX() {
		return getX() + getWidth() / 2;
	}

	public float getCenterY() {
		return getY() + getHeight() / 2;
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// flipY is true because GameStage's camera points y down. flipX mirrors the image across
		// the actor's width.
		batch.draw(region.getTexture(), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation(), region.getRegionX(), region.getRegionY(), w, h, flipX, true);
	}
}
