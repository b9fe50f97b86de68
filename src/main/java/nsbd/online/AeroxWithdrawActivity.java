/*
 * Passes the withdraw layout to TitleScreenActivity, which inflates it and wires its back arrow.
 */
package nsbd.online;

/**
 * Withdraw screen: its title and the back arrow.
 */
public class AeroxWithdrawActivity extends TitleScreenActivity {

	public AeroxWithdrawActivity() {
		super(R.layout.aerox_withdraw);
	}
}
