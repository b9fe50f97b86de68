/*
 * Tests the login activity as the launcher: with a stored login it forwards to home, without one
 * it shows the form. It also checks the Api preference, kept when present and written from the
 * api_url string when absent, and the form's handling of empty fields and a wrong password.
 */
package nsbd.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;

/** The launcher and logging in. */
public class LoginTest extends AppTest {

	@Test
	public void startOpensHomeWhenLoggedInAndKeepsTheApiSetting() {
		logIn();
		String api = app().getSharedPreferences("Api", 0).getString("Api", "");
		AeroxLoginActivity login = launch(AeroxLoginActivity.class);
		assertEquals(AeroxHomeActivity.class.getName(), started(login).getComponent().getClassName());
		assertTrue(login.isFinishing());
		// The Api value read before launch must be left as it was.
		assertEquals(api, app().getSharedPreferences("Api", 0).getString("Api", ""));
	}

	@Test
	public void startWritesTheApiSettingWhenAbsentAndShowsTheLogin() {
		app().getSharedPreferences("Api", 0).edit().clear().commit();
		AeroxLoginActivity login = launch(AeroxLoginActivity.class);
		assertEquals(app().getString(R.string.api_url), app().getSharedPreferences("Api", 0).getString("Api", ""));
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void loginWithTheRightPasswordStoresTheUserAndOpensHome() throws Exception {
		AeroxLoginActivity login = launch(AeroxLoginActivity.class);
		((EditText) login.findViewById(R.id.Email)).setText(EMAIL);
		((EditText) login.findViewById(R.id.Password)).setText("secret1");
		// The right password stores the email and a LOGIN flag of YES, then home is started and
		// login finishes.
		click(login.findViewById(R.id.Login));
		waitFor(login::isFinishing);
		assertEquals(EMAIL, user().getString("Email", ""));
		assertEquals("YES", user().getString("LOGIN", ""));
		assertEquals(AeroxHomeActivity.class.getName(), started(login).getComponent().getClassName());
	}

	@Test
	public void wrongPasswordIsShownAndEmptyFieldsSendNothing() throws Exception {
		AeroxLoginActivity login = launch(AeroxLoginActivity.class);
		((EditText) login.findViewById(R.id.Email)).setText(EMAIL);
		// With the password empty nothing is sent and the toast comes at once; the wrong password
		// needs the backend's answer, hence the wait.
		click(login.findViewById(R.id.Login));
		assertEquals("Please Fill All The Details", toast());

		((EditText) login.findViewById(R.id.Password)).setText("wrong");
		click(login.findViewById(R.id.Login));
		waitFor(() -> "Wrong Password".equals(toast()));
		assertTrue(!login.isFinishing() && !user().contains("LOGIN"));
	}
}
