package com.lorriren.optimalfruit.perfessional.citrus.market;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;

/**
 * The numbers shown on the market tiles: open purchase plans not yet quoted, quotes decided, inquiries
 * waiting for an answer and orders waiting for confirmation.
 */
public class MarketUnreadCount {

    private int PurchasePlanCount;
    private int QuotedPriceCount;
    private int InquiryPriceCount;
    private int OrderCount;

    public static void getUnreadTrade(Activity activity, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("UserID", User.UserId);
        param.put("SupplierID", User.getInstance(activity).getSupplierID());
        WebService.getInstance(activity).post("TradeService.svc/GetTradeUnreadCount", param, callback);
    }

    public int getPurchasePlanCount() {
        return PurchasePlanCount;
    }

    public int getQuotedPriceCount() {
        return QuotedPriceCount;
    }

    public int getInquiryPriceCount() {
        return InquiryPriceCount;
    }

    public int getOrderCount() {
        return OrderCount;
    }
}
