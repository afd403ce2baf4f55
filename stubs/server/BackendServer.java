// Part of the backend stand-in (stubs/server/): the HTTP server, request parsing, routing and envelope.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The app's backend, served on 127.0.0.1. Every API path answers with and without ".html", on GET
 * and POST, with urlencoded or multipart bodies. Uploaded files are served at /uploads/<id>/<name>,
 * placeholder art at /static/<name>.
 */
public class BackendServer {

    /** A failed request: answered as {"status": status, "msg": msg[, "data": data]}. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object data;

        Fail(int status, String msg, Object data) {
            super(msg, null, false, false);
            this.status = status;
            this.data = data;
        }

        Fail(String msg) {
            this(0, msg, null);
        }
    }

    /** One request: field names as sent; "", "null" and missing values all read as absent. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Multipart.FilePart> files = new HashMap<>();
        Store.User user;

        /** The value or null when absent. */
        String p(String name) {
            String v = params.get(name);
            if (v == null) return null;
            v = v.trim();
            return v.isEmpty() || v.equals("null") ? null : v;
        }

        /** The value or "". */
        String s(String name) {
            String v = p(name);
            return v == null ? "" : v;
        }

        String need(String name, String msg) {
            String v = p(name);
            if (v == null) throw new Fail(msg);
            return v;
        }

        int page() {
            return Math.max(1, Store.toInt(p("page"), 1));
        }

        boolean teacher() {
            return "2".equals(user.role_type);
        }

        void requireTeacher() {
            if (!teacher()) throw new Fail("仅限教师操作");
        }

        void requireStudent() {
            if (teacher()) throw new Fail("仅限学生操作");
        }
    }

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** Paths answered without a token. */
    static final Set<String> PUBLIC = Set.of("version/index", "index/send_sms", "index/login", "index/reg_student",
            "index/reg_teacher", "index/find_password");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new LinkedHashMap<>();

    private BackendServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        Handlers h = new Handlers(store);
        h.register(routes);
        new LearnHandlers(store, h).register(routes);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed store. */
    public static BackendServer start(int port) {
        try {
            Store store = Store.load();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            BackendServer server = new BackendServer(http, pool, store);
            store.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
            http.createContext("/", server::serve);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public Store getStore() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.getPort() + "/");
    }

    // ---- request handling ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            int up = path.indexOf("/uploads/");
            if (up >= 0) {
                serveUpload(ex, path.substring(up + 9));
                return;
            }
            int st = path.indexOf("/static/");
            if (st >= 0) {
                serveStatic(ex, URLDecoder.decode(path.substring(st + 8), StandardCharsets.UTF_8));
                return;
            }
            sendJson(ex, dispatch(ex, path));
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", 0);
            m.put("msg", "服务器错误");
            sendJson(ex, m);
        } finally {
            ex.close();
        }
    }

    /** The route key: the last two path segments without ".html", e.g. "course/home". */
    static String routeKey(String path) {
        String p = path.endsWith(".html") ? path.substring(0, path.length() - 5) : path;
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        int last = p.lastIndexOf('/');
        int prev = last > 0 ? p.lastIndexOf('/', last - 1) : -1;
        return p.substring(prev + 1);
    }

    private Map<String, Object> dispatch(HttpExchange ex, String path) throws Exception {
        String key = routeKey(path);
        Route route = routes.get(key);
        Map<String, Object> out = new LinkedHashMap<>();
        if (route == null) {
            out.put("status", 0);
            out.put("msg", "接口不存在");
            return out;
        }
        Req r = parse(ex);
        try {
            Object data;
            synchronized (store) {
                if (!PUBLIC.contains(key)) {
                    r.user = store.userByToken(r.p("token"));
                    if (r.user == null) throw new Fail("请先登录");
                }
                data = route.handle(r);
            }
            out.put("status", 1);
            out.put("msg", "成功");
            putData(out, data == null ? "" : data);
        } catch (Fail f) {
            out.put("status", f.status);
            out.put("msg", f.getMessage());
            if (f.data != null) putData(out, f.data);
        }
        return out;
    }

    private static void putData(Map<String, Object> out, Object data) {
        if (data instanceof Number || data instanceof CharSequence) {
            out.put("data", String.valueOf(data));
            out.put("datas", String.valueOf(data));
        } else {
            out.put("data", data);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) parseUrlEncoded(q, r.params);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length > 0) {
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = ct != null && ct.toLowerCase().startsWith("multipart/") ? Multipart.boundary(ct) : null;
            if (boundary != null) Multipart.parse(body, boundary, r.params, r.files);
            else parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    static void parseUrlEncoded(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private void sendJson(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void serveUpload(HttpExchange ex, String rest) throws IOException {
        String id = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        Store.Upload u;
        synchronized (store) {
            u = store.uploads.get(id);
        }
        if (u == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, u.content_type, u.bytes);
    }

    /** Placeholder art: a solid-colour PNG for image names, a few bytes for anything else. */
    private static void serveStatic(HttpExchange ex, String name) throws IOException {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            send(ex, 200, "image/png", png(96, 96, 0x4080C0 ^ (name.hashCode() & 0x3F3F3F)));
        } else {
            send(ex, 200, "application/octet-stream", ("placeholder " + name).getBytes(StandardCharsets.UTF_8));
        }
    }

    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 0xFF);
        out.write(v >>> 8 & 0xFF);
        out.write(v & 0xFF);
    }
}
