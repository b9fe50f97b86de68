/*
 * Stand-in for the SweetToast library (not served here): shows the text as a plain Toast.
 */
package xyz.hasnat.sweettoast;

import android.content.Context;
import android.widget.Toast;

public class SweetToast {

	/**
	 * A plain short Toast, without SweetToast's styling.
	 */
	public static void success(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void error(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
