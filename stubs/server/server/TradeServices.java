package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The market: TradeService (suppliers, commodities, inquiries, purchase plans, quotes, orders),
 * TradeBaiGuoExchange.GetAppToken (the B2B token the link pages on :8080 accept) and CropVarietyService
 * (crops, varieties, grades). Tables: suppliers, commodities, commodityAttachments, inquiries, purchasePlans,
 * quotes, orders, orderLines, crops, varieties, grades (fields as the market models spell them).
 */
public final class TradeServices {
    /** TradeSupplier fields an application or an update may set. */
    static final String[] SUPPLIER_FIELDS = {"OrgID", "SupplierType", "SupplierName", "OrganizationCode", "IdentityCardNo",
            "CertificateType", "IdentityCardFront", "IdentityCardBack", "BusinessLicense", "TaxRegistrationCertificate",
            "BankAccount", "ThreeInOne", "ThirdPatyCode", "ApplicationTime", "ApplyTime", "ApplyUserID", "ContactUserName",
            "ContactPhone", "Address", "ApplicationUserID", "CreditCode", "OrganizationCodeUrl", "TaxRegisterNo",
            "TaxRegisterNoUrl", "BusinessLicenseCode", "BusinessLicenseCodeUrl"};
    /** Commodity fields a create or an update may set. */
    static final String[] COMMODITY_FIELDS = {"CommodityName", "ParkOrgID", "Specifications", "Packing", "UnitPrice", "Quantity",
            "SupplyTime", "SupplyRegion", "DeliveryAddr", "LogisticsMode", "Description", "PublishStatus", "PublishTime",
            "QAStatus", "OwnerUserID", "CropID", "VarietyID", "GradeID", "SupplierID"};
    static final long TOKEN_LIFE_SECONDS = 7200;

    private TradeServices() {
    }

    public static void register() {
        // ---- suppliers
        StandInServer.register("TradeService.svc/GetTradeSupplierByUserID", r -> {
            JsonObject u = Store.find("users", "UserID", r.i("UserID"));
            JsonObject s = u == null ? null : Store.find("suppliers", "SupplierID", Store.i(u, "SupplierID"));
            JsonObject o = new JsonObject();
            o.addProperty("SupplierID", s == null ? 0 : Store.i(s, "SupplierID"));
            o.addProperty("Status", s == null ? -2 : Store.i(s, "Status"));
            o.addProperty("BaiGuoStatus", s == null ? -2 : Store.i(s, "BaiGuoStatus"));
            o.addProperty("IsBaiGuoSupplier", s == null ? 0 : Store.i(s, "IsBaiGuoSupplier"));
            return o;
        });
        StandInServer.register("TradeService.svc/GetTradeSupplierBySupplierID", r -> {
            JsonObject s = Store.find("suppliers", "SupplierID", r.i("SupplierID"));
            return s == null ? Store.fail("供应商不存在") : s.deepCopy();
        });
        StandInServer.register("TradeService.svc/CreateTradeSupplier", TradeServices::createSupplier);
        StandInServer.register("TradeService.svc/UpdateTradeSupplier", r -> {
            JsonObject s = Store.find("suppliers", "SupplierID", r.i("SupplierID"));
            if (s == null) return Store.fail("供应商不存在");
            if (Store.isEmpty(r.s("SupplierName"))) return Store.fail("请输入供应商名称");
            copy(r, s, SUPPLIER_FIELDS);
            review(s);
            return Store.ok("修改成功，请等待审核");
        });
        StandInServer.register("TradeService.svc/SynSupplierToBaiGuo", r -> {
            JsonObject s = Store.find("suppliers", "SupplierID", r.i("SupplierID"));
            if (s == null) return Store.fail("供应商不存在");
            if (Store.i(s, "IsBaiGuoSupplier") != 1) {
                s.addProperty("IsBaiGuoSupplier", 1);
                s.addProperty("BaiGuoStatus", 0);
                s.addProperty("BaiGuoStatusText", "审核中");
            }
            return Store.ok("同步成功");
        });
        StandInServer.register("TradeBaiGuoExchange.svc/GetAppToken", r -> {
            JsonObject u = Store.find("users", "UserID", r.i("UserID"));
            if (u == null) return Store.fail("用户不存在");
            JsonObject s = Store.find("suppliers", "SupplierID", Store.i(u, "SupplierID"));
            if (s == null || Store.i(s, "IsBaiGuoSupplier") != 1) return Store.fail("您不是供应商");
            String token = Store.token(), key = Store.token().substring(0, 16);
            Store.appTokens.put(token, new String[]{String.valueOf(Store.i(u, "UserID")), key,
                    String.valueOf(System.currentTimeMillis() + TOKEN_LIFE_SECONDS * 1000)});
            JsonObject o = Store.ok("获取成功");
            o.addProperty("AppToken", token);
            o.addProperty("EncryptKey", key);
            o.addProperty("Expires", TOKEN_LIFE_SECONDS);
            return o;
        });

        // ---- commodities
        StandInServer.register("TradeService.svc/GetTradeCommodityInfoList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : Store.table("commodities")) {
                if (r.i("UserID") > 0 && Store.i(c, "OwnerUserID") != r.i("UserID")) continue;
                if (r.i("PublishStatus") != 0 && Store.i(c, "PublishStatus") != r.i("PublishStatus")) continue;
                if (r.i("QAStatus") != 0 && Store.i(c, "QAStatus") != r.i("QAStatus")) continue;
                rows.add(commodity(c));
            }
            rows.sort((a, b) -> Store.i(b, "ID") - Store.i(a, "ID"));
            return Store.page(rows, r);
        });
        StandInServer.register("TradeService.svc/GetTradeCommodityInfoByID", r -> {
            JsonObject c = Store.find("commodities", "ID", r.i("ID"));
            return c == null ? Store.fail("商品不存在") : commodity(c);
        });
        StandInServer.register("TradeService.svc/CreateTradeCommodityInfo", r -> {
            if (Store.isEmpty(r.s("CommodityName"))) return Store.fail("请选择水果");
            if (Store.find("users", "UserID", r.i("OwnerUserID")) == null) return Store.fail("请先登录");
            JsonObject c = new JsonObject();
            c.addProperty("ID", Store.nextId("commodities", "ID"));
            copy(r, c, COMMODITY_FIELDS);
            JsonObject owner = Store.find("users", "UserID", r.i("OwnerUserID"));
            c.addProperty("OrgName", Store.s(owner, "OrgName"));
            c.addProperty("QualityID", 0);
            c.addProperty("CreateTime", Store.now());
            Store.table("commodities").add(c);
            addAttachments(Store.i(c, "ID"), r.s("ImgAr"), r.i("AttachmentType"));
            ScoreServices.award(r.i("OwnerUserID"), ScoreServices.EVENT_FRUIT);
            return Store.ok("发布成功");
        });
        StandInServer.register("TradeService.svc/UpdateTradeCommodityInfo", r -> {
            JsonObject c = Store.find("commodities", "ID", r.i("ID"));
            if (c == null) return Store.fail("商品不存在");
            if (r.i("OwnerUserID") != Store.i(c, "OwnerUserID")) return Store.fail("只能修改自己的商品");
            copy(r, c, COMMODITY_FIELDS);
            Set<Integer> drop = new HashSet<>();
            for (String id : r.s("DeleteAr", "").split(",")) if (!id.trim().isEmpty()) drop.add(Integer.parseInt(id.trim()));
            Store.table("commodityAttachments").removeIf(a -> Store.i(a, "OwnerID") == Store.i(c, "ID") && drop.contains(Store.i(a, "AttachmentID")));
            addAttachments(Store.i(c, "ID"), r.s("ImgAr"), r.i("AttachmentType"));
            return Store.ok("修改成功");
        });

        // ---- inquiries
        StandInServer.register("TradeService.svc/GetTradeInquiryPriceList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : Store.table("commodities")) {
                if (Store.i(c, "OwnerUserID") != r.i("UserID")) continue;
                List<JsonObject> inq = new ArrayList<>();
                for (JsonObject i : Store.where("inquiries", "CommodityID", Store.i(c, "ID"))) inq.add(inquiry(i));
                if (inq.isEmpty()) continue;
                inq.sort((a, b) -> Store.s(b, "InquiryTime").compareTo(Store.s(a, "InquiryTime")));
                JsonObject o = new JsonObject();
                o.addProperty("CommodityID", Store.i(c, "ID"));
                o.add("CommodityName", c.get("CommodityName"));
                o.add("InquiryList", Store.list(inq));
                rows.add(o);
            }
            return Store.page(rows, r);
        });
        StandInServer.register("TradeService.svc/GetTradeInquiryPriceByID", r -> {
            JsonObject i = Store.find("inquiries", "ID", r.i("ID"));
            return i == null ? Store.fail("询价不存在") : inquiry(i);
        });
        StandInServer.register("TradeService.svc/AnswerInquiryPriceByID", r -> {
            JsonObject i = Store.find("inquiries", "ID", r.i("ID"));
            if (i == null) return Store.fail("询价不存在");
            if (Store.i(i, "InquiryStatus") != 0) return Store.fail("该询价已答复");
            if (r.i("InquiryStatus") != 1 && r.i("InquiryStatus") != 2) return Store.fail("请选择接受或拒绝");
            i.addProperty("InquiryStatus", r.i("InquiryStatus"));
            i.addProperty("SupplierAnswer", r.s("SupplierAnswer", ""));
            i.addProperty("AnswerTime", Store.now());
            return Store.ok("答复成功");
        });

        // ---- purchase plans and quotes
        StandInServer.register("TradeService.svc/GetTradePurchasePlanList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Store.table("purchasePlans")) {
                if (r.has("Status") && Store.i(p, "Status") != r.i("Status")) continue;
                if (r.i("CropID") > 0 && Store.i(p, "CropID") != r.i("CropID")) continue;
                if (r.i("VarietyID") > 0 && Store.i(p, "VarietyID") != r.i("VarietyID")) continue;
                if (r.i("GradeID") > 0 && Store.i(p, "GradeID") != r.i("GradeID")) continue;
                JsonObject o = p.deepCopy();
                o.addProperty("QuotedPriceCount", Store.where("quotes", "PurchasePlanID", Store.i(p, "ID")).size());
                rows.add(o);
            }
            rows.sort((a, b) -> Store.s(b, "PublishTime").compareTo(Store.s(a, "PublishTime")));
            return Store.page(rows, r);
        });
        StandInServer.register("TradeService.svc/CreateTradeQuotedPrice", r -> {
            JsonObject p = Store.find("purchasePlans", "ID", r.i("PurchasePlanID"));
            if (p == null) return Store.fail("采购计划不存在");
            if (Store.i(p, "Status") != 1 || Store.s(p, "EndTime").compareTo(Store.now()) < 0) return Store.fail("该采购计划已结束");
            JsonObject u = Store.find("users", "UserID", r.i("OperatorUserID"));
            if (u == null || Store.find("suppliers", "SupplierID", Store.i(u, "SupplierID")) == null) return Store.fail("您不是供应商，请申请后再操作");
            if (r.d("UnitPrice") <= 0) return Store.fail("请输入报价价格");
            if (r.d("Quantity") <= 0) return Store.fail("请输入供货数量");
            JsonObject q = new JsonObject();
            q.addProperty("ID", Store.nextId("quotes", "ID"));
            q.addProperty("PurchasePlanID", Store.i(p, "ID"));
            q.addProperty("OperatorUserID", Store.i(u, "UserID"));
            q.addProperty("SupplierID", Store.i(u, "SupplierID"));
            q.addProperty("OrgID", r.i("OrgID"));
            q.addProperty("UnitPrice", r.d("UnitPrice"));
            q.addProperty("Quantity", r.d("Quantity"));
            q.addProperty("Description", r.s("Description", ""));
            q.addProperty("ProductRegion", r.s("ProductRegion", ""));
            q.addProperty("Status", 0);
            q.addProperty("QuotedTime", Store.now());
            Store.table("quotes").add(q);
            return Store.ok("报价成功");
        });
        StandInServer.register("TradeService.svc/GetTradeQuotedPriceList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : Store.where("quotes", "OperatorUserID", r.i("UserID"))) rows.add(quote(q));
            rows.sort((a, b) -> Store.s(b, "QuotedTime").compareTo(Store.s(a, "QuotedTime")));
            return Store.page(rows, r);
        });

        // ---- orders
        StandInServer.register("TradeService.svc/GetTradeOrderRecordList", r -> {
            Set<Integer> status = new HashSet<>();
            for (String s : r.s("Status", "").split(",")) if (!s.trim().isEmpty()) status.add(Integer.parseInt(s.trim()));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Store.where("orders", "SupplierID", r.i("SupplierID"))) {
                if (!status.isEmpty() && !status.contains(Store.i(o, "Status"))) continue;
                rows.add(Store.copy(o, "Remark", "PuchaserUserPhone"));
            }
            rows.sort((a, b) -> Store.s(b, "OrderTime").compareTo(Store.s(a, "OrderTime")));
            return Store.page(rows, r);
        });
        StandInServer.register("TradeService.svc/GetTradeOrderRecordByID", r -> {
            JsonObject o = Store.find("orders", "ID", r.i("ID"));
            if (o == null) return Store.fail("订单不存在");
            JsonObject res = o.deepCopy();
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject l : Store.where("orderLines", "OrderID", Store.i(o, "ID"))) lines.add(l.deepCopy());
            res.add("TradeOrderDtl", Store.list(lines));
            return res;
        });
        StandInServer.register("TradeService.svc/UpdateTradeOrderRecordStatusByID", r -> {
            JsonObject o = Store.find("orders", "ID", r.i("ID"));
            if (o == null) return Store.fail("订单不存在");
            int from = Store.i(o, "Status"), to = r.i("Status");
            // 4 未确认 → 1 已确认 → 2 已完成
            if (!(from == 4 && to == 1) && !(from == 1 && to == 2)) return Store.fail("订单当前状态不能进行此操作");
            o.addProperty("Status", to);
            o.addProperty(to == 1 ? "ConfirmTime" : "FinishTime", Store.now());
            return Store.ok(to == 1 ? "订单已确认" : "订单已完成");
        });

        // ---- crops, varieties, grades
        StandInServer.register("CropVarietyService.svc/GetCropNameList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : Store.table("crops")) rows.add(c.deepCopy());
            rows.sort((a, b) -> Store.i(a, "SortID") - Store.i(b, "SortID"));
            return Store.list(rows);
        });
        StandInServer.register("CropVarietyService.svc/GetCropVarietyList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : Store.table("varieties")) {
                if (r.i("CropID") > 0 && Store.i(v, "CropID") != r.i("CropID")) continue;
                JsonObject o = v.deepCopy();
                JsonObject c = Store.find("crops", "CropID", Store.i(v, "CropID"));
                o.addProperty("CropName", c == null ? "" : Store.s(c, "CropName"));
                rows.add(o);
            }
            rows.sort((a, b) -> Store.i(a, "SortID") - Store.i(b, "SortID"));
            return Store.page(rows, r);
        });
        StandInServer.register("CropVarietyService.svc/GetDBCropVarietyGradeList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : Store.where("grades", "VarietyID", r.i("VarietyID"))) rows.add(g.deepCopy());
            rows.sort((a, b) -> Store.i(a, "SortID") - Store.i(b, "SortID"));
            return Store.page(rows, r);
        });
    }

    static JsonObject createSupplier(Req r) {
        JsonObject u = Store.find("users", "UserID", r.i("ApplicationUserID"));
        if (u == null) return Store.fail("请先登录");
        if (Store.find("suppliers", "SupplierID", Store.i(u, "SupplierID")) != null) return Store.fail("您已申请过供应商");
        if (Store.isEmpty(r.s("SupplierName"))) return Store.fail("请输入供应商名称");
        if (Store.isEmpty(r.s("ContactPhone"))) return Store.fail("请输入联系电话");
        JsonObject s = new JsonObject();
        int id = Store.nextId("suppliers", "SupplierID");
        s.addProperty("SupplierID", id);
        s.addProperty("SupplierGuid", UUID.randomUUID().toString());
        copy(r, s, SUPPLIER_FIELDS);
        s.addProperty("ApplicationUserID", Store.i(u, "UserID"));
        if (Store.isEmpty(Store.s(s, "ApplicationTime"))) s.addProperty("ApplicationTime", Store.now());
        s.addProperty("IsBaiGuoSupplier", 1);
        review(s);
        Store.table("suppliers").add(s);
        u.addProperty("SupplierID", id);
        ScoreServices.award(Store.i(u, "UserID"), ScoreServices.EVENT_SUPPLIER);
        JsonObject o = Store.ok("申请已提交，请等待审核");
        o.addProperty("SupplierID", id);
        return o;
    }

    /** A new or changed supplier waits for review again, on both sides. */
    private static void review(JsonObject s) {
        s.addProperty("Status", 0);
        s.addProperty("StatusText", "审核中");
        s.addProperty("BaiGuoStatus", 0);
        s.addProperty("BaiGuoStatusText", "审核中");
    }

    private static void copy(Req r, JsonObject to, String[] fields) {
        for (String f : fields) {
            JsonElement v = r.get(f);
            if (v != null) to.add(f, v.deepCopy());
        }
    }

    /** The Commodity reply: Attachment {Total, Info, Items} always present. */
    static JsonObject commodity(JsonObject c) {
        JsonObject o = c.deepCopy();
        List<JsonObject> att = new ArrayList<>();
        for (JsonObject a : Store.where("commodityAttachments", "OwnerID", Store.i(c, "ID"))) att.add(a.deepCopy());
        JsonObject list = Store.list(att);
        for (JsonElement e : list.getAsJsonArray("Items")) e.getAsJsonObject().remove("RecordIndex");
        o.add("Attachment", list);
        return o;
    }

    /** ImgAr "name,path|name,path" (paths of uploads) → attachment rows of the commodity. */
    private static void addAttachments(int commodity, String imgAr, int type) {
        if (Store.isEmpty(imgAr)) return;
        int sort = Store.where("commodityAttachments", "OwnerID", commodity).size();
        for (String pair : imgAr.split("\\|")) {
            int comma = pair.indexOf(',');
            String name = comma < 0 ? pair : pair.substring(0, comma);
            String path = comma < 0 ? pair : pair.substring(comma + 1);
            byte[] data = Store.file(path);
            JsonObject a = new JsonObject();
            a.addProperty("AttachmentID", Store.nextId("commodityAttachments", "AttachmentID"));
            a.addProperty("OwnerID", commodity);
            a.addProperty("OwnerType", 100);
            a.addProperty("AttachmentType", type == 0 ? 101 : type);
            a.addProperty("FileName", name);
            a.addProperty("FilePath", path);
            a.addProperty("ThumbnailPath", path);
            a.addProperty("PicType", 1);
            a.addProperty("AttatchSize", data == null ? 0 : data.length);
            a.addProperty("SortID", ++sort);
            Store.table("commodityAttachments").add(a);
        }
    }

    static JsonObject inquiry(JsonObject i) {
        JsonObject o = i.deepCopy();
        JsonObject u = Store.find("users", "UserID", Store.i(i, "PurchaserID"));
        if (u != null && !o.has("PurchaserName")) o.add("PurchaserName", u.get("NickName"));
        return o;
    }

    /** A quote with its plan's CommodityName, PurchaseQuantity, StartTime, EndTime, PublishTime. */
    static JsonObject quote(JsonObject q) {
        JsonObject o = q.deepCopy();
        JsonObject p = Store.find("purchasePlans", "ID", Store.i(q, "PurchasePlanID"));
        if (p != null) {
            o.add("CommodityName", p.get("CommodityName"));
            o.add("PurchaseQuantity", p.get("Quantity"));
            o.add("Title", p.get("Title"));
            for (String k : new String[]{"StartTime", "EndTime", "PublishTime", "PurchaserName"}) o.add(k, p.get(k));
        }
        return o;
    }
}
