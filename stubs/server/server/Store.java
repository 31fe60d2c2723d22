package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The stand-in server's state: tables of JSON records (field names as the app's model classes spell them),
 * the uploaded files, the SMS codes and the B2B tokens. Everything lives in memory and is reloaded from the
 * seed files by load(). Callers hold StandInServer.LOCK.
 */
public final class Store {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public static final int STATUS_OK = 115;
    public static final int STATUS_FAILED = 0;

    static final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Uploaded and seeded files by path (/UpFiles/...). */
    static final Map<String, byte[]> files = new HashMap<>();
    /** Phone → {code, millis}. */
    static final Map<String, String[]> smsCodes = new HashMap<>();
    /** AppToken → {userId, encryptKey, expiresMillis}. */
    static final Map<String, String[]> appTokens = new HashMap<>();
    static final Random random = new Random();
    static int fileSeq;

    private Store() {
    }

    /** The seed: stubs/server/seed.json (or -Dstandin.seed) plus any seed-*.json beside it, merged by table. */
    static File seedFile() {
        return new File(System.getProperty("standin.seed", "stubs/server/seed.json"));
    }

    static void load() {
        tables.clear();
        files.clear();
        smsCodes.clear();
        appTokens.clear();
        fileSeq = 0;
        File seed = seedFile();
        List<File> all = new ArrayList<>();
        all.add(seed);
        File[] more = seed.getAbsoluteFile().getParentFile().listFiles((d, n) -> n.startsWith("seed-") && n.endsWith(".json"));
        if (more != null) {
            java.util.Arrays.sort(more);
            all.addAll(java.util.Arrays.asList(more));
        }
        for (File f : all) {
            JsonObject root;
            try {
                root = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server: cannot read seed " + f.getAbsolutePath(), e);
            }
            for (Map.Entry<String, JsonElement> t : root.entrySet()) {
                if (!t.getValue().isJsonArray()) continue;
                List<JsonObject> rows = table(t.getKey());
                for (JsonElement e : t.getValue().getAsJsonArray()) {
                    JsonObject row = resolveDates(e).getAsJsonObject();
                    rows.add(row);
                    seedFiles(row);
                }
            }
        }
    }

    // ---------------------------------------------------------------- tables

    public static List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    public static JsonObject find(String table, String key, int id) {
        for (JsonObject o : table(table)) {
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsInt() == id) return o;
        }
        return null;
    }

    public static JsonObject findText(String table, String key, String value) {
        for (JsonObject o : table(table)) {
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    public static List<JsonObject> where(String table, String key, int id) {
        List<JsonObject> res = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (i(o, key) == id) res.add(o);
        }
        return res;
    }

    /** The next id of a table: one more than the largest id held. */
    public static int nextId(String table, String key) {
        int max = 0;
        for (JsonObject o : table(table)) max = Math.max(max, i(o, key));
        return max + 1;
    }

    public static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return (int) Double.parseDouble(e.getAsString());
        }
    }

    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A copy of the record without the listed keys (e.g. passwords or links to other tables). */
    public static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String k : drop) c.remove(k);
        return c;
    }

    // ---------------------------------------------------------------- replies

    public static JsonObject ok(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", STATUS_OK);
        o.addProperty("StatusText", text);
        return o;
    }

    public static JsonObject fail(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", STATUS_FAILED);
        o.addProperty("StatusText", text);
        return o;
    }

    /** A list reply {Total (numeric string), Info, Items} of all rows. */
    public static JsonObject list(List<JsonObject> rows) {
        return page(rows, 0, 0);
    }

    /** A list reply of one page (PageSize, PageNumber from 1; PageSize 0 = all); rows get RecordIndex. */
    public static JsonObject page(List<JsonObject> rows, Req r) {
        return page(rows, r.i("PageSize"), r.i("PageNumber"));
    }

    public static JsonObject page(List<JsonObject> rows, int size, int number) {
        if (number < 1) number = 1;
        int from = size > 0 ? (number - 1) * size : 0;
        int to = size > 0 ? Math.min(rows.size(), from + size) : rows.size();
        JsonArray items = new JsonArray();
        for (int k = from; k < to; k++) {
            JsonObject row = rows.get(k);
            row.addProperty("RecordIndex", k + 1);
            items.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("Total", String.valueOf(rows.size()));
        o.addProperty("Info", "");
        o.add("Items", items);
        return o;
    }

    // ---------------------------------------------------------------- time

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static final Pattern DATE_TOKEN = Pattern.compile("@(today|now)([+-]\\d+)?");

    /** Seed strings "@today" (its midnight), "@today-3", "@now+1" become dates relative to the load time. */
    static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) en.setValue(resolveDates(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) a.set(k, resolveDates(a.get(k)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DATE_TOKEN.matcher(e.getAsString());
            if (m.matches()) {
                Calendar c = Calendar.getInstance();
                if (m.group(2) != null) c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(2)));
                if (m.group(1).equals("today")) {
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.set(Calendar.MINUTE, 0);
                    c.set(Calendar.SECOND, 0);
                }
                return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(c.getTime()));
            }
        }
        return e;
    }

    // ---------------------------------------------------------------- text

    /** The plain text of a value the client base64-encodes (tc.android.util.StringUtils.toBase64String). */
    public static String fromBase64(String v) {
        if (v == null) return null;
        try {
            return new String(Base64.getMimeDecoder().decode(v.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String token() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
    }

    // ---------------------------------------------------------------- files

    /** Stores bytes under a new name in folder (e.g. /UpFiles/Attachments/2024-01-01); returns the path. */
    public static String saveFile(String folder, String fileName, byte[] data) {
        if (folder == null || !folder.startsWith("/UpFiles")) folder = "/UpFiles/Attachments/" + today();
        if (folder.endsWith("/")) folder = folder.substring(0, folder.length() - 1);
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".png";
        String name = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + (++fileSeq) + ext.toLowerCase(Locale.US);
        String path = folder + "/" + name;
        files.put(path, data);
        return path;
    }

    public static byte[] file(String path) {
        return files.get(path);
    }

    /** Every seeded picture path (/UpFiles/..., "|"-separated lists too) gets a generated picture, an .apk a blob. */
    static void seedFiles(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) seedFiles(en.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) seedFiles(x);
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            for (String p : e.getAsString().split("\\|")) {
                if (!p.startsWith("/UpFiles/") || files.containsKey(p)) continue;
                String low = p.toLowerCase(Locale.US);
                if (low.endsWith(".png") || low.endsWith(".jpg") || low.endsWith(".jpeg")) files.put(p, picture(p));
                else if (low.endsWith(".apk")) files.put(p, blob(p, 64 * 1024));
            }
        }
    }

    static byte[] blob(String seed, int size) {
        byte[] b = new byte[size];
        new Random(seed.hashCode()).nextBytes(b);
        return b;
    }

    /** A 96x96 PNG whose colours and stripes come from the name, so each seeded picture looks different. */
    public static byte[] picture(String name) {
        int w = 96, h = 96;
        Random r = new Random(name.hashCode());
        int[] c1 = {r.nextInt(256), r.nextInt(256), r.nextInt(256)};
        int[] c2 = {r.nextInt(256), r.nextInt(256), r.nextInt(256)};
        int stripe = 6 + r.nextInt(12);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean on = ((x + y) / stripe) % 2 == 0;
                for (int k = 0; k < 3; k++) {
                    int v = c1[k] + (c2[k] - c1[k]) * y / h;
                    raw.write(on ? v : 255 - v);
                }
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, w);
            writeInt(ihdr, h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", ihdr.toByteArray());
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            DeflaterOutputStream dz = new DeflaterOutputStream(z);
            dz.write(raw.toByteArray());
            dz.close();
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
