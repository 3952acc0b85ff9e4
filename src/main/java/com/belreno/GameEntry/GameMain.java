package com.belreno.GameEntry;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.MyMessage.MyMessage;
import com.belreno.util.GameStage;

/**
 * The libGDX application: one stage, and MyGameCanvas stepped once a frame before the stage acts
 * and draws.
 */
public class GameMain extends ApplicationAdapter {
	public static MyMessage myMessage;

	@Override
	public void create() {
		Gdx.input.setInputProcessor(GameStage.init());
		new MyGameCanvas().init();
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		MyGameCanvas.myGameCanvas.run();
		GameStage.render();
	}

	@Override
	public void resize(int width, int height) {
		GameStage.resize(width, height);
	}

	@Override
	public void dispose() {
		GameStage.dispose();
	}
}
