/*
 * Stand-in for the operator's servers and for the payment gateway, which cannot be had here: the
 * app's API host api.operator.example (with the pictures it hands out under /images/), the
 * direct-login host msisdn.operator.example and the gateway securepay.sslcommerz.example. One
 * plain-JVM HTTP server (the JDK's com.sun.net.httpserver, Gson) that the app reaches as its HTTP
 * proxy (-Dhttp.proxyHost/-Dhttp.proxyPort); it routes by the requested host and answers every
 * endpoint of AllNetworkCalls from state kept in memory. Starting values, offers and texts (en/bn)
 * come from data.json beside this file. Its log is the SMS centre: each OTP is printed as
 * "SMS to <number>: Your OTP is: <code>. ...". No payment is ever made here: the gateway's
 * validator answers unpaid until a test calls markPaid.
 *
 * Run: java -cp target/test-classes:<gson jar> stubserver.StubServer [--port 8080]
 *      [--direct-login 8801XXXXXXXXX] [--min-version 14] [--data stubs/server/stubserver/data.json]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static final String API = "api.operator.example", MSISDN = "msisdn.operator.example",
            GATEWAY = "securepay.sslcommerz.example";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A pack (type data, min or sms), a purchase (type "transaction") or a recharge. */
    public static class Item {
        public String type, price, purchaseDate, expireDate;
        public JsonElement title;
        public long total, used;
        /** Points paid for a point pack, in place of price. */
        public int points;
    }

    /** One subscriber; tests may read and change it between calls. */
    public static class Subscriber {
        public String msisdn, inviteCode, validity, joiningDate, fcmToken = "";
        public String lastRechargeAmount = "0", lastRechargeDate = "";
        public boolean prepaid, inviteUsed, welcomeTaken, giftVerified;
        public double balance, creditLimit;
        public int points;
        /** profile: name, email, gender, birthday, religion, profilePic; popup: null once read. */
        public JsonObject profile, lastCustomPack, popup;
        public List<Item> packs = new ArrayList<>(), purchases = new ArrayList<>(), recharges = new ArrayList<>();
        public Set<String> readNotifications = new HashSet<>();
    }

    record Reply(int code, String type, byte[] body) {
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data, settings;
    private final Map<String, Subscriber> subscribers = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>(), lastOtps = new HashMap<>(), sessions = new HashMap<>();
    private final Set<String> identified = new HashSet<>();
    private final Map<String, JsonObject> recharges = new HashMap<>(), payments = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Set<String> failing = new HashSet<>();
    /** Feedback as received: msisdn, feedbackType, rating, message, date. */
    public final List<JsonObject> feedback = new ArrayList<>();
    private final Random random = new Random();
    private String directLoginNumber, lastPayment;
    private int minAppVersion;
    private HttpServer http;
    private ExecutorService executor;

    public StubServer() {
        this(defaultData());
    }

    public StubServer(Path dataFile) {
        try {
            data = new JsonParser().parse(Files.readString(dataFile)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        settings = data.getAsJsonObject("settings");
        minAppVersion = settings.get("minAppVersion").getAsInt();
        directLoginNumber = settings.get("directLoginNumber").getAsString();
    }

    public static void main(String[] args) {
        Map<String, String> opt = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            opt.put(args[i], args[i + 1]);
        }
        StubServer server = opt.containsKey("--data") ? new StubServer(Paths.get(opt.get("--data"))) : new StubServer();
        if (opt.containsKey("--direct-login")) server.setDirectLoginNumber(opt.get("--direct-login"));
        if (opt.containsKey("--min-version")) server.setMinAppVersion(Integer.parseInt(opt.get("--min-version")));
        server.start(Integer.parseInt(opt.getOrDefault("--port", "8080")));
        System.out.println("Backend stand-in listening on 127.0.0.1:" + server.port());
    }

    // ------------------------------------------------------------------ test-facing API

    /** Starts on a free port. */
    public StubServer start() {
        return start(0);
    }

    public synchronized StubServer start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool();
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last OTP "sent by SMS" to this number, of any type, or null. */
    public synchronized String lastOtp(String msisdn) {
        return lastOtps.get(msisdn);
    }

    /** The subscriber, created with the starting values on first contact. */
    public synchronized Subscriber subscriber(String msisdn) {
        return subscribers.computeIfAbsent(msisdn, this::create);
    }

    /** The number the network reports on direct login; null or "" makes direct login fail. */
    public synchronized void setDirectLoginNumber(String msisdn) {
        directLoginNumber = msisdn == null ? "" : msisdn;
    }

    public synchronized void setMinAppVersion(int version) {
        minAppVersion = version;
    }

    /** From now on this API call (its path after /api/, e.g. "user/stat/current") fails with HTTP 500. */
    public synchronized void failCall(String call) {
        failing.add(call);
    }

    /** Takes the offer with this id off sale. */
    public synchronized void removeOffer(String id) {
        data.getAsJsonArray("offers").remove(offer(id));
    }

    /** The session key of the gateway session opened last, or null. */
    public synchronized String lastPaymentSession() {
        return lastPayment;
    }

    /** The customer paid: the validator reports it and the recharge is credited. */
    public synchronized void markPaid(String sessionKey) {
        JsonObject pay = payments.get(sessionKey);
        if (pay == null) throw new IllegalArgumentException("No gateway session " + sessionKey);
        if (!str(pay, "status").equals("PENDING")) return;
        pay.addProperty("status", "VALID");
        JsonObject recharge = recharges.get(str(pay, "tran_id"));
        if (recharge == null) return;
        Subscriber s = subscriber(str(recharge, "recipient"));
        double amount = num(str(recharge, "amount"));
        s.balance += amount;
        Item item = item("recharge", null, null);
        item.price = money(amount);
        s.recharges.add(item);
        s.lastRechargeAmount = money(amount);
        s.lastRechargeDate = item.purchaseDate;
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            host = host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            Map<String, String> p = new HashMap<>();
            form(uri.getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes(), file = null;
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                file = multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), p);
            } else {
                form(new String(body, UTF_8), p);
            }
            synchronized (this) {
                reply = route(host, uri.getPath(), p, file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.code(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply route(String host, String path, Map<String, String> p, byte[] file) throws IOException {
        String lang = "bn".equals(p.get("lang")) ? "bn" : "en";
        if (host.equals(API) && path.startsWith("/images/") && images.containsKey(path.substring(8))) {
            return new Reply(200, "image/jpeg", images.get(path.substring(8)));
        }
        if (path.endsWith(".png")) return new Reply(200, "image/png", png(path));
        if (host.equals(API) && path.equals("/api/recharge/done/")) {
            return html("<h3>Payment finished</h3><p>You may return to the app.</p>");
        }
        if (host.equals(API) && path.startsWith("/api/")) {
            String call = path.substring(5).replaceFirst("/$", "");
            if (failing.contains(call)) return new Reply(500, "text/plain", "Server error".getBytes(UTF_8));
            return json(api(call, p, lang, file));
        }
        if (host.equals(MSISDN) && path.equals("/v2/login/auto/")) return json(directLogin(p, lang));
        if (host.equals(GATEWAY)) {
            switch (path) {
                case "/gwprocess/v3/api_commission.php": return json(paymentOptions());
                case "/gwprocess/v3/api.php": return json(openPayment(p));
                case "/gwprocess/v3/gw.php": return paymentPage(p);
                case "/validator/api/merchantTransIDvalidationAPI.php": return json(validate(p));
            }
        }
        return new Reply(404, "text/plain", ("Not found: " + host + path).getBytes(UTF_8));
    }

    // ------------------------------------------------------------------ the operator's API

    private JsonObject api(String call, Map<String, String> p, String lang, byte[] file) {
        String msisdn = p.getOrDefault("msisdn", "");
        switch (call) {
            case "otp/send": return sendOtp(msisdn, p, lang);
            case "sessionId/get": return openSession(msisdn, p, lang);
            case "otp/verify":
                if ("login".equals(p.get("otpType"))) return verifyOtp(msisdn, p, lang, null);
                break;
            case "recharge/createRecharge":
                if (str(settings, "preLoginSession").equals(p.get("sessionId"))) return createRecharge(msisdn, p, lang);
                break;
        }
        Subscriber s = valid(msisdn) && msisdn.equals(sessions.get(p.get("sessionId"))) ? subscriber(msisdn) : null;
        return s == null ? status("unauthorized", msg("unauthorized", lang)) : call(s, call, p, lang, file);
    }

    private JsonObject call(Subscriber s, String call, Map<String, String> p, String lang, byte[] file) {
        switch (call) {
            case "otp/verify": return verifyOtp(s.msisdn, p, lang, s);
            case "user/stat/summary": return summary(s, lang);
            case "user/stat/current": return usage(s, lang);
            case "user/profile/get": return profile(s, p, lang);
            case "user/profile/set": return setProfile(s, p, lang);
            case "upload/profilePic": return upload(s, file, lang);
            case "user/offer/all": return offers(p.getOrDefault("category", ""), lang);
            case "user/offer/activate": return activate(s, p.getOrDefault("offerId", ""), lang);
            case "package/initialValue": return initialValue(s, lang);
            case "addons/getAllAddons.php": return addons();
            case "package/confirmPurchase/index-v2.php": return confirmPurchase(s, p, lang);
            case "user/history/recharge": return rechargeHistory(s, lang);
            case "recharge/createRecharge": return createRecharge(s.msisdn, p, lang);
            case "user/inviteCode/match": return inviteCode(s, p.getOrDefault("inviteCode", "").trim(), lang);
            case "user/feedback": return feedback(s, p, lang);
            case "user/offer/dhonnobad/location": return locations(lang);
            case "user/offer/dhonnobad/list": return programs(p, lang);
            case "user/offer/currentOffer/index.php": return currentOffers(lang);
            case "user/notification/read.php": return readNotification(s, p.getOrDefault("batch_id", ""), lang);
        }
        if (call.startsWith("user/history/")) return history(s, call.substring(13), lang);
        return status("failed", "Unknown call: " + call);
    }

    private JsonObject sendOtp(String msisdn, Map<String, String> p, String lang) {
        if (num(p.get("app_version")) < minAppVersion) return status("old_version", msg("old_version", lang));
        String type = p.get("otpType");
        if (!valid(msisdn)) return fail("invalid_number", lang);
        if (!"login".equals(type) && !"customPackGift".equals(type)) return fail("otp_type", lang);
        subscriber(msisdn);
        String code = String.format("%06d", random.nextInt(1000000));
        otps.put(msisdn + "/" + type, code);
        lastOtps.put(msisdn, code);
        System.out.println("SMS to " + msisdn + ": Your OTP is: " + code + ". Do not share it with anyone.");
        return status("success", msg("otp_sent", lang));
    }

    /** A login OTP lets the number open a session; a gift OTP (s given) allows one gift purchase. */
    private JsonObject verifyOtp(String msisdn, Map<String, String> p, String lang, Subscriber s) {
        String key = msisdn + "/" + p.get("otpType");
        if (p.get("otp") == null || !p.get("otp").equals(otps.get(key))) return fail("otp_wrong", lang);
        otps.remove(key);
        if (s == null) identified.add(msisdn);
        else s.giftVerified = true;
        return status("success", msg("otp_ok", lang));
    }

    private JsonObject openSession(String msisdn, Map<String, String> p, String lang) {
        if (!identified.remove(msisdn)) return fail("not_verified", lang);
        Subscriber s = subscriber(msisdn);
        s.fcmToken = p.getOrDefault("fcmToken", "");
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, msisdn);
        return obj("status", "success", "message", msg("ok", lang), "msisdn", msisdn, "sessionId", id,
                "connectionType", s.prepaid ? "prepaid" : "postpaid");
    }

    private JsonObject directLogin(Map<String, String> p, String lang) {
        JsonObject o;
        if (num(p.get("app_version")) < minAppVersion) o = status("old_version", msg("old_version", lang));
        else if (!valid(directLoginNumber)) o = fail("no_direct_login", lang);
        else {
            identified.add(directLoginNumber);
            o = status("success", msg("ok", lang));
        }
        if (str(o, "status").equals("success")) o.addProperty("msisdn", directLoginNumber);
        return o;
    }

    private JsonObject summary(Subscriber s, String lang) {
        JsonObject o = status("success", msg("ok", lang));
        o.add("user", obj("msisdn", s.msisdn, "point", String.valueOf(s.points), "inviteCode", s.inviteCode));
        o.add("balance", obj("amount", money(s.balance), "lastRechargeAmount", s.lastRechargeAmount,
                "lastRechargeDate", s.lastRechargeDate, "validity", s.validity,
                "totalCreditLimit", money(s.prepaid ? 0 : s.creditLimit), "currentBalance", money(s.balance),
                "totalOutstandingAmt", money(s.prepaid ? 0 : Math.max(0, s.creditLimit - s.balance)),
                "nextBillDate", s.prepaid ? "" : s.validity));
        o.addProperty("isfirstTimeActivation", s.welcomeTaken ? "0" : "1");
        o.addProperty("firstTimeActivationMessage", text(data.getAsJsonObject("welcomePack").get("message"), lang));
        if (s.popup != null) {
            JsonObject q = s.popup;
            JsonObject popup = obj("id", str(q, "id"), "type", str(q, "type"), "title", text(q.get("title"), lang),
                    "desc", text(q.get("desc"), lang), "image", image(str(q, "image")));
            if (q.has("bundleOfferId") && offer(str(q, "bundleOfferId")) != null) {
                popup.add("bundle", offerJson(offer(str(q, "bundleOfferId")), lang));
            }
            if (q.has("custom_pack")) popup.add("custom_pack", q.get("custom_pack"));
            o.add("popup", popup);
        }
        return o;
    }

    /** Usage summed over the packs still valid; data in MB. */
    private JsonObject usage(Subscriber s, String lang) {
        JsonObject o = status("success", msg("ok", lang));
        String now = time(0);
        for (String[] kind : new String[][]{{"data", "data"}, {"voice", "min"}, {"sms", "sms"}}) {
            long total = 0, used = 0;
            String expiry = "";
            for (Item i : s.packs) {
                if (!i.type.equals(kind[1]) || i.expireDate.compareTo(now) <= 0) continue;
                total += i.total;
                used += i.used;
                if (i.expireDate.compareTo(expiry) > 0) expiry = i.expireDate;
            }
            o.add(kind[0], obj("unit", msg("unit_" + kind[1], lang), "used", String.valueOf(used),
                    "total", String.valueOf(total), "expiry", expiry.isEmpty() ? s.validity : expiry));
        }
        return o;
    }

    private JsonObject profile(Subscriber s, Map<String, String> p, String lang) {
        if (p.containsKey("fcmToken")) s.fcmToken = p.get("fcmToken");
        JsonObject user = s.profile.deepCopy();
        user.addProperty("msisdn", s.msisdn);
        user.addProperty("joiningDate", s.joiningDate);
        user.addProperty("userType", msg(s.prepaid ? "prepaid" : "postpaid", lang));
        JsonObject o = status("success", msg("ok", lang));
        o.add("user", user);
        return o;
    }

    private JsonObject setProfile(Subscriber s, Map<String, String> p, String lang) {
        for (String key : new String[]{"name", "email", "gender", "birthday", "religion"}) {
            if (p.containsKey(key)) s.profile.addProperty(key, p.get(key));
        }
        if (!p.getOrDefault("profilePic", "").isEmpty()) s.profile.addProperty("profilePic", p.get("profilePic"));
        return status("success", msg("profile_ok", lang));
    }

    private JsonObject upload(Subscriber s, byte[] file, String lang) {
        if (file == null || file.length == 0) return fail("no_image", lang);
        int maxKB = settings.get("maxPictureKB").getAsInt();
        if (file.length > maxKB * 1024) return status("failed", msg("picture_too_big", lang, String.valueOf(maxKB)));
        String name = s.msisdn + "-" + (images.size() + 1) + ".jpg";
        images.put(name, file);
        s.profile.addProperty("profilePic", image(name));
        JsonObject o = status("success", msg("picture_ok", lang));
        o.addProperty("filePath", image(name));
        return o;
    }

    /** One category holding the asked category's offers, grouped by subcategory. */
    private JsonObject offers(String category, String lang) {
        Map<String, JsonObject> subs = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (!str(offer, "category").equals(category)) continue;
            subs.computeIfAbsent(text(offer.get("sub_category"), "en"), k -> obj("sub_category_name",
                    text(offer.get("sub_category"), lang), "sub_category_item", new JsonArray()))
                    .getAsJsonArray("sub_category_item").add(offerJson(offer, lang));
        }
        JsonArray categories = new JsonArray();
        if (!subs.isEmpty()) {
            JsonArray items = new JsonArray();
            subs.values().forEach(items::add);
            categories.add(obj("category_item", items));
        }
        JsonObject o = status("success", msg("ok", lang));
        o.add("offer_data", categories);
        return o;
    }

    private JsonObject offerJson(JsonObject offer, String lang) {
        int points = offer.has("pointPrice") ? offer.get("pointPrice").getAsInt() : 0;
        return obj("id", str(offer, "id"), "category", str(offer, "category"),
                "sub_category", text(offer.get("sub_category"), lang), "title", text(offer.get("title"), lang),
                "details", text(offer.get("details"), lang), "priceIncluding", str(offer, "priceIncluding"),
                "priceExcluding", str(offer, "priceExcluding"),
                "validity", msg("days", lang, digits(str(offer, "days"), lang)), "ussd_code", str(offer, "ussd_code"),
                "is_point_pack", points > 0 ? "1" : "0", "point_price", String.valueOf(points),
                "offer_image", image(str(offer, "image")));
    }

    /** The welcome pack once, free; an offer for its price (earning as many points) or its points. */
    private JsonObject activate(Subscriber s, String offerId, String lang) {
        if (offerId.equals("welcomePack")) {
            if (s.welcomeTaken) return fail("welcome_taken", lang);
            JsonObject welcome = data.getAsJsonObject("welcomePack");
            s.welcomeTaken = true;
            grant(s, welcome);
            purchase(s, welcome.get("title"), money(0));
            return status("success", msg("activated", lang, text(welcome.get("title"), lang)));
        }
        JsonObject offer = offer(offerId);
        if (offer == null) return fail("offer_unknown", lang);
        int points = offer.has("pointPrice") ? offer.get("pointPrice").getAsInt() : 0;
        double price = num(str(offer, "priceIncluding"));
        if (points > 0) {
            if (s.points < points) return fail("low_points", lang);
            s.points -= points;
            purchase(s, offer.get("title"), null).points = points;
        } else {
            if (s.balance < price) return fail("low_balance", lang);
            s.balance -= price;
            s.points += (int) price;
            purchase(s, offer.get("title"), money(price));
        }
        grant(s, offer);
        return status("success", msg("activated", lang, text(offer.get("title"), lang)));
    }

    private JsonObject initialValue(Subscriber s, String lang) {
        JsonObject o = initial(s).deepCopy();
        o.addProperty("status", "success");
        o.addProperty("message", msg("ok", lang));
        return o;
    }

    private JsonObject addons() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("addons")) {
            JsonObject a = e.getAsJsonObject();
            list.add(obj("addon_id", str(a, "addon_id"), "volume", a.get("volume"), "volume_unit", str(a, "volume_unit"),
                    "amount", a.get("amount"), "validity", str(a, "validity"), "addon_image", image(str(a, "image"))));
        }
        JsonObject o = status("success", "");
        o.add("addons", list);
        return o;
    }

    /**
     * The custom plan: price (add-ons included) from the balance, the plan's bonus on data, minutes
     * and SMS, add-on volume on data; the packs go to receiverMsisdn, which needs a gift OTP when
     * it is another number.
     */
    private JsonObject confirmPurchase(Subscriber s, Map<String, String> p, String lang) {
        double price = num(p.get("price"));
        long[] amount = {(long) num(p.get("data")), (long) num(p.get("min")), (long) num(p.get("sms"))};
        long days = (long) num(p.get("validity"));
        if (price <= 0 || days <= 0 || amount[0] < 0 || amount[1] < 0 || amount[2] < 0) return fail("invalid_plan", lang);
        JsonObject plan = initial(s);
        String[] bonus = {"data", "minute", "sms"};
        for (int i = 0; i < 3; i++) {
            long b = (long) Math.max(0, num(str(plan, bonus[i] + "_bonus")));
            String method = str(plan, bonus[i] + "_bonus_method");
            if (amount[i] > 0 && method.equals("percentage")) amount[i] += (long) Math.ceil(amount[i] * b / 100.0);
            else if (amount[i] > 0 && method.equals("addition")) amount[i] += b;
        }
        try {
            for (JsonElement id : new JsonParser().parse(p.getOrDefault("addons", "[]")).getAsJsonArray()) {
                JsonObject addon = find(data.getAsJsonArray("addons"), "addon_id", id.getAsString());
                if (addon == null) return fail("invalid_plan", lang);
                amount[0] += addon.get("volume").getAsLong();
            }
        } catch (RuntimeException e) {
            return fail("invalid_plan", lang);
        }
        String to = p.getOrDefault("receiverMsisdn", s.msisdn);
        if (!valid(to)) return fail("invalid_number", lang);
        if (!to.equals(s.msisdn) && !s.giftVerified) return fail("gift_not_verified", lang);
        if (s.balance < price) return fail("low_balance", lang);
        s.balance -= price;
        s.points += (int) price;
        s.giftVerified = false;
        Subscriber receiver = subscriber(to);
        String[] type = {"data", "min", "sms"};
        for (int i = 0; i < 3; i++) {
            if (amount[i] > 0) receiver.packs.add(pack(type[i], both("custom_" + type[i]), amount[i], days));
        }
        purchase(s, both("custom_pack"), money(price));
        JsonObject last = plan.deepCopy();
        last.addProperty("data", p.get("data"));
        last.addProperty("minute", p.get("min"));
        last.addProperty("sms", p.get("sms"));
        last.addProperty("validity", p.get("validity"));
        if (p.containsKey("talktimeType")) last.addProperty("minute_type", p.get("talktimeType"));
        s.lastCustomPack = last;
        return status("success", msg("purchased", lang));
    }

    private JsonObject history(Subscriber s, String type, String lang) {
        if (!Arrays.asList("transaction", "data", "min", "sms").contains(type)) return fail("history_type", lang);
        JsonArray rows = new JsonArray();
        for (Item i : type.equals("transaction") ? s.purchases : s.packs) {
            if (!i.type.equals(type)) continue;
            String total = i.points > 0 ? msg("points_price", lang, digits(String.valueOf(i.points), lang)) : i.price;
            rows.add(obj("title", text(i.title, lang), "type", i.type, "total", total != null ? total : String.valueOf(i.total),
                    "used", String.valueOf(i.used), "purchase_date", i.purchaseDate, "expire_date", i.expireDate));
        }
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        Collections.reverse(list);
        JsonArray newestFirst = new JsonArray();
        list.forEach(newestFirst::add);
        JsonObject o = status("success", msg("ok", lang));
        o.add("history", newestFirst);
        return o;
    }

    private JsonObject rechargeHistory(Subscriber s, String lang) {
        JsonArray rows = new JsonArray();
        for (int i = s.recharges.size() - 1; i >= 0; i--) {
            rows.add(obj("amount", s.recharges.get(i).price, "purchase_date", s.recharges.get(i).purchaseDate));
        }
        JsonObject o = status("success", msg("ok", lang));
        o.add("usage", rows);
        return o;
    }

    /** Records a recharge to be paid at the gateway; its guid is the gateway's tran_id. */
    private JsonObject createRecharge(String payer, Map<String, String> p, String lang) {
        double amount = num(p.get("amount"));
        String to = p.get("recipientMsisdn"), guid = p.getOrDefault("guid", "");
        if (!valid(to)) return fail("invalid_number", lang);
        if (amount <= 0 || guid.isEmpty()) return fail("invalid_amount", lang);
        if (recharges.containsKey(guid)) return fail("duplicate_recharge", lang);
        recharges.put(guid, obj("payer", payer, "recipient", to, "amount", money(amount), "date", time(0)));
        return status("success", msg("recharge_created", lang));
    }

    private JsonObject inviteCode(Subscriber s, String code, String lang) {
        if (code.equalsIgnoreCase(s.inviteCode)) return fail("code_own", lang);
        if (s.inviteUsed) return fail("code_used", lang);
        Subscriber friend = subscribers.values().stream().filter(x -> x.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
        if (friend == null) return fail("code_unknown", lang);
        int bonus = settings.get("inviteBonusPoints").getAsInt();
        s.points += bonus;
        friend.points += bonus;
        s.inviteUsed = true;
        return status("success", msg("code_ok", lang, digits(String.valueOf(bonus), lang)));
    }

    private JsonObject feedback(Subscriber s, Map<String, String> p, String lang) {
        int rating = (int) num(p.get("rating"));
        if (rating < 1 || rating > 5) return fail("rating", lang);
        feedback.add(obj("msisdn", s.msisdn, "feedbackType", p.getOrDefault("feedbackType", ""), "rating", String.valueOf(rating),
                "message", p.getOrDefault("message", ""), "date", time(0)));
        return status("success", msg("feedback_ok", lang));
    }

    private JsonObject locations(String lang) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("dhonnobad").getAsJsonArray("locations")) {
            JsonArray areas = new JsonArray();
            e.getAsJsonObject().getAsJsonArray("area").forEach(a -> areas.add(text(a, lang)));
            list.add(obj("region", text(e.getAsJsonObject().get("region"), lang), "area", areas));
        }
        JsonObject o = status("success", msg("ok", lang));
        o.add("location", list);
        return o;
    }

    /** Programmes of a division and area, named in either language. */
    private JsonObject programs(Map<String, String> p, String lang) {
        String region = english(p.getOrDefault("region", "")), area = english(p.getOrDefault("area", ""));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("dhonnobad").getAsJsonArray("programs")) {
            JsonObject program = e.getAsJsonObject();
            if (!str(program, "region").equals(region) || !str(program, "area").equals(area)) continue;
            list.add(obj("title", text(program.get("title"), lang), "partner", text(program.get("partner"), lang),
                    "address", text(program.get("address"), lang)));
        }
        JsonObject o = status("success", msg("ok", lang));
        o.add("programs", list);
        return o;
    }

    private String english(String name) {
        for (JsonElement e : data.getAsJsonObject("dhonnobad").getAsJsonArray("locations")) {
            List<JsonElement> names = new ArrayList<>();
            names.add(e.getAsJsonObject().get("region"));
            e.getAsJsonObject().getAsJsonArray("area").forEach(names::add);
            for (JsonElement n : names) {
                if (text(n, "en").equals(name) || text(n, "bn").equals(name)) return text(n, "en");
            }
        }
        return name;
    }

    private JsonObject currentOffers(String lang) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("currentOffers")) {
            JsonObject offer = e.getAsJsonObject();
            list.add(obj("title", text(offer.get("title"), lang), "desc", text(offer.get("desc"), lang),
                    "image", image(str(offer, "image"))));
        }
        JsonObject o = status("success", msg("ok", lang));
        o.add("offers", list);
        return o;
    }

    private JsonObject readNotification(Subscriber s, String batchId, String lang) {
        s.readNotifications.add(batchId);
        if (s.popup != null && str(s.popup, "id").equals(batchId)) s.popup = null;
        return status("success", msg("ok", lang));
    }

    // ------------------------------------------------------------------ the payment gateway

    private JsonObject paymentOptions() {
        JsonObject gw = new JsonObject();
        JsonArray desc = new JsonArray();
        for (String kind : new String[]{"visa", "master", "amex", "othercards", "internetbanking", "mobilebanking"}) {
            gw.addProperty(kind, "");
        }
        for (JsonElement e : data.getAsJsonArray("gateways")) {
            JsonObject g = e.getAsJsonObject();
            String kind = str(g, "kind"), key = str(g, "gw");
            gw.addProperty(kind, gw.get(kind).getAsString().isEmpty() ? key : gw.get(kind).getAsString() + "," + key);
            desc.add(obj("gw", key, "name", str(g, "name"), "logo", "http://" + GATEWAY + "/gwprocess/v3/image/gw/" + key + ".png"));
        }
        JsonObject o = obj("status", "SUCCESS");
        o.add("gw", gw);
        o.add("desc", desc);
        return o;
    }

    private JsonObject openPayment(Map<String, String> p) {
        String tran = p.getOrDefault("tran_id", "");
        // Only the amount and tran_id are checked, while the real gateway also requires the
        // store's id and password and refuses a session without them.
        if (num(p.get("total_amount")) <= 0 || tran.isEmpty()) {
            return obj("status", "FAILED", "message", "total_amount and tran_id are required");
        }
        String key = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        payments.put(key, obj("tran_id", tran, "amount", p.get("total_amount"), "status", "PENDING",
                "success_url", p.getOrDefault("success_url", ""), "fail_url", p.getOrDefault("fail_url", "")));
        lastPayment = key;
        // The page URL is plain http, where the real gateway serves its pages over https.
        return obj("status", "SUCCESS", "sessionkey", key,
                "redirectGatewayURL", "http://" + GATEWAY + "/gwprocess/v3/gw.php?Q=pay&SESSIONKEY=" + key + "&cardname=");
    }

    /**
     * Unlike the real gateway, this page takes no payment and only shows whether markPaid has
     * marked the session paid.
     */
    private Reply paymentPage(Map<String, String> p) {
        JsonObject pay = payments.get(p.get("SESSIONKEY"));
        if (pay == null) return new Reply(404, "text/plain", "Unknown session".getBytes(UTF_8));
        boolean paid = !str(pay, "status").equals("PENDING");
        return html("<h3>Pay " + str(pay, "amount") + " BDT</h3><p>Payment option: " + p.getOrDefault("cardname", "")
                + "</p><p>" + (paid ? "Paid." : "Not paid.") + "</p><a href=\""
                + str(pay, paid ? "success_url" : "fail_url") + "\">Back to the merchant</a>");
    }

    /** "PENDING" until paid, then "VALID" once and "VALIDATED" after. */
    private JsonObject validate(Map<String, String> p) {
        // The session is found by sessionkey alone, without the store id and password check that
        // the real validator makes.
        JsonObject pay = payments.get(p.get("sessionkey"));
        if (pay == null) return obj("status", "INVALID_TRANSACTION", "amount", "0");
        String status = str(pay, "status");
        if (status.equals("VALID")) pay.addProperty("status", "VALIDATED");
        return obj("status", status, "amount", str(pay, "amount"));
    }

    // ------------------------------------------------------------------ state helpers

    private Subscriber create(String msisdn) {
        JsonObject n = data.getAsJsonObject("newSubscriber");
        Subscriber s = new Subscriber();
        s.msisdn = msisdn;
        s.prepaid = !n.getAsJsonArray("postpaidNumbers").contains(new JsonPrimitive(msisdn));
        s.balance = n.get("balance").getAsDouble();
        s.points = n.get("points").getAsInt();
        s.creditLimit = n.get("creditLimit").getAsDouble();
        s.validity = time(n.get("validityDays").getAsInt());
        s.joiningDate = time(0);
        s.profile = n.getAsJsonObject("profile").deepCopy();
        for (JsonElement e : n.getAsJsonArray("packs")) {
            JsonObject o = e.getAsJsonObject();
            Item pack = pack(str(o, "type"), o.get("title"), o.get("total").getAsLong(), o.get("days").getAsLong());
            pack.used = o.get("used").getAsLong();
            s.packs.add(pack);
        }
        s.popup = data.getAsJsonObject("popup").deepCopy();
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) code.append(letters.charAt(random.nextInt(letters.length())));
            s.inviteCode = code.toString();
        } while (subscribers.values().stream().anyMatch(x -> x.inviteCode.equals(s.inviteCode)));
        return s;
    }

    private JsonObject initial(Subscriber s) {
        return s.lastCustomPack != null ? s.lastCustomPack : data.getAsJsonObject("customPack");
    }

    private JsonObject offer(String id) {
        return find(data.getAsJsonArray("offers"), "id", id);
    }

    /** The packs an offer or the welcome pack holds (data MB, min, sms) for its days. */
    private void grant(Subscriber s, JsonObject offer) {
        for (String type : new String[]{"data", "min", "sms"}) {
            if (offer.has(type) && offer.get(type).getAsLong() > 0) {
                s.packs.add(pack(type, offer.get("title"), offer.get(type).getAsLong(), offer.get("days").getAsLong()));
            }
        }
    }

    private Item purchase(Subscriber s, JsonElement title, String price) {
        Item item = item("transaction", title, null);
        item.price = price;
        s.purchases.add(item);
        return item;
    }

    private static Item pack(String type, JsonElement title, long total, long days) {
        Item item = item(type, title, time(days));
        item.total = total;
        return item;
    }

    private static Item item(String type, JsonElement title, String expireDate) {
        Item item = new Item();
        item.type = type;
        item.title = title;
        item.purchaseDate = time(0);
        item.expireDate = expireDate;
        return item;
    }

    // ------------------------------------------------------------------ small helpers

    static Path defaultData() {
        Path path = Paths.get("stubs/server/stubserver/data.json");
        if (Files.exists(path)) return path;
        try {
            return Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                    .resolve("../../stubs/server/stubserver/data.json").normalize();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean valid(String msisdn) {
        return msisdn != null && msisdn.matches("8801\\d{9}");
    }

    static String time(long daysFromNow) {
        return LocalDateTime.now().plusDays(daysFromNow).format(TIME);
    }

    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String digits(String s, String lang) {
        if (!lang.equals("bn")) return s;
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) out.append(c >= '0' && c <= '9' ? (char) ('০' + c - '0') : c);
        return out.toString();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A text given as one string or as {"en": ..., "bn": ...}. */
    static String text(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonObject()) return e.getAsString();
        return str(e.getAsJsonObject(), e.getAsJsonObject().has(lang) ? lang : "en");
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private String msg(String key, String lang, String... args) {
        return String.format(text(data.getAsJsonObject("messages").get(key), lang), (Object[]) args);
    }

    private JsonElement both(String key) {
        return data.getAsJsonObject("messages").get(key);
    }

    private String image(String name) {
        return name.isEmpty() || name.startsWith("http") ? name : str(settings, "imageBase") + name;
    }

    private JsonObject fail(String key, String lang) {
        return status("failed", msg(key, lang));
    }

    static JsonObject status(String status, String message) {
        return obj("status", status, "message", message);
    }

    /** An object from key/value pairs; values are strings, numbers or JSON, nulls are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    private Reply json(JsonObject o) {
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(o).getBytes(UTF_8));
    }

    private static Reply html(String body) {
        return new Reply(200, "text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(UTF_8));
    }

    /** A placeholder picture for any .png the server hands out (offers, popup, add-ons, logos). */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(160, 80, BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (path.hashCode() & 0xbfbfbf);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, colour);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                    URLDecoder.decode(i < 0 ? "" : pair.substring(i + 1), UTF_8));
        }
    }

    /** Text parts go into p; returns the bytes of the (last) file part. */
    private static byte[] multipart(byte[] body, String boundary, Map<String, String> p) {
        byte[] delimiter = ("--" + boundary).getBytes(ISO_8859_1), file = null;
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            Matcher m = name.matcher(headers);
            if (headers.contains("filename=")) file = content;
            else if (m.find()) p.put(m.group(1), new String(content, UTF_8));
            at = next;
        }
        return file;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
