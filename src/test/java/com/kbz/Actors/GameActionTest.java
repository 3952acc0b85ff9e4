/*
 * Runs animations built by GameAction by calling act directly on groups and actors, with no stage
 * and no frames.
 */
package com.kbz.Actors;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.GameLogic.GameBase;
import com.belreno.GameLogic.MyGameCanvas;

import org.junit.Test;

/** GameAction's steps, as the screen effects and the pop of a board use them. */
public class GameActionTest {
	@Test
	public void closeEffectRunsItsAnimationsTogetherThenClears() {
		Group group = new Group();
		group.addActor(new Actor());
		new MyGameCanvas().closeScreenEff(group);
		group.act(0.25f);
		// At 0.25 s the alpha, rotation and scale are each halfway, so these animations run side
		// by side.
		assertEquals(0.5f, group.getColor().a, 0.01f);
		assertEquals(180, group.getRotation(), 1);
		assertEquals(0.5f, group.getScaleX(), 0.01f);
		assertEquals(1, group.getChildren().size);
		group.act(0.25f);
		// The extra act(0) lets the clearing step that follows the animation run.
		group.act(0);
		assertEquals(0, group.getChildren().size);
	}

	@Test
	public void pendingActionsRunOneAfterAnother() {
		Group board = new Group();
		GameBase.setGroupAction(board);
		board.act(0.1f);
		assertEquals(1.1f, board.getScaleX(), 0.01f);
		board.act(0.05f);
		assertEquals(1, board.getScaleX(), 0.01f);
	}

	@Test
	public void actionsRepeatTheGivenTimes() {
		Actor actor = new Actor();
		GameAction.clean();
		GameAction.moveBy(10, 0, 0.1f);
		GameAction.startAction(actor, true, 3);
		for (int i = 0; i < 5; i++) {
			actor.act(0.1f);
		}
		assertEquals(30, actor.getX(), 0.01f);
	}
}
