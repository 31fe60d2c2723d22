/*
 * Holds one page of purchase plans from the trade service and builds the request that fetches it.
 * The static request method puts integer filters, the current user's id and the paging values into
 * one map and posts it, leaving the reply to the supplied callback. The outer object carries the
 * total and info strings with the item list. Each nested item stores its date fields as received
 * and reformats them only when read, so a time getter does not return the text its setter was
 * given.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import tc.android.util.UTCDateTimeFormat;

/**
 * Serializable, as is the nested item type, so a page or a single item can be written into an
 * Intent extra or a Bundle, provided the list held in Items is itself serializable.
 */
public class TradePurchasePlanList implements Serializable {

    /**
     * Total is kept as text, so callers that need a count must parse it, and a non-numeric value
     * would fail only at that point.
     */
    private String Total;
    private String Info;
    private List<ItemsBean> Items;

    /**
     * Sends one POST through the WebService instance for the given activity and returns nothing,
     * so any result or error reaches the caller only through the callback. Every value sent is an
     * int, which is why the map is typed HashMap<String,Integer>.
     */
    public static void GetTradePurchasePlanList(Activity activity, int CropID, int VarietyID, int GradeID, int pageNumber, JsonCallback callback) {
        HashMap<String,Integer> param=new HashMap<>();
        // Status is always sent as 1 and no parameter can change it.
        param.put("Status",1);
        param.put("CropID",CropID);
        param.put("VarietyID",VarietyID);
        param.put("GradeID",GradeID);
        // Read from the static User.UserId when this method runs, so it must be set before the
        // call and its value at that moment is what is sent.
        param.put("UserID", User.UserId);
        // Both the page-size key and its value come from WebService constants, so every request
        // made here asks for the same page size and pageNumber only picks which page.
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put("PageNumber", pageNumber);
        WebService.getInstance(activity).post("TradeService.svc/GetTradePurchasePlanList",param,callback);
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
     * One plan row as plain fields with getters and setters. Of its accessors, only the three time
     * getters transform what they return.
     */
    public static class ItemsBean implements Serializable {

        private String CommodityName;
        private String StartTime;
        private String EndTime;
        private String PublishTime;
        private int PurchaserID;
        private String PurchaserName;
        private String PurchaserCode;
        private float Quantity;
        private String Description;
        private String ReceiverName;
        private String ReceiverAddr;
        private int Status;
        private int QuotedPriceCount;
        private int FruitID;
        private String FruitName;
        private int ID;
        private String Title;
        private int RecordIndex;
        private String __type;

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

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCommodityName() {
            return CommodityName;
        }

        public void setCommodityName(String CommodityName) {
            this.CommodityName = CommodityName;
        }

        /**
         * Returns StartTime passed through UTCDateTimeFormat.parse with the pattern yyyy-MM-dd
         * rather than the raw stored text. EndTime and PublishTime below work the same way.
         */
        public String getStartTime() {
            return UTCDateTimeFormat.parse(StartTime,"yyyy-MM-dd");
        }

        /**
         * Stores the text unchanged, and formatting happens again on every read. The value must
         * therefore be in a form UTCDateTimeFormat.parse accepts.
         */
        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return UTCDateTimeFormat.parse(EndTime,"yyyy-MM-dd");
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getPublishTime() {
            return UTCDateTimeFormat.parse(PublishTime,"yyyy-MM-dd");
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        public int getPurchaserID() {
            return PurchaserID;
        }

        public void setPurchaserID(int PurchaserID) {
            this.PurchaserID = PurchaserID;
        }

        public String getPurchaserName() {
            return PurchaserName;
        }

        public void setPurchaserName(String PurchaserName) {
            this.PurchaserName = PurchaserName;
        }

        public String getPurchaserCode() {
            return PurchaserCode;
        }

        public void setPurchaserCode(String PurchaserCode) {
            this.PurchaserCode = PurchaserCode;
        }

        public float getQuantity() {
            return Quantity;
        }

        public void setQuantity(float Quantity) {
            this.Quantity = Quantity;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getReceiverName() {
            return ReceiverName;
        }

        public void setReceiverName(String ReceiverName) {
            this.ReceiverName = ReceiverName;
        }

        public String getReceiverAddr() {
            return ReceiverAddr;
        }

        public void setReceiverAddr(String ReceiverAddr) {
            this.ReceiverAddr = ReceiverAddr;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getQuotedPriceCount() {
            return QuotedPriceCount;
        }

        public void setQuotedPriceCount(int QuotedPriceCount) {
            this.QuotedPriceCount = QuotedPriceCount;
        }

        public int getFruitID() {
            return FruitID;
        }

        /**
         * Unlike the other setters, this one and the next assign without this., which works only
         * because the parameter is spelled with a lowercase first letter and so does not shadow
         * the field.
         */
        public void setFruitID(int fruitID) {
            FruitID = fruitID;
        }

        public String getFruitName() {
            return FruitName;
        }

        public void setFruitName(String fruitName) {
            FruitName = fruitName;
        }
    }
}
