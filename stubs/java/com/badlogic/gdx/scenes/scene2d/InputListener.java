/*
 * Stand-in for the modified libGDX InputListener that the game was written against: the served
 * libGDX has no setOnePress. It takes the place of libGDX's class of the same name. While one
 * press is on, touches of a second finger are not handled, so one press acts at a time.
 */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

/**
 * Passes scene2d input events to the overridable handlers as libGDX's InputListener does, except
 * that while the static setOnePress(true) is in force, every listener leaves touch down, up and
 * drag events from pointers above 0 unhandled. libGDX has no such switch and handles every
 * pointer.
 */
public class InputListener implements EventListener {
	private static boolean onePress;
	private final Vector2 local = new Vector2();

	public static void setOnePress(boolean on) {
		onePress = on;
	}

	public boolean handle(Event e) {
		if (!(e instanceof InputEvent)) {
			return false;
		}
		InputEvent event = (InputEvent) e;
		switch (event.getType()) {
		case keyDown:
			return keyDown(event, event.getKeyCode());
		case keyUp:
			return keyUp(event, event.getKeyCode());
		case keyTyped:
			return keyTyped(event, event.getCharacter());
		default:
			break;
		}
		boolean touch = event.getType() == InputEvent.Type.touchDown || event.getType() == InputEvent.Type.touchUp
				|| event.getType() == InputEvent.Type.touchDragged;
		if (touch && onePress && event.getPointer() > 0) {
			return false;
		}
		event.toCoordinates(event.getListenerActor(), local);
		switch (event.getType()) {
		case touchDown:
			boolean handled = touchDown(event, local.x, local.y, event.getPointer(), event.getButton());
			if (handled && event.getTouchFocus()) {
				event.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), event.getPointer(),
						event.getButton());
			}
			return handled;
		case touchUp:
			touchUp(event, local.x, local.y, event.getPointer(), event.getButton());
			return true;
		case touchDragged:
			touchDragged(event, local.x, local.y, event.getPointer());
			return true;
		case mouseMoved:
			return mouseMoved(event, local.x, local.y);
		case scrolled:
			return scrolled(event, local.x, local.y, event.getScrollAmountX(), event.getScrollAmountY());
		case enter:
			enter(event, local.x, local.y, event.getPointer(), event.getRelatedActor());
			return false;
		case exit:
			exit(event, local.x, local.y, event.getPointer(), event.getRelatedActor());
			return false;
		default:
			return false;
		}
	}

	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}

	public void touchDragged(InputEvent event, float x, float y, int pointer) {
	}

	public boolean mouseMoved(InputEvent event, float x, float y) {
		return false;
	}

	public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
	}

	public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
	}

	public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) {
		return false;
	}

	public boolean keyDown(InputEvent event, int keycode) {
		return false;
	}

	public boolean keyUp(InputEvent event, int keycode) {
		return false;
	}

	public boolean keyTyped(InputEvent event, char character) {
		return false;
	}
}
