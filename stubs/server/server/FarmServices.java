package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The farm: blocks (地块, table "gardens": OrgID, UserID, Name, OrgName, Scale, CreatorName, Phone, CityID,
 * CityName, Address, Longitude, Latitude, PlantTime, CropID, CropName, VarietyID, VarietyName, Pack, Cool,
 * Traffic, CreateTime, NewTitlePic, NewReleaseTime, ScoreReportAssess, AlarmReportAssess, WeatherTips,
 * Diagram {Width, Height, PicURL, Items:[{Name, X, Y, TypeID}]}), regions ("cities": DataID, DataName,
 * ParentID), weather ("weather": OrgID, Temperature, Humidity, WindSpeed, WindDirection, Forecast:[{Date,
 * Weather, HighTemp, LowTemp, Wind}]), sensors ("devices": DeviceID, OrgID, DeviceName, TypeID 10 light / 20
 * soil temperature / 30 soil tension / 40 weather station, LastValue, LastTime), check points ("checkPoints":
 * PointID, OrgID, PointName, Status 0/10/20, CheckTime, PointResult {Items:[{Name, Standard, UnitName,
 * Description, Data}]}), reports ("reports": ReportID, OrgID, Score, OperateTime, Content), forecasts
 * ("reportForecasts": OrgID, ExcellentRate, TimeToMarket, UnitCapacity, TotalCapacity), soil-test answers
 * ("testSoilAnswers": Icon, Title, Content) and applications ("testSoilApplies"), and the blocks' notices
 * ("warningMessages": MessageID, OrgID, SenderID, Title, Content, SendTime, ExtraBusinessID, SuggestTime).
 * Tasks are in TaskServices (registered from here). Seed: stubs/server/seed-farm.json.
 *
 * Operations (request keys → reply):
 * BaseService.svc/GetOrgTreeByUser {UserID, FunctionID, OrgType} → {Total, Info, Items:[Garden]}
 * BaseService.svc/GetCityList {ParentID} → {Total, Info, Items:[{DataID, DataName, ParentID}]}
 * GardenService.svc/GetGardenListByUserID {UserID, PageSize, PageNumber, Name?, CropID?} → page of Garden
 * GardenService.svc/GetGardenGraphListByUserID {UserID} → {Items:[{OrgID, OrgName, CropID, CropName, Diagram}]}
 * GardenService.svc/GetGardenByOrgID {OrgID} → the block's record (ParkInfor fields, OrgID, Diagram)
 * GardenService.svc/CreateGarden {UserID, Name, Scale, CreatorName, Phone, CityID, CityName, Address,
 *     Longitude, Latitude, PlantTime, CropID, VarietyID, Pack, Cool, Traffic, Diagram} → {Status, StatusText, OrgID}
 * GardenService.svc/UpdateGarden {UserID, OrgID, ...as CreateGarden} → {Status, StatusText, OrgID}
 * GardenService.svc/DeleteGarden {UserID, OrgID} → {Status, StatusText}
 * WeatherService.svc/GetWeatherByOrgID {OrgID} → {OrgID, Temperature, Humidity, WindSpeed, WindDirection,
 *     WeatherForecast:{Total, Info, Items:[{Date, Weather, HighTemp, LowTemp, Wind}]}, DeviceValue:{Total, Info, Items:[device]}}
 * RoundService.svc/GetRoundGardenPointList {OrgID} → {Total, Info, Items:[check point]}
 * ReportService.svc/GetReportAssessListByOrgID {OrgID, PageSize, PageNumber} → page of reports, newest first
 * ReportService.svc/GetReportForecastByOrgID {OrgID} → {OrgID, ExcellentRate, TimeToMarket, UnitCapacity, TotalCapacity}
 * SoilService.svc/GetTestSoilAnswerList {} → {Total, Info, Items:[{Icon, Title, Content}]}
 * SoilService.svc/CreateTestSoilApply {UserID, OrgID, ContactName, Phone, Remark} → {Status, StatusText}
 * MessageService.svc/GetWarningMessageList {OrgID, PageSize, PageNumber} → page of notices, newest first
 * MessageService.svc/CreateWarningMessage {UserID, OrgIDs ("1,2" or [1,2]), Title, Content, Suggestion?} → {Status, StatusText}
 */
public final class FarmServices {
    static final String[] GARDEN_FIELDS = {"Name", "Scale", "CreatorName", "Phone", "CityID", "CityName", "Address",
            "Longitude", "Latitude", "PlantTime", "CropID", "VarietyID", "Pack", "Cool", "Traffic", "Diagram"};

    private FarmServices() {
    }

    public static void register() {
        StandInServer.register("BaseService.svc/GetOrgTreeByUser", r -> Store.list(gardensOf(r.i("UserID"), null, 0)));
        StandInServer.register("BaseService.svc/GetCityList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : Store.where("cities", "ParentID", r.i("ParentID"))) rows.add(c.deepCopy());
            return Store.list(rows);
        });
        StandInServer.register("GardenService.svc/GetGardenListByUserID",
                r -> Store.page(gardensOf(r.i("UserID"), r.s("Name"), r.i("CropID")), r));
        StandInServer.register("GardenService.svc/GetGardenGraphListByUserID", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : gardensOf(r.i("UserID"), null, 0)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"OrgID", "OrgName", "CropID", "CropName", "Diagram"}) o.add(k, g.get(k));
                rows.add(o);
            }
            return Store.list(rows);
        });
        StandInServer.register("GardenService.svc/GetGardenByOrgID", r -> {
            JsonObject g = Store.find("gardens", "OrgID", r.i("OrgID"));
            return g == null ? Store.fail("地块不存在") : garden(g);
        });
        StandInServer.register("GardenService.svc/CreateGarden", r -> saveGarden(r, null));
        StandInServer.register("GardenService.svc/UpdateGarden", r -> {
            JsonObject g = Store.find("gardens", "OrgID", r.i("OrgID"));
            if (g == null || Store.i(g, "UserID") != r.i("UserID")) return Store.fail("地块不存在");
            return saveGarden(r, g);
        });
        StandInServer.register("GardenService.svc/DeleteGarden", r -> {
            JsonObject g = Store.find("gardens", "OrgID", r.i("OrgID"));
            if (g == null || Store.i(g, "UserID") != r.i("UserID")) return Store.fail("地块不存在");
            int org = r.i("OrgID");
            Store.table("gardens").remove(g);
            for (String t : new String[]{"weather", "devices", "checkPoints", "reports", "reportForecasts",
                    "warningMessages", "tasks", "testSoilApplies"}) {
                Store.table(t).removeIf(o -> Store.i(o, "OrgID") == org);
            }
            return Store.ok("删除成功");
        });

        StandInServer.register("WeatherService.svc/GetWeatherByOrgID", r -> {
            if (Store.find("gardens", "OrgID", r.i("OrgID")) == null) return Store.fail("地块不存在");
            JsonObject w = Store.find("weather", "OrgID", r.i("OrgID"));
            JsonObject o = new JsonObject();
            o.addProperty("OrgID", r.i("OrgID"));
            List<JsonObject> days = new ArrayList<>();
            if (w != null) {
                for (String k : new String[]{"Temperature", "Humidity", "WindSpeed", "WindDirection"}) o.add(k, w.get(k));
                if (w.has("Forecast")) {
                    for (JsonElement e : w.getAsJsonArray("Forecast")) days.add(e.getAsJsonObject().deepCopy());
                }
            }
            days.sort((a, b) -> Store.s(a, "Date").compareTo(Store.s(b, "Date")));
            o.add("WeatherForecast", Store.list(days));
            List<JsonObject> devices = new ArrayList<>();
            for (JsonObject d : Store.where("devices", "OrgID", r.i("OrgID"))) devices.add(d.deepCopy());
            o.add("DeviceValue", Store.list(devices));
            return o;
        });
        StandInServer.register("RoundService.svc/GetRoundGardenPointList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Store.where("checkPoints", "OrgID", r.i("OrgID"))) rows.add(p.deepCopy());
            return Store.list(rows);
        });
        StandInServer.register("ReportService.svc/GetReportAssessListByOrgID", r -> {
            JsonObject g = Store.find("gardens", "OrgID", r.i("OrgID"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Store.where("reports", "OrgID", r.i("OrgID"))) {
                JsonObject o = p.deepCopy();
                o.addProperty("OrgName", g == null ? "" : Store.s(g, "Name"));
                rows.add(o);
            }
            rows.sort((a, b) -> Store.s(b, "OperateTime").compareTo(Store.s(a, "OperateTime")));
            return Store.page(rows, r);
        });
        StandInServer.register("ReportService.svc/GetReportForecastByOrgID", r -> {
            JsonObject f = Store.find("reportForecasts", "OrgID", r.i("OrgID"));
            if (f != null) return f.deepCopy();
            JsonObject o = new JsonObject();
            o.addProperty("OrgID", r.i("OrgID"));
            return o;
        });
        StandInServer.register("SoilService.svc/GetTestSoilAnswerList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : Store.table("testSoilAnswers")) rows.add(a.deepCopy());
            return Store.list(rows);
        });
        StandInServer.register("SoilService.svc/CreateTestSoilApply", r -> {
            JsonObject g = Store.find("gardens", "OrgID", r.i("OrgID"));
            if (g == null) return Store.fail("地块不存在");
            for (JsonObject a : Store.where("testSoilApplies", "OrgID", r.i("OrgID"))) {
                if (Store.i(a, "Status") == 0) return Store.fail("该地块已申请测土，请等待处理");
            }
            JsonObject a = new JsonObject();
            a.addProperty("ApplyID", Store.nextId("testSoilApplies", "ApplyID"));
            a.addProperty("OrgID", r.i("OrgID"));
            a.addProperty("UserID", r.i("UserID"));
            a.addProperty("ContactName", r.s("ContactName", ""));
            a.addProperty("Phone", r.s("Phone", ""));
            a.addProperty("Remark", r.s("Remark", ""));
            a.addProperty("ApplyTime", Store.now());
            a.addProperty("Status", 0);
            Store.table("testSoilApplies").add(a);
            return Store.ok("申请成功");
        });

        StandInServer.register("MessageService.svc/GetWarningMessageList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : Store.where("warningMessages", "OrgID", r.i("OrgID"))) {
                JsonObject o = m.deepCopy();
                JsonObject g = Store.find("gardens", "OrgID", Store.i(m, "OrgID"));
                o.addProperty("OrgName", g == null ? "" : Store.s(g, "Name"));
                rows.add(o);
            }
            rows.sort((a, b) -> Store.s(b, "SendTime").compareTo(Store.s(a, "SendTime")));
            return Store.page(rows, r);
        });
        StandInServer.register("MessageService.svc/CreateWarningMessage", r -> {
            if (Store.isEmpty(r.s("Title"))) return Store.fail("请填写标题");
            if (Store.isEmpty(r.s("Content"))) return Store.fail("请填写内容");
            List<Integer> orgs = ids(r.get("OrgIDs"));
            if (orgs.isEmpty()) return Store.fail("请选择地块");
            for (int org : orgs) {
                if (Store.find("gardens", "OrgID", org) == null) return Store.fail("地块不存在");
            }
            String now = Store.now();
            for (int org : orgs) {
                JsonObject m = new JsonObject();
                m.addProperty("MessageID", Store.nextId("warningMessages", "MessageID"));
                m.addProperty("OrgID", org);
                m.addProperty("SenderID", r.i("UserID"));
                m.addProperty("Title", r.s("Title"));
                m.addProperty("Content", r.s("Content"));
                m.addProperty("SendTime", now);
                m.addProperty("ExtraBusinessID", 0);
                m.addProperty("Suggestion", r.s("Suggestion", ""));
                if (!Store.isEmpty(r.s("SuggestTime"))) m.addProperty("SuggestTime", r.s("SuggestTime"));
                Store.table("warningMessages").add(m);
            }
            return Store.ok("发送成功");
        });

        TaskServices.register();
    }

    /** The user's blocks, newest first, optionally by a part of the name and by crop, as Garden replies. */
    static List<JsonObject> gardensOf(int user, String name, int cropId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : Store.where("gardens", "UserID", user)) {
            if (!Store.isEmpty(name) && !Store.s(g, "Name").contains(name.trim())) continue;
            if (cropId > 0 && Store.i(g, "CropID") != cropId) continue;
            rows.add(garden(g));
        }
        rows.sort((a, b) -> Store.s(b, "CreateTime").compareTo(Store.s(a, "CreateTime")));
        return rows;
    }

    /** A block as the app reads it: OrgName is its name; alarms count undone tasks and the notices; today's weather. */
    static JsonObject garden(JsonObject g) {
        JsonObject o = g.deepCopy();
        int org = Store.i(g, "OrgID");
        o.addProperty("OrgName", Store.s(g, "Name"));
        int undone = 0;
        for (JsonObject t : Store.where("tasks", "OrgID", org)) {
            if (!t.has("IsFinish") || !t.get("IsFinish").getAsBoolean()) undone++;
        }
        o.addProperty("AlarmTask", undone);
        o.addProperty("AlarmBusiness", Store.where("warningMessages", "OrgID", org).size());
        JsonObject w = Store.find("weather", "OrgID", org);
        if (w != null) {
            o.addProperty("WeatherTemperature", Store.i(w, "Temperature"));
            JsonArray days = w.has("Forecast") ? w.getAsJsonArray("Forecast") : new JsonArray();
            String today = Store.today();
            for (JsonElement e : days) {
                if (Store.s(e.getAsJsonObject(), "Date").startsWith(today))
                    o.addProperty("WeatherTips", Store.s(e.getAsJsonObject(), "Weather"));
            }
        }
        return o;
    }

    /** Creates (g null) or updates a block from the form's fields; checks what the form requires. */
    static JsonObject saveGarden(Req r, JsonObject g) {
        if (Store.find("users", "UserID", r.i("UserID")) == null) return Store.fail("请先登录");
        if (Store.isEmpty(r.s("Name"))) return Store.fail("请填写地块名称");
        if (r.i("CropID") <= 0) return Store.fail("请选择作物");
        for (JsonObject other : Store.where("gardens", "UserID", r.i("UserID"))) {
            if (other != g && r.s("Name").trim().equals(Store.s(other, "Name"))) return Store.fail("地块名称已存在");
        }
        boolean create = g == null;
        if (create) {
            g = new JsonObject();
            g.addProperty("OrgID", Math.max(Store.nextId("gardens", "OrgID"), 1001));
            g.addProperty("UserID", r.i("UserID"));
            g.addProperty("CreateTime", Store.now());
            g.addProperty("ScoreReportAssess", 0);
            g.addProperty("AlarmReportAssess", 0);
        }
        for (String k : GARDEN_FIELDS) {
            JsonElement v = r.get(k);
            if (v != null) g.add(k, v.deepCopy());
        }
        g.addProperty("Name", r.s("Name").trim());
        JsonObject crop = Store.find("crops", "CropID", r.i("CropID"));
        g.addProperty("CropName", crop == null ? "" : Store.s(crop, "CropName"));
        JsonObject variety = Store.find("varieties", "VarietyID", r.i("VarietyID"));
        g.addProperty("VarietyName", variety == null ? "" : Store.s(variety, "VarietyName"));
        if (create) {
            Store.table("gardens").add(g);
            ScoreServices.award(r.i("UserID"), ScoreServices.EVENT_GARDEN);
        }
        JsonObject o = Store.ok(create ? "创建成功" : "修改成功");
        o.addProperty("OrgID", Store.i(g, "OrgID"));
        return o;
    }

    /** Ids from a JSON array or a comma-separated string. */
    static List<Integer> ids(JsonElement e) {
        List<Integer> res = new ArrayList<>();
        if (e == null) return res;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) res.add(x.getAsInt());
        } else {
            for (String p : e.getAsString().split(",")) {
                if (!p.trim().isEmpty()) res.add(Integer.parseInt(p.trim()));
            }
        }
        return res;
    }
}
