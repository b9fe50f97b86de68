/*
 * Base class for the Robolectric tests. Before each test it starts BackendStub with the data in
 * backend.json and points both NoticeHost and the app's Api preference at the stub's port. It also
 * sets the database path property. The helpers launch screens, follow the Intents they start, and
 * idle the main looper until a condition holds, since requests and timers run on other threads.
 * Other helpers read views by id and reach private fields by reflection.
 */
package nsbd.online;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import stub.BackendStub;
import stub.NoticeHost;

/**
 * Runs the app's screens under Robolectric against the stand-ins: the backend on a free loopback
 * port with src/test/resources/backend.json (the notice host pointed at it too), the database from
 * src/test/resources/database.json.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/**
	 * The address logIn saves, as a successful login would.
	 */
	static final String EMAIL = "player@nsbd.online";

	/**
	 * Replaced by each useBackend call and stopped after every test.
	 */
	BackendStub backend;

	@Before
	public void startStandIns() throws Exception {
		// A change that does nothing serves the data file as it stands.
		useBackend(data -> { });
		System.setProperty("nsbd.database", "src/test/resources/database.json");
	}

	@After
	public void stopBackend() {
		backend.stop();
	}

	/** Restarts the backend with the test data as changed by the given step. */
	void useBackend(Consumer<JsonObject> change) throws Exception {
		// The old stub is stopped so that only the new one answers.
		if (backend != null) {
			backend.stop();
		}
		JsonObject data = read("src/test/resources/backend.json");
		change.accept(data);
		backend = new BackendStub(data.toString());
		// Port 0 lets the stub take any free port; the port it actually bound is returned.
		int port = backend.start(0);
		NoticeHost.pointAt(port);
		// The trailing slash lets screens append a script name such as "joiners.php" directly.
		app().getSharedPreferences("Api", 0).edit().putString("Api", "http://127.0.0.1:" + port + "/").commit();
	}

	/** Points the app's "Api" setting at a loopback port where nothing listens. */
	static void useClosedBackend() throws Exception {
		// The socket is closed when the try block ends, which frees the port. Requests to it fail
		// to connect, so RequestNetwork reports them through onErrorResponse.
		try (ServerSocket socket = new ServerSocket(0)) {
			app().getSharedPreferences("Api", 0).edit().putString("Api", "http://127.0.0.1:" + socket.getLocalPort() + "/").commit();
		}
	}

	/** Points the database stand-in at a copy of the test data changed by the given step. */
	void useDatabase(Consumer<JsonObject> change) throws Exception {
		JsonObject data = read("src/test/resources/database.json");
		change.accept(data);
		// A new file for each call, removed when the JVM exits.
		File file = File.createTempFile("database", ".json");
		file.deleteOnExit();
		Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
		// Replaces the path that startStandIns set, for the rest of this test.
		System.setProperty("nsbd.database", file.getPath());
	}

	static JsonObject read(String path) throws Exception {
		return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences user() {
		return app().getSharedPreferences("User", 0);
	}

	static void logIn() {
		// Writes the same two values that AeroxLoginActivity stores on success, so login skips
		// straight to home.
		user().edit().putString("Email", EMAIL).putString("LOGIN", "YES").commit();
	}

	static void vpnUp() {
		ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
		NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
		shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
		// Gives the active network a VPN transport, so VpnDetection.IsVpnConnected returns true.
		shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
	}

	static <T extends Activity> T launch(Class<T> screen, Intent intent) {
		// setup drives the activity through create, start and resume, so onCreate's requests are
		// already sent when this returns.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T launch(Class<T> screen) {
		return launch(screen, new Intent(app(), screen));
	}

	static Intent started(Activity from) {
		// Each call takes the next started Intent off the queue, so two calls return two different
		// starts.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity was started", intent);
		return intent;
	}

	/** Opens the screen that the given one started last, with the intent it was given. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent intent = started(from);
		// Fails the test if the started screen is not the expected class.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return launch(screen, intent);
	}

	/** Runs the main looper until the condition holds; requests and timers run on other threads. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Ten seconds in total before the wait fails.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Runs the callbacks that RequestNetwork posted with runOnUiThread.
			shadowOf(getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			// Gives background threads time to finish before the next check.
			Thread.sleep(20);
		}
	}

	/**
	 * Opens a tab that shows its loading view until a random timer ends, and returns once both the
	 * tab's answer and that timer have run, in the given order. The stand-in answers under its own
	 * lock, so holding it lets the timer run first; a task that holds the screen's one Timer
	 * (its _timer) lets the answer come first.
	 */
	void openInOrder(Activity screen, Runnable open, BooleanSupplier answered, int loading, boolean answerFirst) throws Exception {
		// A java.util.Timer runs its tasks one at a time on a single thread. The blocking task
		// therefore holds back the screen's own timer task until the answer has been seen and the
		// latch is released.
		if (answerFirst) {
			CountDownLatch timer = new CountDownLatch(1);
			((Timer) field(screen, "_timer")).schedule(new TimerTask() {
				@Override
				public void run() {
					try {
						timer.await(10, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
				}
			}, 0);
			open.run();
			waitFor(answered);
			timer.countDown();
		} else {
			// While the lock is held the stub cannot answer, so the screen's timer has to end the
			// loading view first. Leaving the block then lets the answer through.
			synchronized (backend) {
				open.run();
				waitFor(() -> shown(screen, loading) == View.GONE);
			}
			waitFor(answered);
		}
		// Both orders end with the loading view hidden.
		waitFor(() -> shown(screen, loading) == View.GONE);
	}

	/** A screen's private field, for what the screen shows nowhere else. */
	static Object field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			// Needed because the screens keep these fields private.
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			// Turns a wrong field name into a test failure.
			throw new AssertionError(e);
		}
	}

	static void click(View view) {
		view.performClick();
		// Runs the main-thread work that the click queued.
		shadowOf(getMainLooper()).idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static View row(ListView list, int position) {
		// Passing null as the recycled view makes the adapter build a fresh row.
		return list.getAdapter().getView(position, null, list);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static View row(RecyclerView list, int position) {
		RecyclerView.Adapter adapter = list.getAdapter();
		// Creates and binds one holder directly, with no layout pass, so rows off screen can be
		// read too.
		RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
		adapter.bindViewHolder(holder, position);
		return holder.itemView;
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	static int shown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility();
	}

	static String text(View root, int id) {
		// The view with this id must be a TextView, or the cast fails.
		return ((android.widget.TextView) root.findViewById(id)).getText().toString();
	}
}
