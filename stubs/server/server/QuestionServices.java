package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * QuestionService: questions ("questions": QuestionID, SenderID, SendTime, CropID, OrgID, Content), their
 * replies ("answers": ReplyID, QuestionID, SenderID, SendTime, Content, Status, PreviousReplyID, PreviousUserID),
 * pictures ("questionPictures" / "answerPictures": QuestionPic fields, OwnerID = question / reply) and the
 * users' collected questions ("focus": UserID, ObjectID, ModuleID, IsFocus).
 */
public final class QuestionServices {
    static final int MODULE_QUESTION = 50;

    private QuestionServices() {
    }

    public static void register() {
        StandInServer.register("QuestionService.svc/GetQuestionRecordList", r -> {
            int crop = r.i("CropID"), sender = r.i("SearchUserID");
            String text = r.s("Content");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : Store.table("questions")) {
                if (crop > 0 && Store.i(q, "CropID") != crop) continue;
                if (sender > 0 && Store.i(q, "SenderID") != sender) continue;
                if (!Store.isEmpty(text) && !Store.s(q, "Content").contains(text.trim())) continue;
                rows.add(question(q, r.i("UserID")));
            }
            newestFirst(rows);
            return Store.page(rows, r);
        });
        StandInServer.register("QuestionService.svc/GetFocusQuestionRecordList", r -> {
            int user = r.i("SenderID");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : Store.table("questions")) {
                if (isFocus(user, Store.i(q, "QuestionID"))) rows.add(question(q, user));
            }
            newestFirst(rows);
            return Store.page(rows, r);
        });
        StandInServer.register("QuestionService.svc/UpdateUserFocus", r -> {
            int user = r.i("UserID"), id = r.i("ObjectID"), module = r.has("ModuleID") ? r.i("ModuleID") : MODULE_QUESTION;
            if (Store.find("users", "UserID", user) == null) return Store.fail("请先登录");
            if (module == MODULE_QUESTION && Store.find("questions", "QuestionID", id) == null) return Store.fail("该问题已删除");
            JsonObject f = null;
            for (JsonObject x : Store.where("focus", "UserID", user)) {
                if (Store.i(x, "ObjectID") == id && Store.i(x, "ModuleID") == module) f = x;
            }
            if (f == null) {
                f = new JsonObject();
                f.addProperty("UserID", user);
                f.addProperty("ObjectID", id);
                f.addProperty("ModuleID", module);
                Store.table("focus").add(f);
            }
            f.addProperty("IsFocus", r.i("IsFocus") == 1 ? 1 : 0);
            f.addProperty("FocusTime", Store.now());
            return Store.ok(r.i("IsFocus") == 1 ? "收藏成功" : "已取消收藏");
        });
        StandInServer.register("QuestionService.svc/DeleteQuestionRecordByID", r -> {
            JsonObject q = Store.find("questions", "QuestionID", r.i("QuestionID"));
            if (q == null) return Store.fail("该问题已删除");
            if (Store.i(q, "SenderID") != r.i("UserID")) return Store.fail("只能删除自己的问题");
            int id = Store.i(q, "QuestionID");
            Store.table("questions").remove(q);
            Store.table("questionPictures").removeIf(p -> Store.i(p, "OwnerID") == id);
            for (JsonObject a : Store.where("answers", "QuestionID", id)) {
                Store.table("answerPictures").removeIf(p -> Store.i(p, "OwnerID") == Store.i(a, "ReplyID"));
            }
            Store.table("answers").removeIf(a -> Store.i(a, "QuestionID") == id);
            Store.table("focus").removeIf(f -> Store.i(f, "ObjectID") == id && Store.i(f, "ModuleID") == MODULE_QUESTION);
            return Store.ok("删除成功");
        });
        StandInServer.register("QuestionService.svc/CreateQuestionRecord", r -> {
            int sender = r.i("SenderID");
            if (Store.find("users", "UserID", sender) == null) return Store.fail("请先登录");
            if (Store.isEmpty(r.s("Content"))) return Store.fail("请输入问题内容");
            JsonObject q = new JsonObject();
            int id = Store.nextId("questions", "QuestionID");
            q.addProperty("QuestionID", id);
            q.addProperty("SenderID", sender);
            q.addProperty("SendTime", Store.now());
            q.addProperty("OrgID", r.i("OrgID"));
            q.addProperty("CropID", r.i("CropID"));
            q.addProperty("Content", r.s("Content"));
            Store.table("questions").add(q);
            savePictures(r.s("Attachment"), "questionPictures", id, "/UpFiles/Question/" + Store.today());
            ScoreServices.award(sender, ScoreServices.EVENT_QUESTION);
            return Store.ok("提问成功");
        });
        StandInServer.register("QuestionService.svc/GetQuestionRecordByID", r -> {
            JsonObject q = Store.find("questions", "QuestionID", r.i("QuestionID"));
            if (q == null) return Store.fail("该问题已删除");
            JsonObject o = question(q, r.i("UserID"));
            o.add("Attachment", o.get("ContentPic"));
            return o;
        });
        StandInServer.register("QuestionService.svc/CreateQuestionReply", r -> {
            int sender = r.i("SenderID");
            JsonObject q = Store.find("questions", "QuestionID", r.i("QuestionID"));
            if (Store.find("users", "UserID", sender) == null) return Store.fail("请先登录");
            if (q == null) return Store.fail("该问题已删除");
            if (Store.isEmpty(r.s("Content"))) return Store.fail("请输入回答内容");
            JsonObject a = new JsonObject();
            int id = Store.nextId("answers", "ReplyID");
            a.addProperty("ReplyID", id);
            a.addProperty("QuestionID", Store.i(q, "QuestionID"));
            a.addProperty("SenderID", sender);
            a.addProperty("SendTime", Store.now());
            a.addProperty("Content", r.s("Content"));
            a.addProperty("Status", 1);
            a.addProperty("PreviousReplyID", r.i("PreviousReplyID"));
            a.addProperty("PreviousUserID", r.i("PreviousUserID"));
            Store.table("answers").add(a);
            savePictures(r.s("Attachment"), "answerPictures", id, "/UpFiles/Reply/" + Store.today());
            ScoreServices.award(sender, ScoreServices.EVENT_ANSWER);
            return Store.ok(r.i("PreviousReplyID") > 0 ? "回复成功" : "回答成功");
        });
        StandInServer.register("QuestionService.svc/GetQuestionReplyList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : Store.where("answers", "QuestionID", r.i("QuestionID"))) {
                JsonObject o = a.deepCopy();
                addSender(o, Store.i(a, "SenderID"));
                JsonObject prev = Store.find("users", "UserID", Store.i(a, "PreviousUserID"));
                if (prev != null) o.add("PreviousNicName", prev.get("NickName"));
                o.add("ContentPic", pictures("answerPictures", Store.i(a, "ReplyID")));
                rows.add(o);
            }
            rows.sort((x, y) -> Store.s(x, "SendTime").compareTo(Store.s(y, "SendTime")));
            return Store.page(rows, r);
        });
    }

    /** The Question reply: sender's NickName/HeadUrl/UserType, CropName, ReplayCount, IsFocus for user, ContentPic. */
    static JsonObject question(JsonObject q, int user) {
        JsonObject o = q.deepCopy();
        int id = Store.i(q, "QuestionID");
        addSender(o, Store.i(q, "SenderID"));
        JsonObject crop = Store.find("crops", "CropID", Store.i(q, "CropID"));
        o.addProperty("CropName", crop == null ? "" : Store.s(crop, "CropName"));
        o.addProperty("ReplayCount", Store.where("answers", "QuestionID", id).size());
        o.addProperty("IsFocus", isFocus(user, id) ? 1 : 0);
        o.add("ContentPic", pictures("questionPictures", id));
        return o;
    }

    private static void addSender(JsonObject o, int sender) {
        JsonObject u = Store.find("users", "UserID", sender);
        o.addProperty("NickName", u == null ? "" : Store.s(u, "NickName"));
        o.addProperty("HeadUrl", u == null ? "" : Store.s(u, "HeadUrl"));
        o.addProperty("UserType", u == null ? 0 : Store.i(u, "UserType"));
    }

    private static JsonObject pictures(String table, int owner) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : Store.where(table, "OwnerID", owner)) rows.add(p.deepCopy());
        JsonObject list = Store.list(rows);
        for (JsonElement e : list.getAsJsonArray("Items")) e.getAsJsonObject().remove("RecordIndex");
        return list;
    }

    static boolean isFocus(int user, int question) {
        for (JsonObject f : Store.where("focus", "UserID", user)) {
            if (Store.i(f, "ObjectID") == question && Store.i(f, "ModuleID") == MODULE_QUESTION && Store.i(f, "IsFocus") == 1) return true;
        }
        return false;
    }

    private static void newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> {
            int byTime = Store.s(b, "SendTime").compareTo(Store.s(a, "SendTime"));
            return byTime != 0 ? byTime : Integer.compare(Store.i(b, "QuestionID"), Store.i(a, "QuestionID"));
        });
    }

    /**
     * The Attachment string is fastjson's JSON of AttachmentBean: {"resource":[{"content": base64 JPEG,
     * "fileName", "type", "operationType", "attachmentID"}]} (key case not fixed). Each picture is stored as a file.
     */
    static void savePictures(String attachment, String table, int owner, String folder) {
        if (Store.isEmpty(attachment)) return;
        Req bean = new Req(JsonParser.parseString(attachment).getAsJsonObject());
        JsonElement res = bean.get("Resource");
        if (res == null || !res.isJsonArray()) return;
        int sort = 0;
        for (JsonElement e : res.getAsJsonArray()) {
            Req item = new Req(e.getAsJsonObject());
            if (Store.isEmpty(item.s("Content"))) continue;
            byte[] data = Base64.getMimeDecoder().decode(item.s("Content").trim());
            String name = item.s("FileName", "a" + (sort + 1) + ".jpg");
            String path = Store.saveFile(folder, name, data);
            JsonObject p = new JsonObject();
            p.addProperty("AttachmentID", Store.nextId(table, "AttachmentID"));
            p.addProperty("OwnerID", owner);
            p.addProperty("OwnerType", item.i("Type"));
            p.addProperty("FileName", name);
            p.addProperty("FilePath", path);
            p.addProperty("ThumbnailPath", path);
            p.addProperty("PicType", 1);
            p.addProperty("AttatchSize", data.length);
            p.addProperty("SortID", ++sort);
            Store.table(table).add(p);
        }
    }
}
