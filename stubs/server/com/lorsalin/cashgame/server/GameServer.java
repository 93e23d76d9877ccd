package com.lorsalin.cashgame.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A stand-in for the game's server (not a rebuild of it), for tests and the start example.
 * Plain HTTP on 127.0.0.1, state in memory, seeded from {@code /game-server.json} on the class path.
 * Every answer the app can read is HTTP 200 with {@code {"status":..,"result":..}}; refusals carry
 * status 400/404 in the body. Only an unknown path gets an HTTP 404.
 */
public final class GameServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter STAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter END_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long CONTEST_ID = 1;

    private final JsonObject settings;
    private final JsonArray wheel;
    private final JsonArray contestWheel;
    private final JsonObject ownAd;
    private final Integer contestMinutes;
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> earnings = new ArrayList<>();
    private final List<JsonObject> redeems = new ArrayList<>();
    private final Map<Long, Integer> impressions = new HashMap<>();
    private final Map<Long, Integer> clicks = new HashMap<>();
    private final Map<Long, Integer> bets = new HashMap<>();
    private final Random random = new Random();
    private long nextEarningId = 1;
    private long nextRedeemId = 1;
    private Instant contestEnd;   // null = no contest
    private int winnerNumber;
    private HttpServer http;

    /** The contest ends the data file's contest_minutes after the start. */
    public GameServer() {
        this(true, null);
    }

    /** @param contestMinutes minutes from start to the contest's end; null = no contest. */
    public GameServer(Integer contestMinutes) {
        this(false, contestMinutes);
    }

    private GameServer(boolean minutesFromFile, Integer contestMinutes) {
        JsonObject seed;
        try (InputStream in = GameServer.class.getResourceAsStream("/game-server.json")) {
            if (in == null) throw new IllegalStateException("game-server.json is not on the class path");
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read game-server.json", e);
        }
        settings = seed.getAsJsonObject("settings");
        wheel = seed.getAsJsonArray("wheel");
        contestWheel = seed.getAsJsonArray("contest_wheel");
        ownAd = seed.getAsJsonObject("own_ad");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("id").getAsLong(), u.getAsJsonObject());
        }
        if (seed.has("earnings")) {
            for (JsonElement e : seed.getAsJsonArray("earnings")) {
                earnings.add(e.getAsJsonObject());
                nextEarningId = Math.max(nextEarningId, e.getAsJsonObject().get("id").getAsLong() + 1);
            }
        }
        JsonElement fileMinutes = seed.get("contest_minutes");
        this.contestMinutes = !minutesFromFile ? contestMinutes
                : fileMinutes == null || fileMinutes.isJsonNull() ? null : fileMinutes.getAsInt();
    }

    /** Binds 127.0.0.1 on a free port and makes the contest (if contest minutes are set). */
    public GameServer start() throws IOException {
        return start(0);
    }

    private synchronized GameServer start(int port) throws IOException {
        if (contestMinutes != null) {
            contestEnd = Instant.now().truncatedTo(ChronoUnit.SECONDS).plus(contestMinutes, ChronoUnit.MINUTES);
            winnerNumber = Integer.parseInt(contestWheel.get(random.nextInt(contestWheel.size())).getAsString());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public String url() {
        if (http == null) throw new IllegalStateException("Server not started");
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public synchronized int clicks(long adId) {
        return clicks.getOrDefault(adId, 0);
    }

    public synchronized int impressions(long adId) {
        return impressions.getOrDefault(adId, 0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        GameServer server = new GameServer().start(port);
        System.out.println("Game server stand-in at " + server.url());
    }

    // ---- HTTP plumbing ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            JsonObject answer = route(path, form);
            int code = 200;
            if (answer == null) {
                code = 404;
                answer = reply(404, "No such endpoint: " + path);
            }
            byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(String path, Map<String, String> f) {
        switch (path) {
            case "api/details": return details();
            case "api/login": return login(f.get("mobile"));
            case "api/user/show": return showUser(number(f.get("id")));
            case "api/add/coins": return addCoins(f.get("from"), number(f.get("user_id")), f.get("coins"));
            case "api/redeem": return redeem(number(f.get("user_id")), f.get("coins"), f.get("details"), f.get("type"));
            case "api/redeem/index": return redeemIndex(number(f.get("user_id")));
            case "api/advertisement/own": return withData(reply(200, "Advertisement"), ownAd.deepCopy());
            case "api/impression": return count(impressions, number(f.get("id")), "Impression counted");
            case "api/click": return count(clicks, number(f.get("id")), "Click counted");
            case "api/contest": return contest(number(f.get("user_id")));
            case "api/bet": return bet(number(f.get("contest_id")), number(f.get("user_id")), number(f.get("number")));
            case "api/contest/status": return contestStatus(number(f.get("contest_id")));
            default: return null;
        }
    }

    // ---- endpoints ----

    private JsonObject details() {
        JsonObject o = withData(reply(200, "Details"), settings.deepCopy());
        o.add("wheel", wheel.deepCopy());
        o.add("contest_wheel", contestWheel.deepCopy());
        return o;
    }

    private JsonObject login(String mobile) {
        if (mobile != null && !mobile.isEmpty()) {
            for (JsonObject u : users.values()) {
                if (mobile.equals(u.get("mobile").getAsString())) {
                    return withData(reply(200, "Login Successfully"), user(u.get("id").getAsLong()));
                }
            }
        }
        return reply(404, "No user with this mobile number");
    }

    private JsonObject showUser(Long id) {
        if (id == null || !users.containsKey(id)) return reply(404, "User not found");
        JsonArray list = new JsonArray();
        for (JsonObject e : earnings) {
            if (e.get("user_id").getAsLong() == id) list.add(e.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("user", user(id));
        data.add("earnings", list);
        return withData(reply(200, "User details"), data);
    }

    private JsonObject addCoins(String from, Long userId, String coins) {
        if (userId == null || !users.containsKey(userId)) return reply(404, "User not found");
        Long amount = number(coins);
        if (amount == null) return reply(400, "Coins must be a whole number");
        JsonObject e = new JsonObject();
        e.addProperty("id", nextEarningId++);
        e.addProperty("user_id", userId);
        e.addProperty("coin", String.valueOf(amount));
        e.addProperty("from", from);
        e.addProperty("created_at", STAMP.format(Instant.now()));
        earnings.add(e);
        JsonObject o = reply(200, "Coins added");
        o.add("earning", e.deepCopy());
        return o;
    }

    private JsonObject redeem(Long userId, String coins, String details, String type) {
        if (userId == null || !users.containsKey(userId)) return reply(404, "User not found");
        if (number(coins) == null) return reply(400, "Coins must be a whole number");
        JsonObject r = new JsonObject();
        r.addProperty("id", nextRedeemId++);
        r.addProperty("user_id", userId);
        r.addProperty("coins", coins);
        r.addProperty("details", details);
        r.addProperty("type", type);
        r.addProperty("status", 0);
        r.addProperty("created_at", STAMP.format(Instant.now()));
        redeems.add(r);
        return reply(200, "Request Send Successfully");
    }

    private JsonObject redeemIndex(Long userId) {
        if (userId == null || !users.containsKey(userId)) return reply(404, "User not found");
        JsonArray list = new JsonArray();
        for (JsonObject r : redeems) {
            if (r.get("user_id").getAsLong() == userId) list.add(r.deepCopy());
        }
        return withData(reply(200, "Redeem requests"), list);
    }

    private JsonObject count(Map<Long, Integer> counter, Long adId, String message) {
        if (adId == null || adId != ownAd.get("id").getAsLong()) return reply(404, "Advertisement not found");
        counter.merge(adId, 1, Integer::sum);
        return reply(200, message);
    }

    private JsonObject contest(Long userId) {
        JsonArray current = new JsonArray();
        if (contestEnd != null) {
            JsonObject c = new JsonObject();
            c.addProperty("id", CONTEST_ID);
            c.addProperty("end_time", endTime());
            c.addProperty("is_completed", Instant.now().isAfter(contestEnd) ? 1 : 0);
            c.addProperty("winner_number", winnerNumber);
            current.add(c);
        }
        Integer bet = contestEnd == null || userId == null ? null : bets.get(userId);
        JsonObject participation = new JsonObject();
        participation.addProperty("has_participate", bet != null);
        participation.addProperty("number", bet);
        JsonObject o = reply(200, contestEnd == null ? "No contest" : "Current contest");
        o.add("current_contest", current);
        o.add("user_participation", participation);
        return o;
    }

    private JsonObject bet(Long contestId, Long userId, Long number) {
        if (contestEnd == null || contestId == null || contestId != CONTEST_ID) return reply(404, "No contest");
        if (userId == null || !users.containsKey(userId)) return reply(404, "User not found");
        if (number == null || !onContestWheel(number)) return reply(400, "Number is not on the contest wheel");
        if (bets.containsKey(userId)) return reply(400, "You already participated");
        bets.put(userId, number.intValue());
        JsonObject data = new JsonObject();
        data.addProperty("contest_id", CONTEST_ID);
        data.addProperty("user_id", userId);
        data.addProperty("number", number.intValue());
        return withData(reply(200, "You participated"), data);
    }

    private JsonObject contestStatus(Long contestId) {
        JsonObject o = new JsonObject();
        if (contestEnd == null || contestId == null || contestId != CONTEST_ID) {
            o.addProperty("status", 404);
            o.add("result", null);
            o.addProperty("message", "No contest");
            return o;
        }
        JsonObject result = new JsonObject();
        result.addProperty("end_time", endTime());
        result.addProperty("winner_number", winnerNumber);
        o.addProperty("status", 200);
        o.add("result", result);
        return o;
    }

    // ---- helpers ----

    /** The user as the app reads it, with total_coins = earned less redeemed, as a string. */
    private JsonObject user(long id) {
        long total = 0;
        for (JsonObject e : earnings) {
            if (e.get("user_id").getAsLong() == id) total += Long.parseLong(e.get("coin").getAsString());
        }
        for (JsonObject r : redeems) {
            if (r.get("user_id").getAsLong() == id) total -= Long.parseLong(r.get("coins").getAsString());
        }
        JsonObject u = users.get(id).deepCopy();
        u.addProperty("total_coins", String.valueOf(total));
        return u;
    }

    private boolean onContestWheel(long number) {
        for (JsonElement n : contestWheel) {
            if (number == Long.parseLong(n.getAsString())) return true;
        }
        return false;
    }

    private String endTime() {
        return LocalDateTime.ofInstant(contestEnd, ZoneId.systemDefault()).format(END_TIME);
    }

    private static JsonObject reply(int status, String result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("result", result);
        return o;
    }

    private static JsonObject withData(JsonObject o, JsonElement data) {
        o.add("data", data);
        return o;
    }

    /** A whole number from a form field, or null when missing or not a whole number. */
    private static Long number(String text) {
        if (text == null) return null;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
