/*
 * Drives the running game through the Device stub. play resets the counters, taps play on the
 * title screen and takes the engine; each test then injects cars, touches and frame counts and
 * checks the engine's public fields. Each touch also runs one frame, and the frame counts in the
 * tests include those frames. carOnPlayer and crash build a collision by placing a car at the
 * player's position.
 */
package com.belreno.GameLogic;

import static org.junit.Assert.*;

import com.belreno.GameSprites.Car;
import com.belreno.GameSprites.Road;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.syviRix.game.android.device.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.cmgame.billing.api.GameInterface;

/** The game screen, from a tap on play, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class GameEngineTest {
	private Device device;
	private GameEngine e;

	@Before
	public void play() {
		GameInterface.setPaying(false);
		GameData.numRelive = 0;
		GameData.numFast = 1;
		GameData.numWudi = 1;
		GameData.highScore = 0;
		device = new Device();
		// After this tap gameStatus is 2, the playing state that the first test checks.
		device.tap(390, 520);
		e = GameEngine.engine;
	}

	/** Puts a car of the first road on the player. */
	private Car carOnPlayer() {
		// The car's vertical centre is set to the player's centre and its x to the player's x, so
		// the next frame finds a hit.
		Car car = new Car(0, 0, 0, (int) e.role.getCenterY(), 0, 0, 0);
		car.car.setX(e.role.getX());
		e.carVec.add(car);
		return car;
	}

	/** A car hits the player, and is taken off the road so it can't hit again after a relive. */
	private void crash() {
		Car car = carOnPlayer();
		device.frames(1);
		assertTrue(e.isStop);
		e.carVec.remove(car);
	}

	@Test
	public void holdingUpClimbsThenScrollsAndScores() {
		assertEquals(2, MyGameCanvas.gameStatus);
		e.isWudi = true;
		// Sets invincibility with a far negative wudiCount so it does not run out during the test
		// and no car can stop the climb.
		e.wudiCount = -100000;
		float startY = e.role.getY();
		device.touchDown(240, 700);
		device.frames(2);
		// touchDown runs one frame and frames(2) runs two more; together these three frames raise
		// the player by 30.
		assertEquals(startY - 30, e.role.getY(), 0);
		while (!e.isFirstAchieve) {
			device.frames(1);
		}
		float roleY = e.role.getY();
		float baseY = e.groupBase.getY();
		device.frames(100);
		assertEquals(roleY, e.role.getY(), 0);
		assertNotEquals(baseY, e.groupBase.getY(), 0);
		assertTrue(e.score > 0);
		assertTrue(e.roadVec.lastElement().road.getY() < 0);
		Car car = e.carVec.lastElement();
		float carX = car.car.getX();
		device.frames(1);
		// A car from the left moves 15 per frame, and a car from the right moves 10 the other way.
		assertEquals(car.isFromRight == 0 ? 15 : -10, car.car.getX() - carX, 0);
	}

	@Test
	public void aRoadScoresOnceAndEvery30PointsCarsComeFaster() {
		Road road = e.roadVec.firstElement();
		// Places the first road 5 below the player's bottom edge with isUp set, which runRole
		// counts as passing it. The second call leaves the score at 30, so a road scores only
		// once.
		road.road.setY(e.role.getY() + e.role.getHeight() + 5);
		e.score = 29;
		e.isUp = true;
		e.runRole();
		e.runRole();
		assertEquals(30, e.score);
		assertEquals(5, e.carMoveTime);
		e.carMoveTime = 2;
		e.score = 59;
		road.isOver = false;
		e.runRole();
		assertEquals(2, e.carMoveTime);
	}

	@Test
	public void carsStartOffTheEdgeOrBehindTheLastCarInTheirLane() {
		// centre x for: from the left with the lane's last car past 0 or not; from the right, room or not
		assertEquals(-46, new Car(0, 0, 100, 300, 0, 0, 0).car.getCenterX(), 0.5f);
		assertEquals(-96, new Car(0, 0, -50, 300, 0, 0, 0).car.getCenterX(), 0.5f);
		assertEquals(526, new Car(0, 1, 100, 300, 0, 0, 93).car.getCenterX(), 0.5f);
		assertEquals(589, new Car(0, 1, 450, 300, 0, 0, 93).car.getCenterX(), 0.5f);
	}

	@Test
	public void boostSpendsOneAndRunsFor90FramesThen30Invincible() {
		device.touchDown(440, 400);
		assertTrue(e.isFast);
		assertEquals(50, e.theSpeed);
		assertEquals(0, MyGameCanvas.saveData.getInteger("numFast"));
		device.touchUp(440, 400);
		// Counting the frames run by touchDown and touchUp, 89 frames of boost have run here. The
		// 90th frame ends the boost and starts invincibility at speed 10, which lasts 30 frames
		// counting that one.
		device.frames(87);
		assertTrue(e.isFast);
		device.frames(1);
		assertFalse(e.isFast);
		assertTrue(e.isWudi);
		assertEquals(10, e.theSpeed);
		device.frames(28);
		assertTrue(e.isWudi);
		device.frames(1);
		assertFalse(e.isWudi);
		device.tap(440, 400);
		assertFalse(e.isFast);
	}

	@Test
	public void shieldRemovesHittingCarsFor150Frames() {
		device.tap(440, 500);
		assertTrue(e.isWudi);
		assertEquals(20, e.theSpeed);
		assertEquals(0, MyGameCanvas.saveData.getInteger("numWudi"));
		GameData.numFast = 1;
		device.tap(440, 400);
		assertFalse(e.isFast);
		Car car = carOnPlayer();
		device.frames(1);
		assertFalse(e.isStop || e.carVec.contains(car));
		assertEquals(1, e.effectVec.size());
		// The shield's 150 frames count from the touchDown of its tap: 149 have run by this point,
		// and the next frame ends it.
		device.frames(144);
		assertTrue(e.isWudi);
		device.frames(1);
		assertFalse(e.isWudi);
		assertEquals(10, e.theSpeed);
	}

	@Test
	public void aHitCountsDownTheReliveOfferThenEndsTheGame() {
		e.score = 3;
		crash();
		// The relive offer appears 30 frames after the hit frame, so groupRelive is still null
		// after 29.
		device.frames(29);
		assertNull(e.groupRelive);
		device.frames(1);
		assertTrue(e.isRelive);
		// The countdown shows 5 down to 1, one number per 30 frames. The game then ends, and the
		// score of 3 beats the high score of 0 and is saved.
		for (int shown = 5; shown >= 1; shown--) {
			assertEquals(e.remainNumID[shown - 1], e.remainNumID[e.remainCount]);
			device.frames(30);
		}
		assertTrue(e.isOver);
		assertEquals(3, GameData.highScore);
		assertEquals(3, MyGameCanvas.saveData.getInteger("highScore"));
		device.touchDown(100, 100);
		assertEquals(1, MyGameCanvas.gameStatus);
	}

	@Test
	public void aLowerScoreKeepsTheHighScore() {
		GameData.highScore = 9;
		e.score = 3;
		crash();
		// 180 frames are the 30-frame wait plus five counts of 30 frames each.
		device.frames(180);
		assertTrue(e.isOver);
		assertEquals(9, GameData.highScore);
		// Only a new best is saved; the 9 was set in memory only, so the saved value stays 0.
		assertEquals(0, MyGameCanvas.saveData.getInteger("highScore"));
	}

	@Test
	public void reliveWithACardPutsThePlayerOnTheNearestRoadBelow() {
		GameData.numRelive = 1;
		e.isWudi = true;
		e.wudiCount = -100000;
		device.touchDown(240, 700);
		while (e.score < 2) {
			device.frames(1);
		}
		device.touchUp(240, 700);
		e.isWudi = false;
		crash();
		device.frames(40);
		device.tap(240, 400);
		assertFalse(e.isStop || e.isRelive);
		assertEquals(0, MyGameCanvas.saveData.getInteger("numRelive"));
		assertTrue(e.role.isVisible());
		Road below = null;
		for (Road road : e.roadVec) {
			if (road.road.getY() > e.role.getY()) {
				below = road;
			}
		}
		assertEquals(below.road.getY(), e.role.getY() + e.role.getHeight(), 0);
	}

	@Test
	public void reliveWithoutACardAsksForOne() {
		crash();
		device.frames(40);
		device.tap(240, 400);
		assertTrue(e.isRelive && e.groupRelive.isVisible());
		assertNull(e.groupMidMenu.getStage());
		GameInterface.setPaying(true);
		// With paying on, the same tap buys a card and spends it at once, so numRelive ends at 0.
		// The game then resumes with the pause menu showing.
		device.tap(240, 400);
		assertEquals(0, GameData.numRelive);
		assertFalse(e.isStop || e.isRelive);
		assertTrue(e.isStopAll && e.groupMidMenu.isVisible());
	}

	@Test
	public void pauseFreezesUntilContinueAndMainMenuLeaves() {
		device.tap(450, 30);
		assertTrue(e.isStopAll);
		float carCount = e.carCount;
		device.frames(5);
		assertEquals(carCount, e.carCount, 0);
		device.tap(240, 340);
		assertFalse(e.isStopAll);
		assertNull(e.groupMidMenu.getStage());
		device.tap(450, 30);
		device.tap(240, 460);
		assertEquals(1, MyGameCanvas.gameStatus);
		assertEquals(0, GameStage.getLayer(GameLayer.map).getChildren().size);
	}

	@Test
	public void successAddsEachGiftAndSavesAll() {
		// One row per gift id, in order, giving the relive, boost and shield counts each gift
		// saves when starting from zero.
		int[][] gifts = { { 1, 0, 0 }, { 0, 3, 0 }, { 0, 0, 5 }, { 5, 5, 5 }, { 15, 15, 15 }, { 20, 20, 20 }, { 45, 45, 45 },
				{ 0, 0, 0 } };
		for (int id = 0; id < gifts.length; id++) {
			GameData.numRelive = 0;
			GameData.numFast = 0;
			GameData.numWudi = 0;
			MyGameCanvas.gameStatus = 1;
			GameBase.success(id);
			assertArrayEquals(gifts[id], new int[] { MyGameCanvas.saveData.getInteger("numRelive"),
					MyGameCanvas.saveData.getInteger("numFast"), MyGameCanvas.saveData.getInteger("numWudi") });
		}
	}
}
