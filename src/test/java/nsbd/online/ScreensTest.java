/*
 * Checks the wallet, a finished match's result and three screens that show only a title. Most
 * tests log in, launch the home screen, wait for its lists or its stored user to load, click a
 * control and follow the Intent it started into the next activity. The title screens are launched
 * directly and need no log-in.
 */
package nsbd.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

/** The wallet, a match's result, and the screens that hold only their title. */
public class ScreensTest extends AppTest {

	@Test
	public void walletShowsWhatHomeStoredAndOpensDepositAndTransactions() throws Exception {
		logIn();
		AeroxHomeActivity home = launch(AeroxHomeActivity.class);
		// The wallet shows what the home screen stored. The click waits until user() holds
		// "Winning", so the balances are there when the wallet opens.
		waitFor(() -> user().contains("Winning"));
		click(home.findViewById(R.id.Wallet));
		AeroxWalletActivity wallet = follow(home, AeroxWalletActivity.class);
		assertEquals("BDT 150", text(wallet, R.id.Balance));
		assertEquals("BDT 40", text(wallet, R.id.Winning));
		click(wallet.findViewById(R.id.AddMoney));
		// Robolectric does not open the next activity, so only the target class of the started
		// Intent is compared.
		assertEquals(AeroxPaymentActivity.class.getName(), started(wallet).getComponent().getClassName());
		click(wallet.findViewById(R.id.Transactions));
		assertEquals(AeroxHistoryActivity.class.getName(), started(wallet).getComponent().getClassName());
	}

	@Test
	public void resultShowsTheMatchAndItsPlayers() throws Exception {
		logIn();
		AeroxHomeActivity home = launch(AeroxHomeActivity.class);
		ListView finished = home.findViewById(R.id.listview11);
		waitFor(() -> finished.getAdapter() != null);
		((BottomNavigationView) home.findViewById(R.id.Navigation)).setSelectedItemId(2);
		click(row(finished, 0).findViewById(R.id.bg1));
		AeroxPlayerActivity result = follow(home, AeroxPlayerActivity.class);
		assertEquals("Sunday Classic", text(result, R.id.Title));
		assertEquals("Per Kill : TK 12", text(result, R.id.Kill));
		ListView players = result.findViewById(R.id.ListView1);
		waitFor(() -> players.getAdapter() != null);
		assertEquals(2, players.getAdapter().getCount());
		assertEquals("Karim", text(row(players, 1), R.id.Name));
	}

	@Test
	public void aLudoResultOpenedAfterAnotherHasNoPerKillAndSaysItHasNoPlayers() throws Exception {
		logIn();
		AeroxHomeActivity home = launch(AeroxHomeActivity.class);
		ListView finished = home.findViewById(R.id.listview11);
		ListView ludo = home.findViewById(R.id.listview5);
		waitFor(() -> finished.getAdapter() != null && ludo.getAdapter() != null);
		// The finished match's result is opened first and its Intent is taken by started(home).
		// The Ludo result is then opened after another one, which is the case this test covers.
		click(row(finished, 0).findViewById(R.id.bg1));
		started(home);
		click(row(ludo, 0).findViewById(R.id.bg1));
		AeroxPlayerActivity result = follow(home, AeroxPlayerActivity.class);
		// The Kill view must be GONE, not merely empty.
		assertEquals(View.GONE, shown(result, R.id.Kill));
		waitFor(() -> "No Players Are Registered Yet".equals(toast()));
	}

	@Test
	public void titleScreensOpenAndGoBack() {
		// screens and titles pair by index.
		Class<?>[] screens = {AeroxWithdrawActivity.class, AeroxLeaderboardActivity.class, AeroxDeveloperActivity.class};
		String[] titles = {"WITHDRAW", "LEADERBOARD", "DEVELOPER"};
		for (int i = 0; i < screens.length; i++) {
			// asSubclass lets launch take each Class<?> entry as an Activity class. It throws
			// ClassCastException for anything that is not an activity.
			Activity screen = launch(screens[i].asSubclass(Activity.class));
			assertEquals(titles[i], text(screen, R.id.Tv1));
			// The test expects a click on Img1 to finish the screen.
			click(screen.findViewById(R.id.Img1));
			assertTrue(screen.isFinishing());
		}
	}
}
