/*
 * An empty interface; implementing it adds no methods or constants.
 */
package com.belreno.GameSprites;

public interface GameData {
}
