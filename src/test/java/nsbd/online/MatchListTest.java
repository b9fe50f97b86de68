/*
 * Tests the match list activity for one match type: rows with their spots, joiner counts and
 * buttons, the room and prize dialogs, the empty view and reloading. listOf builds the launching
 * intent with the Type extra, and loaded waits until the list has either an adapter or its empty
 * view; JoinTest uses both to reach the join screen. The Classic data holds four matches in the
 * order open, full, closed and joined, which the row indexes below rely on.
 */
package nsbd.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The open matches of one type. */
public class MatchListTest extends AppTest {

	static Intent listOf(String type) {
		return new Intent(app(), AeroxFreefireActivity.class).putExtra("Type", type);
	}

	static RecyclerView loaded(AeroxFreefireActivity list) throws Exception {
		RecyclerView matches = list.findViewById(R.id.MatchView);
		// Either outcome ends the wait, so the same helper serves a type with no open matches.
		waitFor(() -> matches.getAdapter() != null || shown(list, R.id.FoundView1) == View.VISIBLE);
		return matches;
	}

	@Test
	public void openMatchesOfTheTypeWithJoinAndRules() throws Exception {
		logIn();
		AeroxFreefireActivity list = launch(AeroxFreefireActivity.class, listOf("Classic"));
		RecyclerView matches = loaded(list);
		// The header title follows the type: Classic shows BR MATCH.
		assertEquals("BR MATCH", text(list, R.id.AeroX_MatcH_NaMe));
		assertEquals(4, matches.getAdapter().getItemCount());
		View open = row(matches, 0);
		assertEquals("Open Classic", text(open, R.id.Title));
		// Spots left are total minus joined: 48 - 30 = 18.
		assertEquals("Only 18 Spots Left", text(open, R.id.Spots));
		assertEquals("30/48", text(open, R.id.Joiner));
		assertEquals("  Join  ", text(open, R.id.Tv7));
		// The row icon is checked by the drawable resource it was created from.
		assertEquals(R.drawable.br_match, shadowOf(((ImageView) open.findViewById(R.id.Img1)).getDrawable()).getCreatedFromResId());
		click(open.findViewById(R.id.Join));
		Intent join = started(list);
		assertEquals(SakibJoinActivity.class.getName(), join.getComponent().getClassName());
		// The join intent carries the match id, the entry type, the spots text and a Status of
		// False.
		assertEquals("1", join.getStringExtra("Id"));
		assertEquals("Squad", join.getStringExtra("Entry Type"));
		assertEquals("18 Spots Left", join.getStringExtra("Spots Left"));
		assertEquals("False", join.getStringExtra("Status"));
		// Clicking Bg1 opens the rules for the list's match type rather than the join screen.
		click(open.findViewById(R.id.Bg1));
		Intent rules = started(list);
		assertEquals(AeroxRulesActivity.class.getName(), rules.getComponent().getClassName());
		assertEquals("Classic", rules.getStringExtra("Match Type"));
	}

	@Test
	public void fullClosedAndJoinedMatchesOfferNoJoinButTheirSheets() throws Exception {
		logIn();
		AeroxFreefireActivity list = launch(AeroxFreefireActivity.class, listOf("Classic"));
		RecyclerView matches = loaded(list);
		View full = row(matches, 1);
		assertEquals("No Spots Left! Match Is Full", text(full, R.id.Spots));
		assertEquals("MATCH FULL", text(full, R.id.Tv7));
		// The Join buttons of a full and a closed match start nothing; the null check after the
		// closed one covers both clicks, since it reads the first activity started, if any.
		click(full.findViewById(R.id.Join));
		View closed = row(matches, 2);
		assertEquals("Closed", text(closed, R.id.Tv7));
		click(closed.findViewById(R.id.Join));
		assertNull(shadowOf(list).getNextStartedActivity());
		click(closed.findViewById(R.id.Room));
		// A match the user has not joined has no room details to show.
		assertEquals("Room Details Not Available", toast());

		View joined = row(matches, 3);
		assertEquals("Joined", text(joined, R.id.Tv7));
		click(joined.findViewById(R.id.Room));
		Dialog room = ShadowDialog.getLatestDialog();
		assertEquals("Room 4521, password 77", ((TextView) room.findViewById(R.id.Msg1)).getText().toString());
		// The joined match's room dialog shows the room text and hides Card2.
		assertEquals(View.GONE, room.findViewById(R.id.Card2).getVisibility());
		click(joined.findViewById(R.id.Price));
		Dialog prize = ShadowDialog.getLatestDialog();
		assertEquals("1st 300", ((TextView) prize.findViewById(R.id.Msg2)).getText().toString());
		click(prize.findViewById(R.id.Close2));
		// Close2 dismisses the prize dialog.
		assertFalse(prize.isShowing());
	}

	@Test
	public void aTypeWithoutOpenMatchesShowsTheEmptyView() throws Exception {
		logIn();
		AeroxFreefireActivity list = launch(AeroxFreefireActivity.class, listOf("Classic Tour"));
		loaded(list);
		assertEquals("LONE WOLF", text(list, R.id.AeroX_MatcH_NaMe));
		// Classic Tour has no open matches: the header reads LONE WOLF, Tv27 is shown and a toast
		// reports nothing more to load.
		assertEquals(View.VISIBLE, shown(list, R.id.Tv27));
		assertEquals("No More Matches To Load", toast());
	}

	@Test
	public void refreshAndAJoinMarkerReloadTheList() throws Exception {
		logIn();
		ActivityController<AeroxFreefireActivity> controller = Robolectric.buildActivity(AeroxFreefireActivity.class, listOf("Clash Squad")).setup();
		AeroxFreefireActivity list = controller.get();
		RecyclerView matches = loaded(list);
		// The fifth match in the backend data is the Clash Squad match, at 2 of 8.
		assertEquals("2/8", text(row(matches, 0), R.id.Joiner));

		useBackend(data -> data.getAsJsonArray("matches").get(4).getAsJsonObject().addProperty("total_joiner", "4"));
		// Refresh reloads from the backend, picking up 4 joiners.
		click(list.findViewById(R.id.Refresh));
		waitFor(() -> text(row(matches, 0), R.id.Joiner).equals("4/8"));

		useBackend(data -> data.getAsJsonArray("matches").get(4).getAsJsonObject().addProperty("total_joiner", "6"));
		// A Join marker of True, as a finished join leaves it, makes the list reload when the
		// activity comes back through restart, and the marker is then removed.
		app().getSharedPreferences("Finish", 0).edit().putString("Join", "True").commit();
		controller.pause().stop().restart().start().resume();
		waitFor(() -> text(row(matches, 0), R.id.Joiner).equals("6/8"));
		assertFalse(app().getSharedPreferences("Finish", 0).contains("Join"));

		// The back arrow finishes the list.
		click(list.findViewById(R.id.Img1));
		assertTrue(list.isFinishing());
	}
}
