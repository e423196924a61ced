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
 * coupons, orders, quiz scores, ranks, top scorers and the study material a user has paid for are computed.
 */
public final class ApiServer {
    private static HttpServer server;
    private static JsonObject db;
    private static final Gson GSON = new Gson();
    private static int nextId = 1000;

    /** Files put to the presigned upload addresses, by path. */
    public static final Map<String, byte[]> uploads = java.util.Collections.synchronizedMap(new HashMap<>());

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
        if (exchange.getRequestURI().getPath().startsWith("/uploads/")) {
            String key = exchange.getRequestURI().getPath();
            if ("PUT".equals(exchange.getRequestMethod())) {
                uploads.put(key, exchange.getRequestBody().readAllBytes());
            }
            byte[] file = "PUT".equals(exchange.getRequestMethod()) ? new byte[0] : uploads.get(key);
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null || file.length == 0 ? -1 : file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file == null ? new byte[0] : file);
            }
            return;
        }
        if (exchange.getRequestURI().getPath().startsWith("/bharatx/")) {
            byte[] page = tech.bharatx.checkout.BharatXCheckout.page(exchange.getRequestURI().getPath().substring(9)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(page);
            }
            return;
        }
        if (exchange.getRequestURI().getPath().startsWith("/files/")) {
            byte[] file = pdfFile(exchange.getRequestURI().getPath().substring(7));
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        JsonElement answer;
        int code = 200;
        try {
            // "get/x/" is "get/x" (a study pass's apiUrl is kept with a trailing slash)
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("/+$", "");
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
            if ("post/changesecurity".equals(path)) {
                // a refused password change answers with its status, which the change password screen reads
                code = answer.getAsJsonObject().get("status").getAsInt();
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

    /** Documents under files/ (the PDF links of seed and test items): a one-page PDF that shows the file's name. */
    static byte[] pdfFile(String name) {
        String text = name.replaceAll("[^A-Za-z0-9 ._-]", " ");
        String stream = "BT /F1 24 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n%" + "-".repeat(1024) + "\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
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
        // the app only learns whether the account has a password (OTP-only accounts have none)
        boolean hasPassword = copy.has("password") && !copy.get("password").getAsString().isEmpty();
        copy.addProperty("password", hasPassword ? "********" : "");
        copy.remove("otp");
        copy.remove("otpExpires");
        if (!copy.has("referralCode")) {
            // each account's own code for refer and earn
            copy.addProperty("referralCode", "REF" + s(copy, "id"));
        }
        // the progress report's address goes out encrypted, as the app's CryptoUtils.decrypt reads it
        copy.addProperty("reportUrl", encrypted(s(copy, "reportUrl")));
        if (!copy.has("aadharImage")) {
            // no Aadhaar card sent yet
            copy.addProperty("aadharImage", "");
            copy.addProperty("aadharStatus", 0);
        }
        return copy;
    }

    /** The secret this server shares with the app: the key the app is built with (app.util.CryptoUtils.key). */
    static final String SHARED_KEY = "ENCRYPTION_KEY_PLACEHOLDER";

    /**
     * The value encrypted with AES/CBC/PKCS5 under the shared key (padded with "0" or cut to 16 bytes, as the app does)
     * and a fresh IV, as base64(data):base64(iv); an empty value stays empty.
     */
    static String encrypted(String value) {
        if (value.isEmpty()) {
            return value;
        }
        try {
            String key = (SHARED_KEY + "0000000000000000").substring(0, 16);
            byte[] iv = new byte[16];
            new java.security.SecureRandom().nextBytes(iv);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.ISO_8859_1), "AES"),
                    new javax.crypto.spec.IvParameterSpec(iv));
            java.util.Base64.Encoder base64 = java.util.Base64.getEncoder();
            return base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8))) + ":" + base64.encodeToString(iv);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How long a sent OTP stays valid. */
    static final long OTP_MILLIS = 10 * 60 * 1000L;

    /** The user's last sent OTP equals the given one and has not expired; it stays stored until a password change uses it. */
    static boolean otpValid(JsonObject user, String otp) {
        if (user == null || s(user, "otp").isEmpty() || !s(user, "otp").equals(otp)) {
            return false;
        }
        return !user.has("otpExpires") || user.get("otpExpires").getAsLong() >= System.currentTimeMillis();
    }

    /** Request parameter names the app sends for an item field of another name (get/quiztitles: uniqueexam is the exam). */
    static final Map<String, String> PARAM_FIELDS = Map.of("uniqueexam", "exam", "bharatstudy_teacher_id", "teacher_id");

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

    /** Items of a collection whose fields equal every query parameter that names one of their fields, and whose title has the search term. */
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
                    if (field == null && "search".equals(p.getKey()) && !s(item, "title").toLowerCase(Locale.ROOT).contains(String.valueOf(v).toLowerCase(Locale.ROOT))) {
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

    /** Routes whose list holds only the items naming what the parameter names: a combo's sub-courses, a teacher's courses. */
    static final Map<String, String> STRICT = Map.of("get/get_sub_folder_courses", "parent_id", "get/course_by_teacher_id", "teacher_id");

    /** The items of filter that have the field the strict parameter names (all of them for no strict parameter). */
    static JsonArray filter(JsonArray items, Map<String, String> params, String strict) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter(items, params)) {
            if (strict == null || fieldFor(e.getAsJsonObject(), strict) != null) {
                out.add(e);
            }
        }
        return out;
    }

    /** The server's time as the app parses it: "yyyy-MM-dd HH:mm:ss" in India time (LocalDateTime.toString drops zero seconds). */
    static String now() {
        return java.time.LocalDateTime.now(java.time.ZoneId.of("Asia/Kolkata")).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A "yyyy-MM-dd HH:mm:ss" time later than now. */
    static boolean isFuture(String dateTime) {
        return !dateTime.isEmpty() && dateTime.compareTo(now()) > 0;
    }

    /** A "yyyy-MM-dd" expiry date before today. */
    static boolean expired(String date) {
        return !date.isEmpty() && date.compareTo(java.time.LocalDate.now().toString()) < 0;
    }

    /** What a coupon takes off a price: flatPrice, or percentOff (in whole rupees, as the sheet rounds it) capped at maxDiscount. */
    static double discount(JsonObject coupon, double price) {
        if (!s(coupon, "flatPrice").isEmpty()) {
            return Math.min(price, number(s(coupon, "flatPrice")));
        }
        double off = Math.round(price * number(s(coupon, "percentOff")) / 100);
        double max = number(s(coupon, "maxDiscount"));
        return max > 0 ? Math.min(off, max) : off;
    }

    /** Copies of the study materials, those the user has a paid order of (item type 4) marked purchased. */
    static JsonArray purchasedBy(JsonArray materials, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : materials) {
            JsonObject material = e.getAsJsonObject().deepCopy();
            for (JsonElement o : collection("orders")) {
                JsonObject order = o.getAsJsonObject();
                if (order.get("paid").getAsBoolean() && "4".equals(s(order, "item_type"))
                        && s(order, "item_id").equals(s(material, "id")) && s(order, "user_id").equals(userId)) {
                    material.addProperty("purchasedStatus", "1");
                }
            }
            out.add(material);
        }
        return out;
    }

    /**
     * The sold item of an order's item type and id, or null: test series (2), store products (3), study material and notes
     * (4), drive courses (6), counselling sessions (12), else a course or combo.
     */
    static JsonObject priced(String type, String id) {
        String[] kinds = "2".equals(type) ? new String[]{"test_series", "quiz_test_series", "live_test_series"}
                : "3".equals(type) ? new String[]{"products"} : "4".equals(type) ? new String[]{"study_materials"}
                : "6".equals(type) ? new String[]{"gd_courses"} : "12".equals(type) ? new String[]{"counselling"}
                : new String[]{"courses", "combos", "products", "study_materials", "test_series", "offline_center_courses"};
        for (String c : kinds) {
            JsonObject item = find(c, "12".equals(type) ? "CId" : "id", id);
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    /**
     * The price the screens show for an item: a counselling session's CPrice, a test series' offer price, notes sold in
     * instalments their instalment ("EMI - ") amount, else its price.
     */
    static double itemPrice(String type, JsonObject item) {
        if ("12".equals(type)) {
            return number(s(item, "CPrice"));
        }
        if ("2".equals(type) && !s(item, "offerPrice").isEmpty()) {
            return number(s(item, "offerPrice"));
        }
        return "4".equals(type) && number(s(item, "installmentAmount")) > 0 ? number(s(item, "installmentAmount")) : number(s(item, "price"));
    }

    /** The validity extension price of the user's purchase of the item (the course's own when the purchase names none). */
    static double extensionPrice(String userId, String itemId, JsonObject item) {
        String price = s(item, "extendedValidityPrice");
        for (JsonElement e : filter(collection("purchases"), Map.of("userid", userId == null ? "-" : userId, "itemid", itemId == null ? "-" : itemId))) {
            JsonObject purchase = e.getAsJsonObject();
            if (purchase.has("course") && purchase.get("course").isJsonArray() && purchase.getAsJsonArray("course").size() > 0
                    && !s(purchase.getAsJsonArray("course").get(0).getAsJsonObject(), "extendedValidityPrice").isEmpty()) {
                price = s(purchase.getAsJsonArray("course").get(0).getAsJsonObject(), "extendedValidityPrice");
            }
        }
        return number(price);
    }

    /** The user's purchase of a course: My Purchases lists it as a course (item type 1) and My Courses (get/mycoursev2) as paid. */
    static void enrol(String userId, JsonObject course) {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("userid", userId);
        purchase.addProperty("itemid", s(course, "id"));
        purchase.addProperty("itemtypeid", "1");
        purchase.addProperty("dateTime", now());
        // the purchase ends after the course's validity in months; one without a validity lasts two years
        java.time.LocalDateTime start = java.time.LocalDateTime.now(java.time.ZoneId.of("Asia/Kolkata"));
        java.time.LocalDateTime end = number(s(course, "validity")) > 0 ? start.plusMonths((long) number(s(course, "validity"))) : start.plusDays(730);
        purchase.addProperty("enddatetime", end.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonObject bought = new JsonObject();
        for (String key : new String[]{"id", "courseName", "courseThumbnail", "price", "folderWiseCourse"}) {
            bought.add(key, course.get(key));
        }
        // a course without a validity extension offers none
        bought.addProperty("extendedValidity", s(course, "extendedValidity").isEmpty() ? "0" : s(course, "extendedValidity"));
        bought.addProperty("extendedValidityPrice", s(course, "extendedValidityPrice").isEmpty() ? "-1" : s(course, "extendedValidityPrice"));
        purchase.add("course", list(bought));
        collection("purchases").add(purchase);
        JsonObject mine = course.deepCopy();
        mine.addProperty("userid", userId);
        mine.addProperty("isPaid", "1");
        collection("my_courses").add(mine);
    }

    /**
     * What a form order comes to: the chosen pricing plan's price (else the item's price as its screen shows it), a validity
     * extension's price, the chosen instalments' prices together, the book's when it is taken, and each add-on's price
     * posted with it, times the quantity, less the coupon's discount and the referral credits used.
     */
    static double orderAmount(Map<String, String> p, double quantity) {
        String type = p.getOrDefault("itemtype", "");
        JsonObject item = priced(type, p.get("itemid"));
        double price = itemPrice(type, item);
        if (item != null && item.has("pricingPlans")) {
            for (JsonElement plan : item.getAsJsonArray("pricingPlans")) {
                if (s(plan.getAsJsonObject(), "id").equals(p.get("pricing_plan_id"))) {
                    price = number(s(plan.getAsJsonObject(), "price"));
                }
            }
        }
        if ("1".equals(p.get("is_extended"))) {
            price = extensionPrice(p.get("userid"), p.get("itemid"), item);
        }
        if (!p.getOrDefault("installment_no", "").isEmpty() && item != null && item.has("installationModels")) {
            java.util.List<String> chosen = java.util.Arrays.asList(p.get("installment_no").split(","));
            price = 0;
            for (JsonElement installment : item.getAsJsonArray("installationModels")) {
                if (chosen.contains(s(installment.getAsJsonObject(), "insNo"))) {
                    price += number(s(installment.getAsJsonObject(), "insPrice"));
                }
            }
        }
        if ("1".equals(p.get("is_book_selected")) && item != null && item.has("bookModel")) {
            price += number(s(item.getAsJsonObject("bookModel"), "price"));
        } else if ("1".equals(p.get("is_book_selected")) && item != null && item.has("book")) {
            // an offline centre course's book, at the discount price its screen adds
            price += number(s(item.getAsJsonObject("book"), "discountPrice"));
        }
        for (String add : p.getOrDefault("upsell_prices", "").split(",")) {
            price += number(add.trim());
        }
        price *= quantity;
        JsonObject coupon = find("coupons", "couponCode", p.get("coupon_code"));
        return (coupon == null ? price : price - discount(coupon, price)) - credits(p.get("refer_credits"), p.get("userid"));
    }

    /** The referral credits sent with an order or QR, no more than the user holds. */
    static double credits(String sent, String userId) {
        return Math.min(number(sent), number(s(find("users", "id", userId), "referCredits")));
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
                if (user.has("disabled") && user.get("disabled").getAsBoolean()) {
                    return reply(403, "This account is disabled");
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
                for (Map.Entry<String, String> e : p.entrySet()) {
                    user.addProperty(e.getKey(), e.getValue());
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
                if (user == null && !path.equals("get/checkemailforresetpassword") && phone != null && phone.matches("[6-9]\\d{9}")) {
                    // a number no account has yet: its code is kept pending until it is verified
                    user = find("pending_otps", "phone", phone);
                    if (user == null) {
                        user = new JsonObject();
                        user.addProperty("phone", phone);
                        collection("pending_otps").add(user);
                    }
                }
                if (user == null) {
                    return reply(404, "User not found");
                }
                String otp = String.valueOf(100000 + (Math.abs((phone + nextId++).hashCode()) % 900000));
                user.addProperty("otp", otp);
                user.addProperty("otpExpires", System.currentTimeMillis() + OTP_MILLIS);
                System.out.println("OTP for " + phone + ": " + otp);
                return reply(200, "OTP sent");
            }
            case "get/otpverify":
            case "get/otpverifywithoutuser": {
                String who = p.getOrDefault("phone", p.get("useremail"));
                JsonObject user = find("users", "phone", who);
                if (user == null) {
                    user = find("users", "email", who);
                }
                JsonObject pending = user == null ? find("pending_otps", "phone", who) : null;
                if (!otpValid(user == null ? pending : user, p.get("otp"))) {
                    return reply(401, "Invalid OTP");
                }
                if (pending != null) {
                    // a new number verified: a profile edit may take it, a sign-in makes its account (named by the sign-up form)
                    collection("pending_otps").remove(pending);
                    if (path.equals("get/otpverify")) {
                        return reply(200, "OTP verified");
                    }
                    user = new JsonObject();
                    user.addProperty("id", newId());
                    for (String key : new String[]{"name", "email", "username", "password", "state", "district", "photo", "reportUrl", "cd"}) {
                        user.addProperty(key, "");
                    }
                    user.addProperty("phone", who);
                    user.addProperty("appCategory", "-1");
                    user.addProperty("isTester", false);
                    collection("users").add(user);
                }
                if (user.has("disabled") && user.get("disabled").getAsBoolean()) {
                    return reply(403, "This account is disabled");
                }
                if (path.equals("get/otpverifywithoutuser")) {
                    user.remove("otp");
                }
                user.addProperty("token", UUID.randomUUID().toString());
                return reply(200, "OTP verified", publicUser(user));
            }
            case "post/changepasswordwithotpv3": {
                JsonObject user = find("users", "email", p.get("useremail"));
                if (user == null) {
                    user = find("users", "phone", p.get("useremail"));
                }
                if (!otpValid(user, p.get("otp"))) {
                    return reply(401, "Invalid OTP");
                }
                if (p.getOrDefault("newpassword", "").length() < 6) {
                    return reply(400, "Password must be at least 6 characters");
                }
                user.addProperty("password", p.get("newpassword"));
                user.remove("otp");
                user.remove("otpExpires");
                return reply(200, "Password changed");
            }
            case "post/changesecurity": {
                JsonObject user = find("users", "id", p.get("userid"));
                if (user == null || !s(user, "password").equals(p.get("currentpassword"))) {
                    return reply(400, "Current password is wrong");
                }
                if (!p.getOrDefault("newpassword", "").equals(p.get("confirmpassword"))) {
                    return reply(400, "New passwords do not match");
                }
                user.addProperty("password", p.get("newpassword"));
                return reply(200, "Password changed", list(publicUser(user)));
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
                if (expired(s(coupon, "expiryDate"))) {
                    return reply(400, "This coupon has expired");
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
                // the delivery address the user saved for the item (a cart's for item 0) goes with its next order
                boolean cart = json != null && json.has("items") && json.get("items").isJsonArray();
                java.util.List<JsonObject> addresses = new java.util.ArrayList<>();
                for (JsonElement e : collection("payment_addresses")) {
                    JsonObject address = e.getAsJsonObject();
                    if (!address.has("order_id") && s(address, "user_id").equals(p.getOrDefault("userid", p.getOrDefault("user_id", "")))
                            && s(address, "item_id").equals(cart ? "0" : p.getOrDefault("itemid", ""))) {
                        addresses.add(address);
                    }
                }
                if (cart) {
                    // a cart's order: its items and their total
                    double total = 0;
                    for (JsonElement item : json.getAsJsonArray("items")) {
                        total += number(s(item.getAsJsonObject(), "price"));
                    }
                    order.add("items", json.get("items").deepCopy());
                    order.addProperty("amount", String.format(Locale.ROOT, "%.2f", total));
                } else if (json == null) {
                    // a form order: what is posted (book and study material choices, plan, add-ons), and what it comes to
                    p.forEach(order::addProperty);
                    // a store product's quantity comes with its saved address
                    String quantity = addresses.isEmpty() ? "" : s(addresses.get(addresses.size() - 1), "quantity");
                    order.addProperty("amount", orderAmount(p, quantity.isEmpty() ? 1 : number(quantity)));
                }
                order.addProperty("order_id", "order_" + newId());
                order.addProperty("user_id", p.getOrDefault("userid", p.getOrDefault("user_id", "")));
                order.addProperty("item_id", p.getOrDefault("itemid", ""));
                order.addProperty("item_type", p.getOrDefault("itemtype", ""));
                order.addProperty("coupon_code", p.getOrDefault("coupon_code", ""));
                order.addProperty("status", "created");
                order.addProperty("paid", false);
                for (JsonObject address : addresses) {
                    address.addProperty("order_id", s(order, "order_id"));
                    order.add("address", address.deepCopy());
                }
                collection("orders").add(order);
                return reply(200, "Order created", order);
            }
            case "post/purchaseapiv5": {
                // the purchase of the user's unpaid order for the item (or the cart order of that id), once the payment
                // service (com.razorpay.Checkout) knows the transaction as paid
                JsonObject order = null;
                for (JsonElement e : collection("orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (s(o, "user_id").equals(p.get("userid")) && !o.get("paid").getAsBoolean()
                            && (s(o, "item_id").equals(p.get("itemid")) || s(o, "order_id").equals(p.get("itemid")))) {
                        order = o;
                    }
                }
                if (order == null) {
                    return reply(404, "No order for this item");
                }
                if (!com.razorpay.Checkout.isPaid(p.getOrDefault("transactionid", ""))) {
                    return reply(402, "Payment not completed");
                }
                order.addProperty("paid", true);
                order.addProperty("transaction_id", p.get("transactionid"));
                JsonArray items = order.has("items") ? order.getAsJsonArray("items") : list(order);
                for (JsonElement item : items) {
                    JsonObject course = find("courses", "id", s(item.getAsJsonObject(), item.getAsJsonObject().has("itemId") ? "itemId" : "item_id"));
                    if (course != null) {
                        enrol(p.get("userid"), course);
                    }
                }
                return reply(200, "Purchase successful");
            }
            case "post/submit_order":
                return reply(402, "Payment not completed");
            case "post/create_transaction": {
                // a pay-later transaction for the item at the price its sheet shows, less the coupon, opened on BharatX's
                // checkout, which never completes it
                String type = p.getOrDefault("item_type", "");
                JsonObject item = priced(type, p.get("item_id"));
                if (item == null) {
                    return reply(404, "Item not found");
                }
                double amount = itemPrice(type, item);
                JsonObject coupon = find("coupons", "couponCode", p.get("coupon_code"));
                amount = coupon == null ? amount : amount - discount(coupon, amount);
                JsonObject transaction = new JsonObject();
                transaction.addProperty("transaction_id", "btx_" + newId());
                for (String key : new String[]{"item_id", "item_type", "coupon_code", "phone", "email"}) {
                    transaction.addProperty(key, p.getOrDefault(key, ""));
                }
                transaction.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount));
                transaction.addProperty("redirectUrl", tech.bharatx.checkout.BharatXCheckout.createTransaction(s(transaction, "transaction_id"),
                        Math.round(amount * 100), p.getOrDefault("phone", ""), "http://127.0.0.1:" + (server == null ? 0 : server.getAddress().getPort()) + "/"));
                transaction.addProperty("paid", false);
                collection("bharatx_transactions").add(transaction);
                JsonObject d = new JsonObject();
                d.addProperty("redirectUrl", s(transaction, "redirectUrl"));
                return reply(200, "Transaction created", list(d));
            }
            case "get/getteacherbycourse":
            case "get/instructors": {
                // the teachers of the course asked for
                JsonObject course = find("courses", "id", p.getOrDefault("course_id", p.get("courseid")));
                JsonArray teachers = new JsonArray();
                for (JsonElement e : collection("teachers")) {
                    String id = s(e.getAsJsonObject(), "id");
                    if (course != null && (id.equals(s(course, "teacher_id")) || id.equals(s(course, "teacherId")))) {
                        teachers.add(e);
                    }
                }
                return reply(200, teachers.size() > 0 ? "Data found" : "No data", teachers);
            }
            case "get/faqs": {
                // the FAQs of the item asked for (the screens' item_type is the folder-wise flag, not the FAQ's)
                JsonArray faqs = new JsonArray();
                for (JsonElement e : collection("faqs")) {
                    if (s(e.getAsJsonObject(), "item_id").equals(p.getOrDefault("item_id", "-"))) {
                        faqs.add(e);
                    }
                }
                return reply(200, faqs.size() > 0 ? "Data found" : "No data", faqs);
            }
            case "get/quiz_test_series": {
                // a series without an offer price is open to every user (isPaid "1"), as the series list opens it
                JsonArray series = new JsonArray();
                for (JsonElement e : filter(collection("quiz_test_series"), p)) {
                    JsonObject one = e.getAsJsonObject().deepCopy();
                    if (number(s(one, "offerPrice")) <= 0) {
                        one.addProperty("isPaid", "1");
                    }
                    series.add(one);
                }
                return reply(200, series.size() > 0 ? "Data found" : "No data", series);
            }
            case "post/emi_request": {
                JsonObject request = new JsonObject();
                for (String key : new String[]{"userid", "itemid", "itemtype", "email", "phone", "name"}) {
                    request.addProperty(key, p.getOrDefault(key, ""));
                }
                collection("emi_requests").add(request);
                return reply(200, "Your EMI request has been received. Our team will contact you soon.");
            }
            case "post/add_free_purchase": {
                JsonObject course = find("courses", "id", p.get("item_id"));
                // "-10" is the price of a course offered for free enrolment
                if (course == null || !("0".equals(s(course, "price")) || "-10".equals(s(course, "price")))) {
                    return reply(400, "This item is not free");
                }
                JsonObject user = userByToken(token);
                enrol(user == null ? "" : s(user, "id"), course);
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
            case "get/get_top_test_scorers":
            case "get/get_top_quiz_scorers": {
                boolean quiz = path.contains("quiz");
                JsonArray scores = filter(collection(quiz ? "quiz_attempts" : "test_attempts"),
                        Map.of(quiz ? "quiz_id" : "test_id", p.getOrDefault(quiz ? "quiz_id" : "test_id", "")));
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
            case "get/gdcoursecategories_by_id": {
                // the exams that drive courses are sold for, each once, with the exam's logo
                JsonArray categories = new JsonArray();
                java.util.Set<String> exams = new java.util.LinkedHashSet<>();
                for (JsonElement e : collection("gd_courses")) {
                    String exam = s(e.getAsJsonObject(), "exam");
                    if (!exam.isEmpty() && exams.add(exam)) {
                        JsonObject category = new JsonObject();
                        category.addProperty("id", String.valueOf(exams.size()));
                        category.addProperty("examCategory", exam);
                        category.addProperty("logo", s(e.getAsJsonObject(), "examLogo"));
                        categories.add(category);
                    }
                }
                return reply(200, categories.size() > 0 ? "Data found" : "No data", categories);
            }
            case "get/coursesubcategories_by_exam":
            case "get/gdcoursesubcategories_by_exam": {
                boolean drive = path.startsWith("get/gd");
                JsonArray types = new JsonArray();
                java.util.Set<String> seen = new java.util.LinkedHashSet<>();
                for (JsonElement e : filter(collection(drive ? "gd_courses" : "course_subcategories"), p)) {
                    String name = s(e.getAsJsonObject(), drive ? "subExamCategory" : "type");
                    if (name.isEmpty() || !seen.add(name)) {
                        continue;
                    }
                    JsonObject type = new JsonObject();
                    type.addProperty("type", name);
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
                item.addProperty("datetime", now());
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
            case "get/search_teacher":
            case "get/get_stock_companies":
            case "get-all-shares": {
                String term = p.getOrDefault("search", p.getOrDefault("term", "")).toLowerCase(Locale.ROOT);
                JsonArray out = new JsonArray();
                for (String c : path.endsWith("teacher") ? new String[]{"teachers"}
                        : path.contains("stock") ? new String[]{"stock_companies"} : path.contains("shares") ? new String[]{"shares"}
                        : "store".equals(p.get("type")) ? new String[]{"products"} : new String[]{"courses"}) {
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
            case "get/recorded_upcoming_course_classv2": {
                JsonArray recorded = filter(collection("records"), p);
                JsonArray upcoming = new JsonArray();
                for (JsonElement e : filter(collection("upcoming_classes"), p)) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    if (!c.has("materialType")) {
                        // a class is served among the course's recordings as a video
                        c.addProperty("materialType", "VIDEO");
                    }
                    (isFuture(s(c, "dateAndTime")) ? upcoming : recorded).add(c);
                }
                JsonObject both = new JsonObject();
                both.add("recorded", recorded);
                both.add("upcoming", upcoming);
                return reply(200, recorded.size() + upcoming.size() > 0 ? "Data found" : "No data", list(both));
            }
            case "get/live_upcoming_course_classv2":
            case "get/live_upcoming_recorded_course_classv2": {
                // the special classes ask for the ended classes too, as "recorded"
                JsonArray live = new JsonArray();
                JsonArray upcoming = new JsonArray();
                JsonArray recorded = new JsonArray();
                for (JsonElement e : filter(collection("upcoming_classes"), p)) {
                    JsonObject c = e.getAsJsonObject();
                    if ("1".equals(s(c, "liveStatus"))) {
                        live.add(c);
                    } else if (isFuture(s(c, "dateAndTime"))) {
                        upcoming.add(c);
                    } else {
                        recorded.add(c);
                    }
                }
                JsonObject both = new JsonObject();
                both.add("live", live);
                both.add("upcoming", upcoming);
                if (path.contains("recorded")) {
                    both.add("recorded", recorded);
                }
                return reply(200, live.size() + upcoming.size() > 0 ? "Data found" : "No data", list(both));
            }
            case "get/shorts": {
                // pages of three shorts: start 0 asks for the first page, else start is the index of the last short the app holds
                JsonArray shorts = collection("shorts");
                int start = (int) number(p.get("start"));
                JsonArray page = new JsonArray();
                for (int i = start == 0 ? 0 : start + 1; i < shorts.size() && page.size() < 3; i++) {
                    page.add(shorts.get(i));
                }
                return reply(200, page.size() > 0 ? "Data found" : "No data", page);
            }
            case "get/live_classv2":
            case "get/quiztitles":
            case "get/getposts":
            case "get/current_affairs_byte":
            case "get/notes2_list":
            case "get/job_notifications":
            case "get/productlist":
            case "get/examspecialv2":
            case "get/courselistnewv2": {
                // pages of ten from start, the number of items the screen already holds (all of them for start -1)
                JsonObject exam = find("course_categories", "id", p.get("exam_id"));
                if (exam != null) {
                    // an exam's courses are those of its course category
                    p.put("examCategory", s(exam, "examCategory"));
                }
                boolean folder = exam == null && path.equals("get/courselistnewv2") && !p.getOrDefault("exam_id", "-1").matches("-1|");
                if (folder) {
                    // a folder tile's id: the courses of that folder, those naming it their parent_id (as get/folder_courses asks)
                    p.put("parent_id", p.get("exam_id"));
                }
                JsonArray items = filter(collection(db.getAsJsonObject("routes").get(path).getAsString()), p, folder ? "parent_id" : null);
                int start = (int) number(p.get("start"));
                JsonArray page = new JsonArray();
                for (int i = Math.max(start, 0); i < items.size() && (start < 0 || page.size() < 10); i++) {
                    page.add(items.get(i));
                }
                if (path.equals("get/notes2_list")) {
                    // the notes of the signed-in user's paid orders come as purchased
                    JsonObject user = userByToken(token);
                    page = purchasedBy(page, user == null ? "" : s(user, "id"));
                }
                JsonObject answer = reply(200, page.size() > 0 ? "Data found" : "No data", page);
                if (path.equals("get/examspecialv2")) {
                    // the exam specials' total counts them all
                    answer.addProperty("total", String.valueOf(items.size()));
                }
                return answer;
            }
            case "get/upcomingcourse_class_by_courseidv2": {
                JsonArray upcoming = new JsonArray();
                for (JsonElement e : filter(collection("upcoming_classes"), p)) {
                    if (isFuture(s(e.getAsJsonObject(), "dateAndTime"))) {
                        upcoming.add(e);
                    }
                }
                return reply(200, upcoming.size() > 0 ? "Data found" : "No data", upcoming);
            }
            case "get/purchasedlivecourseclassbytypev2":
            case "get/bharatstudy_mycourse_teacher_list": {
                boolean teachers = path.contains("teacher");
                java.util.Set<String> courseIds = new java.util.HashSet<>();
                for (JsonElement e : filter(collection("purchases"), Map.of("userid", p.getOrDefault("userid", "")))) {
                    courseIds.add(s(e.getAsJsonObject(), "itemid"));
                }
                JsonArray out = new JsonArray();
                if (teachers) {
                    java.util.Set<String> teacherIds = new java.util.HashSet<>();
                    for (String id : courseIds) {
                        JsonObject course = find("courses", "id", id);
                        if (course != null) {
                            teacherIds.add(s(course, "teacher_id"));
                        }
                    }
                    for (JsonElement e : collection("study_pass_teachers")) {
                        if (teacherIds.contains(s(e.getAsJsonObject(), "id"))) {
                            out.add(e);
                        }
                    }
                } else {
                    for (String c : new String[]{"records", "upcoming_classes"}) {
                        for (JsonElement e : collection(c)) {
                            if (courseIds.contains(s(e.getAsJsonObject(), "courseId"))) {
                                out.add(e);
                            }
                        }
                    }
                }
                return reply(200, out.size() > 0 ? "Data found" : "No data", out);
            }
            case "get/product_by_id": {
                JsonObject product = find("products", "id", p.get("product_id"));
                return product == null ? reply(200, "No data", new JsonArray()) : reply(200, "Data found", list(product));
            }
            case "get/fetchVideoDetailsById": {
                JsonObject record = find("records", "id", p.get("video_id"));
                if (record == null) {
                    record = find("upcoming_classes", "id", p.get("video_id"));
                }
                return record == null ? reply(404, "Video not found") : reply(200, "Data found", record);
            }
            case "get/freecourselistnew": {
                JsonArray out = new JsonArray();
                for (JsonElement e : collection("courses")) {
                    if (number(s(e.getAsJsonObject(), "price")) <= 0) {
                        out.add(e);
                    }
                }
                return reply(200, out.size() > 0 ? "Data found" : "No data", out);
            }
            case "get/featured_discounts_by_courseid": {
                String courseId = p.getOrDefault("course_id", "");
                JsonArray out = new JsonArray();
                for (JsonElement e : collection("coupons")) {
                    JsonObject coupon = e.getAsJsonObject();
                    String itemId = s(coupon, "item_id");
                    if ((itemId.isEmpty() || itemId.equals(courseId)) && !expired(s(coupon, "expiryDate"))) {
                        JsonObject d = coupon.deepCopy();
                        d.remove("item_id");
                        out.add(d);
                    }
                }
                return reply(200, out.size() > 0 ? "Data found" : "No data", out);
            }
            case "get/approved_testimonials": {
                JsonArray out = new JsonArray();
                for (JsonElement e : collection("testimonials")) {
                    if ("1".equals(s(e.getAsJsonObject(), "approved"))) {
                        out.add(e);
                    }
                }
                return reply(200, out.size() > 0 ? "Data found" : "No data", out);
            }
            case "post/insert_testimonial": {
                int rating = (int) number(p.get("rating"));
                String text = p.getOrDefault("testimonial", "").trim();
                if (rating < 1 || rating > 5) {
                    return reply(400, "Rating must be between 1 and 5");
                }
                if (text.isEmpty()) {
                    return reply(400, "Please write your testimonial");
                }
                JsonObject user = find("users", "id", p.get("user_id"));
                JsonObject item = new JsonObject();
                item.addProperty("id", newId());
                item.addProperty("user_id", p.getOrDefault("user_id", ""));
                item.addProperty("name", user == null ? "" : s(user, "name"));
                item.addProperty("image", user == null ? "" : s(user, "photo"));
                item.addProperty("rating", String.valueOf(rating));
                item.addProperty("testimonial", text);
                item.addProperty("approved", "0");
                collection("testimonials").add(item);
                return reply(200, "Thank you! Your testimonial will be shown after review");
            }
            case "get/get_test_termsv2": {
                JsonArray terms = filter(collection("test_terms"), p);
                return terms.size() == 0 ? reply(404, "No terms") : reply(200, "Data found", terms.get(0));
            }
            case "get/test_titleV2": {
                // a series' tests, each attempted and completed once the user's submitted attempt of it is kept, with its
                // test PDFs and subjective tests beside them
                JsonArray tests = new JsonArray();
                for (JsonElement e : filter(collection("test_titles"), p)) {
                    JsonObject test = e.getAsJsonObject().deepCopy();
                    boolean attempted = filter(collection("test_attempts"), Map.of("test_id", s(test, "id"), "user_id", p.getOrDefault("userid", "-"))).size() > 0;
                    test.addProperty("attempted", attempted);
                    test.addProperty("completed", attempted);
                    tests.add(test);
                }
                JsonObject papers = reply(200, "Data found", tests);
                papers.add("test_pdf", filter(collection("test_pdfs"), p));
                papers.add("test_subjective", filter(collection("subjective_tests"), p));
                return papers;
            }
            case "get/test_title_by_id":
            case "get/quiztitlebyid": {
                boolean quiz = path.contains("quiz");
                JsonObject title = find(quiz ? "quiz_titles" : "test_titles", "id", p.get(quiz ? "quiz_title_id" : "test_title_id"));
                if (title == null) {
                    return reply(404, "Not found");
                }
                JsonObject copy = title.deepCopy();
                boolean attempted = filter(collection(quiz ? "quiz_attempts" : "test_attempts"),
                        Map.of(quiz ? "quiz_id" : "test_id", s(title, "id"), "user_id", p.getOrDefault("userid", "-"))).size() > 0;
                if (quiz) {
                    copy.addProperty("checkattempt", attempted ? "1" : "0");
                } else {
                    copy.addProperty("attempted", attempted);
                    copy.addProperty("completed", attempted);
                }
                return reply(200, "Data found", copy);
            }
            case "Test_Series/check_test_attempts":
            case "test_omr/check_test_attempts": {
                boolean omr = path.startsWith("test_omr");
                int count = filter(collection(omr ? "omr_attempts" : "test_attempts"),
                        Map.of("test_id", p.getOrDefault("test_id", "-"), "user_id", p.getOrDefault("user_id", "-"))).size();
                JsonObject d = new JsonObject();
                d.addProperty("attempts", count);
                d.addProperty("attempted", count > 0);
                return reply(200, count > 0 ? "Test already attempted" : "Test not attempted", d);
            }
            case "Test_Series/reattempt_test":
            case "test_omr/reattempt_test": {
                boolean omr = path.startsWith("test_omr");
                JsonArray all = collection(omr ? "omr_attempts" : "test_attempts");
                int removed = 0;
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject a = all.get(i).getAsJsonObject();
                    if (s(a, "user_id").equals(p.get("user_id")) && s(a, "test_id").equals(p.get("test_id"))) {
                        all.remove(i);
                        removed++;
                    }
                }
                return removed > 0 ? reply(200, "You can attempt the test again") : reply(404, "No attempt of this test");
            }
            case "test_omr/end_test_attemptv4": {
                JsonObject omr = json != null && json.has("omr") && json.get("omr").isJsonObject() ? json.getAsJsonObject("omr") : new JsonObject();
                JsonObject pdf = omr.has("testPdfModel") && omr.get("testPdfModel").isJsonObject() ? omr.getAsJsonObject("testPdfModel") : new JsonObject();
                int answered = 0;
                if (omr.has("testAttempt") && omr.get("testAttempt").isJsonArray()) {
                    for (JsonElement a : omr.getAsJsonArray("testAttempt")) {
                        if (a.isJsonObject() && !s(a.getAsJsonObject(), "optionSelected").isEmpty()) {
                            answered++;
                        }
                    }
                }
                JsonObject attempt = new JsonObject();
                attempt.addProperty("test_id", p.getOrDefault("test_id", s(pdf, "id")));
                attempt.addProperty("user_id", p.getOrDefault("user_id", ""));
                attempt.addProperty("title", s(pdf, "title"));
                attempt.addProperty("answered", answered);
                attempt.addProperty("questions", s(pdf, "questions"));
                attempt.add("omr", omr);
                collection("omr_attempts").add(attempt);
                JsonObject d = new JsonObject();
                d.addProperty("answered", answered);
                d.addProperty("questions", s(pdf, "questions"));
                return reply(200, "Test submitted", d);
            }
            case "Test_Series/test_attempt_with_urls":
            case "Test_Series/get_test_analysis_url": {
                JsonArray mine = filter(collection("test_attempts"), Map.of("test_id", p.getOrDefault("test_id", "-"), "user_id", p.getOrDefault("user_id", "-")));
                if (mine.size() == 0) {
                    return path.endsWith("test_attempt_with_urls") ? reply(200, "Test not attempted") : reply(404, "No attempt of this test");
                }
                JsonObject attempt = mine.get(mine.size() - 1).getAsJsonObject().deepCopy();
                JsonArray all = filter(collection("test_attempts"), Map.of("test_id", p.getOrDefault("test_id", "-")));
                int better = 0;
                for (JsonElement e : all) {
                    if (number(s(e.getAsJsonObject(), "marks")) > number(s(attempt, "marks"))) {
                        better++;
                    }
                }
                attempt.addProperty("rank", String.valueOf(better + 1));
                attempt.addProperty("total", String.valueOf(all.size()));
                JsonObject title = find("test_titles", "id", p.get("test_id"));
                attempt.addProperty("maxMarks", title == null ? "" : s(title, "marks"));
                // a kept attempt is a submitted one
                attempt.addProperty("completed", true);
                return reply(200, "Data found", attempt);
            }
            case "post/postsubjectivetest": {
                if (p.getOrDefault("answer_url", "").isEmpty()) {
                    return reply(400, "Please upload your answer sheet");
                }
                JsonArray all = collection("subjective_attempts");
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject a = all.get(i).getAsJsonObject();
                    if (s(a, "user_id").equals(p.get("user_id")) && s(a, "test_id").equals(p.get("test_id"))) {
                        all.remove(i);
                    }
                }
                JsonObject attempt = new JsonObject();
                attempt.addProperty("user_id", p.getOrDefault("user_id", ""));
                attempt.addProperty("test_id", p.getOrDefault("test_id", ""));
                attempt.addProperty("responsePdfLink", p.get("answer_url"));
                attempt.addProperty("attemptDatetime", now());
                attempt.addProperty("resultDatetime", "");
                attempt.addProperty("marksObtained", "");
                attempt.addProperty("resultPdfLink", "");
                JsonObject test = find("subjective_tests", "id", p.get("test_id"));
                attempt.addProperty("solutionPdfLink", test == null ? "" : s(test, "solutionPdfLink"));
                all.add(attempt);
                return reply(200, "Answer sheet submitted");
            }
            case "get/getsubjectivetestattempt": {
                JsonArray mine = filter(collection("subjective_attempts"), Map.of("user_id", p.getOrDefault("userid", "-"), "test_id", p.getOrDefault("test_id", "-")));
                return mine.size() == 0 ? reply(404, "No attempt of this test") : reply(200, "Data found", mine.get(0));
            }
            case "Test_Series/report_question":
            case "Test_Series/report_question_quiz":
            case "post/item_access_requests":
            case "post/teacher_rating":
            case "post/update_video_rating": {
                String[] keys = path.contains("report") ? new String[]{"user_id", "test_id", "quiz_id", "question_id"}
                        : path.contains("access") ? new String[]{"user_id", "item_id", "item_type"}
                        : new String[]{"user_id", "teacher_id", "video_id", "doubt_key"};
                JsonObject existing = null;
                boolean named = false;
                for (String k : keys) {
                    named |= !p.getOrDefault(k, "").isEmpty();
                }
                for (JsonElement e : collection(path)) {
                    boolean same = named;
                    for (String k : keys) {
                        same &= s(e.getAsJsonObject(), k).equals(p.getOrDefault(k, ""));
                    }
                    existing = same ? e.getAsJsonObject() : existing;
                }
                if (p.containsKey("rating") && (number(p.get("rating")) < 1 || number(p.get("rating")) > 5)) {
                    return reply(400, "Rating must be between 1 and 5");
                }
                if (existing != null && !p.containsKey("rating")) {
                    return reply(409, path.contains("report") ? "You have already reported this question" : "Request already sent");
                }
                JsonObject item = existing != null ? existing : new JsonObject();
                for (Map.Entry<String, String> e : p.entrySet()) {
                    item.addProperty(e.getKey(), e.getValue());
                }
                item.addProperty("datetime", now());
                if (existing == null) {
                    collection(path).add(item);
                }
                return reply(200, path.contains("report") ? "Question reported" : path.contains("access") ? "Request sent" : "Thank you for rating");
            }
            case "post/update_video_views_watch_time": {
                // one record per user and video, keeping the latest watch time and position posted; each post counts a view
                JsonObject view = null;
                for (JsonElement e : collection("video_views")) {
                    JsonObject o = e.getAsJsonObject();
                    if (s(o, "user_id").equals(p.getOrDefault("user_id", "")) && s(o, "video_id").equals(p.getOrDefault("video_id", ""))) {
                        view = o;
                    }
                }
                if (p.getOrDefault("video_id", "").isEmpty()) {
                    return reply(400, "video_id is required");
                }
                if (view == null) {
                    view = new JsonObject();
                    collection("video_views").add(view);
                }
                for (Map.Entry<String, String> e : p.entrySet()) {
                    view.addProperty(e.getKey(), e.getValue());
                }
                view.addProperty("views", (int) number(s(view, "views")) + 1);
                view.addProperty("updated_at", now());
                return reply(200, "Watch time updated");
            }
            case "post/social_login": {
                JsonObject user = find("users", "email", p.get("email"));
                if (user == null && !p.getOrDefault("phone", "").isEmpty()) {
                    user = find("users", "phone", p.get("phone"));
                }
                if (user == null) {
                    if (p.getOrDefault("email", "").isEmpty() || p.getOrDefault("uid", "").isEmpty()) {
                        return reply(400, "Email and account id are required");
                    }
                    user = new JsonObject();
                    user.addProperty("id", newId());
                    for (String key : new String[]{"name", "email", "phone", "uid"}) {
                        user.addProperty(key, p.getOrDefault(key, ""));
                    }
                    user.addProperty("username", p.getOrDefault("email", ""));
                    user.addProperty("password", "");
                    user.addProperty("state", "");
                    user.addProperty("district", "");
                    user.addProperty("appCategory", "-1");
                    user.addProperty("isTester", false);
                    user.addProperty("photo", "");
                    user.addProperty("reportUrl", "");
                    user.addProperty("cd", "");
                    collection("users").add(user);
                } else if (user.has("disabled") && user.get("disabled").getAsBoolean()) {
                    return reply(403, "This account is disabled");
                }
                user.addProperty("token", UUID.randomUUID().toString());
                return reply(200, "Login successful", list(publicUser(user)));
            }
            case "post/update_profile":
            case "post/update_profilev3": {
                JsonObject user = find("users", "id", p.get("userid"));
                if (user == null) {
                    user = userByToken(token);
                }
                if (user == null) {
                    return reply(404, "User not found");
                }
                for (String key : new String[]{"email", "phone"}) {
                    JsonObject other = p.getOrDefault(key, "").isEmpty() ? null : find("users", key, p.get(key));
                    if (other != null && other != user) {
                        return reply(409, "This " + key + " is used by another account");
                    }
                }
                if (p.containsKey("name") && p.get("name").trim().isEmpty()) {
                    return reply(400, "Name is required");
                }
                for (String key : new String[]{"name", "email", "phone", "username", "district", "state", "photo", "password", "info_1", "info_2", "info_3", "info_4", "info_5"}) {
                    if (p.containsKey(key)) {
                        user.addProperty(key, p.get(key).trim());
                    }
                }
                if (!p.getOrDefault("aadharImage", "").isEmpty()) {
                    // a new Aadhaar card waits for review
                    user.addProperty("aadharImage", p.get("aadharImage"));
                    user.addProperty("aadharStatus", 0);
                }
                return reply(200, "Profile updated", list(publicUser(user)));
            }
            case "post/disableUserAccount": {
                JsonObject user = userByToken(token);
                if (user == null) {
                    return reply(401, "Please sign in again");
                }
                user.addProperty("disabled", true);
                user.addProperty("token", "");
                return reply(200, "Your account has been disabled");
            }
            case "post/request_demo": {
                JsonObject course = find("courses", "id", p.get("itemid"));
                if (course == null) {
                    // a drive course
                    course = find("gd_courses", "id", p.get("itemid"));
                }
                if (course == null) {
                    return reply(404, "Course not found");
                }
                JsonObject demo = find("demo_requests", "key", p.get("userid") + ":" + p.get("itemid"));
                if (demo == null) {
                    demo = new JsonObject();
                    demo.addProperty("key", p.get("userid") + ":" + p.get("itemid"));
                    collection("demo_requests").add(demo);
                }
                for (String key : new String[]{"userid", "itemid", "itemtype", "phone"}) {
                    demo.addProperty(key, p.getOrDefault(key, ""));
                }
                demo.addProperty("democode", String.valueOf(1000 + Math.abs((demo.toString() + nextId++).hashCode()) % 9000));
                demo.addProperty("verified", false);
                return reply(200, "Demo requested. The demo code has been sent to " + p.getOrDefault("phone", "your phone"));
            }
            case "post/request_demo_verification": {
                JsonObject demo = find("demo_requests", "key", p.get("userid") + ":" + p.get("itemid"));
                if (demo == null) {
                    return reply(404, "Please request a demo first");
                }
                if (!s(demo, "democode").equals(p.get("democode"))) {
                    return reply(401, "Invalid demo code");
                }
                demo.addProperty("verified", true);
                return reply(200, "Demo verified");
            }
            case "post/validate_broker_id_and_add_purchase": {
                JsonObject broker = find("brokers", "broker_id", p.get("broker_id"));
                if (broker == null || !s(broker, "broker_type").equalsIgnoreCase(p.getOrDefault("broker_type", ""))) {
                    return reply(404, "Invalid broker id");
                }
                // each broker entry links one broker account to one item
                JsonObject linked = null;
                for (JsonElement e : filter(collection("brokers"), Map.of("broker_id", p.get("broker_id"), "item_id", p.getOrDefault("item_id", "")))) {
                    linked = e.getAsJsonObject();
                }
                JsonObject course = find("courses", "id", p.get("item_id"));
                JsonObject user = userByToken(token);
                if (linked == null || course == null || user == null) {
                    return reply(402, "Broker account is not linked to this item");
                }
                enrol(s(user, "id"), course);
                return reply(200, "Purchase added through your broker account");
            }
            case "get/verify_pincode": {
                String pin = p.getOrDefault("pincode", "").trim();
                if (!pin.matches("[1-9][0-9]{5}")) {
                    return reply(400, "Please enter a valid 6 digit pincode");
                }
                JsonObject place = find("pincodes", "pincode", pin);
                return place == null ? reply(404, "Delivery is not available at " + pin)
                        : reply(200, "Delivery available to " + s(place, "city") + ", " + s(place, "state"), place);
            }
            case "post/savepaymentaddressdetails": {
                JsonObject address = json != null ? json.deepCopy() : new JsonObject();
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (!address.has(e.getKey())) {
                        address.addProperty(e.getKey(), e.getValue());
                    }
                }
                String pin = s(address, address.has("pinCode") ? "pinCode" : "pincode");
                if (!pin.isEmpty() && !pin.matches("[1-9][0-9]{5}")) {
                    return reply(400, "Please enter a valid 6 digit pincode");
                }
                String phone = s(address, "phone");
                if (!phone.isEmpty() && !phone.matches("[0-9]{10}")) {
                    return reply(400, "Please enter a valid 10 digit phone number");
                }
                if (s(address, "item_id").isEmpty()) {
                    return reply(400, "Item is required");
                }
                address.addProperty("id", newId());
                address.addProperty("datetime", now());
                collection("payment_addresses").add(address);
                return reply(200, "Address saved", address);
            }
            case "post/createQRCodeForPayment": {
                String itemId = p.getOrDefault("item_id", "");
                JsonObject item = priced(p.getOrDefault("item_type", ""), itemId);
                if (item == null) {
                    return reply(404, "Item not found");
                }
                // the order's price as its payment sheet shows it (add-ons and book included), else the item's
                double amount = p.containsKey("amount") ? number(p.get("amount").replace("EMI - ", "")) : itemPrice(p.getOrDefault("item_type", ""), item);
                String code = p.getOrDefault("coupon_code", "");
                if (!code.isEmpty()) {
                    JsonObject coupon = find("coupons", "couponCode", code);
                    if (coupon == null || expired(s(coupon, "expiryDate")) || !(s(coupon, "item_id").isEmpty() || s(coupon, "item_id").equals(itemId))) {
                        return reply(400, "Invalid coupon code");
                    }
                    amount = Math.max(0, amount - discount(coupon, amount));
                }
                amount -= credits(p.get("refer_credits"), p.get("user_id"));
                if (amount <= 0) {
                    return reply(400, "Nothing to pay for this item");
                }
                JsonObject qr = new JsonObject();
                qr.addProperty("qr_id", "qr_" + newId());
                qr.addProperty("user_id", p.getOrDefault("user_id", ""));
                qr.addProperty("item_id", itemId);
                qr.addProperty("item_type", p.getOrDefault("item_type", ""));
                qr.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount));
                qr.addProperty("upi_link", "upi://pay?tr=" + s(qr, "qr_id") + "&am=" + s(qr, "amount") + "&cu=INR");
                qr.addProperty("status", "created");
                qr.addProperty("paid", false);
                collection("qr_payments").add(qr);
                return reply(200, "QR code created", qr);
            }
            case "get/checkPaymentStatusForQRCode": {
                JsonObject qr = find("qr_payments", "qr_id", p.getOrDefault("qr_id", p.get("id")));
                return qr == null ? reply(404, "QR code not found") : reply(402, "Payment not completed", qr);
            }
            case "post/generateTencentPresignedUrl": {
                String name = p.getOrDefault("name", p.getOrDefault("file_name", "file")).replaceAll("[^A-Za-z0-9._-]", "_");
                JsonObject d = new JsonObject();
                d.addProperty("url", "http://127.0.0.1:" + (server == null ? 0 : server.getAddress().getPort()) + "/uploads/" + newId() + "/" + name);
                JsonObject answer = reply(200, "URL created", list(d));
                answer.addProperty("url", s(d, "url"));
                return answer;
            }
            case "post/doubtnut_ask": {
                if (p.getOrDefault("image_url", "").isEmpty()) {
                    return reply(400, "Please upload the question's image");
                }
                JsonObject doubt = new JsonObject();
                doubt.addProperty("id", newId());
                doubt.addProperty("image_url", p.get("image_url"));
                doubt.addProperty("status", "pending");
                doubt.addProperty("datetime", now());
                collection("instant_doubts").add(doubt);
                return reply(200, "Your doubt has been submitted", list(doubt));
            }
            case "post/livedoubt_post": {
                // a live or video doubt asked with its photo: kept among the user's doubts, pending until a teacher takes it
                if (p.getOrDefault("title", "").isEmpty() || p.getOrDefault("description", "").isEmpty()) {
                    return reply(400, "Please describe your doubt");
                }
                JsonObject doubt = new JsonObject();
                doubt.addProperty("doubtKey", "doubt_" + newId());
                doubt.addProperty("user_id", p.getOrDefault("user_id", ""));
                doubt.addProperty("subject", p.get("title"));
                doubt.addProperty("topic", p.getOrDefault("tag", ""));
                doubt.addProperty("description", p.get("description"));
                doubt.addProperty("exam", "");
                doubt.addProperty("hasImage", !p.getOrDefault("image", "").isEmpty());
                doubt.addProperty("statusText", "Pending");
                doubt.addProperty("reason", "");
                // the photo (base64) is kept as a file under uploads/ and listed with the doubt
                String photo = doubt.get("hasImage").getAsBoolean() ? "/uploads/doubts/" + s(doubt, "doubtKey") + ".jpg" : "";
                if (!photo.isEmpty()) {
                    uploads.put(photo, java.util.Base64.getMimeDecoder().decode(p.get("image")));
                }
                doubt.addProperty("photo", photo.isEmpty() ? "" : "http://127.0.0.1:" + (server == null ? 0 : server.getAddress().getPort()) + photo);
                doubt.addProperty("videoUrl", "");
                doubt.addProperty("datetime", now());
                collection("user_live_doubts").add(doubt);
                return reply(200, "Your doubt has been sent to the teachers");
            }
            case "youtube/update_apiquota": {
                if (p.getOrDefault("api", "").isEmpty()) {
                    return reply(400, "API key is required");
                }
                JsonObject quota = find("youtube_quota", "api", p.get("api"));
                if (quota == null) {
                    quota = new JsonObject();
                    quota.addProperty("api", p.get("api"));
                    collection("youtube_quota").add(quota);
                }
                quota.addProperty("quota", p.getOrDefault("quota", ""));
                quota.addProperty("datetime", now());
                return reply(200, "Quota updated", quota);
            }
            case "search": {
                JsonArray videos = filter(collection("youtube_videos"), Map.of("channelId", p.getOrDefault("channelId", "")));
                java.util.List<JsonObject> sorted = new java.util.ArrayList<>();
                for (JsonElement e : videos) {
                    sorted.add(e.getAsJsonObject());
                }
                sorted.sort((a, b) -> s(b, "publishedAt").compareTo(s(a, "publishedAt")));
                int max = p.containsKey("maxResults") ? (int) number(p.get("maxResults")) : 5;
                JsonArray items = new JsonArray();
                for (JsonObject v : sorted.subList(0, Math.min(max, sorted.size()))) {
                    JsonObject id = new JsonObject();
                    id.addProperty("kind", "youtube#video");
                    id.addProperty("videoId", s(v, "videoId"));
                    JsonObject snippet = new JsonObject();
                    for (String key : new String[]{"title", "description", "channelId", "publishedAt"}) {
                        snippet.addProperty(key, s(v, key));
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("kind", "youtube#searchResult");
                    item.add("id", id);
                    item.add("snippet", snippet);
                    items.add(item);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("kind", "youtube#searchListResponse");
                answer.add("items", items);
                return answer;
            }
            default:
                break;
        }
        if (path.matches("vimeo/video/\\d+/config")) {
            // the Vimeo player's config of one video (vimeo.player.url): that video's own progressive links
            p.put("video", path.split("/")[2]);
            path = "config";
        }
        JsonObject course = "get/test_seriesbycourseid".equals(path) ? find("courses", "id", p.get("courseid")) : null;
        course = course == null && "get/test_seriesbycourseid".equals(path) ? find("my_courses", "id", p.get("courseid")) : course;
        if (course != null) {
            // a course's series (a listed course, or one that only the user's courses hold): the one the course names (its test_series_id)
            p.put("id", s(course, "test_series_id").isEmpty() ? "0" : s(course, "test_series_id"));
        }
        JsonObject routes = db.has("routes") ? db.getAsJsonObject("routes") : new JsonObject();
        if (routes.has(path)) {
            String name = routes.get(path).getAsString();
            JsonElement value = db.get(name);
            if (value != null && value.isJsonArray()) {
                JsonArray items = filter(value.getAsJsonArray(), p, STRICT.get(path));
                for (int i = items.size() - 1; "get/quiztitlesbycourse".equals(path) && i >= 0; i--) {
                    // a course's quizzes are those that name it (a daily quiz names none)
                    if (!s(items.get(i).getAsJsonObject(), "courseId").equals(p.get("courseid"))) {
                        items.remove(i);
                    }
                }
                if ("study_materials".equals(name)) {
                    items = purchasedBy(items, p.getOrDefault("userid", ""));
                }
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
