// Stand-in for the app's API server (the Appx back end that app.network.AppApi talks to), for local runs and tests on 127.0.0.1.
package apiserver;

import com.google.gson.Gson;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Serves the endpoints the view models call from a seed file (stubs/apiserver/seed.json, or the file named by the
 * system property api.seed). List endpoints answer {"status":200,"message":...,"data":[...]} from the seed collection
 * the seed's "routes" map names, filtered by the query parameters that match item fields. Items carry the field names of
 * the model class the app reads them into (CourseModel.courseName, SignInModel.appCategory, ...); a parameter course_id
 * matches a field courseId. What is posted is kept (users, doubts, comments, orders, testimonials, leads); sign-in, OTP,
 * coupons, orders, quiz scores, ranks and top scorers are computed.
 */
public final class ApiServer {
    private static HttpServer server;
    private static JsonObject db;
    private static final Gson GSON = new Gson();
    private static int nextId = 1000;

    private ApiServer() {
    }

    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        db = loadSeed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized JsonObject data() {
        return db;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(System.getProperty("api.port", "8080"));
        int bound = start(port);
        System.out.println("ApiServer listening on http://127.0.0.1:" + bound + "/");
    }

    static JsonObject loadSeed() throws IOException {
        String file = System.getProperty("api.seed");
        Path path = file != null ? Paths.get(file) : Paths.get("stubs", "apiserver", "seed.json");
        if (Files.exists(path)) {
            return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try (InputStream in = ApiServer.class.getResourceAsStream("/apiserver/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found: " + path.toAbsolutePath());
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        JsonElement answer;
        int code = 200;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            byte[] bodyBytes = exchange.getRequestBody().readAllBytes();
            String body = new String(bodyBytes, StandardCharsets.UTF_8);
            JsonObject json = null;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && !body.isEmpty()) {
                JsonElement element = JsonParser.parseString(body);
                json = element.isJsonObject() ? element.getAsJsonObject() : null;
            } else {
                params.putAll(parseForm(body));
            }
            if (json != null) {
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
            synchronized (ApiServer.class) {
                answer = route(path, params, json, exchange.getRequestHeaders().getFirst("Authorization"));
            }
            if (answer == null) {
                code = 404;
                answer = reply(404, "Not found: " + path);
            }
        } catch (RuntimeException e) {
            code = 500;
            answer = reply(500, String.valueOf(e));
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static JsonObject reply(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject reply(int status, String message, JsonElement data) {
        JsonObject o = reply(status, message);
        o.add("data", data);
        return o;
    }

    static JsonArray collection(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject find(String collection, String key, String value) {
        for (JsonElement e : collection(collection)) {
            if (e.isJsonObject() && value != null && value.equalsIgnoreCase(s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray list(JsonElement item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    static double number(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String newId() {
        return String.valueOf(nextId++);
    }

    static JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("otp");
        return copy;
    }

    /** Request parameter names the app sends for an item field of another name (get/quiztitles: uniqueexam is the exam). */
    static final Map<String, String> PARAM_FIELDS = Map.of("uniqueexam", "exam");

    /** A name without underscores and case, so the parameter course_id names the model field courseId. */
    static String plain(String name) {
        return name.replace("_", "").toLowerCase(Locale.ROOT);
    }

    /** The item's field that a request parameter names (same name, or the same name in snake_case or camelCase), or null. */
    static String fieldFor(JsonObject item, String param) {
        String name = PARAM_FIELDS.getOrDefault(param, param);
        if (item.has(name)) {
            return name;
        }
        for (String key : item.keySet()) {
            if (plain(key).equals(plain(name))) {
                return key;
            }
        }
        return null;
    }

    /** Items of a collection whose fields equal every query parameter that names one of their fields. */
    static JsonArray filter(JsonArray items, Map<String, String> params) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            boolean keep = true;
            if (e.isJsonObject()) {
                JsonObject item = e.getAsJsonObject();
                for (Map.Entry<String, String> p : params.entrySet()) {
                    String v = p.getValue();
                    String field = fieldFor(item, p.getKey());
                    if (field != null && v != null && !v.isEmpty() && !v.equals("-1") && !v.equalsIgnoreCase(s(item, field))) {
                        keep = false;
                    }
                }
            }
            if (keep) {
                out.add(e);
            }
        }
        return out;
    }

    static JsonElement route(String path, Map<String, String> p, JsonObject json, String token) {
        switch (path) {
            case "post/userLogin": {
                JsonObject user = find("users", "email", p.get("email"));
                if (user == null) {
                    user = find("users", "phone", p.get("email"));
                }
                if (user == null || !s(user, "password").equals(p.get("password"))) {
                    return reply(401, "Invalid email or password");
                }
                user.addProperty("token", UUID.randomUUID().toString());
                return reply(200, "Login successful", list(publicUser(user)));
            }
            case "post/userSignup": {
                if (find("users", "email", p.get("email")) != null || find("users", "phone", p.get("phone")) != null) {
                    return reply(409, "User already exists");
                }
                if (p.getOrDefault("password", "").length() < 6) {
                    return reply(400, "Password must be at least 6 characters");
                }
                JsonObject user = new JsonObject();
                user.addProperty("id", newId());
                for (String key : new String[]{"name", "email", "phone", "password", "state", "district"}) {
                    user.addProperty(key, p.getOrDefault(key, ""));
                }
                user.addProperty("username", p.getOrDefault("email", ""));
                user.addProperty("appCategory", "-1");
                user.addProperty("isTester", false);
                user.addProperty("photo", "");
                user.addProperty("reportUrl", "");
                user.addProperty("cd", "");
                user.addProperty("token", UUID.randomUUID().toString());
                collection("users").add(user);
                return reply(200, "Sign up successful", list(publicUser(user)));
            }
            case "get/check_user_exist": {
                String q = p.get("email_or_phone");
                boolean exists = find("users", "email", q) != null || find("users", "phone", q) != null;
                return reply(exists ? 200 : 404, exists ? "User exists" : "User not found");
            }
            case "get/sendotp":
            case "get/sendotpv2":
            case "post/resend_otp_with_call":
            case "get/checkemailforresetpassword": {
                String phone = p.getOrDefault("phone", p.getOrDefault("mobile", p.get("useremail")));
                JsonObject user = find("users", "phone", phone);
                if (user == null) {
                    user = find("users", "email", phone);
                }
                if (user == null) {
                    return reply(404, "User not found");
                }
                String otp = String.valueOf(100000 + (Math.abs((phone + nextId++).hashCode()) % 900000));
                user.addProperty("otp", otp);
                return reply(200, "OTP sent");
            }
            case "get/otpverify":
            case "get/otpverifywithoutuser": {
                String who = p.getOrDefault("phone", p.get("useremail"));
                JsonObject user = find("users", "phone", who);
                if (user == null) {
                    user = find("users", "email", who);
                }
                if (user == null || s(user, "otp").isEmpty() || !s(user, "otp").equals(p.get("otp"))) {
                    return reply(401, "Invalid OTP");
                }
                user.remove("otp");
                user.addProperty("token", UUID.randomUUID().toString());
                return reply(200, "OTP verified", publicUser(user));
            }
            case "post/changepasswordwithotpv3": {
                JsonObject user = find("users", "email", p.get("useremail"));
                if (user == null) {
                    user = find("users", "phone", p.get("useremail"));
                }
                if (user == null || !s(user, "otp").equals(p.get("otp"))) {
                    return reply(401, "Invalid OTP");
                }
                user.addProperty("password", p.get("newpassword"));
                user.remove("otp");
                return reply(200, "Password changed");
            }
            case "post/changesecurity": {
                JsonObject user = find("users", "id", p.get("userid"));
                if (user == null || !s(user, "password").equals(p.get("currentpassword"))) {
                    return reply(401, "Current password is wrong");
                }
                if (!p.getOrDefault("newpassword", "").equals(p.get("confirmpassword"))) {
                    return reply(400, "New passwords do not match");
                }
                user.addProperty("password", p.get("newpassword"));
                return reply(200, "Password changed");
            }
            case "post/update_user_app_category": {
                JsonObject user = find("users", "id", p.get("userid"));
                if (user != null) {
                    user.addProperty("appCategory", p.get("app_category"));
                }
                return reply(200, "Category updated");
            }
            case "get/get_user_dt": {
                JsonObject user = find("users", "id", p.get("userid"));
                return user == null ? reply(404, "User not found") : reply(200, "Data found", list(publicUser(user)));
            }
            case "get/discount_coupon": {
                JsonObject coupon = find("coupons", "couponCode", p.get("coupon_code"));
                if (coupon == null) {
                    return reply(404, "Invalid coupon code");
                }
                String itemId = s(coupon, "item_id");
                if (!itemId.isEmpty() && !itemId.equals(p.get("item_id"))) {
                    return reply(400, "Coupon is not valid for this item");
                }
                JsonObject course = find("courses", "id", p.get("item_id"));
                double price = course == null ? 0 : Double.parseDouble(s(course, "price").isEmpty() ? "0" : s(course, "price"));
                if (course != null && price <= 0) {
                    return reply(400, "Coupon is not valid for a free item");
                }
                JsonObject d = coupon.deepCopy();
                d.remove("item_id");
                return reply(200, "Coupon applied", list(d));
            }
            case "post/createorderv2":
            case "post/createOrderForStudyPass":
            case "post/createOrderForCart": {
                JsonObject order = json != null && json.has("order") && json.get("order").isJsonObject()
                        ? json.getAsJsonObject("order").deepCopy() : new JsonObject();
                order.addProperty("order_id", "order_" + newId());
                order.addProperty("user_id", p.getOrDefault("userid", p.getOrDefault("user_id", "")));
                order.addProperty("item_id", p.getOrDefault("itemid", ""));
                order.addProperty("item_type", p.getOrDefault("itemtype", ""));
                order.addProperty("coupon_code", p.getOrDefault("coupon_code", ""));
                order.addProperty("status", "created");
                order.addProperty("paid", false);
                collection("orders").add(order);
                return reply(200, "Order created", order);
            }
            case "post/purchaseapiv5":
            case "post/submit_order":
            case "post/create_transaction":
                return reply(402, "Payment not completed");
            case "post/add_free_purchase": {
                JsonObject course = find("courses", "id", p.get("item_id"));
                if (course == null || !"0".equals(s(course, "price"))) {
                    return reply(400, "This item is not free");
                }
                JsonObject purchase = new JsonObject();
                JsonObject user = userByToken(token);
                purchase.addProperty("userid", user == null ? "" : s(user, "id"));
                purchase.addProperty("itemid", p.get("item_id"));
                purchase.addProperty("itemtypeid", p.get("item_type"));
                purchase.addProperty("dateTime", String.valueOf(System.currentTimeMillis()));
                JsonObject bought = new JsonObject();
                for (String key : new String[]{"id", "courseName", "courseThumbnail", "price", "folderWiseCourse"}) {
                    bought.add(key, course.get(key));
                }
                purchase.add("course", list(bought));
                collection("purchases").add(purchase);
                return reply(200, "Enrolled");
            }
            case "post/quizattempt": {
                JsonArray questions = filter(collection("quiz_questions"), Map.of("quizid", p.getOrDefault("quizid", "")));
                JsonElement answers = JsonParser.parseString(p.getOrDefault("answer", "[]"));
                int correct = 0;
                int total = questions.size();
                for (JsonElement q : questions) {
                    String qid = s(q.getAsJsonObject(), "id");
                    String right = s(q.getAsJsonObject(), "answer");
                    if (answers.isJsonArray()) {
                        for (JsonElement a : answers.getAsJsonArray()) {
                            if (a.isJsonObject() && qid.equals(s(a.getAsJsonObject(), "qid"))
                                    && right.equalsIgnoreCase(s(a.getAsJsonObject(), "option"))) {
                                correct++;
                            }
                        }
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("correct", correct);
                result.addProperty("total", total);
                result.addProperty("score", correct);
                JsonObject attempt = new JsonObject();
                attempt.addProperty("quiz_id", p.get("quizid"));
                attempt.addProperty("user_id", p.get("userid"));
                attempt.addProperty("marks", correct);
                collection("quiz_attempts").add(attempt);
                result.add("solutions", questions);
                return reply(200, "Quiz submitted", list(result));
            }
            case "get/get_test_rankv2":
            case "get/get_quiz_rank": {
                boolean quiz = path.endsWith("quiz_rank");
                String id = quiz ? p.get("quiz_id") : p.get("test_id");
                double marks = number(p.get("marks"));
                JsonArray scores = filter(collection(quiz ? "quiz_attempts" : "test_attempts"), Map.of(quiz ? "quiz_id" : "test_id", id == null ? "" : id));
                String userId = p.getOrDefault("user_id", "");
                JsonArray all = collection(quiz ? "quiz_attempts" : "test_attempts");
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject a = all.get(i).getAsJsonObject();
                    if (userId.equals(s(a, "user_id")) && String.valueOf(id).equals(s(a, quiz ? "quiz_id" : "test_id"))) {
                        all.remove(i);
                        scores.remove(a);
                    }
                }
                int better = 0;
                for (JsonElement e : scores) {
                    if (number(s(e.getAsJsonObject(), "marks")) > marks) {
                        better++;
                    }
                }
                JsonObject attempt = new JsonObject();
                attempt.addProperty(quiz ? "quiz_id" : "test_id", id);
                attempt.addProperty("user_id", p.get("user_id"));
                attempt.addProperty("marks", marks == Math.rint(marks) ? String.valueOf((long) marks) : String.valueOf(marks));
                collection(quiz ? "quiz_attempts" : "test_attempts").add(attempt);
                int total = scores.size() + 1;
                JsonObject rank = new JsonObject();
                rank.addProperty("rank", String.valueOf(better + 1));
                rank.addProperty("total", String.valueOf(total));
                rank.addProperty("percentile", String.format(Locale.ROOT, "%.2f", 100.0 * (total - better - 1) / total));
                return reply(200, "Rank", list(rank));
            }
            case "get/get_top_test_scorers": {
                JsonArray scores = filter(collection("test_attempts"), Map.of("test_id", p.getOrDefault("test_id", "")));
                java.util.List<JsonObject> sorted = new java.util.ArrayList<>();
                for (JsonElement e : scores) {
                    sorted.add(e.getAsJsonObject());
                }
                sorted.sort((a, b) -> Double.compare(number(s(b, "marks")), number(s(a, "marks"))));
                JsonArray out = new JsonArray();
                for (JsonObject a : sorted) {
                    JsonObject user = find("users", "id", s(a, "user_id"));
                    JsonObject item = new JsonObject();
                    item.addProperty("rank", String.valueOf(out.size() + 1));
                    item.addProperty("name", user == null ? "" : s(user, "name"));
                    item.addProperty("photo", user == null ? "" : s(user, "photo"));
                    item.addProperty("marks", s(a, "marks"));
                    out.add(item);
                }
                return reply(200, out.size() > 0 ? "Data found" : "No data", out);
            }
            case "get/coursesubcategories_by_exam": {
                JsonArray types = new JsonArray();
                for (JsonElement e : filter(collection("course_subcategories"), p)) {
                    JsonObject type = new JsonObject();
                    type.addProperty("type", s(e.getAsJsonObject(), "type"));
                    types.add(type);
                }
                JsonObject answer = reply(200, types.size() > 0 ? "Data found" : "No data", types);
                answer.add("types", types.deepCopy());
                return answer;
            }
            case "get-sen-nifty-stocks":
                return collection("sen_nifty");
            case "doubt/add_doubt":
            case "doubt/add_doubt_comment": {
                boolean comment = path.endsWith("comment");
                JsonObject item = new JsonObject();
                item.addProperty("id", newId());
                if (comment) {
                    item.addProperty("doubt_id", p.getOrDefault("doubt_id", ""));
                    item.addProperty("comment", p.getOrDefault("comment", ""));
                } else {
                    item.addProperty("doubt", p.getOrDefault("doubt", ""));
                    item.addProperty("examId", p.getOrDefault("exam_id", ""));
                    item.addProperty("course_id", p.getOrDefault("course_id", ""));
                    item.addProperty("teacher_id", p.getOrDefault("teacher_id", ""));
                }
                item.addProperty("userId", p.getOrDefault("user_id", ""));
                item.addProperty("userName", p.getOrDefault("user_name", ""));
                item.addProperty("image", p.getOrDefault("image_url", ""));
                item.addProperty("audio", p.getOrDefault("audio", ""));
                item.addProperty("datetime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                collection(comment ? "doubt_comments" : "doubts").add(item);
                return reply(200, comment ? "Comment added" : "Doubt added", item);
            }
            case "doubt/remove_doubt":
            case "doubt/remove_doubt_comment": {
                boolean comment = path.endsWith("comment");
                JsonArray items = collection(comment ? "doubt_comments" : "doubts");
                String id = p.get(comment ? "comment_id" : "doubt_id");
                for (int i = 0; i < items.size(); i++) {
                    if (s(items.get(i).getAsJsonObject(), "id").equals(id)) {
                        items.remove(i);
                        return reply(200, "Removed");
                    }
                }
                return reply(404, "Not found");
            }
            case "get/search":
            case "get/search_teacher": {
                String term = p.getOrDefault("search", p.getOrDefault("term", "")).toLowerCase(Locale.ROOT);
                JsonArray out = new JsonArray();
                for (String c : path.endsWith("teacher") ? new String[]{"teachers"} : new String[]{"courses", "products"}) {
                    for (JsonElement e : collection(c)) {
                        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                            if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().toLowerCase(Locale.ROOT).contains(term)) {
                                out.add(e);
                                break;
                            }
                        }
                    }
                }
                return reply(out.size() > 0 ? 200 : 404, out.size() > 0 ? "Results" : "No Results Found", out);
            }
            default:
                break;
        }
        JsonObject routes = db.has("routes") ? db.getAsJsonObject("routes") : new JsonObject();
        if (routes.has(path)) {
            String name = routes.get(path).getAsString();
            JsonElement value = db.get(name);
            if (value != null && value.isJsonArray()) {
                JsonArray items = filter(value.getAsJsonArray(), p);
                return reply(200, items.size() > 0 ? "Data found" : "No data", items);
            }
            return reply(200, "Data found", value == null ? new JsonObject() : value);
        }
        if (path.startsWith("post/")) {
            JsonObject item = new JsonObject();
            for (Map.Entry<String, String> e : p.entrySet()) {
                item.addProperty(e.getKey(), e.getValue());
            }
            if (json != null) {
                item = json.deepCopy();
            }
            collection("posted:" + path.substring(5)).add(item);
            return reply(200, "Saved");
        }
        return null;
    }
}
