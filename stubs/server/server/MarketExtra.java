package server;

import com.google.gson.JsonObject;

/**
 * The market's tile counts (TradeService.svc/GetTradeUnreadCount, called by MarketUnreadCount): open purchase
 * plans the user has not quoted on, the user's quotes already decided (won or lost), inquiries on the user's
 * commodities waiting for an answer, and the supplier's orders waiting for confirmation.
 */
public final class MarketExtra {
    private MarketExtra() {
    }

    public static void register() {
        StandInServer.register("TradeService.svc/GetTradeUnreadCount", r -> {
            int user = r.i("UserID");
            int plans = 0, quotes = 0, inquiries = 0, orders = 0;
            for (JsonObject p : Store.where("purchasePlans", "Status", 1)) {
                if (Store.s(p, "EndTime").compareTo(Store.now()) < 0) continue;
                boolean quoted = false;
                for (JsonObject q : Store.where("quotes", "PurchasePlanID", Store.i(p, "ID")))
                    if (Store.i(q, "OperatorUserID") == user) quoted = true;
                if (!quoted) plans++;
            }
            for (JsonObject q : Store.where("quotes", "OperatorUserID", user))
                if (Store.i(q, "Status") == 1 || Store.i(q, "Status") == 2) quotes++;
            for (JsonObject c : Store.where("commodities", "OwnerUserID", user))
                for (JsonObject i : Store.where("inquiries", "CommodityID", Store.i(c, "ID")))
                    if (Store.i(i, "InquiryStatus") == 0) inquiries++;
            if (r.i("SupplierID") > 0)
                for (JsonObject o : Store.where("orders", "SupplierID", r.i("SupplierID")))
                    if (Store.i(o, "Status") == 4) orders++;
            JsonObject o = new JsonObject();
            o.addProperty("PurchasePlanCount", plans);
            o.addProperty("QuotedPriceCount", quotes);
            o.addProperty("InquiryPriceCount", inquiries);
            o.addProperty("OrderCount", orders);
            return o;
        });
    }
}
