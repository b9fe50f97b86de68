/*
 * Stand-in for the app's PHP backend, which cannot be had here. A small HTTP server on loopback
 * whose data (users, matches, joiners, Ludo King results, add-money and withdraw rows) is one
 * JSON object, loaded at start and changed in memory. It tells the requests apart by their form
 * fields, the way the app sends them. Only the home screen's notice (a GET with no fields to
 * view_notice.php on the notice host, which NoticeHost points here) is known by its path, and is
 * answered with the data's "notice" object.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendStub {

	private final JsonObject data;
	private HttpServer server;

	public BackendStub(String json) {
		data = JsonParser.parseString(json).getAsJsonObject();
		for (String table : new String[]{"users", "matches", "joiners", "ludo", "addmoney", "withdraw"}) {
			if (!data.has(table)) {
				data.add(table, new JsonArray());
			}
		}
	}

	/** Starts listening on 127.0.0.1 at the given port (0 takes a free one) and returns the port. */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The data as it stands now, changes included. */
	public synchronized JsonObject data() {
		return data.deepCopy();
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
		form.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
		String answer;
		synchronized (this) {
			answer = exchange.getRequestURI().getPath().endsWith("/view_notice.php") ? data.get("notice").toString() : answer(form);
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String answer(Map<String, String> form) {
		String type = form.getOrDefault("type", "");
		if (form.containsKey("transaction_id")) {
			return deposit(form);
		}
		if (form.containsKey("table1")) {
			JsonObject tables = new JsonObject();
			tables.add("Table 1", data.getAsJsonArray("matches"));
			JsonArray joiners = new JsonArray();
			for (JsonObject joiner : rows("joiners")) {
				JsonObject row = new JsonObject();
				for (String key : new String[]{"type", "email", "match_id"}) {
					row.addProperty(key, text(joiner, key));
				}
				joiners.add(row);
			}
			tables.add("Table 2", joiners);
			return tables.toString();
		}
		if (form.containsKey("table")) {
			String table = form.get("table");
			JsonArray mine = new JsonArray();
			if (table.equals("addmoney") || table.equals("withdraw")) {
				for (JsonObject row : rows(table)) {
					if (text(row, "email").equals(form.get("email"))) {
						mine.add(row);
					}
				}
			}
			return mine.size() == 0 ? "No Data Found" : mine.toString();
		}
		switch (type) {
			case "login":
				JsonObject account = user(form.get("email"));
				if (account == null) {
					return "No Account Found With This Email";
				}
				return text(account, "password").equals(form.get("password")) ? "Login Successfully" : "Wrong Password";
			case "one":
				JsonObject user = user(form.get("email"));
				if (user == null) {
					return "User Not Found";
				}
				JsonObject shown = user.deepCopy();
				shown.remove("password");
				return shown.toString();
			case "pass":
				JsonObject owner = user(form.get("email"));
				if (owner == null || !text(owner, "password").equals(form.get("oldpass"))) {
					return "Old Password Is Incorrect!";
				}
				owner.addProperty("password", form.get("newpass"));
				return "Password Changed Successfully";
			case "getdata":
				return form.containsKey("id") ? joinersOf(form.get("id"), form.get("match_type")) : data.getAsJsonArray("ludo").toString();
			case "statistics":
				return statistics(form.get("email"));
			case "solo":
			case "duo":
			case "squad":
				return join(form);
			default:
				return "Invalid Request";
		}
	}

	private String joinersOf(String matchId, String matchType) {
		JsonArray names = new JsonArray();
		for (JsonObject joiner : rows("joiners")) {
			if (text(joiner, "match_id").equals(matchId) && text(joiner, "type").equals(matchType)) {
				JsonObject row = new JsonObject();
				row.addProperty("name", text(joiner, "name"));
				names.add(row);
			}
		}
		return names.size() == 0 ? "No Joiner Found" : names.toString();
	}

	/** The finished matches the user joined, with what each joiner row won. */
	private String statistics(String email) {
		JsonArray played = new JsonArray();
		for (JsonObject joiner : rows("joiners")) {
			JsonObject match = match(text(joiner, "match_id"));
			if (text(joiner, "email").equals(email) && match != null && text(match, "match_result").equals("YES")) {
				JsonObject row = new JsonObject();
				row.addProperty("match_title", text(match, "match_title"));
				row.addProperty("played_on", text(match, "match_time"));
				row.addProperty("winnings", joiner.has("winnings") ? text(joiner, "winnings") : "0");
				played.add(row);
			}
		}
		return played.toString();
	}

	private String join(Map<String, String> form) {
		JsonObject match = match(form.get("match_id"));
		JsonObject user = user(form.get("email"));
		if (match == null || user == null) {
			return "Match Not Found";
		}
		if (text(match, "registration").equals("Closed")) {
			return "Registration Closed";
		}
		for (JsonObject joiner : rows("joiners")) {
			if (text(joiner, "email").equals(form.get("email")) && text(joiner, "match_id").equals(form.get("match_id"))) {
				return "You Have Already Joined This Match";
			}
		}
		BigDecimal entry = number(form.get("entry"));
		BigDecimal joined = number(text(match, "total_joiner"));
		if (joined.add(entry).compareTo(number(text(match, "total_player"))) > 0) {
			return "Match Is Full";
		}
		BigDecimal fee = number(form.get("entry_fee"));
		BigDecimal balance = number(text(user, "balance"));
		if (balance.compareTo(fee) < 0) {
			return "Not Enough Balance";
		}
		for (String field : new String[]{"name", "name2", "name3", "name4"}) {
			if (form.containsKey(field)) {
				JsonObject joiner = new JsonObject();
				joiner.addProperty("type", "freefire");
				joiner.addProperty("email", form.get("email"));
				joiner.addProperty("match_id", form.get("match_id"));
				joiner.addProperty("name", form.get(field));
				data.getAsJsonArray("joiners").add(joiner);
			}
		}
		match.addProperty("total_joiner", joined.add(entry).toPlainString());
		user.addProperty("balance", balance.subtract(fee).toPlainString());
		return "Join Successfully";
	}

	private String deposit(Map<String, String> form) {
		String provider = form.getOrDefault("provider", "");
		String transaction = form.get("transaction_id");
		if (provider.isEmpty()) {
			return "Choose A Payment Method";
		}
		for (JsonObject row : rows("addmoney")) {
			if (text(row, "trxid").equals(transaction)) {
				return "This Transaction ID Is Already Used";
			}
		}
		JsonObject row = new JsonObject();
		row.addProperty("email", form.get("email"));
		row.addProperty("name", form.get("name"));
		row.addProperty("trxid", transaction);
		row.addProperty("date", LocalDate.now().toString());
		row.addProperty("amount", "0");
		row.addProperty("method", provider);
		row.addProperty("status", "Pending");
		data.getAsJsonArray("addmoney").add(row);
		return "Deposit Request Submitted";
	}

	private Iterable<JsonObject> rows(String table) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonElement row : data.getAsJsonArray(table)) {
			rows.add(row.getAsJsonObject());
		}
		return rows;
	}

	private JsonObject user(String email) {
		for (JsonObject user : rows("users")) {
			if (text(user, "email").equals(email)) {
				return user;
			}
		}
		return null;
	}

	private JsonObject match(String id) {
		for (JsonObject match : rows("matches")) {
			if (text(match, "id").equals(id)) {
				return match;
			}
		}
		return null;
	}

	private static String text(JsonObject row, String key) {
		return row.has(key) ? row.get(key).getAsString() : "";
	}

	private static BigDecimal number(String text) {
		return new BigDecimal(text == null || text.isEmpty() ? "0" : text).stripTrailingZeros();
	}

	private static Map<String, String> parse(String encoded) {
		Map<String, String> fields = new HashMap<>();
		if (encoded == null || encoded.isEmpty()) {
			return fields;
		}
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return fields;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1; ) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toByteArray();
	}
}
