/*
 * Stand-in for the game's score server (http://scores.example/service.php/...), which can't be had.
 * A plain JDK HttpServer that keeps users and scores in memory and answers only the endpoints that
 * com.fennonor.game01.communication.Communication calls, in the forms its callers read.
 * Communication's URLs stay as they are: point the JVM's http.proxyHost=127.0.0.1 /
 * http.proxyPort=<port> at this server; it then gets proxy requests with absolute URIs.
 * Run on its own: java example.scores.ScoreServer <port>
 */
package example.scores;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;

public final class ScoreServer {

	private static final long DAY = 24L * 60 * 60 * 1000;
	/** Age limits of the four lists: All, Year, Month, Week. */
	private static final long[] WINDOWS = { Long.MAX_VALUE, 365 * DAY, 30 * DAY, 7 * DAY };
	private static final int TOP = 10;
	private static final String PREFIX = "/service.php/";

	private static final class User {
		final int id;
		final String nick, password;
		String facebookId;
		User(int id, String nick, String password, String facebookId) {
			this.id = id; this.nick = nick; this.password = password; this.facebookId = facebookId;
		}
	}

	/** A stored score, or the asked score of a list, which is not stored; user null marks it as "0". */
	private record Score(User user, long score, long time) {}

	private final Map<Integer, User> users = new LinkedHashMap<>();
	private final List<Score> scores = new ArrayList<>();
	private final Gson gson = new Gson();
	private final HttpServer server;

	private ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts the server on loopback; port 0 takes any free port. */
	public static ScoreServer start(int port) throws IOException {
		return new ScoreServer(port);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		ScoreServer s = start(Integer.parseInt(args[0]));
		System.out.println("Score server stand-in on 127.0.0.1:" + s.port()
				+ " (use -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port() + ")");
	}

	private void handle(HttpExchange ex) throws IOException {
		String raw = ex.getRequestURI().getRawPath(), answer;
		int code = 200;
		int at = raw == null ? -1 : raw.indexOf(PREFIX);
		try {
			if (at < 0) throw new IllegalArgumentException();
			String rest = raw.substring(at + PREFIX.length()).replaceFirst("^/+", ""); // "//hash/..."
			String[] p = rest.split("/", -1);
			for (int i = 0; i < p.length; i++)
				p[i] = URLDecoder.decode(p[i].replace("+", "%2B"), StandardCharsets.UTF_8);
			String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String password = ex.getRequestMethod().equals("POST") && form.startsWith("wallpassword=")
					? URLDecoder.decode(form.substring("wallpassword=".length()), StandardCharsets.UTF_8) : null;
			synchronized (this) {
				answer = answer(p, password);
			}
		} catch (IllegalArgumentException e) { // also NumberFormatException
			code = 404;
			answer = "40-unknown request";
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** password: the wallpassword of a POST's form body, else null */
	private String answer(String[] p, String password) {
		int n = p.length;
		String last = p[n - 1];
		switch ((password == null ? "" : "POST ") + p[0] + "/" + n) {
		case "POST users/4": // users/{nick}/{score}/1, body wallpassword={password}
			if (!last.equals("1")) break;
			User u = byNick(p[1]);
			long score = Long.parseLong(p[2]);
			if (u == null) u = newUser(p[1], password, null);
			else if (!Objects.equals(u.password, password)) return "20-inuse";
			store(u, score);
			return "10-" + u.id;
		case "users/6": // users/{facebookid}/{name}/1/add/addtwo
			if (!(p[3].equals("1") && p[4].equals("add") && last.equals("addtwo"))) break;
			u = byFacebook(p[1]);
			if (u == null) u = newUser(p[2], null, p[1]);
			return "10-" + u.nick + ":" + u.id + ":" + u.facebookId;
		case "users/4": // users/{userid}/{facebookid}/1
			if (!last.equals("1")) break;
			u = users.get(Integer.valueOf(p[1]));
			if (u == null) return "30-nouser";
			u.facebookId = p[2];
			return "10-" + u.id;
		case "score/4": // score/{facebookid}/{score}/1
			if (!last.equals("1")) break;
			u = byFacebook(p[1]);
			score = Long.parseLong(p[2]);
			if (u == null) return "30-nouser";
			store(u, score);
			return "10-" + u.id;
		case "score/3": // score/{score}/1 -> [yearRank, monthRank, weekRank]
			if (!last.equals("1")) break;
			long asking = Long.parseLong(p[1]);
			int[] ranks = new int[3];
			for (int w = 1; w <= 3; w++)
				ranks[w - 1] = 1 + (int) recent(WINDOWS[w]).stream().filter(s -> s.score > asking).count();
			return gson.toJson(ranks);
		case "listscore/2": // listscore/1 -> rows {rank, nickname, score}
			if (!last.equals("1")) break;
			return lists(null, (rank, s) -> new String[] { rank, s.user.nick, String.valueOf(s.score) });
		case "listscore/3": // listscore/{score}/1: the asked score as a row with userid "0"
		case "listscore/4": // listscore/{userid}/{score}/1: the asked score as the user's own row
			if (!last.equals("1")) break;
			score = Long.parseLong(p[n - 2]);
			u = n == 4 ? users.get(Integer.valueOf(p[1])) : null;
			Score asked = new Score(u, score, System.currentTimeMillis());
			return lists(asked, (rank, s) -> new String[] { rank, s.user == null ? "0" : String.valueOf(s.user.id),
					String.valueOf(s.score), s.user == null ? "You" : s.user.nick });
		case "facebookscore/3": // facebookscore/{id}~{id}~.../1 -> rows {userid, name, facebookid, score}
			if (!last.equals("1")) break;
			Set<String> ids = new HashSet<>(Arrays.asList(p[1].split("~")));
			Map<User, Long> best = new LinkedHashMap<>();
			for (Score s : scores)
				if (s.user.facebookId != null && ids.contains(s.user.facebookId))
					best.merge(s.user, s.score, Math::max);
			return gson.toJson(best.entrySet().stream()
					.sorted(Map.Entry.<User, Long>comparingByValue().reversed())
					.map(e -> new String[] { String.valueOf(e.getKey().id), e.getKey().nick,
							e.getKey().facebookId, String.valueOf(e.getValue()) })
					.toArray(String[][]::new));
		default:
			if (p[0].equals("hash")) return "OK";
		}
		throw new IllegalArgumentException();
	}

	/** String[4][][] for All, Year, Month, Week: the best TOP rows, plus the asked row wherever it ranks. */
	private String lists(Score asked, BiFunction<String, Score, String[]> row) {
		String[][][] out = new String[4][][];
		for (int w = 0; w < 4; w++) {
			List<Score> list = recent(WINDOWS[w]);
			if (asked != null) {
				list.remove(asked);
				list.add(0, asked); // before equal scores: rank = 1 + number of better scores
			}
			list.sort(Comparator.comparingLong(Score::score).reversed());
			List<String[]> rows = new ArrayList<>();
			for (int i = 0; i < list.size(); i++)
				if (i < TOP || list.get(i) == asked) rows.add(row.apply(String.valueOf(i + 1), list.get(i)));
			out[w] = rows.toArray(new String[0][]);
		}
		return gson.toJson(out);
	}

	private List<Score> recent(long window) {
		long now = System.currentTimeMillis();
		List<Score> list = new ArrayList<>();
		for (Score s : scores)
			if (now - s.time <= window) list.add(s);
		return list;
	}

	private void store(User u, long score) {
		scores.add(new Score(u, score, System.currentTimeMillis()));
	}

	private User newUser(String nick, String password, String facebookId) {
		User u = new User(users.size() + 1, nick, password, facebookId);
		users.put(u.id, u);
		return u;
	}

	private User byNick(String nick) {
		return users.values().stream().filter(u -> nick.equalsIgnoreCase(u.nick)).findFirst().orElse(null);
	}

	private User byFacebook(String id) {
		return users.values().stream().filter(u -> id.equals(u.facebookId)).findFirst().orElse(null);
	}
}
