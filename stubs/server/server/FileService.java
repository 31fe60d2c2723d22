package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Port 8080 of the stand-in server: uploads (POST /Plugins/WebUploader/FileUpload.ashx, multipart), stored
 * and seeded files (GET /UpFiles/...), the B2B user-token call (/cauth/api/userToken) and its link pages
 * (GET /b2b/&lt;page&gt;?token=...).
 */
final class FileService {
    /** The five B2B links: name as the market tiles match it, page. */
    static final String[][] LINKS = {
            {"采购计划", "purchase"}, {"我的报价", "quote"}, {"我的水果", "fruit"}, {"我的询价", "inquiry"}, {"我的订单", "order"}};

    private FileService() {
    }

    static void serve(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
        String method = ex.getRequestMethod();
        try {
            if (path.equalsIgnoreCase("/Plugins/WebUploader/FileUpload.ashx") && method.equals("POST")) {
                upload(ex);
            } else if (path.startsWith("/UpFiles/")) {
                byte[] data;
                synchronized (StandInServer.LOCK) {
                    data = Store.file(path);
                }
                if (data == null) StandInServer.send(ex, 404, "text/plain; charset=utf-8", ("没有这个文件: " + path).getBytes(StandardCharsets.UTF_8));
                else StandInServer.send(ex, 200, contentType(path), data);
            } else if (path.equals("/cauth/api/userToken")) {
                userToken(ex);
            } else if (path.startsWith("/b2b/")) {
                String html;
                synchronized (StandInServer.LOCK) {
                    html = LinkPages.page(path.substring(5), query(ex.getRequestURI().getRawQuery()).get("token"));
                }
                StandInServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                StandInServer.send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            StandInServer.send(ex, 500, "text/plain; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- upload

    /**
     * Multipart: the file is the part that has a filename (named "name" by WebService.postPhoto, "file" by
     * FileUploader); text parts SavePath, SaveType, id, type, name... Reply {"name": file name, "path": stored path}.
     */
    static void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = StandInServer.readAll(ex.getRequestBody());
        String boundary = null;
        if (type != null) {
            for (String p : type.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
        }
        JsonObject reply = new JsonObject();
        if (boundary == null) {
            reply.addProperty("name", "");
            reply.addProperty("path", "");
            reply.addProperty("error", "不是 multipart/form-data");
            StandInServer.send(ex, 400, "application/json; charset=utf-8", Store.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        byte[] fileData = null;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name");
            String file = headerParam(head, "filename");
            if (file != null) {
                fileName = file;
                fileData = content;
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        if (fileData == null) {
            reply.addProperty("name", "");
            reply.addProperty("path", "");
            reply.addProperty("error", "没有上传文件");
            StandInServer.send(ex, 400, "application/json; charset=utf-8", Store.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String stored;
        synchronized (StandInServer.LOCK) {
            stored = Store.saveFile(fields.get("SavePath"), fileName, fileData);
        }
        reply.addProperty("name", fileName);
        reply.addProperty("path", stored);
        StandInServer.send(ex, 200, "application/json; charset=utf-8", Store.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase(Locale.US).startsWith("content-disposition")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int k = Math.max(0, from); k <= data.length - pat.length; k++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[k + j] != pat[j]) continue outer;
            }
            return k;
        }
        return -1;
    }

    static String contentType(String path) {
        String p = path.toLowerCase(Locale.US);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- B2B user token

    /**
     * The market's B2B call: the JSON body's encryptKey and appToken must be a pair handed out by
     * TradeBaiGuoExchange.svc/GetAppToken and not expired. Reply {"Data":{"Links":[{Name, Url}]}}.
     */
    static void userToken(HttpExchange ex) throws IOException {
        Req r = new Req(JsonParser.parseString(new String(StandInServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject());
        String appToken = r.s("appToken");
        String key = r.s("encryptKey");
        JsonObject reply = new JsonObject();
        synchronized (StandInServer.LOCK) {
            String[] t = appToken == null ? null : Store.appTokens.get(appToken);
            if (t == null || !t[1].equals(key) || Long.parseLong(t[2]) < System.currentTimeMillis()) {
                reply.add("Data", null);
                reply.addProperty("Code", 401);
                reply.addProperty("Message", "令牌无效或已过期");
            } else {
                String host = ex.getRequestHeaders().getFirst("Host");
                if (host == null) host = StandInServer.HOST + ":" + StandInServer.FILE_PORT;
                JsonArray links = new JsonArray();
                for (String[] l : LINKS) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Name", l[0]);
                    o.addProperty("Url", "http://" + host + "/b2b/" + l[1] + "?token=" + StandInServer.enc(appToken));
                    links.add(o);
                }
                JsonObject data = new JsonObject();
                data.add("Links", links);
                reply.add("Data", data);
                reply.addProperty("Code", 0);
                reply.addProperty("Message", "");
            }
        }
        StandInServer.send(ex, 200, "application/json; charset=utf-8", new com.google.gson.GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The user a live app token belongs to, or 0. */
    static int tokenUser(String appToken) {
        String[] t = appToken == null ? null : Store.appTokens.get(appToken);
        if (t == null || Long.parseLong(t[2]) < System.currentTimeMillis()) return 0;
        return Integer.parseInt(t[0]);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
                m.put(k, v);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }
}
