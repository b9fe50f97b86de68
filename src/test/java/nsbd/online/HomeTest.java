/*
 * Drives the home activity under Robolectric against the backend data that AppTest provides,
 * checking the profile summary, the ban and no-connection exits, the category counts, the slider,
 * the notice and update dialogs, the four bottom tabs and leaving the screen. Most tests start
 * from openHome, which logs in, builds the activity through the kept controller and waits for
 * several asynchronous loads before anything is read. Tests that change the data call useBackend
 * or useDatabase before opening the screen, so the activity's first load already sees the change.
 * Tabs are switched through the bottom navigation by item id, from 0 for home to 3 for profile.
 */
package nsbd.online;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The home screen and its four tabs. */
public class HomeTest extends AppTest {

	/**
	 * Kept from openHome so a test can drive the same activity through pause, stop and destroy; it
	 * is only set once openHome has run.
	 */
	private ActivityController<AeroxHomeActivity> screen;

	/**
	 * Waits on three signals together because they come from separate loads: the category count
	 * ending in Found, the stored FcmId and the adapter of listview5; reading the screen before
	 * all three hold could find half-filled views.
	 */
	private AeroxHomeActivity openHome() throws Exception {
		logIn();
		screen = Robolectric.buildActivity(AeroxHomeActivity.class).setup();
		AeroxHomeActivity home = screen.get();
		waitFor(() -> text(home, R.id.Found1).endsWith("Found") && user().contains("FcmId")
				&& ((ListView) home.findViewById(R.id.listview5)).getAdapter() != null);
		return home;
	}

	private static BottomNavigationView tabs(AeroxHomeActivity home) {
		return home.findViewById(R.id.Navigation);
	}

	/** Opens My Matches from the home tab, with its answer handled before or after its loading timer. */
	private void openMyMatches(AeroxHomeActivity home, boolean answerFirst) throws Exception {
		ListView list = home.findViewById(R.id.listview1);
		Object before = list.getAdapter();
		// Selecting tab 0 first makes the following selection of tab 1 a new selection in every
		// round of a loop, so My Matches loads again instead of keeping what an earlier round
		// showed.
		tabs(home).setSelectedItemId(0);
		// before is taken ahead of the switch so that only a new adapter, not the one already set,
		// marks the load as finished.
		openInOrder(home, () -> tabs(home).setSelectedItemId(1), () -> list.getAdapter() != before, R.id.LoadingView2, answerFirst);
	}

	@Test
	public void profileSummaryIsShownAndStored() throws Exception {
		AeroxHomeActivity home = openHome();
		assertEquals("rahim", text(home, R.id.Name));
		assertEquals("5", text(home, R.id.Played));
		assertEquals("2", text(home, R.id.Won));
		// The shown balance is the stored Balance plus Winning: 150 + 40 gives BDT 190.
		assertEquals("BDT 190", text(home, R.id.Balance));
		assertEquals("rahim", user().getString("Username", ""));
		assertEquals("01700000000", user().getString("Number", ""));
		assertEquals("150", user().getString("Balance", ""));
		assertEquals("40", user().getString("Winning", ""));
		assertFalse(user().getString("FcmId", "").isEmpty());
		// No dialog at all means that with the default data neither the block dialog nor the
		// notice dialog was raised.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void bannedAccountGetsTheBlockDialogThatClosesTheApp() throws Exception {
		// The first user row is the logged-in account; a status of Ban on it must bring up the
		// block dialog addressed to the user by full name.
		useBackend(data -> data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("status", "Ban"));
		logIn();
		AeroxHomeActivity home = launch(AeroxHomeActivity.class);
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog block = ShadowDialog.getLatestDialog();
		assertEquals("Dear, Rahim Uddin", ((TextView) block.findViewById(R.id.Tv1)).getText().toString());
		// Pressing OK shows the Closed toast and finishes the activity, so a banned user cannot
		// stay on the home screen.
		click(block.findViewById(R.id.OK));
		assertEquals("Closed", toast());
		assertTrue(home.isFinishing());
	}

	@Test
	public void failedRequestClosesTheApp() throws Exception {
		// With the backend closed the first request fails; the test waits for the activity to
		// finish on its own and then reads the toast.
		useClosedBackend();
		logIn();
		AeroxHomeActivity home = launch(AeroxHomeActivity.class);
		waitFor(home::isFinishing);
		assertEquals("NO CONNECTION !", toast());
	}

	@Test
	public void categoriesCountOpenMatchesAndOpenTheirList() throws Exception {
		AeroxHomeActivity home = openHome();
		// Each category shows its count of open matches, and a count of zero reads No Matches
		// Found rather than 0 Matches Found.
		assertEquals("4 Matches Found", text(home, R.id.Found1));
		assertEquals("1 Matches Found", text(home, R.id.Found2));
		assertEquals("No Matches Found", text(home, R.id.Found3));
		assertEquals("No Matches Found", text(home, R.id.Found4));
		assertEquals("1 Matches Found", text(home, R.id.Found5));
		assertEquals("1 Matches Found", text(home, R.id.Found6));
		assertEquals("Name One", text(home, R.id.Tv_Br));
		assertEquals("Name Five", text(home, R.id.Tv_Ludo));
		// Match5 opens the match list with Ludo Regular as the Type extra, the extra the list
		// activity picks its matches by.
		click(home.findViewById(R.id.Match5));
		Intent list = started(home);
		assertEquals(AeroxFreefireActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("Ludo Regular", list.getStringExtra("Type"));
	}

	@Test
	public void sliderShowsTheSlidesOpensLinksAndTurns() throws Exception {
		AeroxHomeActivity home = openHome();
		ViewPager pager = home.findViewById(R.id.ViewPage);
		// The backend's slide data gives two pages, and with slides present the slider's
		// RecyclerView is shown.
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(View.VISIBLE, shown(home, R.id.RecyclerView));
		// The second slide starts nothing when clicked, while the first opens its link in a view
		// intent.
		View second = (View) pager.getAdapter().instantiateItem(pager, 1);
		click(second.findViewById(R.id.Image));
		assertNull(shadowOf(home).getNextStartedActivity());
		View first = (View) pager.getAdapter().instantiateItem(pager, 0);
		click(first.findViewById(R.id.Image));
		Intent link = started(home);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://slides.example/promo", link.getDataString());
		// Visiting the other tabs and coming back to home must leave the slider running, which
		// shows as it turning to page 1 on its own.
		tabs(home).setSelectedItemId(3);
		tabs(home).setSelectedItemId(2);
		tabs(home).setSelectedItemId(0);
		waitFor(() -> pager.getCurrentItem() == 1);
		// After destroy the slider must stop turning: the page shown at close is recorded, then
		// the main looper is run for 2.5 seconds of real time in 20 ms steps, and the page must be
		// unchanged.
		screen.pause().stop().destroy();
		shadowOf(getMainLooper()).idle();
		int shownAtClose = pager.getCurrentItem();
		for (long end = System.currentTimeMillis() + 2500; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(getMainLooper()).idle();
		}
		assertEquals(shownAtClose, pager.getCurrentItem());
	}

	@Test
	public void noticeUpdateAndSupport() throws Exception {
		// A recent_version of 1.5 in the update entry makes the home screen raise the update
		// dialog showing that version.
		useDatabase(data -> data.getAsJsonObject("update").getAsJsonObject("latest").addProperty("recent_version", "1.5"));
		AeroxHomeActivity home = openHome();
		assertEquals("notice from the database", text(home, R.id.Notice));
		Dialog update = ShadowDialog.getLatestDialog();
		assertEquals("Version : 1.5", ((TextView) update.findViewById(R.id.version)).getText().toString());
		// The floating button opens the support chat link from the data in a started intent.
		click(home.findViewById(R.id._fab));
		assertEquals("https://support.example/chat", started(home).getDataString());
	}

	@Test
	public void noticeDialogShowsTheBackendsNoticeUntilClosed() throws Exception {
		// A notice whose status is success is shown in a dialog; the next test keeps the default
		// status and expects none.
		useBackend(data -> data.getAsJsonObject("notice").addProperty("status", "success"));
		openHome();
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog notice = ShadowDialog.getLatestDialog();
		assertEquals("notice from the backend", ((TextView) notice.findViewById(R.id.HomeNotice)).getText().toString());
		click(notice.findViewById(R.id.Close));
		assertFalse(notice.isShowing());
	}

	@Test
	public void noticeWithAnotherStatusShowsNoDialog() throws Exception {
		AeroxHomeActivity home = openHome();
		// The notice listener keeps what it read in a field of its own: once that holds a status,
		// the listener has run.
		waitFor(() -> ((Map<?, ?>) field(home, "deve_rasel_01332596754")).containsKey("status"));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void myMatchesShowTheFinishedMatchesInEitherOrder() throws Exception {
		AeroxHomeActivity home = openHome();
		ListView list = home.findViewById(R.id.listview1);
		// Both orders of the My Matches answer and its loading timer are tried on the same
		// activity, the second round reloading over what the first left.
		for (boolean answerFirst : new boolean[]{false, true}) {
			openMyMatches(home, answerFirst);
			assertEquals(View.VISIBLE, shown(home, R.id.MatchBG));
			assertEquals(View.GONE, shown(home, R.id.FoundView1));
			// The first row shows the finished match, its time prefixed with Played On and its
			// amount with TK.
			View row = row(list, 0);
			assertEquals("Sunday Classic", text(row, R.id.Titel));
			assertEquals("Played On Time: 8:00 PM", text(row, R.id.Time));
			assertEquals("TK 120", text(row, R.id.No));
		}
	}

	@Test
	public void myMatchesWithNoneShowTheEmptyViewInEitherOrder() throws Exception {
		// Removing the second joiner row leaves the account with no finished match, so My Matches
		// shows FoundView1 and an empty adapter.
		useBackend(data -> data.getAsJsonArray("joiners").remove(1));
		AeroxHomeActivity home = openHome();
		for (boolean answerFirst : new boolean[]{false, true}) {
			openMyMatches(home, answerFirst);
			assertEquals(View.VISIBLE, shown(home, R.id.FoundView1));
			assertEquals(0, ((ListView) home.findViewById(R.id.listview1)).getAdapter().getCount());
		}
	}

	@Test
	public void resultsShowFinishedMatchesAndLudoKingRowsThatOpenTheResult() throws Exception {
		AeroxHomeActivity home = openHome();
		tabs(home).setSelectedItemId(2);
		// The results tab is ready once Scroll1 is visible; its classic list then holds the one
		// finished match.
		waitFor(() -> shown(home, R.id.Scroll1) == View.VISIBLE);
		ListView classic = home.findViewById(R.id.listview11);
		assertEquals(1, classic.getAdapter().getCount());
		assertEquals("Sunday Classic", text(row(classic, 0), R.id.Title));

		// List5 switches to the Ludo King results in listview5, the list openHome already waited
		// on, so its two rows are there without another wait.
		click(home.findViewById(R.id.List5));
		ListView ludo = home.findViewById(R.id.listview5);
		assertEquals(View.VISIBLE, ludo.getVisibility());
		assertEquals(2, ludo.getAdapter().getCount());
		View final_ = row(ludo, 1);
		assertEquals("Ludo King Final", text(final_, R.id.Title));
		assertEquals("Free", text(final_, R.id.Fee));
		// Clicking a row's bg1 opens the result screen with the match id, the type ludoking and
		// the total prize as extras.
		click(final_.findViewById(R.id.bg1));
		Intent result = started(home);
		assertEquals(AeroxPlayerActivity.class.getName(), result.getComponent().getClassName());
		assertEquals("32", result.getStringExtra("Id"));
		assertEquals("ludoking", result.getStringExtra("Type"));
		assertEquals("300", result.getStringExtra("Total Prize"));
	}

	@Test
	public void profileTabOpensEachScreenAndLogsOut() throws Exception {
		AeroxHomeActivity home = openHome();
		tabs(home).setSelectedItemId(3);
		assertEquals(View.VISIBLE, shown(home, R.id.ProfileBG));
		// entries and screens are parallel arrays: the click on entries[i] must start screens[i].
		int[] entries = {R.id.BgWallet, R.id.BgWithdraw, R.id.BgProfile, R.id.BgAllRules, R.id.BgTop, R.id.BgDeveloper};
		Class<?>[] screens = {AeroxWalletActivity.class, AeroxWithdrawActivity.class, AeroxProfileActivity.class,
				AeroxAllrulesActivity.class, AeroxLeaderboardActivity.class, AeroxDeveloperActivity.class};
		for (int i = 0; i < entries.length; i++) {
			click(home.findViewById(entries[i]));
			assertEquals(screens[i].getName(), started(home).getComponent().getClassName());
		}
		// Confirming the logout opens the login screen, drops the stored Email and finishes home.
		click(home.findViewById(R.id.Logout));
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Are You Sure?", shadowOf(ask).getMessage().toString());
		click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
		assertEquals(AeroxLoginActivity.class.getName(), started(home).getComponent().getClassName());
		assertFalse(user().contains("Email"));
		assertTrue(home.isFinishing());
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		AeroxHomeActivity home = openHome();
		// The back press asks first: the negative button keeps home open and only the positive one
		// finishes it.
		home.onBackPressed();
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
		assertFalse(home.isFinishing());
		home.onBackPressed();
		click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(home.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void homeScreenDrawsItsLayout() throws Exception {
		AeroxHomeActivity home = openHome();
		// This local screen hides the controller field; it is the window's decor view, drawn into
		// a bitmap of its own size.
		View screen = home.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		Set<Integer> colours = new HashSet<>();
		// Every fourth pixel in each direction is sampled, and more than 20 distinct colours
		// counts as a drawn layout rather than a blank screen.
		for (int y = 0; y < bitmap.getHeight(); y += 4) {
			for (int x = 0; x < bitmap.getWidth(); x += 4) {
				colours.add(bitmap.getPixel(x, y));
			}
		}
		assertTrue("a blank screen: " + colours.size(), colours.size() > 20);
	}
}
