/*
 * Spawns a vehicle image on the map layer and slides it sideways each frame. The constructor takes
 * the picture and width from arrays indexed by type. It centers the car just past a screen edge or
 * behind the previous car, and mirrors it when it starts on the left. move() then shifts it by a
 * speed set by isFromRight and the engine's fast flag.
 */
package com.belreno.GameSprites;

import com.belreno.GameLogic.GameEngine;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorShapeSprite;
import com.kbz.Actors.GameInterface;

public class Car extends GameInterface implements GameConstant {
	public ActorImage car;
	public int chooseFloor;
	public int roadID;
	int[] carID = { IMG_CHE1, IMG_CHE2, IMG_CHE3, IMG_CHE4, IMG_MOTUO };
	/**
	 * Pixel widths in carID order; type must be 0 to 4 for both lookups.
	 */
	public static int[] carLength = new int[] { 93, 74, 91, 161, 57 };// 汽车宽度

	public int isFromRight;// 汽车行驶方向
	public int oldX;
	public int type;
	public boolean isTouch = false;

	ActorShapeSprite ass;

	/*
	 * @param type 汽车类型
	 * 
	 * @param tempX 0为从左侧出发(图片翻转) 1为从右侧出发
	 * 
	 * @param x 上一辆车辆的x值
	 * 
	 * @param y 汽车中心的y值
	 * 
	 * @param lastLength 上一辆车辆的长度
	 */
	public Car(int type, int tempX, int x, int y, int roadid, int chooseFloor,
			int lastLength) {
		this.chooseFloor = chooseFloor;

		this.type = type;
		roadID = roadid;
		car = new ActorImage(carID[type]);
		// Any tempX other than 0 or 1 leaves the center at x=0.
		int tempSetX = 0;
		if (tempX == 0) {
			if (x > 0) {
				tempSetX = -carLength[type] / 2;
			} else {
				tempSetX = x - carLength[type] / 2;
			}
		}
		if (tempX == 1) {
			// For a right start, 480 is the edge used. Type 0 (93 wide) after x=400 and
			// lastLength=57 gives 457<480, so the center is 480+46=526.
			if (x + lastLength < 480) {
				tempSetX = 480 + carLength[type] / 2;
			} else {
				tempSetX = x + lastLength + carLength[type] / 2;
			}

		}
		oldX = tempSetX;
		car.setCenterPosition(tempSetX, y);
		if (tempX == 0) {
			car.setFlipX(true);
		}
		GameStage.addActorToMyStage(GameLayer.map, car);
		if (isTouch) {
			ass = new ActorShapeSprite();
			ass.createMyRect(false, (int) car.getX(), (int) car.getY(),
					(int) car.getWidth(), (int) car.getHeight());
			GameStage.addActorToUiLayer(ass);
		}
	}

	public void move() {
		// isFromRight 0 moves +x; fast mode triples both speeds (15 to 45, 10 to 30).
		if (isFromRight == 0) {
			car.setX(car.getX() + (GameEngine.engine.isFast ? 45 : 15));
		} else {
			car.setX(car.getX() - (GameEngine.engine.isFast ? 30 : 10));
		}
		if (ass != null) {
			ass.createMyRect(false, (int) car.getX(), (int) car.getY(),
					(int) car.getWidth(), (int) car.getHeight());
		}
	}

}
