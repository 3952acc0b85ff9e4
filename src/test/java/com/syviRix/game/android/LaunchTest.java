package com.syviRix.game.android;

import static org.junit.Assert.*;

import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.syviRix.game.android.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchShowsTitle() {
		Device device = new Device();
		assertTrue(GameMain.myMessage instanceof MyAndiroMessage);
		assertEquals(1, MyGameCanvas.gameStatus);
		assertTrue(GameStage.getLayer(GameLayer.ui).getChildren().size > 0);
		device.frames(3);
	}
}
