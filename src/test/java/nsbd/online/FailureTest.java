/*
 * Checks the two ways a request can fail. With a VPN active, every screen that asks on open is
 * already finishing after launch. Payment's Verify closes the screen, and backend.json's two
 * addmoney rows stay unchanged. With the backend closed, each screen toasts a no-connection text
 * and finishes. The payment screen instead stays open and keeps what was typed.
 */
package nsbd.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

/** What every request path shares: a VPN closes the screen, a failed request says so. */
public class FailureTest extends AppTest {

	/**
	 * Extras for match 1, in the form the match list hands to the rules screen.
	 */
	private static Intent rulesOfMatchOne() {
		return new Intent(app(), AeroxRulesActivity.class).putExtra("Id", "1").putExtra("Match Title", "Open Classic")
				.putExtra("Entry Type", "Squad").putExtra("Version", "TPP").putExtra("Play Map", "Bermuda")
				.putExtra("Entry Fee", "20").putExtra("Match Time", "Time: 8:00 PM").putExtra("Total Prize", "500")
				.putExtra("Per Kill", "10").putExtra("Total Player", "48").putExtra("Total Joiner", "30")
				.putExtra("Status", "False").putExtra("Registration", "Open").putExtra("Match Type", "Classic");
	}

	@Test
	public void aVpnClosesTheScreensBeforeTheyAsk() {
		logIn();
		vpnUp();
		Activity[] screens = {
			launch(AeroxHomeActivity.class),
			launch(AeroxFreefireActivity.class, MatchListTest.listOf("Classic")),
			launch(AeroxRulesActivity.class, rulesOfMatchOne()),
			launch(AeroxHistoryActivity.class),
			launch(AeroxProfileActivity.class),
		};
		for (Activity screen : screens) {
			// The screen's class name labels any failure.
			assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
		}
		AeroxPaymentActivity payment = launch(AeroxPaymentActivity.class);
		((EditText) payment.findViewById(R.id.Transaction)).setText("TX9");
		click(payment.findViewById(R.id.Verify));
		assertTrue(payment.isFinishing());
		// Still the two rows from backend.json, so the blocked Verify added nothing.
		assertEquals(2, backend.data().getAsJsonArray("addmoney").size());
	}

	@Test
	public void aFailedRequestSaysNoConnectionAndLeaves() throws Exception {
		useClosedBackend();
		logIn();
		Activity[] screens = {
			launch(AeroxFreefireActivity.class, MatchListTest.listOf("Classic")),
			launch(AeroxRulesActivity.class, rulesOfMatchOne()),
			launch(AeroxProfileActivity.class),
			launch(AeroxHistoryActivity.class),
		};
		for (Activity screen : screens) {
			// Each screen is waited for in turn, and the latest toast is checked right after it
			// finishes.
			waitFor(screen::isFinishing);
			// startsWith accepts both "NO CONNECTION!" and "NO CONNECTION !".
			assertTrue(toast().startsWith("NO CONNECTION"));
		}
		AeroxPaymentActivity payment = launch(AeroxPaymentActivity.class);
		((EditText) payment.findViewById(R.id.Transaction)).setText("TX9");
		click(payment.findViewById(R.id.Verify));
		waitFor(() -> "NO CONNECTION!".equals(toast()));
		// The payment screen stays open, with the transaction id still in its field.
		assertEquals("TX9", text(payment, R.id.Transaction));
	}
}
