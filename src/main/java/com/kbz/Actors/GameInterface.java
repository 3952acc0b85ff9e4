package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The base of the game's actors: a type, a drawn size, animation counters and a status.
 */
public class GameInterface extends Actor {
	public int type, w, h, index, curIndex, curStatus;

	public void setStatus(int status) {
		curStatus = status;
	}
}
