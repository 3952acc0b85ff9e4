/*
 * Keeps two static lists shared by every caller, so clean must be called before building a new
 * animation, or earlier actions and steps carry over into it. The indices passed to setAction
 * count every action added since the last clean.
 */
package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

/**
 * Builds scene2d actions: each call appends one action, indexed from 0 in the order added;
 * setAction groups listed actions into a step, and startAction gives an actor the steps, one
 * after another.
 */
public class GameAction {
	private static final Array<Action> actions = new Array<Action>();
	private static final Array<Action> steps = new Array<Action>();

	public static void clean() {
		actions.clear();
		steps.clear();
	}

	public static void moveBy(float x, float y, float duration) {
		actions.add(Actions.moveBy(x, y, duration));
	}

	public static void scaleTo(float x, float y, float duration) {
		actions.add(Actions.scaleTo(x, y, duration));
	}

	public static void alpha(float a) {
		actions.add(Actions.alpha(a));
	}

	public static void alpha(float a, float duration) {
		actions.add(Actions.alpha(a, duration));
	}

	public static void rotateBy(float degrees, float duration) {
		actions.add(Actions.rotateBy(degrees, duration));
	}

	public static void addAction(Action action) {
		actions.add(action);
	}

	public static void setAction(int[] indices, boolean inSequence) {
		Action[] listed = new Action[indices.length];
		for (int i = 0; i < indices.length; i++) {
			listed[i] = actions.get(indices[i]);
		}
		steps.add(inSequence ? Actions.sequence(listed) : Actions.parallel(listed));
	}

	public static void startAction(Actor actor, boolean inSequence, int times) {
		// When any step exists, only the steps are used, and they always run in sequence whatever
		// inSequence says. Otherwise the raw actions run in sequence or in parallel as asked.
		Action[] all = (steps.size > 0 ? steps : actions).toArray(Action.class);
		Action action = steps.size > 0 || inSequence ? Actions.sequence(all) : Actions.parallel(all);
		// times repeats the whole combined action: a 0.1 s move of 10 repeated 3 times ends 30 to
		// the right.
		actor.addAction(Actions.repeat(times, action));
	}
}
