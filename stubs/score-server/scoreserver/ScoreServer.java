/*
 * Stand-in for the game's score server, which is not rebuilt here. It listens on 127.0.0.1 and
 * serves the four scripts the app posts to under /Patakhe/, from users and scores it keeps in
 * memory while it runs: signUpforUser.php and Login.php (username, password), storeinsert.php
 * (username, level, score) and getScore.php (username, level). The start class and the tests run
 * it; `main` runs it alone on the port given.
 */
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ScoreServer {

	private final HttpServer server;
	private final Map<String, String> passwords = new HashMap<>();
	/** level key, such as "20hard", to each user's best score in it */
	private final Map<String, Map<String, Integer>> best = new HashMap<>();

	public ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serve("signUpforUser.php", this::signUp);
		serve("Login.php", this::login);
		serve("storeinsert.php", this::insert);
		serve("getScore.php", this::scores);
		server.start();
	}

	/** The address the app's AppPreferences.HOST_NAME takes, ending in a slash. */
	public String hostName() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void serve(String script, Function<Map<String, String>, String> action) {
		server.createContext("/Patakhe/" + script, exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
			String reply;
			synchronized (this) {
				reply = action.apply(form(body));
			}
			send(exchange, reply);
		});
	}

	private static Map<String, String> form(String body) {
		Map<String, String> fields = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.ISO_8859_1),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.ISO_8859_1));
			}
		}
		return fields;
	}

	private static void send(HttpExchange exchange, String reply) throws IOException {
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private String signUp(Map<String, String> f) {
		String user = f.getOrDefault("username", ""), pass = f.getOrDefault("password", "");
		if (user.isEmpty() || pass.isEmpty() || passwords.containsKey(user)) {
			return "false";
		}
		passwords.put(user, pass);
		return "success";
	}

	private String login(Map<String, String> f) {
		String pass = passwords.get(f.get("username"));
		return pass != null && pass.equals(f.get("password")) ? "success" : "false";
	}

	private String insert(Map<String, String> f) {
		String user = f.get("username"), level = f.get("level");
		int score;
		try {
			score = Integer.parseInt(f.get("score"));
		} catch (NumberFormatException e) {
			return "false";
		}
		if (!passwords.containsKey(user) || level == null || level.isEmpty()) {
			return "false";
		}
		best.computeIfAbsent(level, k -> new HashMap<>()).merge(user, score, Math::max);
		return "success";
	}

	/**
	 * The level's top five by score, then the asking user's own row last; "false" when the level
	 * has no scores.
	 */
	private String scores(Map<String, String> f) {
		Map<String, Integer> level = best.get(f.get("level"));
		if (level == null || level.isEmpty()) {
			return "false";
		}
		List<Map.Entry<String, Integer>> ranked = new ArrayList<>(level.entrySet());
		ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < Math.min(5, ranked.size()); i++) {
			rows.add(row(i + 1, ranked.get(i)));
		}
		for (int i = 0; i < ranked.size(); i++) {
			if (ranked.get(i).getKey().equals(f.get("username"))) {
				rows.add(row(i + 1, ranked.get(i)));
			}
		}
		return "[" + String.join(",", rows) + "]";
	}

	private static String row(int rank, Map.Entry<String, Integer> entry) {
		String name = entry.getKey().replace("\\", "\\\\").replace("\"", "\\\"");
		return "{\"rank\":" + rank + ",\"username\":\"" + name + "\",\"score\":" + entry.getValue() + "}";
	}

	public static void main(String[] args) throws IOException {
		ScoreServer server = new ScoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Score server stand-in at " + server.hostName() + "Patakhe/");
	}
}
