/*
 * Requests one page of the current user's quotes and describes the reply: Total and Info strings
 * and a list of items. Each item carries the plan's quantity, the quoted quantity and unit price,
 * the times and the quote's status. Every type here implements Serializable, so a page or a single
 * quote can be put into Intent extras.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.quote.model;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * The user's quotes on purchase plans, one page at a time. Status: 0 竞标中, 1 未中标, 2 中标.
 */
public class TradeQuotedPriceList implements Serializable {

    private String Total;
    private String Info;
    private List<ItemsBean> Items;

    /**
     * The body holds User.UserId, the page size WebService.PageNumberCount and the given page,
     * each under the WebService key names. The map is typed Integer, so every value must be an
     * int.
     */
    public static void GetTradeQuotedPriceList(Activity activity, int page, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("UserID", User.UserId);
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put(WebService.PageNumber, page);
        WebService.getInstance(activity).post("TradeService.svc/GetTradeQuotedPriceList", param, callback);
    }

    /**
     * Total arrives as a string and is not parsed here.
     */
    public String getTotal() {
        return Total;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public static class ItemsBean implements Serializable {

        /**
         * RecordIndex, ID and PurchasePlanID have no getters, so callers cannot read them from
         * this bean.
         */
        private int RecordIndex;
        private int ID;
        private int PurchasePlanID;
        private String CommodityName;
        private double PurchaseQuantity;
        private double Quantity;
        private double UnitPrice;
        private String StartTime;
        private String EndTime;
        private String PublishTime;
        private String QuotedTime;
        private int Status;

        public String getCommodityName() {
            return CommodityName;
        }

        public double getPurchaseQuantity() {
            return PurchaseQuantity;
        }

        public double getQuantity() {
            return Quantity;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public String getQuotedTime() {
            return QuotedTime;
        }

        public int getStatus() {
            return Status;
        }
    }
}
