package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

/**
 * DeepLearningService (image recognition) and MessageService.SetAllWarningMessageMessageRead.
 * Classes: "recClasses" (ClassID, ModelID, ClassName, Description, Solution, ClassImageURL "p1|p2");
 * records "recRecords" (RecordID, UserID, ImageURL, ImageTime, CreateTime, ImageLocation, CoordinateX/Y,
 * ResultID) and their results "recResults" (ResultID, RecordID, ModelID, ClassID, ClassName, Reliability,
 * ClassTime, InspectStauts, ConfirmStatus, ConfirmTime).
 * The recognizer is a plain stand-in, not a model: it ranks the classes by a measure of the uploaded bytes
 * (their checksum and mean value mixed with each class id), so one photo always gets the same ranking and
 * different photos get different ones.
 */
public final class RecognitionServices {
    static final int RESULT_COUNT = 3;

    private RecognitionServices() {
    }

    public static void register() {
        StandInServer.register("DeepLearningService.svc/ImageRecognition", RecognitionServices::recognize);
        StandInServer.register("DeepLearningService.svc/ConfirmImageRecognitionResult", r -> {
            JsonObject rec = record(r.i("UserID"), r.i("RecordID"));
            if (rec == null) return Store.fail("识别记录不存在");
            JsonObject res = Store.find("recResults", "ResultID", r.i("ResultID"));
            if (res == null || Store.i(res, "RecordID") != Store.i(rec, "RecordID")) return Store.fail("识别结果不存在");
            for (JsonObject x : Store.where("recResults", "RecordID", Store.i(rec, "RecordID"))) x.addProperty("ConfirmStatus", 0);
            res.addProperty("ConfirmStatus", 1);
            res.addProperty("ConfirmTime", Store.now());
            rec.addProperty("ResultID", Store.i(res, "ResultID"));
            return Store.ok("确认成功");
        });
        StandInServer.register("DeepLearningService.svc/GetImageRecognitionRecord", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rec : Store.where("recRecords", "UserID", r.i("UserID"))) {
                JsonObject o = rec.deepCopy();
                JsonObject best = result(Store.find("recResults", "ResultID", Store.i(rec, "ResultID")));
                o.addProperty("Description", best == null ? "" : Store.s(best, "Description"));
                o.addProperty("Solution", best == null ? "" : Store.s(best, "Solution"));
                rows.add(o);
            }
            rows.sort((a, b) -> Store.s(b, "CreateTime").compareTo(Store.s(a, "CreateTime")) != 0
                    ? Store.s(b, "CreateTime").compareTo(Store.s(a, "CreateTime")) : Store.i(b, "RecordID") - Store.i(a, "RecordID"));
            return Store.page(rows, r);
        });
        StandInServer.register("DeepLearningService.svc/GetImageRecognitionResultDetail", r -> {
            JsonObject rec = null;
            if (r.i("RecordID") > 0) {
                rec = record(r.i("UserID"), r.i("RecordID"));
                if (rec == null) return Store.fail("识别记录不存在");
            } else {
                for (JsonObject x : Store.where("recRecords", "UserID", r.i("UserID"))) {
                    if (rec == null || Store.i(x, "RecordID") > Store.i(rec, "RecordID")) rec = x;
                }
            }
            List<JsonObject> items = new ArrayList<>();
            if (rec != null) {
                JsonObject res = Store.find("recResults", "ResultID", r.i("ResultID") > 0 ? r.i("ResultID") : Store.i(rec, "ResultID"));
                if (res == null || Store.i(res, "RecordID") != Store.i(rec, "RecordID")) return Store.fail("识别结果不存在");
                items.add(result(res));
            }
            return Store.list(items);
        });
        StandInServer.register("MessageService.svc/SetAllWarningMessageMessageRead", r -> {
            int n = 0;
            for (JsonObject m : Store.where("messages", "ReceiverID", r.i("ReceiverID"))) {
                if (r.has("TypeID") && Store.i(m, "TypeID") != r.i("TypeID")) continue;
                if (Store.i(m, "IsRead") == 0) n++;
                m.addProperty("IsRead", 1);
            }
            return Store.ok("已读 " + n + " 条消息");
        });
    }

    private static JsonObject record(int user, int id) {
        JsonObject rec = Store.find("recRecords", "RecordID", id);
        return rec != null && Store.i(rec, "UserID") == user ? rec : null;
    }

    /** A result as ImageRecognition: its class's ClassImageURL, Description and Solution added. */
    static JsonObject result(JsonObject res) {
        if (res == null) return null;
        JsonObject o = res.deepCopy();
        JsonObject c = Store.find("recClasses", "ClassID", Store.i(res, "ClassID"));
        o.addProperty("ClassImageURL", c == null ? "" : Store.s(c, "ClassImageURL"));
        o.addProperty("Description", c == null ? "" : Store.s(c, "Description"));
        o.addProperty("Solution", c == null ? "" : Store.s(c, "Solution"));
        return o;
    }

    /** UserID, location params, ImageTime, ImagePath (the upload's path) → ImageRecSubmit. */
    static JsonObject recognize(Req r) {
        int user = r.i("UserID");
        if (Store.find("users", "UserID", user) == null) return Store.fail("请先登录");
        String path = r.s("ImagePath", "");
        int up = path.indexOf("/UpFiles/");
        byte[] data = up < 0 ? null : Store.file(path.substring(up));
        if (data == null) return Store.fail("图片不存在，请重新上传");
        List<JsonObject> classes = Store.table("recClasses");
        if (classes.isEmpty()) return Store.fail("识别模型未就绪");

        CRC32 crc = new CRC32();
        crc.update(data);
        long sum = 0;
        for (byte b : data) sum += b & 0xff;
        long measure = crc.getValue() * 31 + sum / data.length;
        double[] raw = new double[classes.size()];
        double total = 0;
        for (int k = 0; k < raw.length; k++) {
            raw[k] = Math.exp(unit(measure * 131 + Store.i(classes.get(k), "ClassID")) / 0.2);
            total += raw[k];
        }
        List<Integer> order = new ArrayList<>();
        for (int k = 0; k < raw.length; k++) order.add(k);
        order.sort((a, b) -> Double.compare(raw[b], raw[a]));

        JsonObject rec = new JsonObject();
        int recordId = Store.nextId("recRecords", "RecordID");
        rec.addProperty("RecordID", recordId);
        rec.addProperty("UserID", user);
        rec.addProperty("ImageURL", path.substring(up));
        rec.addProperty("ImageTime", r.s("ImageTime", Store.now()));
        rec.addProperty("CreateTime", Store.now());
        rec.addProperty("ImageLocation", r.s("ImageLocation", ""));
        rec.addProperty("CoordinateX", r.d("CoordinateX"));
        rec.addProperty("CoordinateY", r.d("CoordinateY"));
        List<JsonObject> items = new ArrayList<>();
        for (int k = 0; k < Math.min(RESULT_COUNT, order.size()); k++) {
            JsonObject c = classes.get(order.get(k));
            JsonObject res = new JsonObject();
            res.addProperty("ResultID", Store.nextId("recResults", "ResultID"));
            res.addProperty("RecordID", recordId);
            res.addProperty("ModelID", Store.i(c, "ModelID"));
            res.addProperty("ClassID", Store.i(c, "ClassID"));
            res.addProperty("ClassName", Store.s(c, "ClassName"));
            // Reliability here is each class's share of exp(hash value / 0.2), summed over every
            // class and rounded to one decimal place. It is not a confidence score drawn from the
            // picture's content. With more than three classes, the three returned shares add up to
            // less than 100.
            res.addProperty("Reliability", Math.round(raw[order.get(k)] / total * 1000) / 10.0);
            res.addProperty("ClassTime", Store.now());
            res.addProperty("InspectStauts", 0);
            res.addProperty("ConfirmStatus", 0);
            res.addProperty("ConfirmTime", "");
            Store.table("recResults").add(res);
            if (k == 0) rec.addProperty("ResultID", Store.i(res, "ResultID"));
            items.add(result(res));
        }
        Store.table("recRecords").add(rec);
        JsonObject o = Store.ok("识别成功");
        o.addProperty("RecordID", recordId);
        o.add("ImageRecognitionResult", Store.list(items));
        return o;
    }

    /** A well-mixed value in [0, 1) for x (splitmix64), so nearby measures give unrelated rankings. */
    private static double unit(long x) {
        x += 0x9E3779B97F4A7C15L;
        x = (x ^ (x >>> 30)) * 0xBF58476D1CE4E5B9L;
        x = (x ^ (x >>> 27)) * 0x94D049BB133111EBL;
        x = x ^ (x >>> 31);
        return (x >>> 11) * 0x1.0p-53;
    }
}
