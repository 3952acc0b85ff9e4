/*
 * Creates a road strip image on the map layer at the given position and draws a random direction
 * flag, 0 or 1, for each of its type+1 lanes.
 */
package com.belreno.GameSprites;

import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GameInterface;

import java.util.Random;

public class Road extends GameInterface implements GameConstant {
	public ActorImage road;
	public int type;
	int[] roadID = { IMG_LU1, IMG_LU2, IMG_LU3 };
	public int[] isRightFrom = new int[3];
	public boolean isOver;
	Random rand = new Random();

	// 车道类型
	public Road(int type, int left_x, int left_y) {

		// type must be 0 to 2: type 2 fills all three isRightFrom slots and also indexes roadID.
		for (int i = 0; i < type + 1; i++) {
			isRightFrom[i] = rand.nextInt(2);
		}
		isOver = false;
		this.type = type;
		road = new ActorImage(roadID[type]);
		GameStage.addActorToMyStage(GameLayer.map, road);
		road.setPosition(left_x, left_y);
		road.setStatus(21);

	}

}
