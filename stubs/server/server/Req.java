package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * One request body of the stand-in server: a JSON object whose keys are looked up without regard to case
 * (the app sends "deviceId" in one place and "DeviceId" in another; fastjson names keys from getters).
 */
public final class Req {
    public final JsonObject body;

    public Req(JsonObject body) {
        this.body = body == null ? new JsonObject() : body;
    }

    public JsonElement get(String key) {
        JsonElement e = body.get(key);
        if (e == null) {
            for (Map.Entry<String, JsonElement> en : body.entrySet()) {
                if (en.getKey().equalsIgnoreCase(key)) {
                    e = en.getValue();
                    break;
                }
            }
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    public boolean has(String key) {
        return get(key) != null;
    }

    public String s(String key) {
        JsonElement e = get(key);
        if (e == null) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String s(String key, String def) {
        String v = s(key);
        return v == null ? def : v;
    }

    public int i(String key) {
        return (int) d(key);
    }

    public double d(String key) {
        String v = s(key);
        if (v == null || v.trim().isEmpty()) return 0;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
