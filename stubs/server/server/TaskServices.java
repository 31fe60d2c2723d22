package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * TaskService: a block's farm tasks ("tasks": TaskID, OrgID, TypeID 10 questionnaire (农事调查) / 20 suggestion
 * (农事建议) / 30 rounds (巡园), TaskName, TaskContent, Period, StartTime, EndTime, IsFinish, CreatorID,
 * CreateTime; a questionnaire has Questions:[{QuestionID, Title, Answers:[text]}]; a rounds task has
 * RoundsName, PointQuantity, PointPictureCount and Points:[{PointID, Number (from 0), PointName, Photos:[{PicURL,
 * ThumbnailURL}]}]). Registered by FarmServices.
 *
 * Operations (request keys → reply):
 * TaskService.svc/GetTaskList {OrgID, TypeID? (one id or "10,30"), IsFinish? (0/1), PageSize, PageNumber}
 *     → {Total, Info, Items:[Task], DoneCount (finished tasks of those types)}
 * TaskService.svc/CreateSuggestTask {UserID, OrgID, TaskName, Period, StartTime, EndTime, TaskContent} → {Status, StatusText, TaskID}
 * TaskService.svc/CreateRoundsTask {UserID, OrgID, TaskName, RoundsName, PointQuantity, PointPictureCount, TaskContent}
 *     → {Status, StatusText, TaskID}
 * TaskService.svc/GetRoundsTaskPointList {TaskID} → {TaskID, TaskName, TaskContent, PointPictureCount, IsFinish,
 *     RoundsPoint:{Total, Info, Items:[{PointID, Number, PointName, isFinish, photoCount, Photos:[{PicURL, ThumbnailURL, isWeb, isFinish}]}]}}
 * TaskService.svc/SubmitRoundsTask {UserID, TaskID, Points:[{PointID, Photos:[path]}]} → {Status, StatusText}
 *     (every point needs PointPictureCount photos; the task is then finished)
 * TaskService.svc/GetQuestionnaireByTaskID {TaskID} → {TaskID, TaskName, IsFinish, Total, Info, Items:[{QuestionID, Title, Answers}]}
 * TaskService.svc/SubmitQuestionnaire {UserID, TaskID, Items:[{QuestionID, Answers:[text]}]} → {Status, StatusText}
 */
public final class TaskServices {
    static final int TYPE_QUESTIONNAIRE = 10;
    static final int TYPE_SUGGEST = 20;
    static final int TYPE_ROUNDS = 30;

    private TaskServices() {
    }

    public static void register() {
        StandInServer.register("TaskService.svc/GetTaskList", r -> {
            List<Integer> types = FarmServices.ids(r.get("TypeID"));
            types.remove(Integer.valueOf(0));
            List<JsonObject> rows = new ArrayList<>();
            int done = 0;
            for (JsonObject t : Store.where("tasks", "OrgID", r.i("OrgID"))) {
                if (!types.isEmpty() && !types.contains(Store.i(t, "TypeID"))) continue;
                boolean finished = finished(t);
                if (finished) done++;
                if (r.has("IsFinish") && finished != (r.i("IsFinish") == 1)) continue;
                rows.add(Store.copy(t, "Questions", "Points"));
            }
            rows.sort((a, b) -> Store.s(b, "CreateTime").compareTo(Store.s(a, "CreateTime")));
            JsonObject o = Store.page(rows, r);
            o.addProperty("DoneCount", done);
            return o;
        });
        StandInServer.register("TaskService.svc/CreateSuggestTask", r -> {
            if (Store.isEmpty(r.s("TaskName"))) return Store.fail("请填写任务名称");
            if (Store.isEmpty(r.s("StartTime")) || Store.isEmpty(r.s("EndTime"))) return Store.fail("请选择开始和结束时间");
            if (r.s("StartTime").trim().compareTo(r.s("EndTime").trim()) > 0) return Store.fail("结束时间不能早于开始时间");
            if (Store.isEmpty(r.s("TaskContent"))) return Store.fail("请填写建议内容");
            JsonObject t = newTask(r, TYPE_SUGGEST);
            if (t == null) return Store.fail("地块不存在");
            t.addProperty("Period", r.s("Period", ""));
            t.addProperty("StartTime", r.s("StartTime").trim());
            t.addProperty("EndTime", r.s("EndTime").trim());
            return created(t);
        });
        StandInServer.register("TaskService.svc/CreateRoundsTask", r -> {
            if (Store.isEmpty(r.s("TaskName"))) return Store.fail("请填写任务名称");
            if (Store.isEmpty(r.s("RoundsName"))) return Store.fail("请填写巡园名称");
            int points = r.i("PointQuantity");
            int pictures = r.i("PointPictureCount");
            if (points < 1 || points > 50) return Store.fail("巡园点数量应为1-50");
            if (pictures < 1 || pictures > 9) return Store.fail("每点图片数应为1-9");
            JsonObject t = newTask(r, TYPE_ROUNDS);
            if (t == null) return Store.fail("地块不存在");
            t.addProperty("RoundsName", r.s("RoundsName").trim());
            t.addProperty("PointQuantity", points);
            t.addProperty("PointPictureCount", pictures);
            JsonArray list = new JsonArray();
            for (int k = 1; k <= points; k++) {
                JsonObject p = new JsonObject();
                p.addProperty("PointID", k);
                p.addProperty("Number", k - 1);
                p.addProperty("PointName", r.s("RoundsName").trim() + k + "号点");
                p.add("Photos", new JsonArray());
                list.add(p);
            }
            t.add("Points", list);
            return created(t);
        });
        StandInServer.register("TaskService.svc/GetRoundsTaskPointList", r -> {
            JsonObject t = task(r.i("TaskID"), TYPE_ROUNDS);
            if (t == null) return Store.fail("任务不存在");
            int need = Store.i(t, "PointPictureCount");
            boolean taskDone = finished(t);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"TaskID", "TaskName", "TaskContent", "PointPictureCount"}) o.add(k, t.get(k));
            o.addProperty("IsFinish", taskDone);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : points(t)) {
                JsonObject p = e.getAsJsonObject();
                JsonObject q = Store.copy(p, "Photos");
                JsonArray photos = new JsonArray();
                for (JsonElement ph : p.getAsJsonArray("Photos")) {
                    JsonObject x = ph.getAsJsonObject().deepCopy();
                    x.addProperty("isWeb", true);
                    x.addProperty("isFinish", true);
                    photos.add(x);
                }
                q.add("Photos", photos);
                q.addProperty("photoCount", photos.size());
                q.addProperty("isFinish", taskDone || photos.size() >= need);
                items.add(q);
            }
            o.add("RoundsPoint", Store.list(items));
            return o;
        });
        StandInServer.register("TaskService.svc/SubmitRoundsTask", r -> {
            JsonObject t = task(r.i("TaskID"), TYPE_ROUNDS);
            if (t == null) return Store.fail("任务不存在");
            if (finished(t)) return Store.fail("任务已完成");
            int need = Store.i(t, "PointPictureCount");
            JsonArray sent = r.get("Points") == null ? new JsonArray() : r.get("Points").getAsJsonArray();
            for (JsonElement e : points(t)) {
                JsonObject p = e.getAsJsonObject();
                int have = p.getAsJsonArray("Photos").size() + photosFor(sent, Store.i(p, "PointID")).size();
                if (have < need) return Store.fail(Store.s(p, "PointName") + "还需拍照" + (need - have) + "张");
            }
            for (JsonElement e : points(t)) {
                JsonObject p = e.getAsJsonObject();
                for (String path : photosFor(sent, Store.i(p, "PointID"))) {
                    JsonObject ph = new JsonObject();
                    ph.addProperty("PicURL", path);
                    ph.addProperty("ThumbnailURL", path);
                    p.getAsJsonArray("Photos").add(ph);
                }
            }
            t.addProperty("IsFinish", true);
            t.addProperty("FinishTime", Store.now());
            return Store.ok("提交成功");
        });
        StandInServer.register("TaskService.svc/GetQuestionnaireByTaskID", r -> {
            JsonObject t = task(r.i("TaskID"), TYPE_QUESTIONNAIRE);
            if (t == null) return Store.fail("任务不存在");
            List<JsonObject> items = new ArrayList<>();
            if (t.has("Questions")) {
                for (JsonElement e : t.getAsJsonArray("Questions")) items.add(e.getAsJsonObject().deepCopy());
            }
            JsonObject o = Store.list(items);
            for (String k : new String[]{"TaskID", "TaskName", "TaskContent"}) o.add(k, t.get(k));
            o.addProperty("IsFinish", finished(t));
            return o;
        });
        StandInServer.register("TaskService.svc/SubmitQuestionnaire", r -> {
            JsonObject t = task(r.i("TaskID"), TYPE_QUESTIONNAIRE);
            if (t == null) return Store.fail("任务不存在");
            if (finished(t)) return Store.fail("问卷已提交");
            JsonArray sent = r.get("Items") == null ? new JsonArray() : r.get("Items").getAsJsonArray();
            JsonArray questions = t.has("Questions") ? t.getAsJsonArray("Questions") : new JsonArray();
            for (JsonElement e : questions) {
                JsonObject q = e.getAsJsonObject();
                JsonArray answers = new JsonArray();
                for (JsonElement s : sent) {
                    JsonObject a = s.getAsJsonObject();
                    if (Store.i(a, "QuestionID") != Store.i(q, "QuestionID") || !a.has("Answers")) continue;
                    for (JsonElement x : a.getAsJsonArray("Answers")) {
                        if (!x.isJsonNull() && !x.getAsString().trim().isEmpty()) answers.add(x.getAsString().trim());
                    }
                }
                if (answers.size() == 0) return Store.fail("请回答: " + Store.s(q, "Title"));
                q.add("Answers", answers);
            }
            t.addProperty("IsFinish", true);
            t.addProperty("FinishTime", Store.now());
            return Store.ok("提交成功");
        });
    }

    static boolean finished(JsonObject t) {
        return t.has("IsFinish") && !t.get("IsFinish").isJsonNull() && t.get("IsFinish").getAsBoolean();
    }

    static JsonObject task(int id, int type) {
        JsonObject t = Store.find("tasks", "TaskID", id);
        return t != null && Store.i(t, "TypeID") == type ? t : null;
    }

    static JsonArray points(JsonObject t) {
        return t.has("Points") ? t.getAsJsonArray("Points") : new JsonArray();
    }

    static List<String> photosFor(JsonArray sent, int pointId) {
        List<String> res = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject p = e.getAsJsonObject();
            if (Store.i(p, "PointID") != pointId || !p.has("Photos")) continue;
            for (JsonElement x : p.getAsJsonArray("Photos")) {
                String path = x.isJsonObject() ? Store.s(x.getAsJsonObject(), "PicURL") : x.getAsString();
                if (path != null && !path.isEmpty()) res.add(path);
            }
        }
        return res;
    }

    static JsonObject newTask(Req r, int type) {
        if (Store.find("gardens", "OrgID", r.i("OrgID")) == null) return null;
        JsonObject t = new JsonObject();
        t.addProperty("TaskID", Store.nextId("tasks", "TaskID"));
        t.addProperty("OrgID", r.i("OrgID"));
        t.addProperty("TypeID", type);
        t.addProperty("TaskName", r.s("TaskName").trim());
        t.addProperty("TaskContent", r.s("TaskContent", "").trim());
        t.addProperty("IsFinish", false);
        t.addProperty("CreatorID", r.i("UserID"));
        t.addProperty("CreateTime", Store.now());
        return t;
    }

    static JsonObject created(JsonObject t) {
        Store.table("tasks").add(t);
        JsonObject o = Store.ok("创建成功");
        o.addProperty("TaskID", Store.i(t, "TaskID"));
        return o;
    }
}
