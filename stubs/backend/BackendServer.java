/*
 * Working replacement for the app's backend API, which can't be had: a small HTTP server on a
 * loopback port chosen at start. It keeps users and balances in memory, answers the requests that
 * app.core.api.ActivityHelper posts (form parameters to <base>/api/<request>) with the JSON that
 * the screens parse, and serves the video list and the files the app loads from URLs. Its rules and
 * amounts come from server.json beside it. start() also writes the storage replacement's data.json,
 * which points the app at this server, into a new folder that the system property
 * "firebase.storage.dir" names.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {

    /** A user as the server keeps it. */
    public static class User {
        public final String id = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        public String name, email, password, number, deviceId, packageName, day;
        public int coins, diamonds, spinsLeft, scratchesLeft;
        public String scratch;
        public boolean rated;
        /** The day of the last daily claim. */
        public String dailyDay;
        /** The kept redeem requests as "type:number:amount". */
        public final List<String> redeems = new ArrayList<>();
        /** The links of the status videos the user got coins for. */
        public final List<String> videos = new ArrayList<>();
    }

    private final HttpServer server;
    private final JSONObject settings;
    private final String base;
    private final List<User> users = new ArrayList<>();
    private final Random random = new Random();

    private BackendServer() throws IOException, JSONException {
        settings = new JSONObject(resource("server.json"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server and points the storage replacement's data.json at it. */
    public static BackendServer start() throws IOException, JSONException {
        BackendServer backend = new BackendServer();
        File storage = Files.createTempDirectory("storage").toFile();
        File data = new File(storage, "data.json");
        storage.deleteOnExit();
        data.deleteOnExit();
        Files.write(data.toPath(), resource("data.json").replace("{server}", backend.base).getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.storage.dir", storage.getPath());
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** The server's address, ending in a slash. */
    public String url() {
        return base;
    }

    /** The server's settings from server.json; a test may change them. */
    public JSONObject settings() {
        return settings;
    }

    public synchronized User findUser(String email) {
        for (User user : users) {
            if (user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        try {
            if (path.startsWith("/api/")) {
                Map<String, String> params = parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                JSONObject answer;
                synchronized (this) {
                    answer = answer(path.substring(5), params);
                }
                body = answer == null ? null : answer.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                body = file(path.substring(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = null;
            status = 500;
        }
        if (body == null) {
            body = new byte[0];
            if (status == 200) status = 404;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** A file that the app loads from a URL: the video list, banner images and video files. */
    private byte[] file(String name) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("files/" + name);
        if (in == null) return null;
        try (InputStream stream = in) {
            byte[] bytes = readAll(stream);
            // The video list names the files by this server's address.
            return name.endsWith(".json") ? new String(bytes, StandardCharsets.UTF_8).replace("{server}", base).getBytes(StandardCharsets.UTF_8) : bytes;
        }
    }

    private JSONObject answer(String request, Map<String, String> params) throws JSONException {
        switch (request) {
            case "login":
                return login(params);
            case "device":
                return loginWithDevice(params);
            case "register":
                return register(params);
            case "diamonds":
                return diamonds(params);
            case "spin":
                return spin(params);
            case "scratch":
                return scratch(params);
            case "update":
                return update(params);
            case "password":
                return changePassword(params);
            case "delete":
                return delete(params);
            case "daily":
                return daily(params);
            case "rate":
                return rate(params);
            case "redeem":
                return redeem(params);
            case "video":
                return video(params);
            default:
                return null;
        }
    }

    private static JSONObject refuse(String msg) throws JSONException {
        return new JSONObject().put("success", 0).put("msg", msg);
    }

    /** The user that a request names by its email and id, or null. */
    private User user(Map<String, String> params) throws JSONException {
        for (User user : users) {
            if (user.id.equals(params.get("id")) && user.email.equalsIgnoreCase(params.get("email"))) return newDay(user);
        }
        return null;
    }

    /** On the first request of a day the user gets the day's spins and scratches again. */
    private User newDay(User user) throws JSONException {
        String today = java.time.LocalDate.now().toString();
        if (!today.equals(user.day)) {
            user.day = today;
            user.spinsLeft = settings.getInt("spinsPerDay");
            user.scratchesLeft = settings.getInt("scratchesPerDay");
        }
        return user;
    }

    private JSONObject login(Map<String, String> params) throws JSONException {
        User user = findUser(String.valueOf(params.get("email")));
        if (user == null || !user.password.equals(params.get("password"))) {
            return refuse("Wrong email or password!");
        }
        return loggedIn(user);
    }

    private JSONObject loginWithDevice(Map<String, String> params) throws JSONException {
        for (User user : users) {
            if (user.deviceId != null && user.deviceId.equals(params.get("deviceId"))) return loggedIn(user);
        }
        return withVersion(new JSONObject().put("success", 0).put("msg", "Please sign up!"));
    }

    private JSONObject register(Map<String, String> params) throws JSONException {
        String email = String.valueOf(params.get("email"));
        if (findUser(email) != null) return refuse("This email is already registered!");
        String deviceId = params.get("deviceId");
        for (User other : users) {
            if (other.deviceId != null && other.deviceId.equals(deviceId)) return refuse("This device is already registered!");
        }
        User user = new User();
        user.name = params.get("name");
        user.email = email;
        user.password = params.get("password");
        user.number = params.get("number");
        user.deviceId = deviceId;
        user.packageName = params.get("packageName");
        user.coins = settings.getInt("signupCoins");
        user.diamonds = settings.getInt("signupDiamonds");
        user.scratch = dealScratch();
        for (User other : users) {
            if (other.id.equalsIgnoreCase(String.valueOf(params.get("referell")))) {
                other.coins += settings.getJSONObject("config").getInt("invite");
            }
        }
        users.add(user);
        return loggedIn(user);
    }

    /** The claim for a watched video ad: adds the config's video_ad diamonds. */
    private JSONObject diamonds(Map<String, String> params) throws JSONException {
        User user = user(params);
        if (user == null) return refuse("User not found!");
        user.diamonds += settings.getJSONObject("config").getInt("video_ad");
        return new JSONObject().put("success", 1).put("user", values(user));
    }

    /** A spin paid with one diamond: one of the spinArray items at random, its coins added. */
    private JSONObject spin(Map<String, String> params) throws JSONException {
        User user = user(params);
        if (user == null) return refuse("User not found!");
        if (user.spinsLeft <= 0) return refuse("You've completed all of today's spin! You can next spin tomorrow!");
        if (user.diamonds <= 0) return refuse("You don't have enough Diamond for Spin!");
        JSONArray items = settings.getJSONArray("spinArray");
        int item = random.nextInt(items.length());
        user.diamonds--;
        user.spinsLeft--;
        user.coins += items.getInt(item);
        return new JSONObject().put("success", 1).put("user", values(user).put("spin", item));
    }

    /** A scratch paid with one diamond: the amount of the scratched "card" (0 to 2) added, new cards dealt. */
    private JSONObject scratch(Map<String, String> params) throws JSONException {
        User user = user(params);
        if (user == null) return refuse("User not found!");
        if (user.scratchesLeft <= 0) return refuse("You've completed all of today's scratch! You can next scratch tomorrow!");
        if (user.diamonds <= 0) return refuse("You don't have enough Diamond for Scratch!");
        int card = Integer.parseInt(String.valueOf(params.get("card")));
        user.diamonds--;
        user.scratchesLeft--;
        user.coins += Integer.parseInt(user.scratch.split(",")[card]);
        user.scratch = dealScratch();
        return new JSONObject().put("success", 1).put("user", values(user));
    }

    private JSONObject update(Map<String, String> params) throws JSONException {
        User user = user(params);
        if (user == null) return refuse("User not found!");
        String name = String.valueOf(params.get("name")).trim(), email = String.valueOf(params.get("newEmail")).trim();
        if (name.isEmpty() || email.isEmpty()) return refuse("Please enter name and email!");
        User other = findUser(email);
        if (other != null && other != user) return refuse("This email is already registered!");
        user.name = name;
        user.email = email;
        user.number = params.get("number");
        return new JSONObject().put("success", 1).put("msg", "Profile updated!").put("user", values(user));
    }

    private JSONObject changePassword(Map<String, String> params) throws JSONException {
        User user = user(params);
        if (user == null) return refuse("User not found!");
        if (!user.password.equals(params.get("password"))) return refuse("Old password is wrong!");
        user.password = params.get("newPassword");
        return new JSONObject().put("success", 1).put("msg", "Password changed!").put("user", values(user));
    }

    private JSONObject delete(Map<String, String> params) throws JSONException {
        User user = user(params);
        if (user == null) return refuse("User not found!");
        if (!user.password.equals(params.get("password"))) return refuse("Wrong password!");
        users.remove(user);
        return new JSONObject().put("success", 1).put("msg", "Your account has been deleted!");
    }

    /** Today's bonus: the config's daily coins, once a day. */
    private JSONObject daily(Map<String, String> params) throws JSONException {
        User user = user(params);
        if (user == null) return refuse("User not found!");
        String today = java.time.LocalDate.now().toString();
        if (today.equals(user.dailyDay)) return refuse("You've already claimed today's bonus! Come back tomorrow!");
        user.dailyDay = today;
        user.coins += settings.getJSONObject("config").getInt("daily");
        return new JSONObject().put("success", 1).put("user", values(user));
    }

    /** The reward for rating the app: the config's rate coins, once per user. */
    private JSONObject rate(Map<String, String> params) throws JSONException {
        User user = user(params);
        if (user == null) return refuse("User not found!");
        if (user.rated) return refuse("You've already got the reward for rating!");
        user.rated = true;
        user.coins += settings.getJSONObject("config").getInt("rate");
        return new JSONObject().put("success", 1).put("user", values(user));
    }

    /** The reward for watching a status video to its end: the config's video_status coins, once per video. */
    private JSONObject video(Map<String, String> params) throws JSONException {
        User user = user(params);
        if (user == null) return refuse("User not found!");
        String video = String.valueOf(params.get("video"));
        if (user.videos.contains(video)) return refuse("You've already got coins for this video!");
        user.videos.add(video);
        user.coins += settings.getJSONObject("config").getInt("video_status");
        return new JSONObject().put("success", 1).put("user", values(user));
    }

    /** Takes the coins of the wallet option at "index" and keeps the request to pay "type" to "number". */
    private JSONObject redeem(Map<String, String> params) throws JSONException {
        User user = user(params);
        if (user == null) return refuse("User not found!");
        JSONObject wallet = settings.getJSONObject("wallet");
        String type = String.valueOf(params.get("type")), number = String.valueOf(params.get("number")).trim();
        int index = Integer.parseInt(String.valueOf(params.get("index")));
        if (!wallet.has(type) || type.equals("coin") || index < 0 || index >= wallet.getJSONArray("coin").length() || number.isEmpty()) {
            return refuse("Invalid request!");
        }
        int cost = wallet.getJSONArray("coin").getInt(index);
        if (user.coins < cost) return refuse("You don't have enough coins! You need " + cost + " coins.");
        user.coins -= cost;
        user.redeems.add(type + ":" + number + ":" + wallet.getJSONArray(type).getInt(index));
        return new JSONObject().put("success", 1).put("user", values(user));
    }

    /** Three new card amounts, comma-separated. */
    private String dealScratch() throws JSONException {
        JSONArray amounts = settings.getJSONArray("scratchAmounts");
        StringBuilder cards = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            if (i > 0) cards.append(',');
            cards.append(amounts.getInt(random.nextInt(amounts.length())));
        }
        return cards.toString();
    }

    /** The user's values as every answer that carries a "user" object gives them. */
    private static JSONObject values(User user) throws JSONException {
        return new JSONObject()
                .put("name", user.name).put("email", user.email).put("password", user.password)
                .put("number", user.number).put("coins", user.coins).put("diamonds", user.diamonds)
                .put("rspin", user.spinsLeft).put("rscratch", user.scratchesLeft).put("scratch", user.scratch)
                .put("df", java.time.LocalDate.now().toString().equals(user.dailyDay)).put("rf", user.rated);
    }

    private JSONObject loggedIn(User user) throws JSONException {
        JSONObject data = values(newDay(user))
                .put("package", user.packageName)
                .put("isCheck", settings.getInt("isCheck"))
                .put("appName", settings.getString("appName"));
        return withVersion(new JSONObject()
                .put("success", 1)
                .put("uid", new JSONObject().put("$id", user.id))
                .put("data", data)
                .put("config", settings.getJSONObject("config"))
                .put("spinArray", settings.getJSONArray("spinArray"))
                .put("wallet", settings.getJSONObject("wallet")));
    }

    private JSONObject withVersion(JSONObject answer) throws JSONException {
        return answer.put("versionName", settings.getString("versionName"))
                .put("forcefully", settings.getBoolean("forcefully"))
                .put("ads", new JSONObject().put("banner", settings.getJSONArray("banner")));
    }
}
