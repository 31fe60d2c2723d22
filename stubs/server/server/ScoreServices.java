package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ScoreService: score events ("scoreEvents": EventID, EventName, Score, LimitValue (per day, 0 = no limit),
 * Daily (true: shown on the day page, else an achievement), EventRule, EventDetail, EventDesc) and score
 * records ("scoreRecords": ID, OwnerID, EventID, Score, ScoreDate). Actions elsewhere award points.
 */
public final class ScoreServices {
    public static final int EVENT_LOGIN = 100;
    public static final int EVENT_QUESTION = 110;
    public static final int EVENT_ANSWER = 112;
    public static final int EVENT_PROFILE = 122;
    public static final int EVENT_GARDEN = 124;
    public static final int EVENT_SUPPLIER = 130;
    public static final int EVENT_FRUIT = 132;

    private ScoreServices() {
    }

    public static void register() {
        StandInServer.register("ScoreService.svc/GetScoreListByOwnerID", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rec : Store.where("scoreRecords", "OwnerID", r.i("OwnerID"))) {
                JsonObject ev = Store.find("scoreEvents", "EventID", Store.i(rec, "EventID"));
                JsonObject o = rec.deepCopy();
                o.addProperty("EventName", ev == null ? "" : Store.s(ev, "EventName"));
                rows.add(o);
            }
            rows.sort((a, b) -> Store.s(b, "ScoreDate").compareTo(Store.s(a, "ScoreDate")));
            JsonObject o = Store.page(rows, r);
            o.addProperty("UserScore", total(r.i("OwnerID")));
            return o;
        });
        StandInServer.register("ScoreService.svc/GetEverydayScore", r -> scoreList(r.i("OwnerID"), true));
        StandInServer.register("ScoreService.svc/GetAchievementScore", r -> scoreList(r.i("OwnerID"), false));
        StandInServer.register("ScoreService.svc/GetScoreEventByEventID", r -> {
            JsonObject ev = Store.find("scoreEvents", "EventID", r.i("EventID"));
            if (ev == null) return Store.fail("没有这个积分事件");
            JsonObject o = new JsonObject();
            for (String k : new String[]{"EventID", "EventName", "EventRule", "EventDetail", "EventDesc"}) o.add(k, ev.get(k));
            return o;
        });
    }

    /**
     * {UserScore, ScoreList:{Total, Info, Items:[Score]}}: for each daily event (or each achievement) the points
     * per time (Score), how often it was earned (Frequency: today for daily events, ever for achievements) and
     * the points earned that way (TotalScore).
     */
    static JsonObject scoreList(int owner, boolean daily) {
        String today = Store.today();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject ev : Store.table("scoreEvents")) {
            if (ev.has("Daily") && ev.get("Daily").getAsBoolean() != daily) continue;
            int freq = 0, sum = 0;
            for (JsonObject rec : Store.where("scoreRecords", "OwnerID", owner)) {
                if (Store.i(rec, "EventID") != Store.i(ev, "EventID")) continue;
                if (daily && !Store.s(rec, "ScoreDate").startsWith(today)) continue;
                freq++;
                sum += Store.i(rec, "Score");
            }
            JsonObject o = new JsonObject();
            o.add("EventID", ev.get("EventID"));
            o.add("EventName", ev.get("EventName"));
            o.add("Score", ev.get("Score"));
            o.add("LimitValue", ev.get("LimitValue"));
            o.addProperty("Frequency", freq);
            o.addProperty("TotalScore", sum);
            o.addProperty("ScoreDate", today);
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("UserScore", total(owner));
        o.add("ScoreList", Store.list(items));
        return o;
    }

    static int total(int owner) {
        int sum = 0;
        for (JsonObject rec : Store.where("scoreRecords", "OwnerID", owner)) sum += Store.i(rec, "Score");
        return sum;
    }

    /** Adds a record for the event unless today's points for it reached its LimitValue (0 = no limit). */
    static void award(int owner, int eventId) {
        JsonObject ev = Store.find("scoreEvents", "EventID", eventId);
        if (ev == null || owner <= 0) return;
        int limit = Store.i(ev, "LimitValue");
        int today = 0;
        for (JsonObject rec : Store.where("scoreRecords", "OwnerID", owner)) {
            if (Store.i(rec, "EventID") == eventId && Store.s(rec, "ScoreDate").startsWith(Store.today())) today += Store.i(rec, "Score");
        }
        if (limit > 0 && today + Store.i(ev, "Score") > limit) return;
        JsonObject rec = new JsonObject();
        rec.addProperty("ID", Store.nextId("scoreRecords", "ID"));
        rec.addProperty("OwnerID", owner);
        rec.addProperty("EventID", eventId);
        rec.addProperty("Score", Store.i(ev, "Score"));
        rec.addProperty("ScoreDate", Store.now());
        Store.table("scoreRecords").add(rec);
    }
}
