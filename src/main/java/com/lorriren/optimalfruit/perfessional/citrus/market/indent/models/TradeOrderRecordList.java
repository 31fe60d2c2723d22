/*
 * Holds one page of trade order records as returned by the trade order list service, and provides
 * the static call that requests such a page. GetTradeOrderRecordList builds the request from a
 * page number, a status filter and the current user's supplier and user ids. It posts the request
 * through WebService, which hands the reply to the caller's JsonCallback. The outer object carries
 * the total and the page's rows, and each ItemsBean is one order row. Both are Serializable so a
 * row can travel in an Intent extra to the detail screen.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.indent.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class TradeOrderRecordList implements Serializable {

    /**
     * Kept as text; the purchase list converts it with Integer.valueOf to learn how many rows
     * exist across all pages.
     */
    private String Total;
    private String Info;
    /**
     * Rows of the requested page only; the purchase list appends them to what it already shows or
     * replaces the list on page 1.
     */
    private List<ItemsBean> Items;

    /**
     * Returns nothing; the parsed page or a failure reaches the caller only through callback,
     * which the callers shown here move onto the main thread before touching views.
     */
    public static void GetTradeOrderRecordList(Activity activity, int pageNumber, String status, JsonCallback callback){
        HashMap<String,Object> param = new HashMap<>();
        // Page size comes from WebService's shared constant rather than from the caller, so
        // callers control only which page they get.
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put("PageNumber",pageNumber);
        // Status is a string so a caller can pass several codes separated by commas, as the
        // purchase list does with "1,2,4" for all orders.
        param.put("Status",status);//未确认是4;已确认是1;已完成是2
        // The supplier id comes from the User instance for this activity, while UserID is read
        // from a static field, so both must be populated before this is called.
        param.put("SupplierID", User.getInstance(activity).getSupplierID());
        param.put("UserID", User.UserId);
        WebService.getInstance(activity).post("TradeService.svc/GetTradeOrderRecordList", param,callback);
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * One order row; Status uses the same codes as the list filter, and the detail screen reads ID
     * to fetch the order's lines and Status to drive its view.
     */
    public static class ItemsBean  implements Serializable{

        private int Status;



        private String __type;
        private int RecordIndex;
        private int ID;
        private String OrderCode;
        private String OrderTitle;
        private String PurchaserName;
        private String PuchaserUserName;
        private String StrCommodityName;
        private String OrderTime;
        private String SupplierName;
        private double TotalPrice;

        public String get__type() {
            return __type;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

        public int getRecordIndex() {
            return RecordIndex;
        }

        public void setRecordIndex(int RecordIndex) {
            this.RecordIndex = RecordIndex;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }

        public String getOrderTitle() {
            return OrderTitle;
        }

        public void setOrderTitle(String OrderTitle) {
            this.OrderTitle = OrderTitle;
        }

        public String getPurchaserName() {
            return PurchaserName;
        }

        public void setPurchaserName(String PurchaserName) {
            this.PurchaserName = PurchaserName;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public String getStrCommodityName() {
            return StrCommodityName;
        }

        public void setStrCommodityName(String StrCommodityName) {
            this.StrCommodityName = StrCommodityName;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public void setOrderTime(String OrderTime) {
            this.OrderTime = OrderTime;
        }

        public String getPuchaserUserName() {
            return PuchaserUserName;
        }

        public void setPuchaserUserName(String PuchaserUserName) {
            this.PuchaserUserName = PuchaserUserName;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }




}
