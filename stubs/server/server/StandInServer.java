package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Executors;

/**
 * A stand-in for the app's backend (not the real one, which can't be had): 127.0.0.1:8001 answers
 * POST /&lt;Service&gt;.svc/&lt;Op&gt; with a JSON body; 127.0.0.1:8080 takes uploads, serves /UpFiles/..., the B2B
 * user-token call and its link pages. State is in memory (Store), seeded from stubs/server/seed.json.
 * Each service's operations are registered by a class with a static register() (see registerServices).
 */
public final class StandInServer {
    /** The loopback address to serve on; -Dstandin.host=127.0.0.N lets separate test runs use their own. */
    public static final String HOST = System.getProperty("standin.host", "127.0.0.1");
    public static final int API_PORT = 8001;
    public static final int FILE_PORT = 8080;

    static final Object LOCK = new Object();
    static final Map<String, Handler> handlers = new HashMap<>();
    private static HttpServer api;
    private static HttpServer files;
    private static boolean owner;

    /** One operation: the request body in, the reply object out. */
    public interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    private StandInServer() {
    }

    /** Adds or replaces the handler of "Service.svc/Op". */
    public static void register(String key, Handler h) {
        synchronized (LOCK) {
            handlers.put(key, h);
        }
    }

    /**
     * Starts both ports once per JVM (idempotent; does not reset). If the ports are already taken (the server
     * started by another class loader, e.g. another Robolectric sandbox, or run alone), that server is used.
     */
    public static synchronized void start() {
        if (api != null || isRunning()) return;
        synchronized (LOCK) {
            Store.load();
            registerServices();
        }
        try {
            api = HttpServer.create(new InetSocketAddress(HOST, API_PORT), 0);
            files = HttpServer.create(new InetSocketAddress(HOST, FILE_PORT), 0);
        } catch (BindException e) {
            if (api != null) api.stop(0);
            api = null;
            files = null;
            System.out.println("[stand-in] ports " + API_PORT + "/" + FILE_PORT + " are taken: using the server already there");
            return;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        api.createContext("/", StandInServer::serveApi);
        files.createContext("/", FileService::serve);
        api.setExecutor(Executors.newCachedThreadPool(daemon("stand-in-api")));
        files.setExecutor(Executors.newCachedThreadPool(daemon("stand-in-files")));
        api.start();
        files.start();
        owner = true;
    }

    /** Reloads the seed state (and drops uploads, codes and tokens). */
    public static void reset() {
        if (owner) {
            synchronized (LOCK) {
                Store.load();
            }
        } else {
            control("reset");
        }
    }

    /** The last verification code sent to phone by SendSmsVerifyCode / ApplyEditPwd, or null. */
    public static String lastSmsCode(String phone) {
        if (owner) {
            synchronized (LOCK) {
                String[] c = Store.smsCodes.get(phone);
                return c == null ? null : c[0];
            }
        }
        String res = control("sms?phone=" + enc(phone));
        return res == null || res.isEmpty() ? null : res;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("[stand-in] API  http://" + HOST + ":" + API_PORT + "/<Service>.svc/<Op> (" + handlers.size() + " operations)");
        System.out.println("[stand-in] files http://" + HOST + ":" + FILE_PORT + "/ (uploads, /UpFiles/..., /cauth/api/userToken, /b2b/...)");
        System.out.println("[stand-in] seed " + Store.seedFile().getAbsolutePath());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- internals

    static void registerServices() {
        AccountServices.register();
        ScoreServices.register();
        NewsServices.register();
        QuestionServices.register();
        RecognitionServices.register();
        TradeServices.register();
        MarketExtra.register();
        FarmServices.register();
    }

    static void serveApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String key = path.startsWith("/") ? path.substring(1) : path;
        int status = 200;
        String reply;
        try {
            if (key.startsWith("__standin/")) {
                reply = control(ex, key.substring("__standin/".length()));
            } else {
                Handler h;
                synchronized (LOCK) {
                    h = handlers.get(key);
                }
                if (h == null) {
                    status = 404;
                    reply = Store.GSON.toJson(Store.fail("没有这个接口: " + key));
                } else {
                    String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
                    JsonObject json = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                    JsonElement res;
                    synchronized (LOCK) {
                        res = h.handle(new Req(json));
                    }
                    reply = Store.GSON.toJson(res);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = Store.GSON.toJson(Store.fail("服务器错误: " + e));
        }
        send(ex, status, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    /** Control calls for a server owned by another class loader: reset, sms?phone=, operations. */
    private static String control(HttpExchange ex, String op) {
        String query = ex.getRequestURI().getRawQuery();
        if (op.equals("reset")) {
            synchronized (LOCK) {
                Store.load();
            }
            return "";
        } else if (op.equals("sms")) {
            String phone = FileService.query(query).get("phone");
            synchronized (LOCK) {
                String[] c = Store.smsCodes.get(phone);
                return c == null ? "" : c[0];
            }
        } else if (op.equals("operations")) {
            synchronized (LOCK) {
                return String.join("\n", new TreeSet<>(handlers.keySet()));
            }
        }
        return "";
    }

    private static String control(String op) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + HOST + ":" + API_PORT + "/__standin/" + op).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
            try (InputStream in = c.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server not reachable", e);
        }
    }

    private static boolean isRunning() {
        try {
            control("operations");
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }
}
