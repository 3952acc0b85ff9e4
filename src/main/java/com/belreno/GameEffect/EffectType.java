/*
 * Byte codes choosing which row of GameEffect's image table an effect uses.
 */
package com.belreno.GameEffect;

public interface EffectType {
	public static final byte EFFECT_BOOM=0;
	/*血液*/
	public static final byte EFFECT_BLOOD=1;
}
