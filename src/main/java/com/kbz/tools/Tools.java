package com.kbz.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.PAK_ASSETS;

/**
 * The image packs of PAK_ASSETS.packNameStr, and the lookup of an image id in them.
 */
public class Tools implements PAK_ASSETS {
	private static TextureAtlas[] packs;

	/**
	 * @param smooth linear filtering when true, nearest when false
	 */
	public static void initTools(boolean smooth) {
		TextureFilter filter = smooth ? TextureFilter.Linear : TextureFilter.Nearest;
		packs = new TextureAtlas[packNameStr.length];
		for (int i = 0; i < packs.length; i++) {
			packs[i] = new TextureAtlas(Gdx.files.internal(DATABIN_PATH + packNameStr[i][2] + ".pack"));
			for (Texture texture : packs[i].getTextures()) {
				texture.setFilter(filter, filter);
			}
		}
	}

	public static TextureAtlas.AtlasRegion getImage(int id) {
		for (int i = 0; i < packNameStr.length; i++) {
			if (id >= Integer.parseInt(packNameStr[i][0]) && id < Integer.parseInt(packNameStr[i][1])) {
				String name = imageNameStr[id];
				return packs[i].findRegion(name.substring(0, name.lastIndexOf('.')));
			}
		}
		return null;
	}
}
