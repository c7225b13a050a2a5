/*
 * Drives Communication's public calls against an in-process ScoreServer and checks the flags and
 * fields each call fills in. Every test starts a fresh server on a free port and routes the JVM's
 * HTTP traffic to it through the http.proxyHost and http.proxyPort properties, so Communication's
 * URLs are used unchanged. tearDown stops the server and clears both properties. Replies arrive on
 * libGDX's network threads, so the helpers poll the result flags with await before they assert.
 * The last test points the proxy at a closed port to check the failure path of every call.
 */
package com.fennonor.game01.communication;

import static org.junit.Assert.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.lwjgl.LwjglNet;
import com.fennonor.game01.utils.FacebookUser;
import example.scores.ScoreServer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.Mockito;

/** Communication's public calls against the score server stand-in, reached as an HTTP proxy on loopback. */
public class CommunicationTest {

	private ScoreServer server;

	@BeforeClass
	public static void gdx() {
		// Gdx.net and Gdx.app are static, so all tests share them. The mock-Net test puts the real
		// Net back in a finally block.
		Gdx.net = new LwjglNet(); // libGDX's NetJavaImpl (HttpURLConnection), no natives
		Gdx.app = Mockito.mock(Application.class); // Communication logs through it
	}

	@Before
	public void setUp() throws Exception {
		// Port 0 takes a free port. Each test gets a new server with no users or scores, so user
		// ids start at 1 in every test.
		server = ScoreServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@After
	public void tearDown() {
		server.stop();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/**
	 * Polls up to 100 times at 50 ms each, about 5 s in all. It checks once more after the loop,
	 * so a flag set during the last sleep still passes.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue("no answer within 5 s", done.getAsBoolean());
	}

	/** Registers a nickname with a score through Communication; returns the whole reply state. */
	private static Communication nick(String nick, String password, long score) throws InterruptedException {
		Communication c = new Communication();
		// The wait is on registerNewNickFromScoreSuccedd alone, and responseRecived is asserted
		// afterwards.
		c.registerNewNickFromScore(nick, password, score);
		await(() -> c.registerNewNickFromScoreSuccedd);
		assertTrue(c.responseRecived);
		return c;
	}

	private static Communication facebookUser(String facebookId, String name) throws InterruptedException {
		Communication c = new Communication();
		c.registerFacebookUser(facebookId, name);
		await(() -> c.registerFacebookUser && c.responseRecived); // the first is set before the reply is read
		assertEquals("OK", c.status);
		return c;
	}

	@Test
	public void registerNewNickFromScore_newOrOwnNickGivesUserid_otherPasswordIsInUse() throws Exception {
		// Ann gets userid 1 and Bob gets 2, because the server numbers users from its size plus
		// one. Registering Ann again with the same password returns her id, while a different
		// password gives INUSE.
		Communication first = nick("Ann", "secret", 300);
		assertEquals("OK", first.status);
		assertEquals("1", first.statusAddOn);
		assertEquals("2", nick("Bob", "pw", 200).statusAddOn);
		Communication again = nick("Ann", "secret", 350);
		assertEquals("OK", again.status);
		assertEquals("1", again.statusAddOn);
		assertEquals("INUSE", nick("Ann", "other", 400).status);
	}

	@Test
	public void registerNewNickFromScore_sendsThePasswordInAPostBody_notInTheUrl() {
		Net net = Gdx.net;
		// The mock Net captures the request and sends nothing, so no reply comes and no flag is
		// awaited.
		Gdx.net = Mockito.mock(Net.class);
		try {
			new Communication().registerNewNickFromScore("Ann", "secret", 300);
			ArgumentCaptor<Net.HttpRequest> sent = ArgumentCaptor.forClass(Net.HttpRequest.class);
			Mockito.verify(Gdx.net).sendHttpRequest(sent.capture(), Mockito.any());
			assertEquals("POST", sent.getValue().getMethod());
			// The server reads the password only from a POST body field named wallpassword.
			assertFalse(sent.getValue().getUrl().contains("secret"));
		} finally {
			Gdx.net = net;
		}
	}

	@Test
	public void registerFacebookUser_createsOnce_statusAddOnIsNicknameUseridFacebookid() throws Exception {
		// statusAddOn has the form nickname:userid:facebookid. The second call with fb1 finds the
		// existing user, so the name "Renamed" is ignored and id 1 stays.
		assertEquals("Ann Lee:1:fb1", facebookUser("fb1", "Ann Lee").statusAddOn);
		assertEquals("Ann Lee:1:fb1", facebookUser("fb1", "Renamed").statusAddOn);
		assertEquals("Bob:2:fb2", facebookUser("fb2", "Bob").statusAddOn);
	}

	@Test
	public void registerFacebookOnGameUser_linksTheNicknameToTheFacebookId() throws Exception {
		String userid = nick("Carl", "pw", 100).statusAddOn;
		Communication c = new Communication();
		c.registerFacebookOnGameUser(userid, "fb3");
		await(() -> c.responseRecived);
		assertEquals("OK", c.status);
		// After linking, registering fb3 finds Carl by his facebook id. It returns his nickname
		// and userid instead of creating a user named "Carl C".
		assertEquals("Carl:" + userid + ":fb3", facebookUser("fb3", "Carl C").statusAddOn);
	}

	@Test
	public void registerScoreOnFacebookUser_andListFacebookScore_bestFirstOnlyIdsWithScores() throws Exception {
		facebookUser("fb1", "Ann");
		facebookUser("fb2", "Bob");
		facebookUser("fb3", "Eve");
		// fb1 scores twice, and only its best score, 150, is listed. fb3 never scores, so it gets
		// no row.
		for (Object[] s : new Object[][] { { "fb1", 100L }, { "fb2", 300L }, { "fb1", 150L } }) {
			Communication c = new Communication();
			c.registerScoreOnFacebookUser((String) s[0], (Long) s[1]);
			await(() -> c.responseRecived);
			assertEquals("OK", c.status);
		}
		Communication c = new Communication();
		c.listFacebookScore("fb1", new FacebookUser[] { new FacebookUser("fb2", "Bob"), new FacebookUser("fb3", "Eve") });
		await(() -> c.listFacebookScoreSuccedd);
		// Rows are userid, name, facebookid and score, best first. Ann's fb1 is listed although
		// only fb2 and fb3 are passed as friends.
		assertArrayEquals(new String[][] { { "2", "Bob", "fb2", "300" }, { "1", "Ann", "fb1", "150" } },
				c.listFacebookScore);
	}

	@Test
	public void getLiveRank_ranksTheScoreAmongStoredScores() throws Exception {
		nick("Ann", "pw", 500);
		nick("Bob", "pw", 300);
		Communication c = new Communication();
		c.getLiveRank(400);
		await(() -> c.responseRecived);
		assertFalse(c.rank.gotErrors());
		// Only Ann's 500 beats 400 in each of the three windows, so every rank is 1 + 1 = 2.
		assertEquals(new Rank(2, 2, 2), c.rank);
	}

	@Test
	public void getMyRankList_anonymousScoreIsARowWithUseridZero_inAllFourLists() throws Exception {
		nick("Ann", "pw", 500);
		nick("Bob", "pw", 300);
		Communication c = new Communication();
		c.getMyRankList(400);
		await(() -> c.responseRecived);
		// The asked 400 appears at rank 2 as userid 0 named You. All four windows match because
		// every score is only seconds old.
		String[][] rows = { { "1", "1", "500", "Ann" }, { "2", "0", "400", "You" }, { "3", "2", "300", "Bob" } };
		assertArrayEquals(new String[][][] { rows, rows, rows, rows }, c.myRankList);
	}

	@Test
	public void getMyRankList_ofAUser_showsTheScoreAsTheUsersOwnRow() throws Exception {
		nick("Ann", "pw", 500);
		String userid = nick("Bob", "pw", 300).statusAddOn;
		Communication c = new Communication();
		c.getMyRankList(userid, 400);
		await(() -> c.getMyRankListSuccedd);
		assertTrue(c.responseRecived);
		// With Bob's userid, the asked 400 becomes a row of Bob's own, alongside his stored 300.
		String[][] rows = { { "1", "1", "500", "Ann" }, { "2", "2", "400", "Bob" }, { "3", "2", "300", "Bob" } };
		assertArrayEquals(new String[][][] { rows, rows, rows, rows }, c.myRankList);
	}

	@Test
	public void getHighscore_rowsAreRankNicknameScore_nicknameWithSpaceDecoded() throws Exception {
		nick("Ann Lee", "pw", 300);
		nick("Bob", "pw", 500);
		Communication c = new Communication();
		c.getHighscore();
		await(() -> c.responseRecived);
		// These rows hold three fields: rank, nickname and score. "Ann Lee" must come back with
		// its space intact.
		String[][] rows = { { "1", "Bob", "500" }, { "2", "Ann Lee", "300" } };
		assertArrayEquals(new String[][][] { rows, rows, rows, rows }, c.myRankList);
	}

	@Test
	public void sendHash_isAnswered() throws Exception {
		Communication c = new Communication();
		c.sendHash("abc123");
		await(() -> c.responseRecived);
		assertEquals("OK", c.status);
	}

	/** Runs one call with the server down; waits for the flag its callers poll and the failure status. */
	private static Communication down(Consumer<Communication> call, Predicate<Communication> flag) throws InterruptedException {
		Communication c = new Communication();
		call.accept(c);
		// A call passes only when its own flag and the failure status text are both set.
		await(() -> flag.test(c) && c.status.startsWith("Communication failed for some reason"));
		return c;
	}

	@Test
	public void everyCall_withTheServerDown_reportsCommunicationFailed() throws Exception {
		// Binding port 0 and closing the socket at once leaves a loopback port with nothing
		// listening on it.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
		} // closed now: connections to it are refused
		down(c -> c.registerNewNickFromScore("Ann", "pw", 1), c -> c.registerNewNickFromScoreSuccedd && c.responseRecived);
		down(c -> c.registerFacebookUser("fb1", "Ann"), c -> c.registerFacebookUser && c.responseRecived);
		down(c -> c.registerFacebookOnGameUser("1", "fb1"), c -> c.responseRecived);
		down(c -> c.listFacebookScore("fb1", new FacebookUser[0]), c -> c.listFacebookScoreSuccedd && c.responseRecived);
		down(c -> c.getMyRankList(1), c -> c.responseRecived);
		// the four lists that the screens read, each one row with the message as its name
		String[][][] lists = down(c -> c.getMyRankList("1", 1), c -> c.getMyRankListSuccedd && c.responseRecived).myRankList;
		// Index 3 is the last of the four lists. Its first row carries the failure message in both
		// field 1 and field 3.
		assertTrue(lists[3][0][1].startsWith("Communication failed") && lists[3][0][3].equals(lists[3][0][1]));
		assertTrue(down(c -> c.getLiveRank(1), c -> c.responseRecived).rank.gotErrors());
		down(c -> c.getHighscore(), c -> c.responseRecived);
		down(c -> c.registerScoreOnFacebookUser("fb1", 1), c -> c.responseRecived);
		down(c -> c.sendHash("x"), c -> c.responseRecived);
	}
}
