package com.gallelix.supertao.server;

// Stand-in backend logic (part of BackendServer): accounts, SMS codes, sessions, money, orders,
// messages, search history, receipts; listed content comes from seed.json, paged by the request.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.gallelix.supertao.server.BackendServer.Req;

final class Routes {
    interface Handler {
        Object handle(Req r, User u) throws Exception;
    }

    static final class User {
        int cid;
        String uid, phone = "", nickname, avatar = "", alipay = "", realName = "", pwdHash = "";
        final Set<String> hashes = new HashSet<>();
        boolean isNew = true;
        double balance, shownBalance, consume, income, shownIncome, cashbox, cashing, treeCash = 1.5; // a new tree holds the seed's cash
        long treeSince = System.currentTimeMillis();
        String lng = "", lat = "", lastSign = "";
        int signDays, newOrders, treeLevel = 1;
        final Set<Integer> friends = new HashSet<>();
        int treeGold = 100, bags; // a new tree holds 100 gold; bags: bags stolen from friends
        long bagSince; // the tree's bag ripens an hour after this; a new tree's bag is ripe
        int stamina = 10; // shake stamina, one point back every 5 minutes from staminaSince
        long staminaSince = System.currentTimeMillis();
        final Map<String, Double> prizes = new HashMap<>(); // shake packets drawn, not yet claimed
        final List<JsonObject> funds = new ArrayList<>(), orders = new ArrayList<>(), jdOrders = new ArrayList<>(),
                receipts = new ArrayList<>(), cashboxLog = new ArrayList<>();
        final Set<String> read = new HashSet<>(), claimed = new HashSet<>(), boxes = new HashSet<>();
        final Map<String, Integer> today = new HashMap<>();
        double boxIncome; // cashbox interest accrued up to boxSince, not yet booked to a day
        long boxSince = System.currentTimeMillis() + BackendServer.clockShift;
        final Map<String, Double> boxDaily = new HashMap<>(); // the cashbox's interest by day
        final List<JsonObject> prompts = new ArrayList<>(); // the helper's prompts given to the user, newest first
        double treeHarvest; // tree cash collected (cash and own bags)
        int ownBags, signStamina, dynamicSeen; // own tree bags opened; stamina from sign-ins; tree dynamics seen
        final List<JsonObject> treeDynamics = new ArrayList<>(), flows = new ArrayList<>(), shakes = new ArrayList<>(),
                packets = new ArrayList<>(), shares = new ArrayList<>(); // tree log, harvests, shake prizes, red packet claims, super shares
        final Map<String, String> packetKinds = new HashMap<>(); // red packet kinds received: id -> time
        final Map<Integer, String> invitees = new java.util.LinkedHashMap<>(); // users who added this user by the user's code: when
        final Map<String, String> shared = new HashMap<>(); // when the user first shared each kind (share.callback)
    }

    final JsonObject seedResult, seedPage;
    final JsonArray questions;
    final QuizSocket quiz;
    final Map<String, Handler> handlers = new HashMap<>();
    final Map<Integer, User> users = new ConcurrentHashMap<>();
    final Map<String, User> byPhone = new ConcurrentHashMap<>(), by3rd = new ConcurrentHashMap<>(), resetTokens = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>(), captchas = new ConcurrentHashMap<>();
    final Map<String, LinkedHashSet<String>> searches = new ConcurrentHashMap<>();
    final Set<String> seenHelper = new HashSet<>(), over = new HashSet<>();
    final Map<Integer, Long> treeSeen = new ConcurrentHashMap<>();
    final List<String> advLogs = new ArrayList<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>(); // uploaded pictures (avatars, receipts) by their path
    final List<JsonObject> ignitions = new ArrayList<>(); // firecrackers lit, in turn (id = place + 1): friend (who lit), time
    final SecureRandom random = new SecureRandom();
    volatile String lastCaptcha;
    int nextCid = 10001, nextId = 1;

    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("index", "search", "discover", "goods", "login", "register",
            "auth", "kf", "v2_spend", "v2_helper", "business", "knowledge_server", "jd", "taobao", "share", "knowledge"));
    static final Set<String> PUBLIC_OPS = new HashSet<>(Arrays.asList("v2_my.no_login", "v2_income.no_login", "receipt.business",
            "receipt.business_detail", "receipt.check", "m_msg.get_unread", "day_redpacket.banner", "m_finance.fund_record_list_type"));

    Routes(JsonObject seed, QuizSocket quiz) {
        seedResult = seed.getAsJsonObject("result");
        seedPage = seed.getAsJsonObject("page");
        questions = seed.getAsJsonArray("quiz");
        this.quiz = quiz;
        account();
        money();
        content();
    }

    // ---- plumbing ----

    Object dispatch(Req r) throws Exception {
        if (r.path.startsWith("/img/poster")) return Images.png(r.path.substring(5), 2); // a poster template, drawn on at its own size
        if (r.path.startsWith("/img/")) return Images.png(r.path.substring(5), 0);
        if (r.path.startsWith("/up/")) return uploads.containsKey(r.path.substring(4)) ? uploads.get(r.path.substring(4)) : fail(404, "图片不存在");
        if (r.path.equals("/qr.png")) return Images.qr(!r.act.equals("friendship") ? r.param("text") // the QR code of the text asked, or a tree friend's code
                : BackendServer.baseUrl() + "page/friendship?member_id=" + java.net.URLEncoder.encode(r.param("m"), StandardCharsets.UTF_8)
                + "&friend_token=" + java.net.URLEncoder.encode(r.param("token"), StandardCharsets.UTF_8));
        if (r.path.startsWith("/media/")) return Images.video();
        if (r.path.startsWith("/page/")) return ("<html><body>" + r.path.substring(6) + "</body></html>").getBytes(StandardCharsets.UTF_8);
        if (r.path.startsWith("/ad/")) return Ads.handle(r, BackendServer.baseUrl());
        String key = r.act + "." + r.op;
        User u = auth(r);
        synchronized (this) {
            Handler handler = handlers.get(key);
            if (handler == null && !seedResult.has(key) && !seedPage.has(key)) return fail(404, "接口不存在");
            if (u == null && !PUBLIC.contains(r.act) && !PUBLIC_OPS.contains(key)) return fail(401, "请先登录");
            if (u != null) for (JsonObject f : freeOrders) if (f.get("cid").getAsInt() == u.cid) freeStatus(f); // settles the user's met free orders that are due
            if (handler != null) return handler.handle(r, u);
            if (seedResult.has(key)) return ok(paged(seedResult.get(key).deepCopy(), r));
            return page(r, seedList(key));
        }
    }

    User auth(Req r) {
        String token = r.header("X-TOKEN");
        int bar = token.indexOf('|');
        if (bar < 0) return null;
        try {
            User u = users.get(Integer.parseInt(token.substring(0, bar)));
            return u != null && u.hashes.contains(token.substring(bar + 1)) ? u : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = fail(0, "");
        o.add("data", data);
        return o;
    }

    static JsonObject ok(Object data) {
        return ok(BackendServer.GSON.toJsonTree(data));
    }

    static JsonObject msg(String message) {
        return fail(0, message);
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    JsonObject seed(String key) {
        return seedResult.get(key).deepCopy().getAsJsonObject();
    }

    JsonArray seedList(String key) {
        JsonElement e = seedPage.has(key) ? seedPage.get(key) : seedResult.get(key);
        return e.deepCopy().getAsJsonArray();
    }

    /** The address of the link's QR picture, as /qr.png serves it. */
    static String qr(String link) {
        return BackendServer.baseUrl() + "qr.png?text=" + java.net.URLEncoder.encode(link, StandardCharsets.UTF_8);
    }

    /** A Page reply: the requested page (1-based, 10 a page) of the list. */
    static JsonObject page(Req r, List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return page(r, a);
    }

    static JsonObject page(Req r, JsonArray all) {
        int page = Math.max(1, r.intParam("page", 1)), size = 10, from = (page - 1) * size;
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) items.add(all.get(i));
        JsonObject p = new JsonObject();
        p.add("items", items);
        p.addProperty("size", size);
        p.addProperty("count", items.size());
        p.addProperty("total", all.size());
        p.addProperty("page", page);
        p.addProperty("cursor", page + 1);
        p.addProperty("hasMore", from + size < all.size());
        return ok(p);
    }

    /** Cursor lists (items + hasMore/next): the page/start value is the cursor handed out in next. */
    static JsonElement paged(JsonElement data, Req r) {
        if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("items")
                || !data.getAsJsonObject().get("items").isJsonArray()) return data;
        JsonObject o = data.getAsJsonObject();
        String cur = r.params.containsKey("start") ? r.param("start") : r.param("page");
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(cur));
        } catch (NumberFormatException ignored) {
        }
        JsonArray all = o.getAsJsonArray("items"), items = new JsonArray();
        int size = Math.max(1, r.intParam("size", 10)), from = (page - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) items.add(all.get(i));
        boolean more = from + size < all.size();
        o.add("items", items);
        if (o.has("hasMore")) o.add("hasMore", o.get("hasMore").getAsJsonPrimitive().isBoolean() ? new JsonPrimitive(more) : new JsonPrimitive(more ? 1 : 0));
        if (o.has("next")) o.add("next", o.get("next").getAsJsonPrimitive().isNumber() ? new JsonPrimitive(page + 1) : new JsonPrimitive("" + (page + 1)));
        if (o.has("start")) o.addProperty("start", "" + page);
        return o;
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(t));
    }

    static String dayOf(long t) {
        return time(t).substring(0, 10);
    }

    static String day() {
        return now().substring(0, 10);
    }

    static double roundCents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String mask(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    JsonObject info(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("cid", u.cid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("mobile", mask(u.phone));
        o.addProperty("cashAccount", u.alipay);
        o.addProperty("cashAccountText", u.alipay.isEmpty() ? "未绑定" : u.alipay.replaceAll("^(.{3}).*(.{2})$", "$1****$2"));
        o.addProperty("cashRealName", u.realName);
        o.addProperty("isNew", u.isNew);
        return o;
    }

    /** Keeps an uploaded picture; its address on this server. */
    String upload(byte[] image) {
        String key = nextId++ + ".png";
        uploads.put(key, image);
        return BackendServer.baseUrl() + "up/" + key;
    }

    void put(String key, Handler handler) {
        handlers.put(key, handler);
    }

    // ---- accounts ----

    String checkCode(String phone, String code) {
        String want = codes.get(phone);
        if (want == null || !want.equals(code)) return "验证码错误";
        codes.remove(phone);
        return null;
    }

    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return "验证码已发送，请注意查收";
    }

    User newUser(String phone) {
        User u = new User();
        u.cid = nextCid++;
        u.uid = "m" + u.cid;
        u.phone = phone;
        u.nickname = phone.isEmpty() ? "用户" + u.cid : mask(phone);
        users.put(u.cid, u);
        if (!phone.isEmpty()) byPhone.put(phone, u);
        return u;
    }

    void setPassword(User u, String password) throws Exception {
        u.hashes.remove(u.pwdHash);
        u.pwdHash = md5(md5(password));
        u.hashes.add(u.pwdHash);
    }

    private void account() {
        put("register.captcha", (r, u) -> {
            String text = Integer.toString(1000 + random.nextInt(9000));
            captchas.put(r.sid, text);
            lastCaptcha = text;
            return Images.png(text, 1);
        });
        put("auth.send_code", (r, u) -> {
            String phone = r.param("phone"), rule = r.param("rule");
            if (!phone.matches("^1\\d{10}$")) return fail(1, "请输入正确的手机号");
            if ("unused".equals(rule) && byPhone.containsKey(phone)) return fail(1, "该手机号已注册");
            if ("existed".equals(rule) && !byPhone.containsKey(phone)) return fail(1, "该手机号未注册");
            if (r.params.containsKey("captcha_code")) {
                String want = captchas.remove(r.sid);
                if (want == null || !want.equalsIgnoreCase(r.param("captcha_code"))) return fail(1, "校验码错误");
            }
            return msg(sendCode(phone));
        });
        put("register.", (r, u) -> {
            String phone = r.param("phone"), password = r.param("password");
            if (byPhone.containsKey(phone)) return fail(1, "该手机号已注册");
            String err = checkCode(phone, r.param("code"));
            if (err != null) return fail(1, err);
            if (password.length() < 6) return fail(1, "密码至少6位");
            User n = newUser(phone);
            setPassword(n, password);
            return ok(info(n));
        });
        put("login.", (r, u) -> {
            User n = byPhone.get(r.param("m"));
            if (n == null || !n.pwdHash.equals(md5(md5(r.param("p"))))) return fail(1, "手机号或密码错误");
            n.isNew = false;
            return ok(info(n));
        });
        put("login.third", (r, u) -> {
            String token = r.param("token"), platform = r.param("platform");
            if (token.isEmpty() || platform.isEmpty()) return fail(1, "授权失败");
            String key = platform + ":" + (r.param("openId").isEmpty() ? token : r.param("openId"));
            User n = by3rd.get(key);
            if (n == null) {
                n = newUser("");
                by3rd.put(key, n);
            } else {
                n.isNew = false;
            }
            n.hashes.add(md5(md5(token.substring(0, Math.min(20, token.length())))));
            return ok(info(n));
        });
        put("login.getback_auth", (r, u) -> {
            String phone = r.param("phone");
            User n = byPhone.get(phone);
            if (n == null) return fail(1, "该手机号未注册");
            String err = checkCode(phone, r.param("code"));
            if (err != null) return fail(1, err);
            String token = UUID.randomUUID().toString();
            resetTokens.put(token, n);
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            return ok(o);
        });
        put("login.getback_reset", (r, u) -> {
            User n = resetTokens.get(r.param("token"));
            if (n == null) return fail(1, "验证已失效，请重新验证");
            if (r.param("password").length() < 6) return fail(1, "密码至少6位");
            if (!r.param("password").equals(r.param("password_confirm"))) return fail(1, "两次输入的密码不一致");
            resetTokens.remove(r.param("token"));
            n.hashes.clear();
            setPassword(n, r.param("password"));
            n.isNew = false;
            return ok(info(n));
        });
        put("m_home.info", (r, u) -> ok(info(u)));
        put("m_home.modify_pwd_by_old", (r, u) -> {
            if (!u.pwdHash.equals(md5(md5(r.param("oldPwd"))))) return fail(1, "原密码错误");
            if (r.param("newPwd").length() < 6) return fail(1, "密码至少6位");
            u.hashes.clear();
            setPassword(u, r.param("newPwd"));
            return msg("密码修改成功，请重新登录");
        });
        put("m_home.send_code", (r, u) -> u.phone.isEmpty() ? fail(1, "未绑定手机号") : msg(sendCode(u.phone)));
        put("m_home.edit_phone_auth", (r, u) -> {
            String err = checkCode(u.phone, r.param("code"));
            if (err != null) return fail(1, err);
            return msg("验证成功");
        });
        put("m_home.edit_phone", (r, u) -> {
            String phone = r.param("phone");
            if (byPhone.containsKey(phone) && byPhone.get(phone) != u) return fail(1, "该手机号已被绑定");
            String err = checkCode(phone, r.param("code"));
            if (err != null) return fail(1, err);
            byPhone.remove(u.phone);
            u.phone = phone;
            byPhone.put(phone, u);
            return msg("修改手机成功");
        });
        put("m_home.alipay_bind", (r, u) -> {
            if (r.param("account").isEmpty() || r.param("realname").isEmpty()) return fail(1, "请填写支付宝账号和真实姓名");
            u.alipay = r.param("account");
            u.realName = r.param("realname");
            return msg("绑定成功");
        });
        put("m_home.edit_nickname", (r, u) -> {
            if (r.param("nickname").isEmpty()) return fail(1, "昵称不能为空");
            u.nickname = r.param("nickname");
            return msg("修改成功");
        });
        put("m_home.avatar", (r, u) -> {
            byte[] image = r.files.get("avatar");
            if (image == null || image.length == 0) return fail(1, "请选择头像图片");
            u.avatar = upload(image);
            JsonObject o = ok(new JsonPrimitive(u.avatar));
            o.addProperty("message", "修改头像成功");
            return o;
        });
        put("v2_my.home_menu", (r, u) -> { // each row's value from the user, as the row shows it beside its title
            JsonArray menu = seedList("v2_my.home_menu");
            for (JsonElement e : menu) {
                JsonObject m = e.getAsJsonObject();
                switch (m.get("english_name").getAsString()) {
                    case "orders": m.addProperty("value", (u.orders.size() + u.jdOrders.size() + u.receipts.size()) + "笔"); break;
                    case "income": m.addProperty("value", money(u.income)); break;
                    case "funds": m.addProperty("value", money(u.balance)); break;
                    case "alipay": m.addProperty("value", info(u).get("cashAccountText").getAsString()); break;
                    case "nickname": m.addProperty("value", u.nickname); break;
                    case "phone": m.addProperty("value", u.phone.isEmpty() ? "未绑定" : mask(u.phone)); break;
                    default: break;
                }
            }
            return ok(menu);
        });
        put("v2_my.qq_login", (r, u) -> { // QQ login is offered to whoever has not yet signed in with QQ
            for (Map.Entry<String, User> e : by3rd.entrySet()) if (e.getValue() == u && e.getKey().startsWith("QQ:")) return ok(false);
            return ok(true);
        });
        PUBLIC_OPS.add("v2_my.qq_login"); // the login screen asks before anyone is signed in
    }

    // ---- money, orders, messages, search, receipts ----

    void fund(User u, int type, String title, double amount) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("datetime", now());
        o.addProperty("amount", (amount >= 0 ? "+" : "") + money(amount));
        o.addProperty("type", type);
        u.funds.add(0, o);
        u.balance = roundCents(u.balance + amount);
        if (type == 2) {
            u.income = roundCents(u.income + amount);
            u.today.merge(dayOf(clock()), (int) Math.round(amount * 100), Integer::sum); // the day of the server's clock, as the games'
        }
    }

    double consumed(User u) {
        double sum = 0;
        for (List<JsonObject> l : Arrays.asList(u.orders, u.jdOrders, u.receipts)) for (JsonObject o : l) sum += o.get("amount").getAsDouble();
        return sum;
    }

    /** The parts of the user's year rate (usage, share, invite, consumption, shopping; each up to 1.00) and the rate with its base. */
    double[] earnings(User u) {
        double[] e = {Math.min(1, u.signDays * 0.1), Math.min(1, u.read.stream().filter(x -> x.startsWith("share")).count() * 0.2),
                Math.min(1, u.friends.size() * 0.2), Math.min(1, consumed(u) / 1000), Math.min(1, (u.orders.size() + u.jdOrders.size() + u.receipts.size()) * 0.1), 0};
        e[5] = seed("m_finance.income_my").get("incomeRate").getAsDouble();
        for (int i = 0; i < 5; i++) e[5] += e[i] = roundCents(e[i]);
        e[5] = roundCents(e[5]);
        return e;
    }

    double incomeToday(User u) {
        Integer c = u.today.get(dayOf(clock()));
        return c == null ? 0 : c / 100.0;
    }

    /** Shake stamina comes back one point every 5 minutes up to 10 (more only from sign-in boxes). */
    int stamina(User u) {
        long now = System.currentTimeMillis(), back = (now - u.staminaSince) / 300000;
        if (u.stamina + back >= 10) {
            u.stamina = Math.max(u.stamina, 10);
            u.staminaSince = now;
        } else {
            u.stamina += back;
            u.staminaSince += back * 300000;
        }
        return u.stamina;
    }

    /** Tree cash grows 0.01 a minute up to 5.00 until collected. */
    double treeCash(User u) {
        return Math.min(5, u.treeCash + (System.currentTimeMillis() - u.treeSince) / 60000 * 0.01);
    }

    static final double DEPOSIT = 0.1; // an order's deposit is this share of its amount (the order's multiple)
    static final String[] STATUS = {"记录中", "已完成", "订单关闭", "未付款", "订单退款", "待结算"}; // TBOrder's statuses 0 to 5

    /** Sets the order's amount, its deposit and the remark that words them. */
    static void amount(JsonObject o, double amount) {
        o.addProperty("amount", money(amount));
        o.addProperty("depositAmount", money(amount * DEPOSIT));
        remark(o);
    }

    /** The order's remark (its row's desc, its detail's detailDesc): its status, with the deposit where one is due. */
    static void remark(JsonObject o) {
        int status = o.get("status").getAsInt();
        boolean due = (status == 0 || status == 1 || status == 5) && o.get("depositAmount").getAsDouble() > 0;
        o.addProperty("desc", STATUS[status] + (due ? "，存入￥" + o.get("depositAmount").getAsString() + "元" : ""));
        o.add("detailDesc", o.get("desc"));
    }

    JsonObject order(User u, String orderId, String source, double amount) {
        JsonObject o = seedList("m_order.order_list").get(0).getAsJsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("orderId", orderId);
        o.addProperty("status", 0);
        o.addProperty("multiple", DEPOSIT);
        amount(o, amount);
        o.addProperty("buyTime", now());
        o.addProperty("logTime", now());
        o.addProperty("saveTime", now());
        o.addProperty("semanticTime", now());
        o.addProperty("ptype", "jd".equals(source) ? "2" : "1"); // the combined list's platform: 1 Taobao, 2 JD, 3 receipt
        o.addProperty("cardStatus", "jd".equals(source) ? 0 : 1); // a new Taobao order waits for its card flip
        o.add("cardStat", new JsonArray()); // the prizes of its turned cards
        u.newOrders++;
        return o;
    }

    JsonObject savePage(Req r, User u, List<JsonObject> list, String source) {
        String html = new String(r.body, StandardCharsets.UTF_8);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<[^>]*data-order-id=\"([^\"]+)\"[^>]*>").matcher(html);
        boolean isNew = false;
        while (m.find()) {
            if (remove(new ArrayList<>(list), "orderId", m.group(1)) > 0) continue;
            java.util.regex.Matcher amount = java.util.regex.Pattern.compile("data-amount=\"([0-9.]+)\"").matcher(m.group()),
                    title = java.util.regex.Pattern.compile("data-title=\"([^\"]*)\"").matcher(m.group());
            JsonObject o = order(u, m.group(1), source, amount.find() ? Double.parseDouble(amount.group(1)) : 0);
            o.addProperty("gname", title.find() ? title.group(1) : ("jd".equals(source) ? "京东订单 " : "订单 ") + m.group(1));
            list.add(0, o);
            isNew = true;
        }
        JsonObject o = new JsonObject();
        o.addProperty("isNew", isNew);
        o.addProperty("next", html.contains("data-next-page"));
        return ok(o);
    }

    /** The first item whose key holds the id; null when none does. */
    static JsonObject first(Iterable<? extends JsonElement> items, String key, String id) {
        for (JsonElement e : items) if (e.getAsJsonObject().get(key).getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The orders whose key holds the asked status (255: all), as the order tabs ask for them. */
    static List<JsonObject> ofStatus(Req r, List<JsonObject> list, String key) {
        List<JsonObject> l = new ArrayList<>();
        int status = r.intParam("status", 255);
        for (JsonObject o : list) if (status == 255 || o.get(key).getAsInt() == status) l.add(o);
        return l;
    }

    static int remove(List<JsonObject> list, String key, String id) {
        int n = list.size();
        list.removeIf(o -> o.has(key) && o.get(key).getAsString().equals(id));
        return n - list.size();
    }

    private void money() {
        put("v2_my.new_deposit", (r, u) -> {
            JsonObject o = seed("v2_my.new_deposit");
            o.addProperty("oldBalance", u.shownBalance);
            o.addProperty("balance", u.balance);
            o.addProperty("balanceIncr", u.balance - u.shownBalance);
            o.addProperty("depositIncr", Math.max(0, u.balance - u.shownBalance));
            o.addProperty("consumeAmount", u.consume);
            o.addProperty("oldConsumeAmount", u.consume);
            o.addProperty("incomeToday", money(incomeToday(u)));
            o.addProperty("oldIncomeToday", money(Math.max(0, incomeToday(u) - (u.income - u.shownIncome)))); // before what came since last shown
            o.addProperty("nextTime", 30);
            u.shownBalance = u.balance;
            u.shownIncome = u.income;
            return ok(o);
        });
        put("v2_my.new_order", (r, u) -> {
            JsonObject o = seed("v2_my.new_order");
            JsonArray goods = new JsonArray();
            double incr = 0;
            for (int i = 0; i < Math.min(u.newOrders, u.orders.size()); i++) {
                JsonObject src = u.orders.get(i), g = new JsonObject();
                g.add("goodsImage", src.get("gpic"));
                g.add("goodsName", src.get("gname"));
                g.add("goodsPrice", src.get("amount"));
                goods.add(g);
                incr += src.get("depositAmount").getAsDouble();
            }
            u.newOrders = 0;
            o.add("goodsList", goods);
            o.addProperty("depositIncr", incr);
            return ok(o);
        });
        put("v2_my.update_geographic_info", (r, u) -> {
            if (r.param("longitude").isEmpty() || r.param("latitude").isEmpty()) return fail(1, "位置为空");
            u.lng = r.param("longitude");
            u.lat = r.param("latitude");
            return msg("");
        });
        put("v2_my.", (r, u) -> {
            JsonObject o = (JsonObject) paged(seed("v2_my."), r);
            for (JsonElement e : BackendServer.arr(o.get("items"))) {
                JsonObject c = e.getAsJsonObject();
                String clazz = c.has("clazz") ? c.get("clazz").getAsString() : "";
                if (clazz.endsWith("$ZuiXinDingDan")) {
                    JsonArray recent = new JsonArray();
                    for (JsonObject o2 : u.orders.subList(0, Math.min(3, u.orders.size()))) {
                        JsonObject l = new JsonObject();
                        l.add("title", o2.get("gname"));
                        l.add("image", o2.get("gpic"));
                        l.addProperty("url", "order/detail/taobao?id=" + o2.get("id").getAsString());
                        l.addProperty("status", "" + o2.get("status").getAsInt());
                        l.addProperty("source", "taobao");
                        l.add("time", o2.get("buyTime"));
                        recent.add(l);
                    }
                    c.add("items", recent);
                }
                if (clazz.endsWith("$ShengQianBaoBiao")) {
                    c.addProperty("incomeToday", money(incomeToday(u)));
                    c.addProperty("balance", money(u.balance));
                    c.addProperty("consumeAmount", money(u.consume));
                    c.addProperty("incomeAmount", money(u.income));
                }
            }
            o.addProperty("isNewOrder", u.newOrders > 0);
            return ok(o);
        });
        put("v2_income.", (r, u) -> {
            JsonObject o = seed("v2_income.");
            o.addProperty("incomeToday", money(incomeToday(u)));
            o.addProperty("balance", money(u.balance));
            o.addProperty("consumeAmount", money(u.consume));
            o.addProperty("incomeAmount", money(u.income));
            o.addProperty("consumeCount", "" + (u.orders.size() + u.jdOrders.size() + u.receipts.size()));
            return ok(o);
        });
        put("m_finance.income_my", (r, u) -> {
            JsonObject o = seed("m_finance.income_my");
            o.addProperty("income", money(u.income));
            o.addProperty("balance", money(u.balance));
            o.addProperty("cashing", money(u.cashing));
            o.addProperty("deposit", money(u.cashbox));
            o.addProperty("todayIncome", money(incomeToday(u)));
            o.addProperty("incomeRate", money(earnings(u)[5]));
            return ok(o);
        });
        put("m_finance.about", (r, u) -> { // the earnings score: the base rate plus what the user's own doings add
            JsonObject o = seed("m_finance.about");
            double[] e = earnings(u);
            String[] keys = {"usageRate", "shareRate", "inviteFriends", "consumptionAbility", "shoppingBehavior"};
            for (int i = 0; i < keys.length; i++) {
                JsonObject v = new JsonObject();
                v.addProperty("value", e[i]);
                v.addProperty("isUp", e[i] > 0);
                o.add(keys[i], v);
            }
            o.addProperty("totalRate", e[5]);
            return ok(o);
        });
        put("m_finance.about_detail", (r, u) -> {
            JsonObject o = new JsonObject();
            o.addProperty("usageRateDesc", "连续签到" + u.signDays + "天");
            o.addProperty("shareRateDesc", "已分享" + u.read.stream().filter(x -> x.startsWith("share")).count() + "次");
            o.addProperty("inviteFriendsDesc", "已有" + u.friends.size() + "位好友");
            o.addProperty("consumptionAbilityDesc", "已消费" + money(consumed(u)) + "元");
            o.addProperty("shoppingBehaviorDesc", "已有" + (u.orders.size() + u.jdOrders.size() + u.receipts.size()) + "笔订单");
            return ok(o);
        });
        put("m_finance.share_detail", (r, u) -> { // the poster: the user's own figures and invitation
            JsonObject o = seed("m_finance.share_detail");
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatar", u.avatar);
            o.addProperty("income", money(u.income));
            o.addProperty("depositAmount", money(u.cashbox));
            o.addProperty("incomeRate", money(earnings(u)[5]));
            o.addProperty("qrcode", qr(BackendServer.baseUrl() + "page/invite?uid=" + u.uid)); // the invitation
            o.addProperty("shareFrom", "income");
            return ok(o);
        });
        put("m_finance.income_daily", (r, u) -> {
            JsonObject o = seed("m_finance.income_daily");
            o.addProperty("amount", money(incomeToday(u)));
            o.addProperty("today", money(incomeToday(u)));
            o.addProperty("yesterday", money(u.today.getOrDefault(dayOf(clock() - 86400000L), 0) / 100.0));
            o.addProperty("tomorrow", money(u.cashbox * seed("m_finance.income_my").get("incomeRate").getAsDouble() / 100 / 365)); // the cashbox's day of interest
            JsonArray recent = new JsonArray();
            for (int d = 6; d >= 0; d--) { // the last seven days, today last
                String key = dayOf(clock() - d * 86400000L);
                JsonArray row = new JsonArray();
                row.add(key.substring(5));
                row.add(money(u.today.getOrDefault(key, 0) / 100.0));
                recent.add(row);
            }
            o.add("recently", recent);
            return ok(o);
        });
        put("m_finance.fund", (r, u) -> {
            JsonObject o = seed("m_finance.fund");
            int t = r.intParam("type", 1);
            o.addProperty("amount", money(t == 2 ? u.income : t == 3 ? u.cashbox : t == 4 ? u.cashing : u.balance));
            return ok(o);
        });
        put("m_finance.fund_record_list", (r, u) -> {
            int t = r.intParam("type", 0); // 0 all (FundsHandler's "all"), 1 the balance's records (every one moves it), else that type
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : u.funds) if (t <= 1 || o.get("type").getAsInt() == t) list.add(o);
            return page(r, list);
        });
        put("m_finance.cash_fee", (r, u) -> msg("手续费：" + money(0)));
        put("m_finance.cash_captcha", (r, u) -> u.phone.isEmpty() ? fail(1, "未绑定手机号") : ok(sendCode(u.phone) != null));
        put("m_finance.cash_add", (r, u) -> {
            double amount = r.doubleParam("amount");
            if (u.alipay.isEmpty()) return fail(1, "请先绑定支付宝");
            if (!(amount >= 1)) return fail(1, "提现金额不能少于1元");
            if (amount > u.balance) return fail(1, "余额不足");
            String err = checkCode(u.phone, r.param("code"));
            if (err != null) return fail(1, err);
            fund(u, 4, "提现到支付宝", -amount);
            u.cashing = roundCents(u.cashing + amount);
            headlines[3] = happened(u, amount);
            return msg("提现申请已提交");
        });
        put("super_cashbox.index", (r, u) -> {
            JsonObject o = seed("super_cashbox.index");
            boxSettle(u);
            o.addProperty("cashboxBalance", u.cashbox);
            o.addProperty("preciseCashboxBalance", u.cashbox + u.boxIncome);
            o.addProperty("memberBalance", u.balance);
            o.addProperty("incomeToday", u.boxDaily.getOrDefault(dayOf(clock()), 0.0)); // the box's interest today
            return ok(o);
        });
        handlers.put("super_cashbox.crond", handlers.get("super_cashbox.index"));
        put("super_cashbox.account_log", (r, u) -> {
            JsonObject o = seed("super_cashbox.account_log");
            JsonArray a = new JsonArray();
            for (JsonObject e : u.cashboxLog) a.add(e);
            o.add("items", a);
            o.addProperty("cashboxBalance", money(u.cashbox));
            o.addProperty("memberBalance", money(u.balance));
            o.addProperty("incomeToday", money(incomeToday(u)));
            return ok(paged(o, r));
        });
        put("super_cashbox.income_log", (r, u) -> { // the box's interest, a row a day, the latest first
            boxSettle(u);
            JsonObject o = seed("super_cashbox.income_log");
            String label = o.getAsJsonArray("items").get(0).getAsJsonObject().get("desc").getAsString(); // the seed's row label
            JsonArray a = new JsonArray();
            List<String> days = new ArrayList<>(u.boxDaily.keySet());
            days.sort(java.util.Collections.reverseOrder());
            for (String d : days) {
                JsonObject e = new JsonObject();
                e.addProperty("id", d);
                e.addProperty("amount", "+" + money(u.boxDaily.get(d)));
                e.addProperty("desc", label);
                e.addProperty("add_time", d);
                e.addProperty("type", 1);
                a.add(e);
            }
            o.add("items", a);
            o.addProperty("cashboxBalance", money(u.cashbox));
            o.addProperty("memberBalance", money(u.balance));
            o.addProperty("incomeToday", money(u.boxDaily.getOrDefault(dayOf(clock()), 0.0)));
            return ok(paged(o, r));
        });
        put("super_cashbox.balance_in", (r, u) -> {
            double amount = "1".equals(r.param("all")) ? u.balance : r.doubleParam("amount");
            if (!(amount > 0)) return fail(1, "请输入转入金额");
            if (amount > u.balance) return fail(1, "余额不足");
            return cashbox(u, amount, "余额转入");
        });
        put("super_cashbox.balance_out", (r, u) -> {
            double amount = r.doubleParam("amount");
            if (!(amount > 0)) return fail(1, "请输入转出金额");
            if (amount > u.cashbox) return fail(1, "超级钱箱余额不足");
            return cashbox(u, -amount, "转出到余额");
        });
        put("super_cashbox.paying", (r, u) -> {
            boolean tier = false;
            for (JsonElement e : seed("super_cashbox.pay_option").getAsJsonArray("payList")) {
                JsonObject t = e.getAsJsonObject();
                tier |= t.get("status").getAsInt() == 1 && t.get("grade").getAsString().equals(r.param("grade")) && t.get("payAmount").getAsDouble() == r.doubleParam("payAmount");
            }
            if (!tier) return fail(1, "请选择转入金额");
            JsonObject o = new JsonObject();
            o.addProperty("orderStr", "order=" + UUID.randomUUID() + "&amount=" + r.param("payAmount"));
            return ok(o);
        });
        put("money_tree.index", (r, u) -> {
            JsonObject o = seed("money_tree.index");
            long left = Math.max(0, u.bagSince + 3600000 - System.currentTimeMillis()); // the own bag, as friends see it
            o.addProperty("treeCash", treeCash(u));
            o.addProperty("cash", (float) u.treeHarvest);
            o.addProperty("bag", u.ownBags + u.bags);
            o.addProperty("nextCollect", left);
            o.addProperty("totalTime", 3600000);
            o.addProperty("collectNum", left == 0 ? 1 : 0);
            o.addProperty("level", u.treeLevel);
            o.addProperty("gold", u.treeGold);
            o.add("onlineNum", treeNums(u).get("onlineNum"));
            o.add("dynamicNum", treeNums(u).get("dynamicNum"));
            return ok(o);
        });
        put("money_tree.online_num", (r, u) -> ok(treeNums(u)));
        put("money_tree.dynamic_num", (r, u) -> ok(treeNums(u)));
        put("money_tree.dynamic", (r, u) -> {
            u.dynamicSeen = u.treeDynamics.size();
            return page(r, u.treeDynamics);
        });
        put("money_tree.my_flowing", (r, u) -> { // type 3 cash, 2 gold, 1 bags
            int type = r.intParam("type", 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : u.flows) if (f.get("kind").getAsInt() == type) list.add(f);
            JsonObject o = page(r, list).getAsJsonObject("data");
            o.addProperty("totalText", type == 3 ? money(u.treeHarvest) : "" + (type == 2 ? u.treeGold : u.ownBags + u.bags));
            o.add("page_size", o.get("size"));
            return ok(o);
        });
        put("money_tree.collect_bag", (r, u) -> { // the own bag, ripe an hour after it was last opened or stolen
            if (u.bagSince + 3600000 > System.currentTimeMillis()) return fail(1, "红包还没有成熟");
            double cash = roundCents(0.1 * u.treeLevel);
            u.bagSince = System.currentTimeMillis();
            u.ownBags++;
            u.treeHarvest = roundCents(u.treeHarvest + cash);
            fund(u, 2, "摇钱树红包", cash);
            flow(u, 1, 1, "+" + money(cash) + "元");
            JsonObject o = new JsonObject();
            o.addProperty("type", 1);
            o.addProperty("collectedValue", money(cash));
            return ok(o);
        });
        put("money_tree.cash", (r, u) -> treeInfo(u, 0));
        put("money_tree.collect_cash", (r, u) -> {
            double cash = Math.floor(treeCash(u) * 100) / 100;
            if (cash <= 0) return fail(1, "还没有可收取的现金");
            u.treeCash = 0;
            u.treeSince = System.currentTimeMillis();
            u.treeHarvest = roundCents(u.treeHarvest + cash);
            fund(u, 2, "摇钱树收取现金", cash);
            flow(u, 3, 3, "+" + money(cash) + "元");
            return treeInfo(u, cash);
        });
        put("day_redpacket.claim_redpacket", (r, u) -> { // pays what today's packet shows, once a day
            JsonObject p = packet(r.param("id"));
            if (p == null) return fail(1, "红包不存在");
            if (!u.claimed.add("rp" + dayOf(clock()) + "/" + r.param("id"))) return fail(1, "红包已领取");
            JsonObject o = seed("day_redpacket.claim_redpacket"), c = new JsonObject();
            double amount = p.get("claimAmount").getAsDouble();
            c.addProperty("id", r.param("id"));
            c.addProperty("kind", kindOf(r.param("id")).get("Id").getAsString());
            c.addProperty("amount", amount);
            c.addProperty("time", time(clock()));
            u.packets.add(c);
            fund(u, 2, "天天红包", amount);
            headlines[2] = happened(u, amount);
            o.addProperty("claimAmount", amount);
            return ok(o);
        });
        put("day_redpacket.index", (r, u) -> {
            JsonObject o = seed("day_redpacket.index");
            JsonArray open = new JsonArray(), mine = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("claimableList"))
                if (!u.claimed.contains("rp" + dayOf(clock()) + "/" + e.getAsJsonObject().get("Id").getAsString())) open.add(e);
            for (JsonObject k : packetKinds(u, true)) mine.add(k);
            o.add("claimableList", open);
            o.add("redpacketList", mine);
            o.addProperty("claimableNum", open.size());
            o.addProperty("totalNum", mine.size());
            o.addProperty("receivableNum", packetKinds(u, false).size());
            o.addProperty("countDown", open.size() > 0 ? 0 : (at(clock(), 1, 0) - clock()) / 1000); // to tomorrow's packets
            return ok(o);
        });
        put("day_redpacket.receivable_num", (r, u) -> {
            JsonObject o = new JsonObject();
            o.addProperty("receivableNum", packetKinds(u, false).size());
            return ok(o);
        });
        put("day_redpacket.receivable_list", (r, u) -> packetPage(r, "day_redpacket.receivable_list", packetKinds(u, false)));
        put("day_redpacket.redpacket_list", (r, u) -> packetPage(r, "day_redpacket.redpacket_list", packetKinds(u, true)));
        put("day_redpacket.pokedex", (r, u) -> { // every kind, with the user's opens of it
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : seed("day_redpacket.pokedex").getAsJsonArray("items")) all.add(packetKind(u, e.getAsJsonObject()));
            return packetPage(r, "day_redpacket.pokedex", all);
        });
        put("day_redpacket.redpacket_list_total", (r, u) -> {
            int surplus = 0;
            List<JsonObject> mine = packetKinds(u, true);
            for (JsonObject k : mine) surplus += k.get("surplusOpenNum").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("totalSurplusOpenNum", surplus);
            o.addProperty("totalRedpacketNum", mine.size());
            return ok(o);
        });
        put("day_redpacket.redpacket_detail", (r, u) -> { // a kind's packets today: status 1 may open, 2 all opened (next wave counts down)
            JsonObject kind = first(seed("day_redpacket.pokedex").getAsJsonArray("items"), "Id", r.param("id"));
            if (kind == null) return fail(1, "红包不存在");
            JsonObject o = seed("day_redpacket.redpacket_detail");
            JsonArray items = new JsonArray();
            int canOpen = 0, claimNum = 0;
            double claimed = 0;
            for (JsonElement e : seed("day_redpacket.index").getAsJsonArray("claimableList")) {
                String id = e.getAsJsonObject().get("Id").getAsString();
                if (!kindOf(id).get("Id").equals(kind.get("Id"))) continue;
                boolean done = u.claimed.contains("rp" + dayOf(clock()) + "/" + id);
                JsonObject it = new JsonObject();
                it.addProperty("Id", Integer.parseInt(id));
                it.addProperty("claimAmount", done ? money(e.getAsJsonObject().get("claimAmount").getAsDouble()) : "?");
                it.addProperty("timeText", done ? "已领取" : "待开启");
                it.addProperty("loseText", "");
                it.addProperty("status", done ? 1 : 2);
                items.add(it);
                if (done) {
                    claimNum++;
                    claimed += e.getAsJsonObject().get("claimAmount").getAsDouble();
                } else if (canOpen == 0) canOpen = Integer.parseInt(id);
            }
            for (String k : new String[]{"Id", "pokedexNameIcon", "pokedexName", "pokedexIcon", "maxAmount"}) o.add(k, kind.get(k));
            o.add("items", items);
            o.addProperty("canOpenRedpacketId", canOpen);
            o.addProperty("status", canOpen != 0 ? 1 : 2);
            o.addProperty("totalNum", items.size());
            o.addProperty("claimNum", claimNum);
            o.addProperty("claimAmount", money(claimed));
            o.addProperty("countDown", canOpen != 0 ? 0 : (at(clock(), 1, 0) - clock()) / 1000);
            return ok(o);
        });
        put("sign_day.sign", (r, u) -> { // on the server's clock; a new streak closes the boxes again
            if (dayOf(clock()).equals(u.lastSign)) return fail(1, "今天已签到");
            String yesterday = dayOf(clock() - 86400000L);
            u.signDays = yesterday.equals(u.lastSign) ? u.signDays + 1 : 1;
            if (u.signDays == 1) u.boxes.clear();
            u.lastSign = dayOf(clock());
            int bonus = seed("sign_day.get").get("dayStamina").getAsInt();
            u.stamina = stamina(u) + bonus;
            u.signStamina += bonus;
            JsonObject o = new JsonObject();
            o.addProperty("continuousDays", "" + u.signDays);
            o.addProperty("canGetBox", canGetBox(u) ? 1 : 0);
            return ok(o);
        });
        put("sign_day.get", (r, u) -> {
            JsonObject o = seed("sign_day.get");
            String day = dayOf(clock());
            if (!day.equals(u.lastSign) && !dayOf(clock() - 86400000L).equals(u.lastSign)) u.signDays = 0; // the streak broke
            o.addProperty("todaySign", day.equals(u.lastSign) ? 0 : -1); // -1 not signed, 0 signed
            o.addProperty("continuousDays", u.signDays);
            o.addProperty("date", day);
            o.addProperty("staminaDiff", "" + u.signStamina);
            o.addProperty("stamina", "" + stamina(u));
            o.addProperty("nextBoxDays", -1);
            JsonArray month = new JsonArray();
            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.setTimeInMillis(clock());
            int today = cal.get(java.util.Calendar.DAY_OF_MONTH), signedToday = day.equals(u.lastSign) ? 1 : 0;
            for (int d = 1; d <= cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
                JsonObject m = new JsonObject();
                m.addProperty("day", "" + d);
                m.addProperty("isToday", d == today ? 1 : 0);
                // the run of signed days ends today, or yesterday when today is not signed yet
                int last = today - 1 + signedToday;
                m.addProperty("isSign", !u.lastSign.isEmpty() && d <= last && d > last - u.signDays ? 1 : 0);
                month.add(m);
            }
            o.add("month", month);
            for (JsonElement e : BackendServer.arr(o.get("box"))) { // 0 locked, 1 may open, 2 opened
                JsonObject b = e.getAsJsonObject();
                int days = b.get("getDays").getAsInt();
                b.addProperty("isGet", u.boxes.contains(b.get("id").getAsString()) ? 2 : days <= u.signDays ? 1 : 0);
                if (days > u.signDays && o.get("nextBoxDays").getAsInt() < 0) o.addProperty("nextBoxDays", days - u.signDays);
            }
            return ok(o);
        });
        put("sign_day.box", (r, u) -> {
            JsonObject b = first(BackendServer.arr(seed("sign_day.get").get("box")), "id", r.param("box_id"));
            if (b == null) return fail(1, "宝箱不存在");
            if (b.get("getDays").getAsInt() > u.signDays) return fail(1, "连续签到天数不足");
            if (!u.boxes.add(r.param("box_id"))) return fail(1, "宝箱已领取");
            u.stamina = stamina(u) + b.get("stamina").getAsInt();
            JsonObject o = new JsonObject();
            o.add("stamina", b.get("stamina"));
            return ok(o);
        });
        put("sign_day.headline", (r, u) -> { // the kinds in turn after the type sent; the seed's type 0 while none happened
            JsonObject o = seed("sign_day.headline");
            for (int i = 1; i <= 3; i++) {
                int type = (r.intParam("type", 0) + i - 1) % 3 + 1;
                JsonObject h = headlines[type];
                if (h == null) continue;
                User x = users.get(h.get("cid").getAsInt());
                o.addProperty("type", type);
                o.addProperty("member_nick", x.nickname);
                o.addProperty("member_avatar", x.avatar);
                o.addProperty("value", money(type == 1 ? win(h) : h.get("amount").getAsDouble())); // a clock-in: what its stake wins
                break;
            }
            return ok(o);
        });
        Handler shake = (r, u) -> {
            Double amount = u.prizes.remove(r.act + r.param("prize_id"));
            if (amount == null) return fail(400, "奖励已领取");
            fund(u, 2, "摇红包", amount);
            headlines[2] = happened(u, amount);
            JsonObject p = new JsonObject();
            p.addProperty("prizeText", "+" + money(amount) + "元");
            p.addProperty("prizeType", 1); // cash
            p.addProperty("time", now());
            p.addProperty("id", nextId++);
            u.shakes.add(0, p);
            return msg("领取成功");
        };
        put("shake.receive", shake);
        put("shake_new.receive", shake);
        put("shake.mine", (r, u) -> page(r, u.shakes));
        put("shake_new.dynamic", (r, u) -> { // the shake packets opened after lastPrizeId, oldest first
            JsonObject o = seed("shake_new.dynamic");
            JsonArray a = new JsonArray();
            for (JsonObject p : shakesAfter(r.intParam("lastPrizeId", 0))) {
                JsonObject it = new JsonObject();
                it.addProperty("id", p.get("id").getAsString());
                it.addProperty("type", "bag");
                it.addProperty("bagPrizeType", 1); // 现金红包
                it.add("bagPrizeText", p.get("prizeText"));
                it.add("timeDesc", p.get("time"));
                it.add("memberName", p.get("memberName"));
                it.add("memberAvatar", p.get("memberAvatar"));
                a.add(it);
            }
            o.add("dynamic_list", a);
            o.addProperty("lastPrizeId", a.size() == 0 ? r.param("lastPrizeId") : a.get(a.size() - 1).getAsJsonObject().get("id").getAsString());
            o.addProperty("lastCashApplyId", r.param("lastCashApplyId"));
            return ok(o);
        });
        put("shake.dynamic", (r, u) -> { // the old shake page's feed: the packets opened after lastID, newest first
            JsonObject o = seed("shake.dynamic");
            List<JsonObject> list = shakesAfter(r.intParam("lastID", 0));
            Collections.reverse(list);
            JsonArray items = new JsonArray();
            for (JsonObject p : list) {
                p.add("prizeId", p.get("id"));
                items.add(p);
            }
            o.add("items", items);
            return ok(o);
        });
        Handler shakeIndex = (r, u) -> { // a shake costs 2 stamina and draws a cash packet of 0.01-1.00
            JsonObject o = seed("shake_new.index"), prize = o.getAsJsonObject("prizeInfo");
            if (stamina(u) < 2) {
                JsonObject f = fail(402, "体力不足"), d = new JsonObject();
                d.add("statusImg", o.get("statusImg"));
                f.add("data", d);
                return f;
            }
            u.stamina -= 2;
            int id = nextId++;
            double amount = (1 + random.nextInt(100)) / 100.0;
            u.prizes.put(r.act + id, amount);
            prize.addProperty("prizeId", id);
            prize.addProperty("prizeValue", money(amount));
            return ok(o);
        };
        put("shake.index", shakeIndex);
        put("shake_new.index", shakeIndex);
        Handler stamina = (r, u) -> {
            JsonObject o = seed("shake_new.stamina");
            o.addProperty("stamina", stamina(u));
            o.addProperty("nextTime", u.stamina >= 10 ? 0 : (u.staminaSince + 300000 - System.currentTimeMillis()) / 1000 + 1);
            return ok(o);
        };
        put("shake.stamina", stamina);
        put("shake_new.stamina", stamina);
        put("day_redpacket.receive_redpacket", (r, u) -> { // a kind the user may take becomes the user's
            JsonObject k = first(packetKinds(u, false), "Id", r.param("id"));
            if (k == null) return u.packetKinds.containsKey(r.param("id")) ? fail(1, "已生成") : fail(1, "红包不存在");
            u.packetKinds.put(r.param("id"), time(clock()));
            return msg("已领取" + k.get("pokedexName").getAsString() + "，每天来开启吧");
        });
        put("day_redpacket.receive_all", (r, u) -> {
            List<JsonObject> open = packetKinds(u, false);
            if (open.isEmpty()) return fail(1, "没有可领取的红包");
            for (JsonObject k : open) u.packetKinds.put(k.get("Id").getAsString(), time(clock()));
            return msg("已领取" + open.size() + "个红包");
        });
        put("firecracker_redpacket.app_index", (r, u) -> { // the user's firecrackers lit, and the daily packet kinds the user holds
            JsonObject o = seed("firecracker_redpacket.app_index");
            o.addProperty("ignitionCount", "" + lit(u).size());
            o.addProperty("dayRedpacketCount", "" + packetKinds(u, true).size());
            return ok(o);
        });
        put("firecracker_redpacket.details", (r, u) -> packetPage(r, "firecracker_redpacket.details", lit(u)));
        put("firecracker_redpacket.dynamic", (r, u) -> { // who lit firecrackers after lastID, oldest first
            JsonObject o = seed("firecracker_redpacket.dynamic");
            JsonArray items = new JsonArray();
            for (int i = Math.max(0, r.intParam("lastID", 0)); i < ignitions.size(); i++) {
                User x = users.get(ignitions.get(i).get("friend").getAsInt());
                JsonObject it = new JsonObject();
                it.addProperty("id", i + 1);
                it.addProperty("redpacketType", 0); // 点燃了鞭炮，获得
                it.addProperty("memberName", x.nickname);
                it.addProperty("memberAvatar", x.avatar);
                it.add("timeDesc", ignitions.get(i).get("time"));
                it.addProperty("redpacketDesc", "天天红包"); // what sending firecrackers gives (送鞭炮给小伙伴，可获得天天红包)
                items.add(it);
            }
            o.add("items", items);
            o.addProperty("lastID", ignitions.size());
            return ok(o);
        });

        // orders
        put("m_order.order_log", (r, u) -> { // orderId: one id or several joined by commas, one order each
            if (r.param("orderId").replace(",", "").trim().isEmpty()) return fail(1, "订单号为空");
            boolean isNew = false;
            for (String id : new LinkedHashSet<>(Arrays.asList(r.param("orderId").split("\\s*,\\s*")))) {
                if (id.isEmpty() || remove(new ArrayList<>(u.orders), "orderId", id) > 0) continue;
                JsonObject o = order(u, id, "taobao", 0);
                o.addProperty("gname", "订单 " + id);
                u.orders.add(0, o);
                isNew = true;
            }
            JsonObject o = new JsonObject();
            o.addProperty("isNew", isNew);
            return ok(o);
        });
        put("m_order.log2", (r, u) -> {
            int n = 0;
            for (JsonElement e : BackendServer.arr(r.json())) {
                JsonObject src = e.getAsJsonObject();
                String id = src.has("orderId") ? src.get("orderId").getAsString() : "";
                if (id.isEmpty()) continue;
                double amount = src.has("amount") ? src.get("amount").getAsDouble() : 0;
                JsonObject o = first(u.orders, "orderId", id); // one logged by its id alone (a trade's paid ids) is filled in here
                if (o == null) u.orders.add(0, o = order(u, id, "taobao", amount));
                String gid = src.has("gid") ? src.get("gid").getAsString() : "";
                JsonObject g = goods(gid); // the order's own goods: what the page gives, else its listed item's
                o.addProperty("gid", gid);
                o.addProperty("gname", g != null ? g.get("name").getAsString() : "订单 " + id);
                o.addProperty("gpic", g != null ? g.get("image").getAsString() : "");
                for (String k : src.keySet()) if (!new JsonPrimitive("").equals(src.get(k))) o.add(k, src.get(k));
                if (src.has("amount")) amount(o, amount); // as the order shows it, after the page's own fields
                n++;
            }
            return msg("保存" + n + "个订单");
        });
        // a mall's order page, fetched with the user's cookies: each order is a node marked data-order-id (with data-amount
        // and data-title where given); next: the page links a following one (data-next-page)
        put("m_order.save_my_pc", (r, u) -> savePage(r, u, u.orders, "taobao"));
        put("jd_order.save_my", (r, u) -> savePage(r, u, u.jdOrders, "jd"));
        put("jd_order.record", (r, u) -> {
            String pay = r.param("data"), id = pay.replaceAll(".*[?&](?:orderId|orderid|order_id)=([^&#]+).*", "$1"); // the pay address the JD page loaded
            if (pay.isEmpty() || id.equals(pay) && pay.contains("/")) return fail(1, "未找到订单号");
            JsonObject o = order(u, id, "jd", 0);
            o.addProperty("gname", "京东订单");
            u.jdOrders.add(0, o);
            return msg("");
        });
        put("m_order.order_list", (r, u) -> page(r, ofStatus(r, u.orders, "status")));
        put("v2_m_order.order_card_list", (r, u) -> {
            List<JsonObject> waiting = new ArrayList<>();
            for (JsonObject o : u.orders) if (o.get("cardStatus").getAsInt() == 1) waiting.add(o);
            return page(r, waiting);
        });
        put("card.oneself_cards", (r, u) -> { // six cards face down, one position each
            JsonArray seed = seedList("card.oneself_cards"), cards = new JsonArray();
            for (int i = 0; i < 6; i++) {
                JsonObject c = seed.get(i % seed.size()).getAsJsonObject().deepCopy();
                c.addProperty("position", i + 1);
                cards.add(c);
            }
            return ok(cards);
        });
        put("card.order_status", (r, u) -> find(u.orders, r.param("order_id")));
        // order cards: the owner turns one card of six (cardStatus 1 -> 2), each friend may turn one more for the order
        // (cardStatus 3 while a friend's card waits to be claimed); card.claim pays a card's prize once, by its prizeId
        put("card.turn", (r, u) -> {
            int position = r.intParam("position", 0); // the app sends 0: the server deals the card
            if (position < 0 || position > 6) return fail(1, "请选择一张牌");
            for (User owner : users.values()) for (JsonObject o : owner.orders) {
                if (!o.get("id").getAsString().equals(r.param("order_id")) || owner != u && !u.friends.contains(owner.cid)) continue;
                if (!o.has("cards")) o.add("cards", new JsonArray());
                for (JsonElement e : o.getAsJsonArray("cards")) if (e.getAsJsonObject().get("by").getAsInt() == u.cid) return fail(1, "已翻过牌");
                JsonArray kinds = seedList("card.oneself_cards");
                JsonObject c = kinds.get(random.nextInt(kinds.size())).getAsJsonObject();
                c.addProperty("prizeId", nextId++);
                c.addProperty("position", position > 0 ? position : 1 + random.nextInt(6));
                c.addProperty("by", u.cid);
                c.addProperty("own", owner == u);
                c.addProperty("claimed", false);
                o.getAsJsonArray("cards").add(c);
                o.add("cardStat", cardStat(o));
                cardStatus(o);
                return ok(c);
            }
            return fail(1, "订单不存在");
        });
        put("card.claim", (r, u) -> {
            for (JsonObject o : u.orders) for (JsonElement e : BackendServer.arr(o.get("cards"))) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("prizeId").getAsInt() != r.intParam("prize_id", 0)) continue;
                if (c.get("claimed").getAsBoolean()) return ok(c); // the turn's answer and its dialog both claim it: paid once
                c.addProperty("claimed", true);
                c.addProperty("prizeState", 1);
                fund(u, 2, c.get("own").getAsBoolean() ? "翻牌奖励" : "好友翻牌奖励", c.get("amount").getAsDouble());
                cardStatus(o);
                return ok(c);
            }
            return fail(1, "奖励不存在");
        });
        put("card.unclaimed", (r, u) -> {
            JsonObject order = find(u.orders, r.param("order_id"));
            if (!order.has("data")) return order;
            JsonArray items = new JsonArray();
            for (JsonObject c : unclaimed(order.getAsJsonObject("data"))) {
                User f = users.get(c.get("by").getAsInt());
                JsonObject i = c.deepCopy();
                i.addProperty("friendName", f.nickname);
                i.addProperty("friendAvatar", f.avatar);
                i.addProperty("claimText", "领取" + c.get("prizeName").getAsString());
                items.add(i);
            }
            JsonObject o = new JsonObject();
            o.add("items", items);
            o.addProperty("total", items.size());
            return ok(o);
        });
        put("card.friend_cards", (r, u) -> {
            JsonObject order = find(u.orders, r.param("order_id"));
            if (!order.has("data")) return order;
            JsonObject o = new JsonObject();
            JsonArray friends = new JsonArray();
            for (JsonElement e : BackendServer.arr(order.getAsJsonObject("data").get("cards"))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                User by = users.get(c.get("by").getAsInt());
                if (by == u) {
                    c.addProperty("avatar", u.avatar);
                    o.add("oneselfCard", c);
                } else {
                    c.addProperty("friendName", by.nickname);
                    c.addProperty("friendAvatar", by.avatar);
                    friends.add(c);
                }
            }
            o.add("cardStat", cardStat(order.getAsJsonObject("data")));
            o.add("friendList", friends);
            return ok(o);
        });
        put("v2_m_order.order_list", (r, u) -> {
            List<JsonObject> all = new ArrayList<>(u.orders);
            all.addAll(u.jdOrders);
            all.addAll(u.receipts);
            return page(r, ofStatus(r, all, "status"));
        });
        put("jd_order.", (r, u) -> page(r, ofStatus(r, u.jdOrders, "status")));
        put("receipt.order_list", (r, u) -> page(r, ofStatus(r, u.receipts, "state")));
        put("m_order.del", (r, u) -> remove(u.orders, "id", r.param("id")) > 0 ? msg("删除成功") : fail(1, "订单不存在"));
        put("jd_order.del", (r, u) -> remove(u.jdOrders, "id", r.param("id")) > 0 ? msg("删除成功") : fail(1, "订单不存在"));
        put("receipt.del", (r, u) -> remove(u.receipts, "id", r.param("id")) > 0 ? msg("删除成功") : fail(1, "订单不存在"));
        put("v2_m_order.del", (r, u) -> remove(u.orders, "id", r.param("id")) + remove(u.jdOrders, "id", r.param("id"))
                + remove(u.receipts, "id", r.param("id")) > 0 ? msg("删除成功") : fail(1, "订单不存在"));
        put("v2_m_order.tb_detail", (r, u) -> find(u.orders, r.param("id")));
        put("v2_m_order.jd_detail", (r, u) -> find(u.jdOrders, r.param("id")));
        put("receipt.detail", (r, u) -> find(u.receipts, r.param("id")));
        put("receipt.check", (r, u) -> { // 1: may upload, 2: today's upload used (sharing gives one more), 3: none left today
            JsonObject o = seed("receipt.check");
            long today = u == null ? 0 : u.receipts.stream().filter(x -> x.get("dateTime").getAsString().startsWith(day())).count();
            boolean shared = u != null && u.read.contains("share/receipt/" + day());
            if (u != null) o.addProperty("state", today < (shared ? 2 : 1) ? 1 : today == 1 && !shared ? 2 : 3);
            return ok(o);
        });
        put("receipt.", (r, u) -> {
            byte[] image = r.files.get("image");
            if (image == null || image.length == 0) return fail(1, "请上传小票照片");
            if (r.param("brandId").isEmpty()) return fail(1, "请选择商家");
            JsonObject o = new JsonObject(); // a new upload, waiting for review: no verify time or refusal yet
            o.addProperty("id", nextId++);
            o.addProperty("orderId", "R" + o.get("id").getAsString());
            o.addProperty("state", 0);
            o.addProperty("amount", "0.00");
            o.addProperty("depositAmount", "0.00");
            o.addProperty("dateTime", now());
            o.addProperty("verifyTime", "");
            o.addProperty("image", upload(image));
            o.addProperty("refusalReasons", "");
            o.addProperty("semanticTime", now());
            o.addProperty("mark", "brand " + r.param("brandId") + ", " + image.length + " bytes");
            o.addProperty("ptype", "3");
            o.addProperty("status", 0);
            o.add("gpic", o.get("image"));
            u.receipts.add(0, o);
            return msg("上传成功，等待审核");
        });

        // messages
        put("m_msg.get_unread", (r, u) -> {
            int n = 0;
            if (u != null) for (JsonElement e : seedList("m_msg.")) if (!u.read.contains(e.getAsJsonObject().get("id").getAsString())) n++;
            return ok(n);
        });
        put("m_msg.", (r, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seedList("m_msg.")) {
                JsonObject m = e.getAsJsonObject();
                if (r.params.containsKey("type") && m.get("type").getAsInt() != r.intParam("type", 0)) continue;
                m.addProperty("is_new", !u.read.contains(m.get("id").getAsString()));
                list.add(m);
            }
            return page(r, list);
        });
        put("m_msg.new_index", (r, u) -> { // a row a type: its latest message (by date, then id) and its unread count
            JsonArray a = seedList("m_msg.new_index");
            for (JsonElement e : a) {
                int n = 0;
                JsonObject row = e.getAsJsonObject(), last = null;
                for (JsonElement m : seedList("m_msg.")) {
                    JsonObject mo = m.getAsJsonObject();
                    if (mo.get("type").getAsInt() != row.get("type").getAsInt()) continue;
                    if (!u.read.contains(mo.get("id").getAsString())) n++;
                    int newer = last == null ? 1 : mo.get("date").getAsString().compareTo(last.get("date").getAsString());
                    if (newer > 0 || newer == 0 && mo.get("id").getAsInt() > last.get("id").getAsInt()) last = mo;
                }
                row.addProperty("unread", "" + n);
                if (last != null) for (String k : new String[]{"id", "url", "message", "date"}) row.add(k, last.get(k));
            }
            return ok(a);
        });
        put("m_msg.has_read", (r, u) -> { // id 0: every message of msg_type (a list left)
            if (!"0".equals(r.param("id"))) u.read.add(r.param("id"));
            else for (JsonElement e : seedList("m_msg.")) {
                if (r.param("msg_type").equals(e.getAsJsonObject().get("type").getAsString())) u.read.add(e.getAsJsonObject().get("id").getAsString());
            }
            return ok(new JsonObject());
        });
        put("m_msg.all_read", (r, u) -> {
            for (JsonElement e : seedList("m_msg.")) u.read.add(e.getAsJsonObject().get("id").getAsString());
            return msg("");
        });

        // search history (per user, or per cookie session when logged out)
        put("search.history", (r, u) -> {
            List<String> list = new ArrayList<>(history(r, u));
            java.util.Collections.reverse(list);
            return ok(list);
        });
        put("search.kw", (r, u) -> {
            if (r.param("kw").isEmpty()) return fail(1, "请输入搜索关键词");
            LinkedHashSet<String> h = history(r, u);
            h.remove(r.param("kw"));
            h.add(r.param("kw"));
            return msg("");
        });
        put("search.del", (r, u) -> {
            history(r, u).clear();
            return msg("删除成功");
        });
        put("knowledge_server.", (r, u) -> {
            JsonObject o = new JsonObject();
            JsonArray servers = new JsonArray();
            servers.add(BackendServer.wsAddress());
            o.add("server", servers);
            o.addProperty("answer_host", BackendServer.baseUrl());
            o.addProperty("answer_query", "?act=knowledge&op=answer");
            return ok(o);
        });
        put("knowledge_quiz.sign", (r, u) -> {
            double amount = r.doubleParam("amount");
            if (!(amount > 0)) return fail(1, "请选择报名金额");
            if (quiz.stage() == 3) return fail(1, "答题进行中，报名已截止");
            if (quiz.signed.containsKey(u)) return fail(1, "已经报名");
            if (amount > u.balance) return fail(1, "余额不足");
            fund(u, 3, "知识竞猜报名", -amount);
            quiz.signed.put(u, amount);
            return msg("报名成功");
        });
        put("knowledge_quiz.index", (r, u) -> {
            JsonObject o = seed("knowledge_quiz.index");
            quiz.schedule();
            JsonObject next = o.getAsJsonObject("nextData");
            next.addProperty("themeId", quiz.themeId);
            next.addProperty("timeStages", quiz.stage());
            next.addProperty("nextTimeStages", quiz.stage() == 2 ? Math.max(0, (quiz.nextStart - System.currentTimeMillis()) / 1000) : 0);
            next.addProperty("nowTime", now());
            next.addProperty("startTime", quiz.nextStart == 0 ? now() : time(quiz.nextStart));
            o.addProperty("hasNext", 1);
            double pool = 0;
            for (double v : quiz.signed.values()) pool += v;
            next.addProperty("totalPrize", money(pool));
            next.addProperty("isSign", quiz.signed.containsKey(u) ? 1 : 0);
            if (quiz.signed.containsKey(u)) o.getAsJsonObject("signInfo").addProperty("signAmount", money(quiz.signed.get(u)));
            return ok(o);
        });
        put("knowledge_quiz.balance", (r, u) -> {
            JsonObject o = seed("knowledge_quiz.balance");
            o.addProperty("available", money(u.balance));
            o.addProperty("freeze", money(quiz.signed.containsKey(u) ? quiz.signed.get(u) : 0));
            o.addProperty("freezeDesc", "第" + quiz.themeId + "期的投入，答完每一题后退还");
            o.addProperty("totalDeposit", u.balance);
            return ok(o);
        });
        put("knowledge_quiz.result", (r, u) -> { // the user's last round; nextData: the round planned next (timeStages 1 signing open)
            if (!quiz.results.containsKey(u)) return fail(1, "暂无答题结果");
            quiz.schedule();
            long start = quiz.nextStart;
            JsonObject o = quiz.results.get(u).deepCopy(), next = o.getAsJsonObject("nextData");
            next.addProperty("themeId", quiz.themeId);
            next.addProperty("timeStages", start == 0 ? 3 : 1);
            next.addProperty("nextTimeStages", start == 0 ? 0 : Math.max(0, (start - System.currentTimeMillis()) / 1000));
            next.addProperty("timeDesc", start == 0 ? "答题进行中" : time(start));
            return ok(o);
        });
        put("knowledge.answer", (r, u) -> u == null ? fail(401, "请先登录")
                : quiz.answer(u, r.param("themeId"), r.param("questionsIndex"), r.param("answer")));
        // challenge stakes: early-rise (clock_in, tier by num) and chop-hand (shopping_challenge, tier by challengeAmount);
        // payType 0 pays from the balance and records the sign-up, 1 hands out an Alipay order string (nothing recorded until paid)
        Handler stakeSign = (r, u) -> {
            JsonObject o = seed(r.act + ".sign");
            o.addProperty("balance", money(u.balance));
            return ok(o);
        };
        put("clock_in.sign", stakeSign);
        put("shopping_challenge.sign", stakeSign);
        Handler stakePay = (r, u) -> {
            String by = "clock_in".equals(r.act) ? "num" : "challengeAmount";
            double amount = Double.NaN;
            for (JsonElement e : seed(r.act + ".sign").getAsJsonArray("payList")) {
                if (Double.parseDouble(e.getAsJsonObject().get(by).getAsString()) == r.doubleParam(by)) amount = e.getAsJsonObject().get("payAmount").getAsDouble();
            }
            if (Double.isNaN(amount)) return fail(1, "请选择金额");
            if (u.claimed.contains("stake." + r.act)) return fail(1, "已经报名");
            JsonObject o = seed(r.act + ".paying");
            if ("1".equals(r.param("payType"))) {
                o.addProperty("orderStr", "out_trade_no=" + r.act + nextId++ + "&total_amount=" + money(amount));
                return ok(o);
            }
            if (!"0".equals(r.param("payType"))) return fail(1, "请选择支付方式");
            if (amount > u.balance) return fail(1, "余额不足");
            fund(u, 3, "clock_in".equals(r.act) ? "早起挑战报名" : "剁手挑战报名", -amount);
            u.claimed.add("stake." + r.act);
            if ("clock_in".equals(r.act)) addStake(u, amount);
            else addChallenge(u, amount, r.doubleParam(by));
            return ok(o);
        };
        put("clock_in.paying", stakePay);
        put("shopping_challenge.paying", stakePay);
        put("clock_in.index", (r, u) -> ok(clockIndex(u)));
        put("clock_in.crond", (r, u) -> ok(clockIndex(u)));
        put("clock_in.doing", (r, u) -> ok(clockDoing(u)));
        put("clock_in.score_list", (r, u) -> { // the user's stakes, latest first: state 1 open, 2 won, 3 lost
            JsonObject o = seed("clock_in.score_list"), overview = o.getAsJsonObject("overview");
            JsonArray items = new JsonArray();
            double prize = 0, cost = 0;
            int success = 0;
            for (int i = clockIns.size() - 1; i >= 0; i--) {
                JsonObject s = clockIns.get(i);
                if (s.get("cid").getAsInt() != u.cid) continue;
                JsonObject it = new JsonObject();
                boolean settled = s.has("settled"), won = s.has("at");
                it.addProperty("id", "" + (i + 1));
                it.addProperty("date", s.get("day").getAsString());
                it.addProperty("cost", "-" + money(s.get("amount").getAsDouble()));
                it.addProperty("result", !settled ? "冻结中" : won ? "+" + money(s.get("won").getAsDouble()) : "打卡失败");
                it.addProperty("state", !settled ? "1" : won ? "2" : "3");
                items.add(it);
                cost += s.get("amount").getAsDouble();
                if (settled && won) {
                    prize += s.get("won").getAsDouble();
                    success++;
                }
            }
            o.add("items", items);
            o.addProperty("orderStr", items.size() + "/" + items.size() + "/" + success);
            overview.addProperty("prize", money(prize));
            overview.addProperty("cost", money(cost));
            overview.addProperty("signDays", "" + items.size());
            overview.addProperty("successDays", "" + success);
            JsonObject page = (JsonObject) paged(o, r);
            page.addProperty("next", page.get("hasMore").getAsBoolean() ? page.get("next").getAsInt() : -1);
            return ok(page);
        });
        put("shopping_challenge.index", (r, u) -> ok(challengeIndex(u)));
        put("three_free.index", (r, u) -> { // a round is a day of the server clock: the next two start at the coming midnights
            JsonObject o = seed("three_free.index");
            long t = clock();
            String[] next = {"One", "Two"};
            for (int i = 0; i < 2; i++) {
                long start = at(t, i + 1, 0), left = (start - t) / 1000;
                o.addProperty("timeNext" + next[i], time(start));
                o.addProperty("secondsNext" + next[i], left);
                for (JsonElement e : o.getAsJsonArray("Next" + next[i] + "Items")) e.getAsJsonObject().addProperty("remainSeconds", left); // its rows count down to it
            }
            return ok(o);
        });
        put("three_free.goods_detail", (r, u) -> { // a friend's order (inviteInfo) only when one is asked for
            JsonObject o = seed("three_free.goods_detail"), g = freeGoods(r.param("goods_id")), f = freeOrder(r.param("order_id"));
            if (g == null) return fail(1, "商品不存在");
            for (String k : g.keySet()) if (o.has(k)) o.add(k, g.get(k));
            List<JsonObject> buyers = new ArrayList<>(); // who started or joined a free order of the goods (both keep cid and time)
            for (JsonObject b : freeOrders) if (b.get("goodsId").equals(g.get("goodsId"))) {
                buyers.add(b);
                for (JsonElement j : b.getAsJsonArray("joiners")) buyers.add(j.getAsJsonObject());
            }
            buyers.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString())); // newest first
            JsonArray recent = new JsonArray();
            for (JsonObject b : buyers) recent.add(freeBuyer(b));
            o.add("recentOrder", recent);
            o.addProperty("sales", "" + (g.get("sales").getAsInt() + buyers.size())); // the listed sales and these purchases
            if (f == null) o.remove("inviteInfo");
            else {
                JsonObject i = freeOrderInfo(f), invite = o.getAsJsonObject("inviteInfo");
                for (String k : new String[]{"remainSeconds", "participant", "needCount", "orderTime", "orderStatus", "allInviteOrder"}) invite.add(k, i.get(k));
                if (i.get("orderShowStatus").getAsInt() != 1) invite.addProperty("remainSeconds", 0); // no longer open to friends
                if (freeMembers(f).contains(u.cid)) o.addProperty("goodsStatus", 3); // 已参与购买
                invite.add("inviteMemberName", i.get("memberName"));
                invite.add("inviteMemberAvatar", i.get("memberAvatar"));
            }
            return ok(o);
        });
        put("share.social", (r, u) -> { // a web page of the asked type (a free order's too), from the user, for the asked item
            JsonObject o = seed("share.social");
            Map<String, String> q = new HashMap<>(r.params); // the page's share bridge sends its query as one value
            for (String kv : r.param("query").split("&")) if (kv.contains("=")) q.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            String type = q.getOrDefault("type", ""), of = q.containsKey("aid") ? q.get("aid") : q.getOrDefault("orderId", q.getOrDefault("order_id", q.getOrDefault("id", "")));
            if (type.isEmpty()) return fail(1, "分享类型错误");
            JsonObject g = "goods".equals(type) ? goods(of) : null; // a goods page's share: that goods, by its Taobao id
            if ("goods".equals(type) && g == null) return fail(1, "该商品暂不支持分享");
            String link = BackendServer.baseUrl() + "page/share/" + type + "?from=" + (u == null ? "" : u.uid) + (of.isEmpty() ? "" : "&id=" + of);
            o.addProperty("url", link);
            o.addProperty("qrcode", qr(link));
            o.addProperty("shareFrom", type + (of.isEmpty() ? "" : "_" + of));
            o.addProperty("shareType", "web");
            if (q.getOrDefault("aid", "").matches("\\d+")) o.addProperty("aid", Integer.parseInt(q.get("aid"))); // an article's share only
            if ("money_tree".equals(type) && u != null) { // the tree's own figures: its cash now, and who is on a tree now (as the home counts)
                o.addProperty("totalAmount", money(treeCash(u)));
                o.add("assNum", treeNums(u).get("onlineNum"));
            }
            if (g != null) for (String[] k : new String[][]{{"title", "name"}, {"image", "image"}}) o.add(k[0], g.get(k[1]));
            if (g != null) o.addProperty("desc", prices(g)); // the goods' own prices
            JsonObject a = q.containsKey("aid") ? article(q.get("aid")) : null; // an article page's share: that listed article
            if (a != null) for (String[] k : new String[][]{{"title", "title"}, {"image", "image"}, {"desc", "title"}}) o.add(k[0], a.get(k[1])); // its summary as the shared list words it
            JsonObject free = g == null ? freeOrder(of) : null;
            if (free != null) o.add("watchWord", free.get("token")); // the order's code
            return ok(o);
        });
        put("three_free.order_submit", (r, u) -> { // the user's paid Taobao order starts a free order, or joins a friend's
            JsonObject g = freeGoods(r.param("goods_id")), f = freeOrder(r.param("order_id"));
            if (g == null) return fail(1, "商品不存在");
            if (r.param("tao_order_id").isEmpty()) return fail(1, "订单号为空");
            JsonObject o = new JsonObject();
            if (!r.param("order_id").isEmpty()) {
                if (f == null) return fail(1, "免单不存在");
                if (f.get("cid").getAsInt() == u.cid) return fail(1, "不能参与自己的免单");
                if (freeMembers(f).contains(u.cid)) return fail(1, "已参与该免单");
                if (freeStatus(f) != 1) return fail(1, "该免单已结束");
                JsonObject j = new JsonObject();
                j.addProperty("cid", u.cid);
                j.addProperty("time", now());
                j.addProperty("taoOrderId", r.param("tao_order_id"));
                f.getAsJsonArray("joiners").add(j);
                o.add("orderId", f.get("orderId"));
                return ok(o);
            }
            f = new JsonObject();
            f.addProperty("orderId", "" + nextId++);
            f.add("goodsId", g.get("goodsId"));
            f.addProperty("cid", u.cid);
            f.addProperty("token", String.format("%06d", random.nextInt(1000000)));
            f.addProperty("taoOrderId", r.param("tao_order_id"));
            f.addProperty("time", now());
            f.addProperty("at", clock());
            f.add("joiners", new JsonArray());
            freeOrders.add(0, f);
            o.add("orderId", f.get("orderId"));
            return ok(o);
        });
        put("three_free.dynamic", (r, u) -> { // who started a free order (of the goods, when one is asked) after last_id, oldest first
            JsonArray a = new JsonArray();
            for (int i = freeOrders.size() - 1; i >= 0; i--) {
                JsonObject f = freeOrders.get(i), it = new JsonObject();
                if (f.get("orderId").getAsInt() <= r.intParam("last_id", 0) || !r.param("goods_id").isEmpty() && !r.param("goods_id").equals(f.get("goodsId").getAsString())) continue;
                User x = users.get(f.get("cid").getAsInt());
                it.add("id", f.get("orderId"));
                it.addProperty("memberName", x.nickname);
                it.addProperty("memberAvatar", x.avatar);
                it.add("timeText", f.get("time"));
                a.add(it);
            }
            return ok(a);
        });
        put("three_free.watch_word", (r, u) -> { // a friend's code opens that order's goods to join it
            JsonObject f = first(freeOrders, "token", r.param("code"));
            if (f == null) return fail(1, "口令不存在，请核对后再试");
            JsonObject o = new JsonObject();
            o.add("orderId", f.get("orderId"));
            o.addProperty("goodsId", f.get("goodsId").getAsInt());
            return ok(o);
        });
        put("three_free.order_detail", (r, u) -> {
            JsonObject f = freeOrder(r.param("order_id"));
            return f == null || !freeMembers(f).contains(u.cid) ? fail(1, "订单不存在") : ok(freeOrderInfo(f));
        });
        put("three_free.order_list", (r, u) -> { // tab 0 all, 1 running, 2 failed, 3 free
            JsonObject o = seed("three_free.order_list");
            JsonArray items = new JsonArray();
            for (JsonObject f : freeOrders) {
                JsonObject i = freeOrderInfo(f), it = new JsonObject();
                int show = i.get("orderShowStatus").getAsInt(), row = show == 6 ? 3 : show == 2 ? 2 : 1; // the row's: 1 running, 2 failed, 3 free
                if (f.get("cid").getAsInt() != u.cid || r.intParam("type", 0) != 0 && row != r.intParam("type", 0)) continue;
                for (String k : new String[]{"goodsId", "goodsName", "goodsPrice", "goodsImage", "orderTime", "participant", "needCount"}) it.add(k, i.get(k));
                it.addProperty("orderStatus", row);
                it.add("orderId", f.get("orderId"));
                items.add(it);
            }
            o.add("items", items);
            return ok(paged(o, r));
        });
        put("three_free.invite_list", (r, u) -> { // tab 1 friends' orders the user joined, 2 running ones not joined
            JsonObject o = seed("three_free.invite_list");
            JsonArray items = new JsonArray();
            for (JsonObject f : freeOrders) {
                JsonObject i = freeOrderInfo(f), it = new JsonObject();
                boolean joined = freeMembers(f).contains(u.cid) && f.get("cid").getAsInt() != u.cid;
                boolean open = !freeMembers(f).contains(u.cid) && u.friends.contains(f.get("cid").getAsInt()) && i.get("orderShowStatus").getAsInt() == 1;
                if (r.intParam("type", 1) == 1 ? !joined : !open) continue;
                for (String k : new String[]{"goodsId", "goodsName", "goodsPrice", "goodsImage", "orderTime", "memberName", "memberAvatar"}) it.add(k, i.get(k));
                it.add("orderId", f.get("orderId"));
                it.addProperty("inviteStatus", joined ? 1 : 0);
                for (JsonElement j : f.getAsJsonArray("joiners"))
                    if (j.getAsJsonObject().get("cid").getAsInt() == u.cid) it.add("myOrderTime", j.getAsJsonObject().get("time"));
                items.add(it);
            }
            o.add("items", items);
            return ok(paged(o, r));
        });
    }

    // ---- early-rise clock-in on the server's clock: the morning window is 05:00-08:00 and a stake covers the next window
    // to open. Period 1 waits for the window, 2 is the window (state 1 staked, 2 clocked or staked for the next one),
    // 3 follows it (sign-up; state 1 staked). After the window, doing settles the stake once: a missed one is lost (state 3),
    // a clocked one comes back with a share of the missed ones. ----

    final List<JsonObject> clockIns = new ArrayList<>(); // stakes: cid, day (of the window), amount, at (clocked), settled

    static long clock() {
        return System.currentTimeMillis() + BackendServer.clockShift;
    }

    static long at(long t, int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static int period(long t) {
        return t < at(t, 0, 5) ? 1 : t < at(t, 0, 8) ? 2 : 3;
    }

    JsonObject stake(User u) {
        for (JsonObject s : clockIns) if (s.get("cid").getAsInt() == u.cid && !s.has("settled")) return s;
        return null;
    }

    void addStake(User u, double amount) {
        JsonObject s = new JsonObject();
        s.addProperty("cid", u.cid);
        s.addProperty("day", dayOf(clock() + 19 * 3600000L)); // the day of the next 05:00
        s.addProperty("amount", amount);
        clockIns.add(s);
    }

    /** The stake's window against today's: -1 over before today, 0 today's, 1 a later one (or no stake). */
    int window(JsonObject s, long t) {
        return s == null ? 1 : Integer.signum(s.get("day").getAsString().compareTo(dayOf(t)));
    }

    int clockState(User u, long t) {
        JsonObject s = stake(u);
        int w = window(s, t), period = period(t);
        if (period == 2) return s == null ? 0 : w == 0 ? (s.has("at") ? 2 : 1) : w > 0 ? 2 : 0;
        return s != null && (w > 0 || w == 0 && period == 1) ? 1 : 0;
    }

    JsonObject clockIndex(User u) {
        long t = clock();
        int period = period(t), members = 0, success = 0, failure = 0;
        String day = dayOf(period == 3 ? at(t, 1, 0) : t), scored = dayOf(period == 3 ? t : at(t, -1, 0));
        double pool = 0;
        for (JsonObject s : clockIns) {
            if (day.equals(s.get("day").getAsString())) {
                pool += s.get("amount").getAsDouble();
                members++;
            }
            if (scored.equals(s.get("day").getAsString())) {
                if (s.has("at")) success++;
                else failure++;
            }
        }
        JsonObject o = seed("clock_in.index"), sign = o.getAsJsonObject("sign"), score = o.getAsJsonObject("score"), s = stake(u);
        o.addProperty("amount", money(s == null ? 0 : win(s))); // the dialog ClockIndexActivity.clock shows on doing's state 2
        o.addProperty("period", period);
        o.addProperty("state", clockState(u, t));
        o.addProperty("countdown", ((t < at(t, 0, 5) ? at(t, 0, 5) : at(t, 1, 5)) - t) / 1000); // to the next window
        o.addProperty("timestamp", time(t));
        sign.addProperty("period", period);
        sign.addProperty("isToday", period < 3);
        sign.addProperty("amount", money(pool));
        sign.addProperty("memberCount", "" + members);
        sign.addProperty("crond", 30);
        score.addProperty("isToday", period == 3);
        score.addProperty("memberSuccessCount", "" + success);
        score.addProperty("memberFailureCount", "" + failure);
        return o;
    }

    JsonObject clockDoing(User u) {
        long t = clock();
        JsonObject o = seed("clock_in.doing"), s = stake(u);
        int w = window(s, t), period = period(t);
        o.addProperty("time", time(t));
        o.addProperty("amount", "0.00");
        o.addProperty("desc", "");
        o.addProperty("state", clockState(u, t));
        if (period == 2 && w == 0 && !s.has("at")) {
            s.addProperty("at", t);
            headlines[1] = s;
            o.addProperty("state", 2);
            o.addProperty("amount", money(s.get("amount").getAsDouble()));
            o.addProperty("desc", "打卡成功");
        } else if (w < 0 || w == 0 && period == 3) {
            double amount = s.get("amount").getAsDouble();
            s.addProperty("settled", true);
            u.claimed.remove("stake.clock_in");
            if (s.has("at")) {
                double won = win(s);
                fund(u, 2, "早起挑战奖励", won);
                s.addProperty("won", won);
                o.addProperty("amount", money(won));
                o.addProperty("desc", "打卡成功");
                o.addProperty("state", 2); // ClockIndexActivity.clock shows the win on 2
            } else {
                o.addProperty("amount", money(amount));
                o.addProperty("desc", "打卡失败");
                o.addProperty("state", 3);
            }
        }
        return o;
    }

    /** sign_day.headline's kinds, the latest of each: 1 a clock-in (its stake), 2 a red packet opened, 3 a cash apply; each with cid and amount. */
    final JsonObject[] headlines = new JsonObject[4];

    JsonObject happened(User u, double amount) {
        JsonObject h = new JsonObject();
        h.addProperty("cid", u.cid);
        h.addProperty("amount", amount);
        return h;
    }

    /** Every user's shake packets opened after the id, oldest first, each a copy with its opener's name and avatar. */
    List<JsonObject> shakesAfter(int id) {
        List<JsonObject> list = new ArrayList<>();
        for (User x : users.values()) {
            for (JsonObject p : x.shakes) {
                if (p.get("id").getAsInt() <= id) continue;
                JsonObject it = p.deepCopy();
                it.addProperty("memberName", x.nickname);
                it.addProperty("memberAvatar", x.avatar);
                list.add(it);
            }
        }
        list.sort((a, b) -> a.get("id").getAsInt() - b.get("id").getAsInt());
        return list;
    }

    /** What the stake brings back clocked: itself with its share of the stakes its window missed. */
    double win(JsonObject s) {
        double amount = s.get("amount").getAsDouble(), missed = 0, clocked = 0;
        for (JsonObject x : clockIns) {
            if (!x.get("day").equals(s.get("day"))) continue;
            if (x.has("at") || x == s) clocked += x.get("amount").getAsDouble();
            else missed += x.get("amount").getAsDouble();
        }
        return roundCents(amount + missed * amount / clocked);
    }

    /** The cashbox earns the year's rate (income_my's incomeRate, in %) by the server's clock; whole cents are booked to the box and the day. */
    void boxSettle(User u) {
        long t = clock();
        double rate = seed("m_finance.income_my").get("incomeRate").getAsDouble() / 100;
        u.boxIncome += u.cashbox * rate / 365 * Math.max(0, t - u.boxSince) / 86400000.0;
        u.boxSince = t;
        if (u.cashbox > 0) u.boxDaily.putIfAbsent(dayOf(t), 0.0); // a day the box holds money has its row
        double cents = Math.floor(u.boxIncome * 100 + 1e-6) / 100;
        if (cents <= 0) return;
        u.boxIncome = Math.max(0, u.boxIncome - cents);
        u.cashbox = roundCents(u.cashbox + cents);
        u.boxDaily.merge(dayOf(t), cents, (a, b) -> roundCents(a + b));
    }

    // ---- chop-hand challenge, a round from each sign-up day D on the server's clock: phase 1 sign-up (to D+1 00:00),
    // 2 shopping (D+1 to D+4: the orders bought then count), 3 settlement (D+4), 4 prize (D+5, on for a day): who spent
    // more than the agreed amount gets the stake back with a share of the stakes of those who did not (status 2), the
    // others lose it (status 3). Without a sign-up the challenge is in phase 1, status 0. ----

    final List<JsonObject> challenges = new ArrayList<>(); // cid, day (of sign-up), amount, challengeAmount, settled, won

    void addChallenge(User u, double amount, double challengeAmount) {
        JsonObject s = new JsonObject();
        s.addProperty("cid", u.cid);
        s.addProperty("day", dayOf(clock()));
        s.addProperty("start", at(clock(), 0, 0));
        s.addProperty("amount", amount);
        s.addProperty("challengeAmount", challengeAmount);
        challenges.add(s);
    }

    /** What the user bought in the round's shopping days. */
    double spending(User u, JsonObject c) {
        String from = dayOf(at(c.get("start").getAsLong(), 1, 12)), to = dayOf(at(c.get("start").getAsLong(), 3, 12));
        double sum = 0;
        for (JsonObject o : u.orders) {
            String d = o.get("buyTime").getAsString().substring(0, 10);
            if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) sum += o.get("amount").getAsDouble();
        }
        return roundCents(sum);
    }

    JsonObject challengeIndex(User u) {
        long t = clock();
        JsonObject o = seed("shopping_challenge.index"), mine = null;
        for (JsonObject c : challenges) if (c.get("cid").getAsInt() == u.cid && !c.has("over")) mine = c;
        if (mine != null && t >= at(mine.get("start").getAsLong(), 6, 12)) { // the prize day is over: a new round may start
            mine.addProperty("over", true);
            u.claimed.remove("stake.shopping_challenge");
            mine = null;
        }
        long start = mine != null ? mine.get("start").getAsLong() : at(t, 0, 0);
        long[] ends = {at(start, 1, 0), at(start, 4, 0), at(start, 5, 0)};
        int phase = mine == null || t < ends[0] ? 1 : t < ends[1] ? 2 : t < ends[2] ? 3 : 4;
        String status = mine == null ? "0" : "1";
        double pool = 0, failed = 0, passed = 0;
        int members = 0;
        for (JsonObject c : challenges) {
            if (!c.get("day").getAsString().equals(dayOf(start))) continue;
            members++;
            pool += c.get("amount").getAsDouble();
            if (spending(users.get(c.get("cid").getAsInt()), c) > c.get("challengeAmount").getAsDouble()) passed += c.get("amount").getAsDouble();
            else failed += c.get("amount").getAsDouble();
        }
        o.addProperty("nowTime", time(t));
        o.addProperty("shoppingEndTime", time(ends[1]));
        o.addProperty("phases", phase);
        o.addProperty("countdown", phase < 4 ? (ends[phase - 1] - t) / 1000 : 0);
        o.addProperty("needPopup", 0);
        o.getAsJsonObject("sign").addProperty("amount", money(pool));
        o.getAsJsonObject("sign").addProperty("memberCount", "" + members);
        o.addProperty("challengeAmount", mine == null ? "0" : money(mine.get("challengeAmount").getAsDouble()));
        o.addProperty("spendingAmount", mine == null ? "0" : money(spending(u, mine)));
        o.addProperty("prizeAmount", "0.00");
        if (mine != null && phase == 4) {
            double amount = mine.get("amount").getAsDouble();
            boolean won = spending(u, mine) > mine.get("challengeAmount").getAsDouble();
            double prize = won ? roundCents(amount + failed * amount / passed) : 0;
            if (!mine.has("settled")) {
                mine.addProperty("settled", true);
                if (won) fund(u, 2, "剁手挑战奖励", prize);
                o.addProperty("needPopup", 1);
            }
            status = won ? "2" : "3";
            o.addProperty("prizeAmount", money(prize));
        }
        o.addProperty("status", status);
        String[] names = {"sign", "shopping", "settlement", "prize"};
        for (int i = 0; i < 4; i++) {
            JsonObject p = o.getAsJsonObject("phasesInfo").getAsJsonObject(names[i]);
            long from = i == 0 ? start : ends[i - 1];
            p.addProperty("date", dayOf(from).substring(5));
            p.addProperty("time", time(from).substring(11, 16));
        }
        return o;
    }

    // ---- free orders (three_free): the user's paid order of listed goods starts one with a code to share; two friends
    // who buy the same goods by it within a day make it free: met (orderShowStatus 4), it settles at the day's end (6)
    // and the sponsor gets the price back into the balance; a day without them fails it (2). ----

    static final int FREE_NEED = 2; // friends who buy by the code to make the order free

    final List<JsonObject> freeOrders = new ArrayList<>(); // orderId, goodsId, cid, token, taoOrderId, time, at, joiners

    JsonObject freeGoods(String id) {
        return first(seed("three_free.goods_list").getAsJsonArray("items"), "goodsId", id);
    }

    JsonObject freeOrder(String id) {
        return first(freeOrders, "orderId", id);
    }

    static List<Integer> freeMembers(JsonObject f) {
        List<Integer> list = new ArrayList<>();
        list.add(f.get("cid").getAsInt());
        for (JsonElement j : f.getAsJsonArray("joiners")) list.add(j.getAsJsonObject().get("cid").getAsInt());
        return list;
    }

    /** Seconds left of the order's day. */
    long freeLeft(JsonObject f) {
        return Math.max(0, f.get("at").getAsLong() + 86400000 - clock()) / 1000;
    }

    /** The order's status by the server clock: 1 running, 2 timed out, 4 met and waiting, 6 settled; a met order
     *  settles once at the day's end, its price back to the sponsor. */
    int freeStatus(JsonObject f) {
        long left = freeLeft(f);
        int status = f.getAsJsonArray("joiners").size() >= FREE_NEED ? (left > 0 ? 4 : 6) : left > 0 ? 1 : 2;
        if (status == 6 && !f.has("settled")) {
            f.addProperty("settled", now());
            fund(users.get(f.get("cid").getAsInt()), 2, "三人免单返还", freeGoods(f.get("goodsId").getAsString()).get("goodsPrice").getAsDouble());
        }
        return status;
    }

    /** A free order's buyer (its sponsor or a friend who joined, each with cid and time) as a member row: the purchase, completed. */
    JsonObject freeBuyer(JsonObject b) {
        User x = users.get(b.get("cid").getAsInt());
        JsonObject m = new JsonObject();
        m.addProperty("memberId", x.cid);
        m.addProperty("memberName", x.nickname);
        m.addProperty("memberAvatar", x.avatar);
        m.add("timeText", b.get("time"));
        m.add("orderTime", b.get("time"));
        m.addProperty("orderStatus", 1);
        return m;
    }

    JsonObject freeOrderInfo(JsonObject f) {
        JsonObject o = seed("three_free.order_detail"), g = freeGoods(f.get("goodsId").getAsString());
        User sponsor = users.get(f.get("cid").getAsInt());
        int need = FREE_NEED, joined = f.getAsJsonArray("joiners").size(), status = freeStatus(f);
        long left = freeLeft(f);
        for (String k : new String[]{"goodsId", "goodsName", "goodsImage", "goodsPrice"}) o.add(k, g.get(k));
        o.addProperty("nowPrice", status >= 4 ? "0.00" : g.get("goodsPrice").getAsString());
        o.add("id", f.get("orderId"));
        o.addProperty("isFailed", status == 2);
        o.addProperty("orderStatus", 1); // the sponsor's own purchase (paid: 购买成功)
        o.addProperty("orderShowStatus", status);
        o.addProperty("freeAmount", status == 6 ? g.get("goodsPrice").getAsString() : "0.00");
        o.addProperty("statusReminder", status == 6 ? "免单成功" : status == 4 ? "等待结算" : status == 2 ? "免单失败" : "还差" + (need - joined) + "人");
        JsonArray all = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("joiners")) all.add(freeBuyer(e.getAsJsonObject()));
        o.add("participant", all);
        o.add("allInviteOrder", all);
        o.addProperty("memberName", sponsor.nickname);
        o.addProperty("memberAvatar", sponsor.avatar);
        o.addProperty("remainSeconds", status == 1 || status == 4 ? left : 0); // to buy, or to settle
        o.add("orderTime", f.get("time"));
        o.addProperty("createdAt", f.get("at").getAsLong() / 1000);
        o.addProperty("sales", joined);
        o.addProperty("needCount", Math.max(0, need - joined));
        o.addProperty("actionText", status == 1 ? "邀请好友" : "再来一单");
        o.addProperty("progress", Math.min(200, joined * 100));
        return o;
    }

    JsonObject cashbox(User u, double amount, String title) {
        boxSettle(u);
        fund(u, 3, title, -amount);
        u.cashbox = roundCents(u.cashbox + amount);
        JsonObject o = new JsonObject();
        o.addProperty("id", "" + nextId++);
        o.addProperty("amount", (amount >= 0 ? "+" : "") + money(amount));
        o.addProperty("desc", title);
        o.addProperty("add_time", now());
        o.addProperty("type", amount >= 0 ? 1 : 2);
        u.cashboxLog.add(0, o);
        return msg("操作成功");
    }

    /** The bag on a friend's tree: ripe (collectTime 0) an hour after the last steal. */
    JsonObject bag(User f) {
        JsonObject o = seed("money_tree.friend_next_bag");
        o.addProperty("bagId", f.cid);
        o.addProperty("collectTime", Math.max(0, f.bagSince + 3600000 - System.currentTimeMillis()));
        o.addProperty("totalTime", 3600000);
        o.addProperty("friendID", f.cid);
        o.addProperty("friendName", f.nickname);
        o.addProperty("friendAvatar", f.avatar);
        o.addProperty("friendLevel", "" + f.treeLevel);
        return o;
    }

    JsonObject treeInfo(User u, double collected) {
        JsonObject o = new JsonObject();
        o.addProperty("get_tree_cash", money(collected));
        o.addProperty("tree_money", (float) treeCash(u));
        o.addProperty("next_refresh", 60000); // ms, as TreeIndexActivity.cashSyncRequest waits
        return ok(o);
    }

    /** Users seen on their tree in the last 5 minutes; the tree dynamics not yet seen. */
    JsonObject treeNums(User u) {
        treeSeen.put(u.cid, System.currentTimeMillis());
        int online = 0;
        for (long t : treeSeen.values()) if (t > System.currentTimeMillis() - 300000) online++;
        JsonObject o = new JsonObject();
        o.addProperty("onlineNum", online);
        o.addProperty("dynamicNum", u.treeDynamics.size() - u.dynamicSeen);
        return o;
    }

    /** A harvest record (kind 3 cash, 2 gold, 1 bags; type 1 own bag, 2 a friend's, 3 cash). */
    static void flow(User u, int kind, int type, String text) {
        JsonObject f = new JsonObject();
        f.addProperty("kind", kind);
        f.addProperty("type", type);
        f.addProperty("text", text);
        f.addProperty("time", now());
        u.flows.add(0, f);
    }

    /** A tree dynamic: type 1 stole from a friend, 2 stolen by a friend, 3 upgraded; bagType 1 cash, 2 gold. */
    static void treeDynamic(User u, int type, String friend, String text, int bagType) {
        JsonObject d = new JsonObject();
        d.addProperty("type", type);
        d.addProperty("friendName", friend);
        d.addProperty("bagText", text);
        d.addProperty("bagType", bagType);
        d.addProperty("timestamp", "" + System.currentTimeMillis() / 1000);
        u.treeDynamics.add(0, d);
    }

    /** Today's packet of that id (the seed's claimable pool), or null. */
    JsonObject packet(String id) {
        return first(seed("day_redpacket.index").getAsJsonArray("claimableList"), "Id", id);
    }

    /** The kind (pokedex entry) a packet of the pool belongs to: the kinds take the packets in turn. */
    JsonObject kindOf(String id) {
        JsonArray kinds = seed("day_redpacket.pokedex").getAsJsonArray("items");
        return kinds.get((Integer.parseInt(id) - 1) % kinds.size()).getAsJsonObject();
    }

    /** A kind as the user holds it: opens so far, opens left of its openNum, when received. */
    JsonObject packetKind(User u, JsonObject kind) {
        JsonObject k = kind.deepCopy();
        int opened = 0;
        String last = u.packetKinds.getOrDefault(k.get("Id").getAsString(), "");
        for (JsonObject c : u.packets) {
            if (!c.get("kind").getAsString().equals(k.get("Id").getAsString())) continue;
            opened++;
            last = c.get("time").getAsString();
        }
        k.addProperty("surplusOpenNum", Math.max(0, k.get("openNum").getAsInt() - opened));
        k.addProperty("openNum", "" + opened);
        k.addProperty("claimDate", last);
        return k;
    }

    /** Who lit the user's firecrackers, latest first: friends who joined by the user's code at or after the time the user
     *  first sent firecrackers (shared them: share.callback of type firecracker_redpacket). */
    List<JsonObject> lit(User u) {
        String first = u.shared.get("firecracker");
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : u.invitees.entrySet()) {
            User x = users.get(e.getKey());
            if (first == null || x == null || e.getValue().compareTo(first) < 0) continue;
            JsonObject it = new JsonObject();
            it.addProperty("memberName", x.nickname);
            it.addProperty("memberAvatar", x.avatar);
            it.addProperty("desc", e.getValue());
            it.addProperty("redpacketType", 0); // 点燃了你的鞭炮
            it.addProperty("ignition_member_id", "" + x.cid);
            list.add(0, it);
        }
        return list;
    }

    /** The kinds the user received (mine) or may still receive. */
    List<JsonObject> packetKinds(User u, boolean mine) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed("day_redpacket.pokedex").getAsJsonArray("items"))
            if (u.packetKinds.containsKey(e.getAsJsonObject().get("Id").getAsString()) == mine) list.add(packetKind(u, e.getAsJsonObject()));
        return list;
    }

    JsonObject packetPage(Req r, String key, List<JsonObject> list) {
        JsonObject o = seed(key);
        JsonArray a = new JsonArray();
        for (JsonObject k : list) a.add(k);
        o.add("items", a);
        return ok(paged(o, r));
    }

    /** A super-share article of the seed's list, by id; null when none. */
    JsonObject article(String id) {
        return first(seed("m_supershare.getarticlelist").getAsJsonArray("items"), "id", id);
    }

    boolean canGetBox(User u) {
        for (JsonElement e : BackendServer.arr(seed("sign_day.get").get("box"))) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("getDays").getAsInt() <= u.signDays && !u.boxes.contains(b.get("id").getAsString())) return true;
        }
        return false;
    }

    /** 3 while a friend's card waits to be claimed (unclaimed: how many), else 1 until the owner turns a card, then 2. */
    static void cardStatus(JsonObject order) {
        boolean own = false;
        for (JsonElement e : BackendServer.arr(order.get("cards"))) own |= e.getAsJsonObject().get("own").getAsBoolean();
        int waiting = unclaimed(order).size();
        order.addProperty("unclaimed", waiting);
        order.addProperty("cardStatus", waiting > 0 ? 3 : own ? 2 : 1);
    }

    /** The order's turned cards, one of each prize type, in the order they were turned. */
    static JsonArray cardStat(JsonObject order) {
        JsonArray stat = new JsonArray();
        Set<Integer> kinds = new HashSet<>();
        for (JsonElement e : BackendServer.arr(order.get("cards")))
            if (kinds.add(e.getAsJsonObject().get("prizeType").getAsInt())) stat.add(e.deepCopy());
        return stat;
    }

    static List<JsonObject> unclaimed(JsonObject order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : BackendServer.arr(order.get("cards"))) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("claimed").getAsBoolean() && !c.get("own").getAsBoolean()) list.add(c);
        }
        return list;
    }

    static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (o.get("id").getAsString().equals(id) || o.get("orderId").getAsString().equals(id)) return ok(o);
        return fail(1, "订单不存在");
    }

    LinkedHashSet<String> history(Req r, User u) {
        String key = (u != null ? "u" + u.cid : r.sid) + "/" + r.param("platform") + "/" + r.param("pageType");
        return searches.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    static String jdSearchUrl(String kw) {
        return "https://so.m.jd.com/ware/search.action?keyword=" + java.net.URLEncoder.encode(kw, StandardCharsets.UTF_8);
    }

    static String jdRebateUrl(String id) {
        return "https://union-click.jd.com/jdc?d=" + id + "&to=" + java.net.URLEncoder.encode("https://item.m.jd.com/product/" + id + ".html", StandardCharsets.UTF_8);
    }

    /** A listed goods by its Taobao id; null when none. */
    JsonObject goods(String sourceId) {
        return first(seedList("discover."), "sourceId", sourceId);
    }

    /** A listed goods' prices as its shares word them. */
    static String prices(JsonObject g) {
        return "原价" + g.get("price").getAsString() + "元，券后" + g.get("finalPrice").getAsString() + "元";
    }

    /** A "low_high" range of the filter (empty: any) holds the value. */
    static boolean within(String range, double v) {
        String[] b = range.split("_");
        try {
            return range.isEmpty() || Double.parseDouble(b[0]) <= v && (b.length < 2 || v <= Double.parseDouble(b[1]));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * The pasted text as BaseActivity reads it: 5 a JD link (searched by its words), 1 a listed goods' command or link,
     * 3 a listed goods' coupon link, 6 a free order's code with 免单 (the order and its sponsor), 2 words naming listed goods (their coupons),
     * 4 other words (a Taobao search); code 400 a Taobao command or link of no listed goods.
     */
    JsonObject tpwd(String text) {
        if (text.isEmpty()) return fail(1, "口令为空");
        String words = text.replaceAll("https?://\\S+|￥\\w+￥|[【】]", " ").replaceAll("复制这条信息|后打开手机淘宝|\\s+", " ").trim();
        JsonObject c = new JsonObject();
        c.addProperty("id", "");
        c.addProperty("clickUrl", "");
        if (text.contains("jd.com")) {
            c.addProperty("type", 5);
            c.addProperty("name", words.isEmpty() ? "京东商品" : words);
            c.addProperty("auctionId", text.replaceAll("(?s).*/product/(\\d+).*|(?s).*", "$1"));
            return ok(c);
        }
        boolean command = text.matches("(?s).*￥\\w+￥.*") || text.contains("taobao.com") || text.contains("tmall.com");
        for (JsonElement e : seedList("discover.")) {
            JsonObject g = e.getAsJsonObject();
            String id = g.get("sourceId").getAsString();
            if (!text.contains("￥" + g.get("tpwd").getAsString() + "￥") && !text.matches("(?s).*(taobao|tmall)\\.com\\S*[?&](id|itemId)=" + id + "\\b.*")) continue;
            boolean coupon = text.contains("coupon");
            c.addProperty("type", coupon ? 3 : 1);
            c.addProperty("id", id);
            c.addProperty("auctionId", id);
            for (String k : new String[]{"name", "image", "clickUrl"}) c.add(k, g.get(k));
            c.add("price", g.get("finalPrice"));
            if (coupon) c.add("items", coupons(Arrays.asList(g)));
            return ok(c);
        }
        if (command) {
            JsonObject o = fail(400, "该商品暂无优惠");
            c.addProperty("type", 1);
            c.addProperty("name", "该商品暂无优惠，可搜索同款");
            o.add("data", c);
            return o;
        }
        for (JsonObject f : freeOrders) {
            JsonObject g = freeGoods(f.get("goodsId").getAsString());
            if (!text.contains("免单") || !text.matches("(?s).*(?<!\\d)" + f.get("token").getAsString() + "(?!\\d).*")) continue;
            c.addProperty("type", 6);
            c.add("goodsId", g.get("goodsId"));
            c.add("orderId", f.get("orderId"));
            c.addProperty("memberName", users.get(f.get("cid").getAsInt()).nickname); // the order's sponsor
            c.add("name", g.get("goodsName"));
            c.add("image", g.get("goodsImage"));
            c.add("price", g.get("goodsPrice"));
            return ok(c);
        }
        List<JsonObject> named = new ArrayList<>();
        for (JsonElement e : seedList("discover.")) if (text.contains(e.getAsJsonObject().get("name").getAsString())) named.add(e.getAsJsonObject());
        c.addProperty("type", named.isEmpty() ? 4 : 2);
        c.addProperty("name", words);
        if (!named.isEmpty()) c.add("items", coupons(named));
        return ok(c);
    }

    static JsonArray coupons(List<JsonObject> goods) {
        JsonArray a = new JsonArray();
        for (JsonObject g : goods) {
            JsonObject p = new JsonObject();
            p.add("id", g.get("sourceId"));
            p.add("name", g.get("name"));
            p.add("image", g.get("image"));
            p.add("sellerId", g.get("sourceId"));
            p.add("url", g.get("clickUrl"));
            p.addProperty("couponUrl", "https://uland.taobao.com/coupon/edetail?itemId=" + g.get("sourceId").getAsString());
            a.add(p);
        }
        return a;
    }

    /** The helper's prompt of the scene for the type (0 the floating helper, 1 the helper tab); null when the seed holds none. */
    JsonObject prompt(int scene, int type) {
        for (JsonElement e : seedList("v2_helper.get_prompt")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("scene").getAsInt() == scene && p.get("type").getAsInt() == type) return p;
        }
        return null;
    }

    // ---- content that depends on the request or the user ----

    private void content() {
        put("v2_helper.", (r, u) -> {
            JsonObject o = seed("v2_helper.");
            o.addProperty("isFirst", seenHelper.add(u != null ? "u" + u.cid : r.sid));
            if (u != null && u.read.contains("video")) o.remove("novice"); // the video guide, closed by the user
            JsonObject own = r.intParam("scene", 0) > 0 ? prompt(r.intParam("scene", 0), 1) : null; // in a scene, its helper-tab prompt comes first: the tab's tip
            if (own != null) {
                JsonArray list = new JsonArray();
                list.add(own);
                list.addAll(o.getAsJsonArray("promptList"));
                o.add("promptList", list);
            }
            return ok(o);
        });
        put("search.suggest", (r, u) -> {
            // SearchSuggest is the whole body (code, message, result rows), not a Result
            JsonObject o = seed("search.suggest");
            JsonArray rows = new JsonArray();
            for (JsonElement row : o.getAsJsonArray("result")) {
                if (!r.param("q").isEmpty() && row.getAsJsonArray().get(0).getAsString().contains(r.param("q"))) rows.add(row);
            }
            o.add("result", rows);
            return o;
        });
        put("search.tpwd", (r, u) -> tpwd(r.param("data")));
        put("jd.search", (r, u) -> {
            if (r.param("kw").isEmpty()) return fail(1, "请输入搜索关键词");
            JsonObject o = new JsonObject();
            o.addProperty("url", jdSearchUrl(r.param("kw")));
            return ok(o);
        });
        put("jd.jump", (r, u) -> { // the item's own page through the rebate link
            if (!r.param("id").matches("\\d+")) return fail(1, "商品不存在");
            JsonObject o = seed("jd.jump");
            o.addProperty("url", jdRebateUrl(r.param("id")));
            return ok(o);
        });
        put("jd.check", (r, u) -> { // a JD item that the server lists earns its own rebate through its rebate link
            JsonObject item = first(seedList("jd.check"), "id", r.param("id")), o = new JsonObject();
            o.addProperty("result", item != null);
            if (item == null) return ok(o);
            o.addProperty("url", jdRebateUrl(r.param("id")));
            item.remove("id");
            o.add("business", item);
            return ok(o);
        });
        put("share.pwd", (r, u) -> { // the goods' share text: name, prices and its command (Taobao) or rebate link (JD, platform 1)
            JsonObject o = seed("share.pwd"), desc = o.getAsJsonObject("desc");
            if (r.intParam("platform", 0) == 1) {
                String id = r.param("id").isEmpty() ? r.param("couponUrl").replaceAll(".*/product/(\\d+).*", "$1") : r.param("id");
                if (!id.matches("\\d+")) return fail(1, "该商品暂不支持分享");
                o.addProperty("name", "【京东】商品" + id + " 点击链接直接购买 " + jdRebateUrl(id));
                desc.addProperty("text", "京东商品" + id);
                desc.addProperty("url", jdRebateUrl(id));
                return ok(o);
            }
            JsonObject g = goods(r.param("id"));
            if (g == null) return fail(1, "该商品暂不支持分享");
            o.addProperty("name", "【" + g.get("name").getAsString() + "】" + prices(g) + " 复制这条信息￥" + g.get("tpwd").getAsString() + "￥后打开手机淘宝");
            o.add("image", g.get("image"));
            desc.add("text", g.get("name"));
            desc.add("url", g.get("clickUrl"));
            return ok(o);
        });
        put("discover.", (r, u) -> { // type 1: goods with a coupon, 2: 9.9 and under; gc a category (0 all); the filter dialog's fields and the sort tabs
            String kw = r.param("kw"), sort = r.param("sort");
            int type = r.intParam("type", 0), gc = r.intParam("gc", 0);
            List<JsonObject> hit = new ArrayList<>();
            for (JsonElement e : seedList("discover.")) {
                JsonObject o = e.getAsJsonObject();
                double fin = o.get("finalPrice").getAsDouble(), off = fin / o.get("price").getAsDouble() * 10;
                if (!o.get("name").getAsString().contains(kw) || o.has("sourceId") && over.contains(o.get("sourceId").getAsString())) continue;
                if (type == 1 && o.get("couponPrice").getAsDouble() <= 0 || type == 2 && fin > 9.9) continue;
                if (gc != 0 && o.get("gcId").getAsInt() != gc || r.intParam("isTmall", 0) == 1 && o.get("isTmall").getAsInt() != 1) continue;
                if (!within(r.param("price"), fin) || !within(r.param("discount"), off) || r.intParam("commissionRate", 0) > o.get("commissionRate").getAsInt()) continue;
                hit.add(o);
            }
            if ("sales".equals(sort)) hit.sort((a, b) -> b.get("sales").getAsInt() - a.get("sales").getAsInt());
            if (sort.startsWith("price_")) hit.sort((a, b) -> Double.compare(a.get("finalPrice").getAsDouble(), b.get("finalPrice").getAsDouble()) * (sort.equals("price_d") ? -1 : 1));
            return page(r, hit);
        });
        put("share.callback", (r, u) -> { // a share done today, by the kind in the shareFrom of what was shared (kind_id)
            if (u == null) return fail(401, "请先登录");
            if (r.param("type").isEmpty()) return fail(1, "分享类型为空");
            u.read.add("share/" + r.param("type").replaceAll("_.*", "") + "/" + day());
            u.shared.putIfAbsent(r.param("type").replaceAll("_.*", ""), now());
            return ok(new JsonObject());
        });
        put("jd.redirect", (r, u) -> { // a JD page opened through the app: the asked address, tagged with the user for the rebate
            String url = r.param("url");
            if (!url.matches("^https?://.+")) return fail(1, "链接无效");
            JsonObject o = new JsonObject();
            o.addProperty("url", url + (url.contains("?") ? "&" : "?") + "utm_source=supertao" + (u == null ? "" : "&utm_term=" + u.cid));
            return ok(o);
        });
        put("v2_spend.online", (r, u) -> { // the mall page of the asked type, its goods paged by start
            JsonObject all = seed("v2_spend.online");
            if (!all.has(r.param("type"))) return fail(1, "商城不存在");
            JsonObject o = all.getAsJsonObject(r.param("type"));
            o.add("goods", paged(o.get("goods"), r));
            return ok(o);
        });
        put("business.detail", (r, u) -> {
            JsonObject brand = first(seedList("business.detail"), "id", r.param("id"));
            return brand != null ? ok(brand) : fail(1, "品牌不存在");
        });
        put("business.goods", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seedList("business.goods")) if (e.getAsJsonObject().get("businessId").getAsString().equals(r.param("id"))) list.add(e.getAsJsonObject());
            return page(r, list);
        });
        put("discover.over", (r, u) -> r.param("id").isEmpty() ? fail(1, "商品不存在") : over.add(r.param("id")) ? ok(new JsonObject()) : fail(1, "已标记"));
        put("taobao.check", (r, u) -> { // a Taobao item earns a rebate when the server lists it
            JsonObject g = first(seedList("discover."), "sourceId", r.param("id")), o = new JsonObject();
            if (g == null) return msg("不支持返利");
            for (String k : new String[]{"id", "auctionId", "commission", "share_desc"}) o.add(k, g.get(k));
            o.addProperty("isTbk", true);
            return ok(o);
        });
        put("goods.adv_log", (r, u) -> {
            advLogs.add(r.param("id") + "/" + r.param("pos") + "/" + r.param("type"));
            return msg("");
        });
        put("friendship.add", (r, u) -> {
            User f = null;
            for (User x : users.values()) if (x.uid.equals(r.param("friend_member_id")) || ("" + x.cid).equals(r.param("friend_member_id"))) f = x;
            if (f == null) return fail(1, "用户不存在");
            if (f == u) return fail(1, "不能添加自己为好友");
            String token = r.param("friend_token"); // the friend's own session token, as the friend's code carries it
            if (!token.startsWith(f.cid + "|") || !f.hashes.contains(token.substring(token.indexOf('|') + 1))) return fail(1, "二维码已失效");
            if (!u.friends.add(f.cid)) return fail(1, "已经是好友");
            f.friends.add(u.cid);
            f.invitees.put(u.cid, now());
            if (f.shared.containsKey("firecracker")) { // the user came after the friend sent firecrackers: lit them
                JsonObject lit = new JsonObject();
                lit.addProperty("friend", u.cid);
                lit.addProperty("time", f.invitees.get(u.cid));
                ignitions.add(lit);
            }
            return msg("添加成功");
        });
        put("money_tree.break_friendship", (r, u) -> {
            Integer id = r.intParam("friend_id", 0);
            if (!u.friends.remove(id)) return fail(1, "不是好友");
            if (users.containsKey(id)) users.get(id).friends.remove(u.cid);
            return msg("删除成功");
        });
        put("money_tree.grade_list", (r, u) -> {
            JsonArray list = seedList("money_tree.grade_list");
            for (JsonElement e : list) { // 0 reached, 2 the next level, 1 beyond it
                int level = e.getAsJsonObject().get("level").getAsInt();
                e.getAsJsonObject().addProperty("status", level <= u.treeLevel ? 0 : level == u.treeLevel + 1 ? 2 : 1);
            }
            return ok(list);
        });
        put("money_tree.upgrade", (r, u) -> {
            JsonArray list = seedList("money_tree.grade_list");
            if (u.treeLevel >= list.size()) return fail(1, "已是最高等级");
            int cost = list.get(u.treeLevel).getAsJsonObject().get("needGoldNum").getAsInt();
            if (u.treeGold < cost) return fail(1, "金币不足");
            u.treeGold -= cost;
            u.treeLevel++;
            treeDynamic(u, 3, u.nickname, list.get(u.treeLevel - 1).getAsJsonObject().get("treeName").getAsString(), 0);
            return msg("升级成功");
        });
        put("money_tree.friend_bag", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Integer id : u.friends) list.add(bag(users.get(id)));
            return page(r, list);
        });
        put("money_tree.friend_next_bag", (r, u) -> u.friends.contains(r.intParam("friend_id", 0))
                ? ok(bag(users.get(r.intParam("friend_id", 0)))) : fail(1, "不是好友"));
        put("money_tree.nearest_bag", (r, u) -> {
            JsonArray a = new JsonArray();
            for (Integer id : u.friends) {
                JsonObject b = bag(users.get(id));
                b.addProperty("ownerAvatar", users.get(id).avatar);
                b.addProperty("status", b.get("collectTime").getAsLong() > 0 ? 1 : 0);
                a.add(b);
            }
            return ok(a);
        });
        put("money_tree.steal", (r, u) -> { // a friend's bag is the friend's cid; it holds 10 gold
            User f = users.get(r.intParam("bag_id", 0));
            if (f == null || !u.friends.contains(f.cid)) return fail(1, "红包不存在");
            if (f.bagSince + 3600000 > System.currentTimeMillis()) return fail(1, "红包还没有成熟");
            f.bagSince = System.currentTimeMillis();
            u.treeGold += 10;
            u.bags++;
            treeDynamic(u, 1, f.nickname, "10", 2);
            treeDynamic(f, 2, u.nickname, "10", 2);
            flow(u, 2, 2, "+10金币");
            flow(u, 1, 2, "+10金币");
            JsonObject o = new JsonObject();
            o.addProperty("type", 2);
            o.addProperty("collectedValue", "10");
            return ok(o);
        });
        put("money_tree.friend_info", (r, u) -> {
            User f = users.get(r.intParam("friend_id", 0));
            if (f == null || f != u && !u.friends.contains(f.cid)) return fail(1, "不是好友");
            JsonObject o = seed("money_tree.friend_info");
            o.addProperty("friendName", f.nickname);
            o.addProperty("friendAvatar", f.avatar);
            o.addProperty("level", "" + f.treeLevel);
            o.addProperty("treeName", seedList("money_tree.grade_list").get(f.treeLevel - 1).getAsJsonObject().get("treeName").getAsString());
            o.addProperty("cash", money(treeCash(f)));
            o.addProperty("gold", "" + f.treeGold);
            o.addProperty("bag", "" + f.bags);
            return ok(o);
        });
        put("money_tree.ranking", (r, u) -> { // the user and the friends by bags stolen
            List<User> all = new ArrayList<>();
            all.add(u);
            for (Integer id : u.friends) all.add(users.get(id));
            all.sort((a, b) -> b.bags - a.bags);
            JsonObject o = seed("money_tree.ranking"), row = o.getAsJsonArray("items").get(0).getAsJsonObject();
            JsonArray items = new JsonArray();
            for (int i = 0; i < all.size(); i++) {
                User x = all.get(i);
                JsonObject it = x == u ? o.getAsJsonObject("mine") : row.deepCopy();
                String p = x == u ? "my" : "friend";
                it.addProperty("ranking", i + 1);
                it.addProperty("friendID", x.cid);
                it.addProperty(p + "Name", x.nickname);
                it.addProperty(p + "Avatar", x.avatar);
                it.addProperty(p + "Level", "" + x.treeLevel);
                it.addProperty("bagNum", "" + x.bags);
                if (x != u) items.add(it);
            }
            o.add("items", items);
            o.addProperty("total", items.size());
            o.addProperty("page_size", 10);
            return ok(paged(o, r));
        });
        put("m_menu.setmenuread", (r, u) -> {
            u.read.add("menu/" + r.param("id"));
            return ok(new JsonObject());
        });
        put("m_supershare.sharedcallback", (r, u) -> {
            if (article(r.param("aid")) == null) return fail(1, "文章不存在");
            u.read.add("shared/" + r.param("aid"));
            JsonObject s = new JsonObject();
            s.addProperty("aid", r.param("aid"));
            s.addProperty("time", clock() / 1000);
            u.shares.add(0, s);
            return ok(new JsonObject());
        });
        put("v2_helper.get_prompt", (r, u) -> { // the prompt of the scene asked for the type, else the type's general one (scene 0)
            JsonObject hit = prompt(r.intParam("scene", 0), r.intParam("type", 0));
            if (hit == null) hit = prompt(0, r.intParam("type", 0));
            if (hit == null) return fail(1, "暂无提示");
            if (u != null) {
                JsonObject given = hit.deepCopy();
                given.addProperty("date", day());
                u.prompts.add(0, given);
            }
            return ok(hit);
        });
        put("v2_helper.prompt_list", (r, u) -> { // the prompts given to the user, then the standing ones; start is an offset, size 0 the default
            if (u == null) return fail(401, "请先登录");
            JsonObject o = seed("v2_helper.prompt_list");
            JsonArray all = new JsonArray(), items = new JsonArray();
            for (JsonObject p : u.prompts) all.add(p);
            all.addAll(o.getAsJsonArray("items"));
            int start = Math.max(0, r.intParam("start", 0)), size = r.intParam("size", 0) > 0 ? r.intParam("size", 0) : 10;
            for (int i = start; i < Math.min(all.size(), start + size); i++) items.add(all.get(i));
            o.add("items", items);
            o.addProperty("hasMore", start + size < all.size());
            o.addProperty("next", start + items.size());
            return ok(o);
        });
        put("m_supershare.articledetails", (r, u) -> {
            JsonObject a = article(r.param("aid"));
            if (a == null) return fail(1, "文章不存在");
            JsonObject o = seed("m_supershare.articledetails");
            for (String k : new String[]{"create_time", "end_time", "star_level"}) o.add(k, a.get(k));
            return ok(o);
        });
        put("m_supershare.getuserinfo", (r, u) -> { // reads of shared articles are not counted here: none
            JsonObject o = seed("m_supershare.getuserinfo");
            Set<String> shared = new HashSet<>();
            for (JsonObject s : u.shares) shared.add(s.get("aid").getAsString());
            o.addProperty("shared", shared.size());
            o.addProperty("readed_count", 0);
            o.addProperty("total_rate", "0.00");
            o.addProperty("today_rate", "0.00");
            return ok(o);
        });
        put("m_supershare.getportraitlist", (r, u) -> { // who shared the article
            JsonObject o = seed("m_supershare.getportraitlist");
            JsonArray portraits = new JsonArray();
            for (User x : users.values()) if (x.read.contains("shared/" + r.param("aid"))) portraits.add(x.avatar);
            o.addProperty("share_sum", portraits.size());
            o.add("portraits", portraits);
            o.addProperty("rate", "0.00");
            return ok(o);
        });
        put("m_supershare.getsharedetail", (r, u) -> { // type 1 rate, 2 reads, 3 shares, a day for the last seven days: [day (s), figure]
            JsonObject o = seed("m_supershare.getsharedetail");
            JsonArray list = new JsonArray();
            int type = r.intParam("type", 3);
            Set<String> shared = new HashSet<>();
            for (JsonObject s : u.shares) shared.add(s.get("aid").getAsString());
            for (int d = 6; d >= 0; d--) {
                long day = at(clock(), -d, 0) / 1000;
                int n = 0;
                for (JsonObject s : u.shares) if (type == 3 && s.get("time").getAsLong() >= day && s.get("time").getAsLong() < day + 86400) n++; // rate and reads: none counted here
                JsonArray row = new JsonArray();
                row.add(day);
                row.add(n);
                list.add(row);
            }
            o.addProperty("total", type == 1 ? "0.00" : type == 2 ? "0" : "" + shared.size()); // as m_supershare.getuserinfo
            o.add("list", list);
            return ok(o);
        });
        put("m_supershare.articlechart", (r, u) -> {
            if (article(r.param("aid")) == null) return fail(1, "文章不存在");
            JsonObject o = seed("m_supershare.articlechart");
            JsonArray chart = new JsonArray();
            for (int d = 0; d < 7; d++) { // latest first; no reads are counted here
                JsonArray row = new JsonArray();
                row.add(at(clock(), -d, 0) / 1000);
                row.add(0);
                chart.add(row);
            }
            o.addProperty("read_sum", 0);
            o.addProperty("rate", "0.00");
            o.add("chart_data", chart);
            return ok(o);
        });
        put("m_supershare.usersharedinfo", (r, u) -> { // the articles the user shared, latest first: type 1 running, 2 expired
            List<JsonObject> list = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JsonObject s : u.shares) {
                JsonObject a = article(s.get("aid").getAsString());
                if (!seen.add(s.get("aid").getAsString())) continue;
                if ((a.get("end_time").getAsLong() > clock() / 1000) != (r.intParam("type", 1) == 1)) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "title", "image", "create_time", "end_time"}) o.addProperty(k, a.get(k).getAsString());
                o.addProperty("art_desc", a.get("title").getAsString());
                o.addProperty("star_level", "" + a.get("star_level").getAsInt());
                o.addProperty("read_sum", "0");
                o.addProperty("rate", "0.00");
                list.add(o);
            }
            return page(r, list);
        });
        put("qmhb.index", (r, u) -> { // the pool is shared by invitees: each one a unit
            JsonObject o = seed("qmhb.index");
            List<User> all = new ArrayList<>(users.values());
            all.sort((a, b) -> b.invitees.size() - a.invitees.size());
            int units = 0;
            for (User x : all) units += x.invitees.size();
            double pool = o.get("totalFee").getAsDouble();
            JsonArray top = new JsonArray();
            for (int i = 0; i < Math.min(3, all.size()) && all.get(i).invitees.size() > 0; i++) {
                JsonObject it = new JsonObject();
                it.addProperty("top", "" + (i + 1));
                it.addProperty("nickname", all.get(i).nickname);
                it.addProperty("img", all.get(i).avatar);
                it.addProperty("bouns", "" + (int) (pool * all.get(i).invitees.size() / units));
                top.add(it);
            }
            int mine = units == 0 ? 0 : (int) (pool * u.invitees.size() / units);
            o.addProperty("date", day());
            o.addProperty("inviteNum", "" + u.invitees.size());
            o.addProperty("unit", "" + u.invitees.size());
            o.addProperty("getFee", "" + mine);
            o.addProperty("bounsFee", money(mine));
            o.addProperty("bouns", "" + mine);
            o.add("items", top);
            return ok(o);
        });
        put("qmhb.invite_list", (r, u) -> { // type 1 activated: the invitee has earned something
            JsonObject o = seed("qmhb.invite_list");
            JsonArray items = new JsonArray();
            int active = 0;
            for (Map.Entry<Integer, String> e : u.invitees.entrySet()) {
                User x = users.get(e.getKey());
                boolean on = !x.funds.isEmpty();
                JsonObject it = new JsonObject();
                it.addProperty("type", on ? 1 : 0);
                it.addProperty("img", x.avatar);
                it.addProperty("nickname", x.nickname);
                it.addProperty("time", e.getValue());
                it.addProperty("unit", "1");
                items.add(it);
                if (on) active++;
            }
            o.add("items", items);
            o.addProperty("inviteNum", "" + items.size());
            o.addProperty("unit", "" + items.size());
            o.addProperty("activated", "" + active);
            o.addProperty("notactive", "" + (items.size() - active));
            return ok(paged(o, r));
        });
        put("v2_helper.close_video", (r, u) -> {
            if (u == null) return fail(401, "请先登录");
            u.read.add("video");
            return ok(new JsonObject());
        });
    }
}
