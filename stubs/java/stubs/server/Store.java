// Stand-in for the app's HTTP server: the in-memory state it keeps while it runs, loaded from
// seed.json, and the helpers the handlers share (ids, money, dates, paging, sorting, users).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("unchecked")
final class Store {
    /** A record: field name to value, serialised as a JSON object. */
    static final class Rec extends LinkedHashMap<String, Object> {
        private static final long serialVersionUID = 1L;
    }

    static final Gson GSON = new Gson();
    final String base;
    final Map<String, List<Rec>> tables = new HashMap<>();
    final Rec seed;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Rec> skus = new HashMap<>();
    final Random random = new Random();
    private int seq = 1000;

    Store(String base) {
        this.base = base;
        JsonElement json = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("/stubs/server/seed.json"), StandardCharsets.UTF_8));
        seed = (Rec) java(json, base);
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getValue() instanceof List && !e.getKey().equals("hotWords")) {
                tables.put(e.getKey(), (List<Rec>) e.getValue());
            }
        }
        for (Rec shop : t("shops")) {
            shop.putIfAbsent("authInfo", "审核通过");
        }
        for (Rec p : t("products")) {
            p.putIfAbsent("onLine", "1");
            p.put("createTime", now());
            Catalog.expandSkus(this, p);
        }
        for (Rec mk : t("marketing")) {
            mk.put("endTime", time(System.currentTimeMillis() + 3600_000L * ((Number) mk.get("hours")).longValue()));
        }
        for (Rec u : t("users")) {
            u.put("createTime", now());
        }
    }

    /** Seed JSON to plain Java values; numbers become Long when whole; "/img/", "/msg/" paths become URLs. */
    private static Object java(JsonElement e, String base) {
        if (e.isJsonObject()) {
            Rec m = new Rec();
            for (Map.Entry<String, JsonElement> x : ((JsonObject) e).entrySet()) {
                m.put(x.getKey(), java(x.getValue(), base));
            }
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                l.add(java(x, base));
            }
            return l;
        }
        if (e.isJsonNull()) {
            return "";
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            BigDecimal d = e.getAsBigDecimal();
            return d.scale() <= 0 ? (Object) d.longValue() : d.doubleValue();
        }
        if (e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean();
        }
        String s = e.getAsString().replace("\"url\":\"/img/", "\"url\":\"" + base + "/img/");
        return s.startsWith("/img/") || s.startsWith("/msg/") ? base + s : s;
    }

    /** A JSON array the app sent (leave messages, image lists) as records. */
    @SuppressWarnings("unchecked")
    static List<Object> parse(String json) {
        return json.startsWith("[") ? (List<Object>) java(JsonParser.parseString(json), "") : new ArrayList<>();
    }

    List<Rec> t(String name) {
        List<Rec> l = tables.get(name);
        if (l == null) {
            l = new ArrayList<>();
            tables.put(name, l);
        }
        return l;
    }

    Rec one(String table, String key, String val) {
        for (Rec m : t(table)) {
            if (s(m, key).equals(val)) {
                return m;
            }
        }
        return null;
    }

    Rec must(String table, String key, String val, String msg) {
        Rec m = val.isEmpty() ? null : one(table, key, val);
        StubServer.check(m != null, msg);
        return m;
    }

    List<Rec> where(String table, String key, String val) {
        List<Rec> r = new ArrayList<>();
        for (Rec m : t(table)) {
            if (s(m, key).equals(val)) {
                r.add(m);
            }
        }
        return r;
    }

    String nid(String prefix) {
        return prefix + (++seq);
    }

    String code() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    /** The user the Authorization token names, or null. */
    Rec userOf(StubServer.Req r) {
        String id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : one("users", "userId", id);
    }

    /** The logged-in user, refused with "请先登录" when the token names none. */
    Rec me(StubServer.Req r) {
        Rec u = userOf(r);
        if (u == null) {
            throw new StubServer.Refused(401, "请先登录");
        }
        return u;
    }

    String uid(StubServer.Req r) {
        Rec u = userOf(r);
        return u == null ? "" : s(u, "userId");
    }

    /** Checks the last SMS code sent to this mobile. */
    void checkSms(String mobile, String code) {
        StubServer.check(!code.isEmpty(), "请输入验证码");
        String sent = sms.get(mobile);
        StubServer.check(sent != null, "请先获取验证码");
        StubServer.check(sent.equals(code), "验证码错误");
    }

    /** A message in the user's inbox, opened by the app as a web page at msgContent. */
    void message(String userId, String title, String body) {
        String id = nid("ms");
        t("messages").add(m("msgId", id, "userId", userId, "msgTitle", title, "msgBody", body, "sendTime", now()));
    }

    void balanceLog(Rec user, String title, BigDecimal amount, String type) {
        t("balanceLog").add(m("logId", nid("bl"), "userId", s(user, "userId"), "title", title,
                "amount", money(amount), "type", type, "createTime", now()));
    }

    // ---- values -------------------------------------------------------------------------

    static Rec m(Object... kv) {
        Rec m = new Rec();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The named fields of x as strings ("" when absent). */
    static Rec pick(Rec x, String... keys) {
        Rec d = new Rec();
        for (String k : keys) {
            d.put(k, s(x, k));
        }
        return d;
    }

    static Rec with(Rec d, Object... kv) {
        d.putAll(m(kv));
        return d;
    }

    /** The first image of a product as the JSON-string image list. */
    static String img1(Rec p) {
        return imgs(list(p, "images").subList(0, 1));
    }

    static String s(Map<String, ?> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v == null) {
            return "";
        }
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    static int n(Map<String, ?> m, String k) {
        String v = s(m, k);
        return v.isEmpty() ? 0 : new BigDecimal(v).intValue();
    }

    static BigDecimal dec(String v) {
        try {
            return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String score(BigDecimal v) {
        return v.setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static long parseTime(String v) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(v).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** A JSON array string of {"url": ...} as the app's image-list fields hold. */
    static String imgs(List<?> urls) {
        List<Rec> l = new ArrayList<>();
        for (Object u : urls) {
            l.add(m("url", u));
        }
        return GSON.toJson(l);
    }

    static List<Object> list(Rec m, String k) {
        Object v = m.get(k);
        if (v instanceof List) {
            return (List<Object>) v;
        }
        List<Object> l = new ArrayList<>();
        m.put(k, l);
        return l;
    }

    static List<String> split(String ids) {
        List<String> l = new ArrayList<>();
        for (String x : ids.replace("[", "").replace("]", "").split(",")) {
            if (!x.trim().isEmpty()) {
                l.add(x.trim());
            }
        }
        return l;
    }

    /** The name of the node with this id anywhere in a tree of {idKey, nameKey, child}, "" when absent. */
    static String name(List<Object> tree, String idKey, String nameKey, String id) {
        for (Object o : tree) {
            Rec x = (Rec) o;
            String found = s(x, idKey).equals(id) ? s(x, nameKey) : name(list(x, "child"), idKey, nameKey, id);
            if (!found.isEmpty()) {
                return found;
            }
        }
        return "";
    }

    /** One page of a list as {records, total, size, current, pages}; page is 1-based. */
    static Rec page(List<?> all, StubServer.Req r) {
        int limit = Math.max(1, r.i("limit", 10));
        int page = Math.max(1, r.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        List<Object> records = new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
        return m("records", records, "total", all.size(), "size", limit, "current", page,
                "pages", (all.size() + limit - 1) / limit);
    }

    /** Sorts by the numeric field named by order ("recommend" keeps the seed order), sort asc|desc. */
    static void sort(List<Rec> l, String order, String sort) {
        if (order.isEmpty() || order.equals("recommend")) {
            return;
        }
        Comparator<Rec> c = Comparator.comparing(x -> dec(s(x, order)));
        Collections.sort(l, sort.equals("asc") ? c : c.reversed());
    }

    /** Metres between two points given as strings; "0" when either is missing. */
    static String distance(String lat1, String lon1, String lat2, String lon2) {
        if (lat1.isEmpty() || lon1.isEmpty() || lat2.isEmpty() || lon2.isEmpty()) {
            return "0";
        }
        double a1 = Math.toRadians(dec(lat1).doubleValue()), a2 = Math.toRadians(dec(lat2).doubleValue());
        double dl = Math.toRadians(dec(lon2).doubleValue() - dec(lon1).doubleValue());
        double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dl / 2), 2);
        return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
    }
}
