/*
 * Tests the add-money screen reached from the wallet: choosing a payment method shows its number,
 * Copy puts that number on the clipboard, and Verify sends the transaction id. openPayment stores
 * a Name, opens the wallet, follows its AddMoney click and waits for the default method's number
 * to load. Submitted requests are read back from the backend's addmoney rows, two of which exist
 * beforehand.
 */
package nsbd.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Adding money, opened from the wallet. */
public class PaymentTest extends AppTest {

	private AeroxPaymentActivity openPayment() throws Exception {
		logIn();
		// The submitted request carries this stored Name.
		user().edit().putString("Name", "rahim").commit();
		AeroxWalletActivity wallet = launch(AeroxWalletActivity.class);
		click(wallet.findViewById(R.id.AddMoney));
		AeroxPaymentActivity payment = follow(wallet, AeroxPaymentActivity.class);
		waitFor(() -> text(payment, R.id.DpNumber).equals("01711111111"));
		return payment;
	}

	private JsonArray added() {
		return backend.data().getAsJsonArray("addmoney");
	}

	@Test
	public void verifySendsTheChosenMethodAndShowsTheAnswer() throws Exception {
		AeroxPaymentActivity payment = openPayment();
		click(payment.findViewById(R.id.RocketD));
		assertEquals("01933333333", text(payment, R.id.DpNumber));
		((EditText) payment.findViewById(R.id.Transaction)).setText("TX9");
		// Holding the backend's lock across the click and the check keeps backend code that
		// synchronizes on it from answering until the loading dialog has been seen showing.
		synchronized (backend) {
			click(payment.findViewById(R.id.Verify));
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
		}
		Dialog loader = ShadowDialog.getLatestDialog();
		waitFor(() -> "Deposit Request Submitted".equals(toast()));
		assertFalse(loader.isShowing());
		// A submitted request clears the transaction field, and the new row lands at index 2 after
		// the two existing ones, with the chosen method, the account's email and the stored name.
		assertEquals("", text(payment, R.id.Transaction));
		JsonObject row = added().get(2).getAsJsonObject();
		assertEquals("TX9", row.get("trxid").getAsString());
		assertEquals("ROCKET", row.get("method").getAsString());
		assertEquals(EMAIL, row.get("email").getAsString());
		assertEquals("rahim", row.get("name").getAsString());
	}

	@Test
	public void anEmptyOrUsedTransactionIdIsRefused() throws Exception {
		AeroxPaymentActivity payment = openPayment();
		click(payment.findViewById(R.id.Verify));
		assertEquals("Fill All The Details", toast());
		((EditText) payment.findViewById(R.id.Transaction)).setText("TX1");
		// TX1 is already among the backend's rows, so it is refused and the row count stays at 2.
		click(payment.findViewById(R.id.Verify));
		waitFor(() -> "This Transaction ID Is Already Used".equals(toast()));
		assertEquals(2, added().size());
	}

	@Test
	public void eachMethodShowsItsNumberOrThePlaceholderAndCopies() throws Exception {
		AeroxPaymentActivity payment = openPayment();
		click(payment.findViewById(R.id.NagadD));
		assertEquals("01822222222", text(payment, R.id.DpNumber));
		click(payment.findViewById(R.id.Copy));
		assertEquals("Copied!", toast());
		ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
		assertEquals("01822222222", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		// Built with create only and clicked at once, this screen has not got its numbers yet: the
		// first click shows the placeholder, and by the second the numbers have arrived.
		AeroxPaymentActivity early = Robolectric.buildActivity(AeroxPaymentActivity.class).create().get();
		click(early.findViewById(R.id.NagadD));
		assertEquals("01XXXXXXXXX", text(early, R.id.DpNumber));
		click(early.findViewById(R.id.NagadD));
		assertEquals("01822222222", text(early, R.id.DpNumber));

		// An empty Rocket Number in the database falls back to the placeholder as well.
		useDatabase(data -> data.getAsJsonObject("Ds Admin").getAsJsonObject("Number").addProperty("Rocket Number", ""));
		AeroxPaymentActivity empty = openPayment();
		click(empty.findViewById(R.id.RocketD));
		assertEquals("01XXXXXXXXX", text(empty, R.id.DpNumber));
	}
}
