/*
 * Answers one yes-or-no question that the screens ask before each request.
 */
package nsbd.online;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Tells whether the active network runs through a VPN.
 */
public class VpnDetection {

	public static boolean IsVpnConnected(Context _context) {
		ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network, or no capabilities for it, counts as no VPN.
		NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
		return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
	}
}
