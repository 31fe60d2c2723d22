/*
 * Holds one order as a serializable tree of beans: the order fields, then a TradeOrderDtl block
 * with Total, Info and its Items lines. The static GetTradeOrderRecordByID posts the order ID to
 * the trade service and hands the reply to the given JsonCallback. Of the order fields, only the
 * phone, remark and detail block have getters, and the lines expose name, quantity and prices.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.indent.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * One order with its remark, the purchaser's phone and its lines (TradeOrderDtl).
 */
public class TradeOrderRecordByID implements Serializable {

    private int ID;
    private String OrderCode;
    private String OrderTitle;
    private String PurchaserName;
    private String PuchaserUserName;
    private String PuchaserUserPhone;
    private String StrCommodityName;
    private String OrderTime;
    private String SupplierName;
    private double TotalPrice;
    private int Status;
    private String Remark;
    private TradeOrderDtlBean TradeOrderDtl;

    /**
     * The request body has the single key ID. Nothing is returned here; the callback receives the
     * reply.
     */
    public static void GetTradeOrderRecordByID(Activity activity, int id, JsonCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("ID", id);
        WebService.getInstance(activity).post("TradeService.svc/GetTradeOrderRecordByID", param, callback);
    }

    public String getPuchaserUserPhone() {
        return PuchaserUserPhone;
    }

    public String getRemark() {
        return Remark;
    }

    public TradeOrderDtlBean getTradeOrderDtl() {
        return TradeOrderDtl;
    }

    /**
     * The nested beans implement Serializable too, because serializing an order walks into
     * TradeOrderDtl and every item. One member that cannot be serialized would make the whole
     * order fail.
     */
    public static class TradeOrderDtlBean implements Serializable {

        private String Total;
        private String Info;
        private List<ItemsBean> Items;

        public List<ItemsBean> getItems() {
            return Items;
        }

        public static class ItemsBean implements Serializable {

            private int ID;
            private int OrderID;
            private String CommodityName;
            private String Specifications;
            private String Packing;
            private double Quantity;
            private double UnitPrice;
            /**
             * All three amounts are kept as sent; nothing here checks that TotalPrice equals
             * Quantity times UnitPrice.
             */
            private double TotalPrice;

            public String getCommodityName() {
                return CommodityName;
            }

            public double getQuantity() {
                return Quantity;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }
        }
    }
}
