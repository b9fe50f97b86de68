/*
 * Starts the app under Robolectric, its host here: the backend stand-in at the address the app's
 * "api_url" setting names (the notice host pointed at it too), the database stand-in from
 * stubs/database.json, then the launcher activity. Its screen is saved as target/start.png. Run
 * by the README's start command.
 */
package stub;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import nsbd.online.AeroxLoginActivity;
import nsbd.online.R;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Uri api = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url));
		BackendStub backend = new BackendStub(new String(Files.readAllBytes(Paths.get("stubs/backend.json")), StandardCharsets.UTF_8));
		NoticeHost.pointAt(backend.start(api.getPort()));
		try {
			Activity launcher = Robolectric.buildActivity(AeroxLoginActivity.class).setup().get();
			shadowOf(getMainLooper()).idle();
			View screen = launcher.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream("target/start.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("The app started at " + launcher.getClass().getSimpleName() + "; its screen is in target/start.png");
		} finally {
			backend.stop();
		}
	}
}
