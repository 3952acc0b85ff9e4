package com.belreno.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A state of MyGameCanvas: built by init, stepped by run once a frame, torn down by dispose.
 */
public abstract class GameScreen {
	public Group curStateGroup = new Group();

	public abstract void init();

	public abstract void run();

	public abstract void dispose();
}
