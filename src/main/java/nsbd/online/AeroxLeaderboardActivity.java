/*
 * Passes the leaderboard layout to TitleScreenActivity, which inflates it and wires its back
 * arrow.
 */
package nsbd.online;

/**
 * Leaderboard screen: its title and the back arrow.
 */
public class AeroxLeaderboardActivity extends TitleScreenActivity {

	public AeroxLeaderboardActivity() {
		super(R.layout.aerox_leaderboard);
	}
}
