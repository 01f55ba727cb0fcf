/*
 * Exercises the app's sign-up, log-in, score posting and leaderboard against the local score
 * server. The helpers walk from Tap-to-Start through the leaderboard to the login screen, type
 * into fields, tap, and wait until the reply either shows a toast or starts a screen. Where a test
 * needs a player to exist already, it creates that player directly with Phone.post. Every name
 * comes fresh from name, so tests that share the one server never collide.
 */
package com.evratec.diwali.patakhe;

import static com.evratec.diwali.patakhe.GroundZeroTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreServerTest {

	/**
	 * Reaches the login screen through the leaderboard's sign-up button, starting a new launch
	 * each time.
	 */
	static UserLoginActivity loginScreen() throws Exception {
		Phone.tap(Phone.launch(), R.id.imgBtnLeaderboard);
		Phone.tap(Phone.open(Globle_LeaderBoardActivity.class), R.id.btnSingUpLeader);
		return Phone.open(UserLoginActivity.class);
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** Taps and waits for the server's reply to open a screen or say something. */
	static void tapAndWait(Activity screen, int id) throws Exception {
		// The toast history is cleared first, so a toast from an earlier step cannot end the wait.
		ShadowToast.reset();
		Phone.tap(screen, id);
		// Either outcome ends the wait, and peek leaves the started screen for Phone.open.
		Phone.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(
				RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
	}

	static Globle_LeaderBoardActivity logIn(String name, String password) throws Exception {
		UserLoginActivity login = loginScreen();
		type(login, R.id.etUsernameLogin, name);
		type(login, R.id.etPasswordLogin, password);
		tapAndWait(login, R.id.btnLogin);
		return Phone.open(Globle_LeaderBoardActivity.class);
	}

	static String name() {
		// nanoTime keeps names distinct across tests that share the server's user list.
		return "p" + System.nanoTime();
	}

	@Test
	public void signUpRegistersANewNameOnceAndNeedsAllFields() throws Exception {
		String name = name();
		Phone.tap(loginScreen(), R.id.btnNewUser);
		UserRegistrationActivity signUp = Phone.open(UserRegistrationActivity.class);
		type(signUp, R.id.etUsername, name);
		tapAndWait(signUp, R.id.btnRegistration);
		// Without a password the sign-up is turned away before any user is made.
		assertEquals("Required all fields.", ShadowToast.getTextOfLatestToast());

		type(signUp, R.id.etPassword, "diya");
		tapAndWait(signUp, R.id.btnRegistration);
		Phone.open(Globle_LeaderBoardActivity.class);
		// Sign-up also signs the player in and stores the name in the session.
		assertEquals(name, new UserScoreSessionManager(signUp).getUserDetails().get("name"));

		Phone.tap(loginScreen(), R.id.btnNewUser);
		signUp = Phone.open(UserRegistrationActivity.class);
		type(signUp, R.id.etUsername, name);
		type(signUp, R.id.etPassword, "other");
		tapAndWait(signUp, R.id.btnRegistration);
		// A second sign-up with the same name is refused, whatever the password.
		assertEquals("User already exists!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logInTakesOnlyTheRightPairAndSkipKeepsTheGuest() throws Exception {
		String name = name();
		Phone.useScoreServer();
		// The player exists on the server before the app is used.
		Phone.post("signUpforUser.php", "username=" + name + "&password=diya");

		UserLoginActivity login = loginScreen();
		type(login, R.id.etUsernameLogin, name);
		type(login, R.id.etPasswordLogin, "wrong");
		tapAndWait(login, R.id.btnLogin);
		// A wrong password gets the same message as an unknown name.
		assertEquals("User not exists!", ShadowToast.getTextOfLatestToast());
		Phone.tap(login, R.id.btnSkipLogin);
		Phone.open(TapToStartActivity.class);
		// Skip leaves the guest name Player in the session.
		assertEquals("Player", new UserScoreSessionManager(login).getUserDetails().get("name"));

		logIn(name, "diya");
		assertEquals(name, new UserScoreSessionManager(login).getUserDetails().get("name"));
	}

	@Test
	public void aSignedInPlayersRoundIsPostedUnderItsLevelKey() throws Exception {
		String name = name();
		Phone.useScoreServer();
		Phone.post("signUpforUser.php", "username=" + name + "&password=diya");
		// Back from the leaderboard returns to Tap-to-Start.
		logIn(name, "diya").onBackPressed();
		Phone.tap(Phone.open(TapToStartActivity.class), R.id.btnPlay);
		GameScoreTest.burstRound(Phone.round(Phone.open(Menu.class), R.id.imgBtnBurst, 0,
				R.id.imgBtnPlayEasy, BurstActivity.class), 2);
		Phone.open(GameScore.class);

		String reply = "";
		// The round reaches the server without the test waiting on it, so the server is polled up
		// to 100 times until the reply names the player.
		for (int i = 0; i < 100 && !reply.contains(name); i++) {
			Thread.sleep(20);
			reply = Phone.post("getScore.php", "username=" + name + "&level=bursteasy");
		}
		// The round is filed under level bursteasy with score 2 for the two hits; the check
		// matches the JSON text with username followed by score.
		assertTrue(reply, reply.contains("\"username\":\"" + name + "\",\"score\":2}"));
	}

	@Test
	public void leaderboardListsTheTopScoresTheOwnRankAndSwitchesLevel() throws Exception {
		String me = name();
		Phone.useScoreServer();
		String level = "20hard";
		// Six other players score 50 to 55 on 20hard, all above this player's 10, so this player
		// ranks 7th.
		for (int i = 0; i < 6; i++) {
			String other = name();
			Phone.post("signUpforUser.php", "username=" + other + "&password=x");
			Phone.post("storeinsert.php", "username=" + other + "&level=" + level + "&score=" + (50 + i));
		}
		Phone.post("signUpforUser.php", "username=" + me + "&password=diya");
		Phone.post("storeinsert.php", "username=" + me + "&level=" + level + "&score=" + 10);

		Globle_LeaderBoardActivity board = logIn(me, "diya");
		// btnHardScore picks the hard variant, and btn20GroundScore then loads the board on which
		// 20hard was seeded.
		Phone.tap(board, R.id.btnHardScore);
		tapAndWait(board, R.id.btn20GroundScore);
		ListView list = (ListView) board.findViewById(R.id.ScoreLV);
		// Seven scores exist but the list holds five, while the player's own rank, name and score
		// show in their own row.
		Phone.waitUntil(() -> list.getAdapter().getCount() == 5);
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("7", text(board, R.id.txtMyRank1));
		assertEquals(me, text(board, R.id.txtMyName1));

		// A flyhard score posted now must show in the own row after switching to the Fly board,
		// with the hard choice still in effect.
		Phone.post("storeinsert.php", "username=" + me + "&level=flyhard&score=3");
		tapAndWait(board, R.id.btnFlyScore);
		Phone.waitUntil(() -> list.getAdapter().getCount() == 2);
		assertEquals("3", text(board, R.id.txtMyScore1));

		tapAndWait(board, R.id.btnBurstScore);
		// With no Burst score on the chosen level, the app shows a toast instead of filling the
		// list.
		assertEquals("No Score available", ShadowToast.getTextOfLatestToast());

		tapAndWait(board, R.id.btnGroundScore);
		// Switching to Ground and then Hard again ends on a board with no score, so the same toast
		// appears.
		tapAndWait(board, R.id.btnHardScore);
		assertEquals("No Score available", ShadowToast.getTextOfLatestToast());
	}
}
