/*
 * Tests the join screen opened from a match list's Join button: choosing solo, duo or squad,
 * naming the players, confirming, paying the entry fees and the marker left for the list.
 * joinFromList launches the list through MatchListTest's helpers, clicks the first row's Join,
 * follows the started activity and waits until the join label has been set from the loaded
 * account. Results are checked on screen and in the backend data, through account for the balance
 * and joinersOf for the rows added per match. Read storage permission is granted before each test.
 */
package nsbd.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Joining a match from the list's Join button. */
public class JoinTest extends AppTest {

	@Before
	public void storageAllowed() {
		shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
	}

	/** Opens the join screen the way the match list does, for the list's first match of the type. */
	private SakibJoinActivity joinFromList(String type) throws Exception {
		logIn();
		AeroxFreefireActivity list = launch(AeroxFreefireActivity.class, MatchListTest.listOf(type));
		click(row(MatchListTest.loaded(list), 0).findViewById(R.id.Join));
		SakibJoinActivity join = follow(list, SakibJoinActivity.class);
		// The label starts as JOIN and changes once the balance is known, to JOIN NOW or, with too
		// little balance, ADD MONEY.
		waitFor(() -> !text(join, R.id.Tv26).equals("JOIN"));
		return join;
	}

	private static void name(SakibJoinActivity join, int field, String name) {
		((EditText) join.findViewById(field)).setText(name);
	}

	private JsonObject account() {
		return backend.data().getAsJsonArray("users").get(0).getAsJsonObject();
	}

	private int joinersOf(String match) {
		// Counts joiner rows whose match_id equals the given id; a squad join adds one row per
		// player, so four players give 4.
		int count = 0;
		for (JsonElement joiner : backend.data().getAsJsonArray("joiners")) {
			count += joiner.getAsJsonObject().get("match_id").getAsString().equals(match) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void squadJoinPaysFourFeesAndLeavesTheMarker() throws Exception {
		SakibJoinActivity join = joinFromList("Classic");
		assertEquals("Open Classic", text(join, R.id.Title1));
		assertEquals("Entry Fee : 20", text(join, R.id.Fee1));
		assertEquals("JOIN NOW", text(join, R.id.Tv26));
		assertEquals(View.VISIBLE, shown(join, R.id.Squad));
		click(join.findViewById(R.id.Squad));
		assertEquals(View.VISIBLE, shown(join, R.id.Bg9));
		name(join, R.id.Player1, "A");
		name(join, R.id.Player2, "B");
		name(join, R.id.Player3, "C");
		name(join, R.id.Player4, "D");
		click(join.findViewById(R.id.Join));
		assertEquals(View.VISIBLE, shown(join, R.id.ConfirmView));
		assertEquals("Player 4 : D", text(join, R.id.Name4));
		click(join.findViewById(R.id.Confirm));
		waitFor(() -> shown(join, R.id.SuccessBG) == View.VISIBLE);
		assertEquals("Successfully Joined!", toast());
		// The Finish marker is what the match list reads to reload itself on return, as
		// MatchListTest checks.
		assertEquals("True", app().getSharedPreferences("Finish", 0).getString("Join", ""));
		// Four players at an entry fee of 20 cost 80, taking the balance from 150 to 70.
		assertEquals("70", account().get("balance").getAsString());
		assertEquals(4, joinersOf("1"));
		click(join.findViewById(R.id.Done));
		assertTrue(join.isFinishing());
	}

	@Test
	public void namesAndAnOptionAreRequiredAndDuoPaysAndShowsTwoFees() throws Exception {
		SakibJoinActivity join = joinFromList("Clash Squad");
		// Clash Squad matches offer no squad option, and Join with no option chosen is refused by
		// a toast before any name is checked.
		assertEquals(View.GONE, shown(join, R.id.Squad));
		click(join.findViewById(R.id.Join));
		assertEquals("Choose A Valid Option", toast());
		click(join.findViewById(R.id.Duo));
		name(join, R.id.Player1, "A");
		click(join.findViewById(R.id.Join));
		// A duo needs both names; an empty second name gets a field error and the confirm view
		// stays hidden.
		assertEquals("This Field Is Required", ((EditText) join.findViewById(R.id.Player2)).getError().toString());
		assertEquals(View.GONE, shown(join, R.id.ConfirmView));
		name(join, R.id.Player2, "B");
		click(join.findViewById(R.id.Join));
		// Edit goes back from the confirm view to the join view with the names kept, so Join can
		// be pressed again straight away.
		click(join.findViewById(R.id.Edit));
		assertEquals(View.VISIBLE, shown(join, R.id.JoinView));
		click(join.findViewById(R.id.Join));
		click(join.findViewById(R.id.Confirm));
		waitFor(() -> shown(join, R.id.SuccessBG) == View.VISIBLE);
		assertEquals("Paid : 20", text(join, R.id.Fee3));
		// The balance drops by 20, from 150 to 130, the amount shown as paid, and two joiner rows
		// are added for the match.
		assertEquals("130", account().get("balance").getAsString());
		assertEquals(2, joinersOf("5"));
	}

	@Test
	public void soloPaysOneFee() throws Exception {
		SakibJoinActivity join = joinFromList("Classic");
		click(join.findViewById(R.id.Solo));
		assertEquals(View.GONE, shown(join, R.id.Bg7));
		name(join, R.id.Player1, "A");
		click(join.findViewById(R.id.Join));
		click(join.findViewById(R.id.Confirm));
		waitFor(() -> shown(join, R.id.SuccessBG) == View.VISIBLE);
		// One fee of 20 takes the balance from 150 to 130 and adds one joiner row.
		assertEquals("130", account().get("balance").getAsString());
		assertEquals(1, joinersOf("1"));
	}

	@Test
	public void lowBalanceIsLabelledAndARefusalOrNoConnectionIsShown() throws Exception {
		useBackend(data -> data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("balance", "5"));
		SakibJoinActivity paid = joinFromList("Classic");
		// A balance of 5 is below the entry fee of 20, so the label reads ADD MONEY; confirming
		// anyway is refused by the backend with Not Enough Balance.
		assertEquals("ADD MONEY", text(paid, R.id.Tv26));
		click(paid.findViewById(R.id.Solo));
		name(paid, R.id.Player1, "A");
		click(paid.findViewById(R.id.Join));
		click(paid.findViewById(R.id.Confirm));
		waitFor(() -> "Not Enough Balance".equals(toast()));
		assertEquals(View.VISIBLE, shown(paid, R.id.ConfirmView));
		// A refused join leaves the confirm view open and writes no Finish marker.
		assertFalse(app().getSharedPreferences("Finish", 0).contains("Join"));
		// The backend is closed while the confirm view stays open, so the next Confirm fails; the
		// loading dialog is then hidden and the confirm view kept.
		useClosedBackend();
		click(paid.findViewById(R.id.Confirm));
		waitFor(() -> "NO CONNECTION !".equals(toast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(View.VISIBLE, shown(paid, R.id.ConfirmView));
	}

	@Test
	public void theBackArrowLeavesTheConfirmViewThenOpensTheListOfTheSameType() throws Exception {
		SakibJoinActivity join = joinFromList("Clash Squad");
		click(join.findViewById(R.id.Solo));
		name(join, R.id.Player1, "A");
		click(join.findViewById(R.id.Join));
		// The back arrow first steps back from the confirm view to the join view; only a second
		// press leaves, opening the list of the same type and finishing the join screen.
		click(join.findViewById(R.id.Img1));
		assertEquals(View.VISIBLE, shown(join, R.id.JoinView));
		click(join.findViewById(R.id.Img1));
		AeroxFreefireActivity list = follow(join, AeroxFreefireActivity.class);
		assertEquals("CLASH SQUAD", text(list, R.id.AeroX_MatcH_NaMe));
		assertTrue(join.isFinishing());
	}

	@Test
	public void aFullMatchCannotBeJoined() {
		logIn();
		// Built by hand because the list offers no working Join for a full match: Player Join
		// equals Player Need at 48, so the screen disables Join.
		Intent full = new Intent(app(), SakibJoinActivity.class).putExtra("Id", "2").putExtra("Match Title", "Full Classic")
				.putExtra("Entry Fee", "20").putExtra("Entry Type", "Solo").putExtra("Match Time", "Time: 9:00 PM")
				.putExtra("Total Prize", "500").putExtra("Player Need", "48").putExtra("Player Join", "48")
				.putExtra("Total Player", "48").putExtra("Total Joiner", "48");
		SakibJoinActivity join = launch(SakibJoinActivity.class, full);
		assertFalse(join.findViewById(R.id.Join).isEnabled());
	}
}
