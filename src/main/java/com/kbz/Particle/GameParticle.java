/*
 * Declares a class with no fields, no methods and only the default constructor.
 */
package com.kbz.Particle;

public class GameParticle {
}
