/*
 * Merges six constant interfaces so implementers such as Car and Road use asset ids unqualified,
 * and adds the frame rate, drawing layers 0 to 4 and number alignment codes.
 */
package com.belreno.pak;

import com.belreno.GameEffect.EffectType;
import com.belreno.GameShot.ShotType;
import com.belreno.GameSprites.GameData;
import com.belreno.GameSprites.GameSpriteType;

public interface GameConstant extends PAK_ASSETS,GameData,GameState,ShotType,EffectType,GameSpriteType{
	int fps = 30;
	int[][] numImage = new int[][]{new int[]{14,16,0,0}};
	byte NUMBER_STYLE_0 = 0;
	/**
	 * 抗锯齿
	 */
	boolean is_抗锯齿 = true;
	boolean isShowRect = false;
	
	int layer0_bottom = 0;
	int layer1_map = 1;
	int layer2_sprite = 2;
	int layer3_ui = 3;
	int layer4_top = 4;
	byte NUMBER_LEFT = 0;
	byte NUMBER_CENTER = 1;
	byte NUMBER_RIGHT = 2;

}
