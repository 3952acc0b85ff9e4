/*
 * Stand-in for the device's EGL 1.0 (test class path only): the same methods as android-all's,
 * answering defaults, with one config found by eglChooseConfig. Its int constants are inlined
 * where libGDX uses them; only the object constants are kept.
 */
package javax.microedition.khronos.egl;

public interface EGL10 extends EGL {
	Object EGL_DEFAULT_DISPLAY = null;
	EGLDisplay EGL_NO_DISPLAY = null;
	EGLContext EGL_NO_CONTEXT = null;
	EGLSurface EGL_NO_SURFACE = null;

	/**
	 * This stub reports one config found but leaves the configs array unfilled, whereas the real
	 * EGL10 writes the matching configs into it.
	 */
	default boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int size, int[] numConfig) {
		numConfig[0] = 1;
		return true;
	}

	default boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
		return true;
	}

	/**
	 * In this stub, creating a context or any kind of surface returns null, whereas the real EGL10
	 * returns a new handle.
	 */
	default EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
		return null;
	}

	default EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
		return null;
	}

	default EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList) {
		return null;
	}

	default EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
		return null;
	}

	default boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
		return true;
	}

	default boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	default boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
		return false;
	}

	default boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] numConfig) {
		return false;
	}

	default EGLContext eglGetCurrentContext() {
		return null;
	}

	default EGLDisplay eglGetCurrentDisplay() {
		return null;
	}

	default EGLSurface eglGetCurrentSurface(int readdraw) {
		return null;
	}

	default EGLDisplay eglGetDisplay(Object nativeDisplay) {
		return null;
	}

	default int eglGetError() {
		return 0x3000;
	}

	default boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
		return true;
	}

	default boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
		return true;
	}

	default boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
		return false;
	}

	default String eglQueryString(EGLDisplay display, int name) {
		return "";
	}

	default boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
		return false;
	}

	default boolean eglReleaseThread() {
		return true;
	}

	default boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	default boolean eglTerminate(EGLDisplay display) {
		return true;
	}

	default boolean eglWaitGL() {
		return true;
	}

	default boolean eglWaitNative(int engine, Object bindTarget) {
		return true;
	}
}
