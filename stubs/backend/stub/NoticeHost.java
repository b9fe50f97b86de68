/*
 * Stand-in route for the notice host that the home screen names (https://gamehub.example), which
 * cannot be had here. One URLStreamHandlerFactory, installed once per JVM, opens that host's https
 * URLs as plain http to the backend stand-in on loopback, which answers the notice. Every other
 * https URL goes to the JDK's own handler, as before. The app's code is not touched.
 */
package stub;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class NoticeHost {

	private static final String HOST = "gamehub.example";
	/** Where the host points now; a system property, so that every class loader sees the same. */
	private static final String TARGET = "nsbd.noticeHost";

	private NoticeHost() {
	}

	/** Points the notice host at the backend stand-in listening on the given loopback port. */
	public static synchronized void pointAt(int port) throws MalformedURLException {
		if (System.getProperty(TARGET) == null) {
			// Made before the factory is set, so it keeps the JDK's https handler.
			URL https = new URL("https://" + HOST + "/");
			URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
				@Override
				protected URLConnection openConnection(URL url) throws IOException {
					if (url.getHost().equals(HOST)) {
						return new URL(System.getProperty(TARGET) + url.getFile()).openConnection();
					}
					return new URL(https, url.toExternalForm()).openConnection();
				}
			});
		}
		System.setProperty(TARGET, "http://127.0.0.1:" + port);
	}
}
