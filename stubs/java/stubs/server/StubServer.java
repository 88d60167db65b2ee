// Stand-in for the app's HTTP server: answers every path of com.draletro.core.api.ApiService on
// a local port with the envelope {code, message, data, extra} (code 100 = success), keeping its
// state in memory (Store) from seed.json. The app reaches it via -Dwanleme.server.url.
package stubs.server;

import stubs.server.Store.Rec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class StubServer {

    interface Handler {
        Object handle(Req r);
    }

    /** A refused request: answered with HTTP 200, this code and a message the screen shows. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Part {
        String name, filename, type;
        byte[] data;
    }

    static final class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        String token;
        String message = "操作成功";
        Object extra;

        String s(String k) {
            String v = p.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) {
                throw new Refused(101, msg);
            }
            return v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String hn() {
            return s("handlerName");
        }

        /** Success with this message and no data. */
        Object done(String msg) {
            message = msg;
            return null;
        }
    }

    /** Refuses the request with this message unless ok. */
    static void check(boolean ok, String message) {
        if (!ok) {
            throw new Refused(101, message);
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4/58BAAT/Af9jgNErAAAAAElFTkSuQmCC");

    final Store store;
    final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        Account.routes(this);
        Catalog.routes(this);
        Orders.routes(this);
        Circle.routes(this);
        Merchant.routes(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** A copy of the first record in table whose key reads value, or null: what the app left here. */
    public Map<String, Object> record(String table, String key, String value) {
        synchronized (store) {
            Rec x = store.one(table, key, value);
            return x == null ? null : new LinkedHashMap<>(x);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + s.store.base + "  (-Dwanleme.server.url=" + s.store.base + ")");
    }

    void on(Handler h, String... paths) {
        for (String p : paths) {
            routes.put(p, h);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        System.out.println(ex.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        try {
            if (path.startsWith("/files/") || path.startsWith("/img/") || path.startsWith("/msg/")) {
                serveFile(ex, path);
                return;
            }
            if (path.startsWith("/sms/")) {
                // The phone's inbox: the last SMS code sent to this mobile, as plain text.
                String code;
                synchronized (store) {
                    code = store.sms.get(path.substring(5));
                }
                send(ex, code == null ? 404 : 200, "text/plain", code == null ? new byte[0] : code.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/api/common/html/get")) {
                // The rules pages the app shows in a WebView, by code (reg, help, about, shop, yinsi).
                Map<String, String> q = new HashMap<>();
                parseQuery(query, q);
                Object page = ((Map<?, ?>) store.seed.get("pages")).get(q.get("code"));
                send(ex, page == null ? 404 : 200, "text/html;charset=UTF-8",
                        page == null ? new byte[0] : ("<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            parseQuery(query, r.p);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type, r);
            } else if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseQuery(text, r.p);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && !auth.trim().isEmpty()) {
                r.token = auth.trim().startsWith("Bearer ") ? auth.trim().substring(7).trim() : auth.trim();
            }
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (store) {
                    data = h.handle(r);
                }
                env.put("code", 100);
                env.put("message", r.message);
                env.put("data", data);
                env.put("extra", r.extra);
            } catch (Refused e) {
                env.put("code", e.code);
                env.put("message", e.getMessage());
                env.put("data", null);
                env.put("extra", null);
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=UTF-8",
                    ("{\"code\":500,\"message\":\"服务器错误\",\"data\":null,\"extra\":null}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", PNG);
            return;
        }
        Rec f;
        synchronized (store) {
            f = path.startsWith("/msg/") ? store.one("messages", "msgId", path.substring(5))
                    : store.one("files", "fileId", path.substring(7));
        }
        if (f == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else if (path.startsWith("/msg/")) {
            String html = "<html><body><h3>" + Store.s(f, "msgTitle") + "</h3><p>" + Store.s(f, "msgBody") + "</p></body></html>";
            send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, Store.s(f, "type"), (byte[]) f.get("bytes"));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.isEmpty() ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            into.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** multipart/form-data: parts with a filename become files, the others parameters. */
    private static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        for (String chunk : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0 || !chunk.endsWith("\r\n")) {
                continue;
            }
            String head = new String(chunk.substring(0, h).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = attr(head, "name");
            part.filename = attr(head, "filename");
            Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            part.type = t.find() ? t.group(1) : null;
            part.data = chunk.substring(h + 4, chunk.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.filename != null) {
                r.files.add(part);
            } else if (part.name != null) {
                r.p.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** Decodes `mobile` as the app encodes it (AndroidDes3Util: 3DES/CBC/PKCS5, Base64). */
    static String des3Decode(String data) {
        try {
            Cipher c = Cipher.getInstance("desede/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE,
                    SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec("REPLACE_WITH_YOUR_SECRET_KEY".getBytes())),
                    new IvParameterSpec("12345678".getBytes()));
            byte[] raw = Base64.getMimeDecoder().decode(data.replace(' ', '+'));
            return new String(c.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refused(101, "手机号格式错误");
        }
    }
}
