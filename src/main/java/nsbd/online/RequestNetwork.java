/*
 * Carries out one HTTP exchange per startRequestNetwork call. setParams and setHeaders keep
 * references to the caller's maps. startRequestNetwork encodes the fields and copies the headers
 * on the calling thread, then runs send on a new thread. send returns the body for any status
 * code, including 4xx and 5xx. Only an IOException or RuntimeException reaches onErrorResponse.
 * Either callback is posted with runOnUiThread, so every listener runs on the main thread, exactly
 * once per request.
 */
package nsbd.online;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends one HTTP request off the main thread and hands its answer to a listener on the
 * activity's main thread. The parameters go as form fields, or as the query of a GET.
 */
public class RequestNetwork {

	/**
	 * Held by reference until startRequestNetwork encodes it.
	 */
	private HashMap<String, Object> params = new HashMap<>();
	private HashMap<String, Object> headers = new HashMap<>();
	private final Activity activity;

	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}

	public void setHeaders(HashMap<String, Object> headers) {
		this.headers = headers;
	}

	/**
	 * requestType is not stored or used.
	 */
	public void setParams(HashMap<String, Object> params, int requestType) {
		this.params = params;
	}

	/**
	 * Callers clear their maps right after this call, so both are copied before the request
	 * leaves this thread.
	 */
	public void startRequestNetwork(final String method, final String url, final String tag, final RequestListener requestListener) {
		// The form is built from the map before the thread starts, so the caller may clear the map
		// as soon as this returns.
		final String form = encode(params);
		final HashMap<String, Object> sentHeaders = new HashMap<>(headers);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final HashMap<String, Object> responseHeaders = new HashMap<>();
					// send fills responseHeaders while it reads the response.
					final String response = send(method, url, form, sentHeaders, responseHeaders);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							requestListener.onResponse(tag, response, responseHeaders);
						}
					});
				} catch (final IOException | RuntimeException e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							requestListener.onErrorResponse(tag, String.valueOf(e.getMessage()));
						}
					});
				}
			}
		}).start();
	}

	private static String encode(Map<String, Object> fields) {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, Object> field : fields.entrySet()) {
			// Fields are joined with '&' in the HashMap's iteration order. For example, type=login
			// plus an email "a b" gives "type=login&email=a+b", since URLEncoder writes a space as
			// '+'.
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8))
					.append('=')
					.append(URLEncoder.encode(String.valueOf(field.getValue()), StandardCharsets.UTF_8));
		}
		return form.toString();
	}

	private static String send(String method, String url, String form, Map<String, Object> headers, Map<String, Object> responseHeaders) throws IOException {
		boolean get = method.equals("GET");
		// For GET the form becomes the query. "x.php?a=1" with "b=2" gives "x.php?a=1&b=2"; an
		// empty form leaves the URL as it is.
		String target = get && !form.isEmpty() ? url + (url.contains("?") ? "&" : "?") + form : url;
		HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
		try {
			// Connecting and each read may each wait up to 15 seconds before an IOException ends
			// the request.
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setRequestMethod(method);
			for (Map.Entry<String, Object> header : headers.entrySet()) {
				connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
			}
			if (!get) {
				connection.setDoOutput(true);
				// Set after the caller's headers, so it replaces any Content-Type passed through
				// setHeaders.
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				try (OutputStream out = connection.getOutputStream()) {
					out.write(form.getBytes(StandardCharsets.UTF_8));
				}
			}
			// Sends the request if it has not gone yet and waits for the status line.
			int code = connection.getResponseCode();
			for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
				// The status line comes back under a null key and is skipped; for repeated headers
				// only the first value is kept.
				if (header.getKey() != null && !header.getValue().isEmpty()) {
					responseHeaders.put(header.getKey(), header.getValue().get(0));
				}
			}
			// Error statuses read the error stream, which may be null; the body is then empty.
			InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			if (body != null) {
				try (InputStream in = body) {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1; ) {
						bytes.write(buffer, 0, n);
					}
				}
			}
			return bytes.toString(StandardCharsets.UTF_8.name());
		} finally {
			// Runs on success and on failure, releasing the connection either way.
			connection.disconnect();
		}
	}

	/**
	 * Both callbacks receive the tag given to startRequestNetwork.
	 */
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);

		void onErrorResponse(String tag, String message);
	}
}
