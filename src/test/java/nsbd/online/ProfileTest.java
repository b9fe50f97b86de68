/*
 * Tests the profile screen, which shows the logged-in user's name, email and number, and its
 * password change. openProfile waits until the email has loaded. change fills the three password
 * fields, presses Change and returns the toast shown at once, which covers the local checks; a
 * wrong current password needs the backend's answer and is waited for.
 */
package nsbd.online;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;

/** The profile and changing the password. */
public class ProfileTest extends AppTest {

	private AeroxProfileActivity openProfile() throws Exception {
		logIn();
		AeroxProfileActivity profile = launch(AeroxProfileActivity.class);
		waitFor(() -> text(profile, R.id.Email).equals(EMAIL));
		return profile;
	}

	private static String change(AeroxProfileActivity profile, String current, String fresh, String again) {
		((EditText) profile.findViewById(R.id.current_pass)).setText(current);
		((EditText) profile.findViewById(R.id.new_pass)).setText(fresh);
		((EditText) profile.findViewById(R.id.confirm_pass)).setText(again);
		click(profile.findViewById(R.id.Change));
		return toast();
	}

	@Test
	public void showsTheUserAndChangesThePassword() throws Exception {
		AeroxProfileActivity profile = openProfile();
		assertEquals("rahim", text(profile, R.id.UserName));
		assertEquals("01700000000", text(profile, R.id.Number));
		change(profile, "secret1", "better1", "better1");
		waitFor(() -> "Password Changed Successfully".equals(toast()));
		assertEquals("better1", backend.data().getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString());
	}

	@Test
	public void aUserWithoutANumberIsShownWithoutIt() throws Exception {
		useBackend(data -> data.getAsJsonArray("users").get(0).getAsJsonObject().remove("number"));
		AeroxProfileActivity profile = openProfile();
		assertEquals("rahim", text(profile, R.id.UserName));
		// A user row without a number shows an empty number field.
		assertEquals("", text(profile, R.id.Number));
	}

	@Test
	public void passwordChecks() throws Exception {
		AeroxProfileActivity profile = openProfile();
		assertEquals("Please Fill All The Details", change(profile, "secret1", "", "better1"));
		assertEquals("Password Mismatch!", change(profile, "secret1", "better1", "better2"));
		// abc12 has five characters, one short of the minimum of 6.
		assertEquals("Password Minimum 6 Digits", change(profile, "secret1", "abc12", "abc12"));
		change(profile, "wrong", "better1", "better1");
		waitFor(() -> "Old Password Is Incorrect!".equals(toast()));
		// A refused change leaves the stored password as it was.
		assertEquals("secret1", backend.data().getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString());
	}
}
