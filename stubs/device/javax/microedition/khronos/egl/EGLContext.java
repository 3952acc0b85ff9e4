/*
 * Stand-in for the device's EGL (test class path only): android-all's EGLContext runs native code
 * outside Robolectric's sandbox. getEGL answers an EGL10 that finds one config.
 */
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = new EGL10() {
	};

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
