/*
 * Stand-in for the carrier billing SDK, which can't be had here: only the members the game calls.
 * It answers unpaid: doBilling reports result code 2 and getActivateFlag answers false. Only a
 * test's own call to setPaying(true) makes it pay. Prompts and notices show on the UI thread.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.HashSet;
import java.util.Set;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private static Activity app;
	private static boolean paying;
	private static boolean musicEnabled = true;
	private static final Set<String> paid = new HashSet<String>();

	public static void initializeApp(Activity activity) {
		app = activity;
	}

	/** The activity that initialised the SDK, or null. */
	public static Activity getInitializedApp() {
		return app;
	}

	/** For tests only: whether doBilling pays from now on. */
	public static void setPaying(boolean pay) {
		paying = pay;
	}

	/** For tests only: the player's music setting. */
	public static void setMusicEnabled(boolean enabled) {
		musicEnabled = enabled;
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		if (paying) {
			paid.add(billingIndex);
		}
		callback.onResult(paying ? 1 : 2, billingIndex, null);
	}

	public static boolean getActivateFlag(String billingIndex) {
		return paid.contains(billingIndex);
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void viewMoreGames(final Context context) {
		onUiThread(new Runnable() {
			public void run() {
				Toast.makeText(context, "More games", Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static void exit(final Context context, final GameExitCallback callback) {
		onUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(context).setMessage("Exit the game?")
						.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								callback.onConfirmExit();
							}
						}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								callback.onCancelExit();
							}
						}).show();
			}
		});
	}

	private static void onUiThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
