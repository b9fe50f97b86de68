/*
 * Passes the developer layout to TitleScreenActivity, which inflates it and wires its back arrow.
 */
package nsbd.online;

/**
 * Developer screen: its title and the back arrow.
 */
public class AeroxDeveloperActivity extends TitleScreenActivity {

	public AeroxDeveloperActivity() {
		super(R.layout.aerox_developer);
	}
}
