/*
 * Checks the rules screen of one match and the screen of all rules, under Robolectric. rulesOfRow
 * logs in, opens the Classic match list, clicks the card at one row and builds the rules activity
 * from the Intent that click started, then waits for the screen to load. The first three tests
 * pick a row by the state they expect (joined, full, closed). The last test launches the all-rules
 * screen on its own and walks its tabs.
 */
package nsbd.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** One match's rules from its card, and all the rules. */
public class RulesTest extends AppTest {

	/** Opens the rules screen from the card at the given row of the Classic list. */
	private ActivityController<AeroxRulesActivity> rulesOfRow(int position) throws Exception {
		logIn();
		AeroxFreefireActivity list = launch(AeroxFreefireActivity.class, MatchListTest.listOf("Classic"));
		click(row(MatchListTest.loaded(list), position).findViewById(R.id.Bg1));
		// Robolectric only records the Intent the card's click starts. Building the rules activity
		// from that Intent is what hands it the match the row stood for.
		ActivityController<AeroxRulesActivity> rules = Robolectric.buildActivity(AeroxRulesActivity.class, started(list)).setup();
		// The rules text and the scroll view appear only after loading. Waiting for both keeps
		// callers from reading labels before they are filled.
		waitFor(() -> text(rules.get(), R.id.Rules).length() > 0 && shown(rules.get(), R.id.Scroll) == View.VISIBLE);
		return rules;
	}

	@Test
	public void detailsRulesAndJoinedPlayersOfTheMatch() throws Exception {
		// Row 3 is the card whose labels say the user already joined a Solo match.
		AeroxRulesActivity rules = rulesOfRow(3).get();
		assertEquals("Joined Classic", text(rules, R.id.Title));
		assertEquals("Solo", text(rules, R.id.Type));
		assertEquals("11:00 PM", text(rules, R.id.Time));
		assertEquals("TK 10", text(rules, R.id.Fee));
		assertEquals("Paid", text(rules, R.id.Entry));
		assertEquals("TK 5", text(rules, R.id.Kill));
		assertEquals("classic rules text", text(rules, R.id.Rules));
		assertEquals("Joined", text(rules, R.id.Tv15));
		ListView players = rules.findViewById(R.id.ListView1);
		// The players list gets its adapter later than the rules text, so it has its own wait.
		waitFor(() -> players.getAdapter() != null);
		assertEquals("Rahim", text(row(players, 0), R.id.Name));
	}

	@Test
	public void fullAndClosedMatchesAreLabelledAndNoPlayersIsSaid() throws Exception {
		assertEquals("MATCH IS FULL", text(rulesOfRow(1).get(), R.id.Tv15));
		// The toast is awaited before the closed match's screen is opened, so it belongs to the
		// full match's screen.
		waitFor(() -> "No Players Are Registered Yet".equals(toast()));
		assertEquals("Registration Closed", text(rulesOfRow(2).get(), R.id.Tv15));
	}

	@Test
	public void theRulesScreenClosesAfterAJoin() throws Exception {
		ActivityController<AeroxRulesActivity> rules = rulesOfRow(0);
		// The test expects the rules screen to read this preference when it comes back to the
		// front, and to finish when Join is "True".
		app().getSharedPreferences("Finish", 0).edit().putString("Join", "True").commit();
		// Going through pause, stop, restart and start stands for leaving the screen and returning
		// to it.
		rules.pause().stop().restart().start();
		assertTrue(rules.get().isFinishing());
	}

	@Test
	public void allRulesShowEachTabsText() throws Exception {
		AeroxAllrulesActivity all = launch(AeroxAllrulesActivity.class);
		assertNotNull(((ImageView) all.findViewById(R.id.imageview1)).getDrawable());
		// tabs and texts pair by index: the i-th tab must show the i-th text.
		int[] tabs = {R.id.List1, R.id.List5, R.id.List6};
		String[] texts = {"classic rules text", "ludo regular rules text", "free match rules text"};
		for (int i = 0; i < tabs.length; i++) {
			click(all.findViewById(tabs[i]));
			// Right after the click, the loading view is still shown while the text is already
			// set. The scroll view appears only later, so it is waited for.
			assertEquals(View.VISIBLE, shown(all, R.id.LoadingView));
			assertEquals(texts[i], text(all, R.id.Rules));
			waitFor(() -> shown(all, R.id.Scroll1) == View.VISIBLE);
		}
	}
}
