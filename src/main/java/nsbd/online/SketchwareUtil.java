/*
 * Holds the static helpers the screens call directly.
 */
package nsbd.online;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.util.Random;

/**
 * Small helpers the screens share: a toast, a random number and the connection state.
 */
public class SketchwareUtil {

	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}

	/** Both bounds are inclusive. */
	public static int getRandom(int _min, int _max) {
		Random random = new Random();
		// For example, getRandom(1, 6) draws nextInt(6), which gives 0 to 5, then adds 1 to get 1
		// to 6. _max below _min makes the bound zero or less, and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}

	public static boolean isConnected(Context _context) {
		ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// False when there is no active network or it is not connected.
		return info != null && info.isConnected();
	}
}
