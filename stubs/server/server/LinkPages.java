package server;

import com.google.gson.JsonObject;


/**
 * The B2B platform's pages the five market links open (plain HTML on :8080, /b2b/&lt;page&gt;?token=): each lists
 * the token owner's data from the state.
 */
final class LinkPages {
    private LinkPages() {
    }

    static String page(String kind, String token) {
        int user = FileService.tokenUser(token);
        if (user == 0) return html("登录已过期", "<p>令牌无效或已过期，请返回重新进入。</p>");
        JsonObject u = Store.find("users", "UserID", user);
        int supplier = Store.i(u, "SupplierID");
        StringBuilder b = new StringBuilder();
        switch (kind) {
            case "purchase": {
                b.append(head("标题", "商品", "数量", "开始", "结束", "采购商", "报价数"));
                for (JsonObject p : Store.where("purchasePlans", "Status", 1)) {
                    row(b, Store.s(p, "Title"), Store.s(p, "CommodityName"), Store.s(p, "Quantity"), date(p, "StartTime"),
                            date(p, "EndTime"), Store.s(p, "PurchaserName"),
                            String.valueOf(Store.where("quotes", "PurchasePlanID", Store.i(p, "ID")).size()));
                }
                return html("采购计划", table(b));
            }
            case "quote": {
                b.append(head("商品", "采购量", "报价数量", "单价", "报价时间", "状态"));
                for (JsonObject q : Store.where("quotes", "OperatorUserID", user)) {
                    JsonObject o = TradeServices.quote(q);
                    String[] st = {"竞标中", "未中标", "中标"};
                    int s = Store.i(o, "Status");
                    row(b, Store.s(o, "CommodityName"), Store.s(o, "PurchaseQuantity"), Store.s(o, "Quantity"),
                            Store.s(o, "UnitPrice"), Store.s(o, "QuotedTime"), s >= 0 && s < 3 ? st[s] : "删除");
                }
                return html("我的报价", table(b));
            }
            case "fruit": {
                b.append(head("商品", "规格", "单价", "数量", "供货时间", "状态"));
                for (JsonObject c : Store.where("commodities", "OwnerUserID", user)) {
                    row(b, Store.s(c, "CommodityName"), Store.s(c, "Specifications"), Store.s(c, "UnitPrice"),
                            Store.s(c, "Quantity"), date(c, "SupplyTime"), Store.i(c, "PublishStatus") == 1 ? "已上架" : "未上架");
                }
                return html("我的水果", table(b));
            }
            case "inquiry": {
                b.append(head("商品", "采购商", "数量", "单价", "询价时间", "状态"));
                for (JsonObject c : Store.where("commodities", "OwnerUserID", user)) {
                    for (JsonObject i : Store.where("inquiries", "CommodityID", Store.i(c, "ID"))) {
                        JsonObject o = TradeServices.inquiry(i);
                        String[] st = {"待答复", "已接受", "已拒绝"};
                        int s = Store.i(o, "InquiryStatus");
                        row(b, Store.s(c, "CommodityName"), Store.s(o, "PurchaserName"), Store.s(o, "Quantity"),
                                Store.s(o, "UnitPrice"), date(o, "InquiryTime"), s >= 0 && s < 3 ? st[s] : "");
                    }
                }
                return html("我的询价", table(b));
            }
            case "order": {
                b.append(head("订单号", "商品", "采购商", "金额", "下单时间", "状态"));
                for (JsonObject o : Store.where("orders", "SupplierID", supplier)) {
                    int s = Store.i(o, "Status");
                    row(b, Store.s(o, "OrderCode"), Store.s(o, "StrCommodityName"), Store.s(o, "PurchaserName"),
                            Store.s(o, "TotalPrice"), date(o, "OrderTime"), s == 1 ? "已确认" : s == 2 ? "已完成" : s == 4 ? "未确认" : "");
                }
                return html("我的订单", table(b));
            }
            default:
                return html("页面不存在", "<p>没有这个页面。</p>");
        }
    }

    private static String date(JsonObject o, String key) {
        String v = Store.s(o, key);
        return v == null ? "" : v.length() > 10 ? v.substring(0, 10) : v;
    }

    private static String head(String... cols) {
        StringBuilder b = new StringBuilder("<tr>");
        for (String c : cols) b.append("<th>").append(c).append("</th>");
        return b.append("</tr>\n").toString();
    }

    private static void row(StringBuilder b, String... cells) {
        b.append("<tr>");
        for (String c : cells) b.append("<td>").append(esc(c)).append("</td>");
        b.append("</tr>\n");
    }

    private static String table(StringBuilder rows) {
        return rows.indexOf("<td>") < 0 ? "<p>暂无数据</p>" : "<table>\n" + rows + "</table>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title><style>body{font-family:sans-serif;margin:8px}table{border-collapse:collapse;width:100%}"
                + "th,td{border-bottom:1px solid #ddd;padding:6px;font-size:14px;text-align:left}th{color:#33bb66}</style></head>"
                + "<body><h3>" + title + "</h3>\n" + body + "\n</body></html>\n";
    }
}
