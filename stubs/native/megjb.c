/* Stand-in for the billing SDK's native library, which CmgameApplication loads with
 * System.loadLibrary("megjb"). The SDK can't be had here; its stand-in runs no native code,
 * so this library is empty. */
