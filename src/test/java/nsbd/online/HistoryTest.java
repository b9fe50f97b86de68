package nsbd.online;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** Job 14: the transactions, opened from the wallet. */
public class HistoryTest extends AppTest {

	private AeroxHistoryActivity openHistory() {
		logIn();
		AeroxWalletActivity wallet = launch(AeroxWalletActivity.class);
		click(wallet.findViewById(R.id.Transactions));
		return follow(wallet, AeroxHistoryActivity.class);
	}

	@Test
	public void addMoneyRowsWithTheirStatusColours() throws Exception {
		AeroxHistoryActivity history = openHistory();
		ListView added = history.findViewById(R.id.ListView1);
		waitFor(() -> added.getAdapter() != null);
		assertEquals(View.VISIBLE, added.getVisibility());
		View success = row(added, 0);
		assertEquals("TXN ID: TX1", text(success, R.id.OrderID));
		assertEquals("TK 100", text(success, R.id.Amount));
		assertEquals("+ credited", text(success, R.id.Status));
		assertEquals(0xFF4CAF50, ((TextView) success.findViewById(R.id.Status)).getCurrentTextColor());
		View failed = row(added, 1);
		assertEquals("rejected", text(failed, R.id.Status));
		assertEquals(0xFFF44336, ((TextView) failed.findViewById(R.id.Status)).getCurrentTextColor());
	}

	@Test
	public void withdrawalsNoneShowTheEmptyView() throws Exception {
		AeroxHistoryActivity history = openHistory();
		waitFor(() -> ((ListView) history.findViewById(R.id.ListView1)).getAdapter() != null);
		click(history.findViewById(R.id.List3));
		waitFor(() -> shown(history, R.id.ListView2) == View.GONE && shown(history, R.id.FoundView) == View.VISIBLE);
	}

	@Test
	public void statisticsShowTheListWhenNoMoneyWasAdded() throws Exception {
		useBackend(data -> data.add("addmoney", new com.google.gson.JsonArray()));
		AeroxHistoryActivity history = openHistory();
		waitFor(() -> shown(history, R.id.FoundView) == View.VISIBLE);
		// The stand-in answers under its own lock: holding it lets the tab's loading timer run first.
		synchronized (backend) {
			click(history.findViewById(R.id.List2));
			waitFor(() -> shown(history, R.id.LoadingView) == View.GONE);
		}
		ListView played = history.findViewById(R.id.HistoryView);
		waitFor(() -> played.getAdapter() != null);
		assertEquals(View.VISIBLE, played.getVisibility());
		assertEquals(View.GONE, shown(history, R.id.FoundView));
		assertEquals("Sunday Classic", text(row(played, 0), R.id.Titel));
	}
}
