/*
 * Tests the transactions screen, opened from the wallet's Transactions button. openTab clicks a
 * tab and waits until the tab's answer has either set a new adapter or shown FoundView, and the
 * loading timer has ended. Each test that changes the data restarts the stub before the screen
 * opens. Both orders of answer and timer are tried on the same screen.
 */
package nsbd.online;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;

/** The transactions, opened from the wallet. */
public class HistoryTest extends AppTest {

	private AeroxHistoryActivity openHistory() {
		logIn();
		AeroxWalletActivity wallet = launch(AeroxWalletActivity.class);
		click(wallet.findViewById(R.id.Transactions));
		// Opens the Intent that the wallet just started, after checking that it targets the
		// history screen.
		return follow(wallet, AeroxHistoryActivity.class);
	}

	/** Clicks a tab and returns once its answer, which fills the given list or shows the empty view, and its timer have run. */
	private void openTab(AeroxHistoryActivity history, int tab, int list, boolean answerFirst) throws Exception {
		ListView rows = history.findViewById(list);
		// A different adapter afterwards shows that the answer has arrived.
		Object before = rows.getAdapter();
		openInOrder(history, () -> click(history.findViewById(tab)),
				() -> shown(history, R.id.FoundView) == View.VISIBLE || rows.getAdapter() != before, R.id.LoadingView, answerFirst);
	}

	@Test
	public void addMoneyRowsWithTheirStatusColoursAndNoEmptyView() throws Exception {
		AeroxHistoryActivity history = openHistory();
		ListView added = history.findViewById(R.id.ListView1);
		// The add money tab loads as soon as the screen opens.
		waitFor(() -> added.getAdapter() != null);
		assertEquals(View.VISIBLE, added.getVisibility());
		assertEquals(View.GONE, shown(history, R.id.FoundView));
		View success = row(added, 0);
		assertEquals("TXN ID: TX1", text(success, R.id.OrderID));
		assertEquals("TK 100", text(success, R.id.Amount));
		assertEquals("+ credited", text(success, R.id.Status));
		// The credited row is expected in 0xFF4CAF50, and the rejected row below it in 0xFFF44336.
		assertEquals(0xFF4CAF50, ((TextView) success.findViewById(R.id.Status)).getCurrentTextColor());
		View failed = row(added, 1);
		assertEquals("rejected", text(failed, R.id.Status));
		assertEquals(0xFFF44336, ((TextView) failed.findViewById(R.id.Status)).getCurrentTextColor());
	}

	@Test
	public void statisticsAndWithdrawalsShowTheirRowsInEitherOrderWhenNoMoneyWasAdded() throws Exception {
		// With no addmoney rows, history opens on its empty view.
		useBackend(data -> data.add("addmoney", new JsonArray()));
		AeroxHistoryActivity history = openHistory();
		waitFor(() -> shown(history, R.id.FoundView) == View.VISIBLE);
		// false holds the answer back until the timer ends; true holds the timer until the answer
		// arrives.
		for (boolean answerFirst : new boolean[]{false, true}) {
			openTab(history, R.id.List2, R.id.HistoryView, answerFirst);
			assertEquals(View.VISIBLE, shown(history, R.id.HistoryView));
			assertEquals(View.GONE, shown(history, R.id.FoundView));
			assertEquals("Sunday Classic", text(row((ListView) history.findViewById(R.id.HistoryView), 0), R.id.Titel));
			openTab(history, R.id.List3, R.id.ListView2, answerFirst);
			assertEquals(View.VISIBLE, shown(history, R.id.ListView2));
			assertEquals(View.GONE, shown(history, R.id.FoundView));
			assertEquals("pending", text(row((ListView) history.findViewById(R.id.ListView2), 0), R.id.Status));
		}
	}

	@Test
	public void eachTabWithNoRowsShowsTheEmptyViewInEitherOrder() throws Exception {
		// All three tabs get empty arrays, so each one should show the empty view.
		useBackend(data -> {
			data.add("addmoney", new JsonArray());
			data.add("withdraw", new JsonArray());
			data.add("joiners", new JsonArray());
		});
		AeroxHistoryActivity history = openHistory();
		waitFor(() -> shown(history, R.id.FoundView) == View.VISIBLE);
		int[] tabs = {R.id.List1, R.id.List2, R.id.List3};
		int[] lists = {R.id.ListView1, R.id.HistoryView, R.id.ListView2};
		for (boolean answerFirst : new boolean[]{false, true}) {
			for (int i = 0; i < tabs.length; i++) {
				openTab(history, tabs[i], lists[i], answerFirst);
				// FoundView must show again for each tab, even after another tab showed it before.
				assertEquals(View.VISIBLE, shown(history, R.id.FoundView));
			}
		}
	}
}
