// Stand-in for the dictation-result parser of a voice input module (not served by the registry):
// reads the iFlytek dictation ("iat") JSON shape and joins the first candidate word of every entry.
package libs.lz.com.voicemodulexunfei;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray ws = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < ws.length(); i++) {
                JSONArray cw = ws.getJSONObject(i).getJSONArray("cw");
                if (cw.length() > 0) {
                    text.append(cw.getJSONObject(0).getString("w"));
                }
            }
        } catch (JSONException e) {
            // A malformed result gives what was read before the error.
        }
        return text.toString();
    }
}
