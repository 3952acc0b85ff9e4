/*
 * Holds the static Stage and the per-layer groups that other classes draw into. init must run
 * before any other method, because stage and layers stay null until it does. Actors are added by
 * layer, and can be kept sorted by an integer stored as the actor's user object. Removal detaches
 * an actor from whatever parent it has.
 */
package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The one stage of the game: a 480x800 world whose y axis points down, with one group per
 * GameLayer, drawn from bottom to top.
 */
public class GameStage {
	public static final int WIDTH = 480, HEIGHT = 800;
	private static Stage stage;
	private static Group[] layers;

	public static Stage init() {
		OrthographicCamera camera = new OrthographicCamera();
		// Passing true points y down with the origin at the top left, which is why ActorImage and
		// ActorNum draw with flipY set to true.
		camera.setToOrtho(true, WIDTH, HEIGHT);
		stage = new Stage(new StretchViewport(WIDTH, HEIGHT, camera));
		// One group is created per enum value and added in ordinal order, so getLayer can index by
		// ordinal and later layers draw over earlier ones.
		layers = new Group[GameLayer.values().length];
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new Group();
			stage.addActor(layers[i]);
		}
		return stage;
	}

	public static void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	public static void render() {
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	public static void dispose() {
		stage.dispose();
	}

	public static Group getLayer(GameLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void addActorToMyStage(GameLayer layer, Actor actor) {
		getLayer(layer).addActor(actor);
	}

	public static void addActorToUiLayer(Actor actor) {
		addActorToMyStage(GameLayer.ui, actor);
	}

	public static void addActorToTopLayer(Actor actor) {
		addActorToMyStage(GameLayer.top, actor);
	}

	/**
	 * Puts the actor in the layer below the first actor with a higher layIndex; actors added
	 * without one count as 0.
	 */
	public static void addActorByLayIndex(Actor actor, int layIndex, GameLayer layer) {
		actor.setUserObject(layIndex);
		SnapshotArray<Actor> children = getLayer(layer).getChildren();
		int i = 0;
		// Using <= places a new actor after all equal indices. Adding indices 2, 0, 2 gives the
		// order 0, 2, 2, with the newest 2 last and drawn on top.
		while (i < children.size && layIndexOf(children.get(i)) <= layIndex) {
			i++;
		}
		getLayer(layer).addActorAt(i, actor);
	}

	private static int layIndexOf(Actor actor) {
		return actor.getUserObject() instanceof Integer ? (Integer) actor.getUserObject() : 0;
	}

	public static void removeActor(Actor actor) {
		actor.remove();
	}

	public static void removeActor(GameLayer layer, Actor actor) {
		getLayer(layer).removeActor(actor);
	}

	public static void removeMoreActor(Actor... actors) {
		for (Actor actor : actors) {
			actor.remove();
		}
	}

	public static void removeActorForArray(Actor[][] actors) {
		for (Actor[] row : actors) {
			removeMoreActor(row);
		}
	}

	public static void clearAllLayers() {
		for (Group layer : layers) {
			layer.clearChildren();
		}
	}

	public static int getFPS() {
		return Gdx.graphics.getFramesPerSecond();
	}
}
