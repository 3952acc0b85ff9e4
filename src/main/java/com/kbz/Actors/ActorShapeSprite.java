/*
 * Draws a rectangle through one ShapeRenderer that is created lazily and shared by every instance,
 * pausing the stage's batch around it.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

/**
 * A rectangle, filled or outlined, drawn in the actor's colour.
 */
public class ActorShapeSprite extends GameInterface {
	private static ShapeRenderer renderer;
	boolean filled;

	public void createMyRect(boolean filled, int x, int y, int width, int height) {
		this.filled = filled;
		setBounds(x, y, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The batch must end before the shape renderer begins and must begin again afterwards.
		// Copying the batch's matrices keeps the rectangle in the stage's flipped space.
		batch.end();
		if (renderer == null) {
			renderer = new ShapeRenderer();
		}
		renderer.setProjectionMatrix(batch.getProjectionMatrix());
		renderer.setTransformMatrix(batch.getTransformMatrix());
		renderer.begin(filled ? ShapeType.Filled : ShapeType.Line);
		renderer.setColor(getColor());
		renderer.rect(getX(), getY(), getWidth(), getHeight());
		renderer.end();
		batch.begin();
	}
}
