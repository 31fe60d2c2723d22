/*
 * Models a paged list of price inquiries grouped by commodity, and sends the request that fetches
 * one page of it. The top-level object holds a total, an info string and a list of per-commodity
 * entries. Each entry carries its own nested page of inquiry items, with the same total, info and
 * items shape. The static helper posts the current user, the organisation id from preferences, the
 * page size and the page number, and the reply goes to the callback. All types are Serializable,
 * so one inquiry item can be passed in an Intent to the detail screen that ItemsBean opens.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryDetailActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class TradeInquiryPriceList implements Serializable {

  /**
   * Total comes back as a String, so callers must convert it before comparing it with page counts.
   */
  private String Total;
  private String Info;
  private List<ItemsBeanX> Items;

  /**
   * User.UserId is read from a static field at call time, so it must be set before this is called.
   * The page number is sent unchecked, for example page 3 adds "PageNumber" mapped to 3, and the
   * page size comes from WebService's shared constants rather than from a parameter.
   */
  public static void GetTradeInquiryPriceList(Activity mActivity, int page, JsonCallback callback) {
    HashMap<String, Integer> param = new HashMap<>();
    param.put("UserID", User.UserId);
    // The map holds Integer values, so the org id read from preferences is stored as an int in the
    // same body as the user id.
    param.put("ParkOrgID", Preferences.getInstance(mActivity).getKeyUserOrgid());
    param.put(WebService.PageSize, WebService.PageNumberCount);
    param.put("PageNumber", page);
    WebService.getInstance(mActivity).post("TradeService.svc/GetTradeInquiryPriceList", param, callback);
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

  public List<ItemsBeanX> getItems() {
    return Items;
  }

  public void setItems(List<ItemsBeanX> Items) {
    this.Items = Items;
  }

  /**
   * One entry per commodity; RecordIndex and __type are stored as received, and the inquiries for
   * that commodity sit in InquiryList.
   */
  public static class ItemsBeanX implements Serializable {

    private String __type;
    private int RecordIndex;
    private int CommodityID;
    private String CommodityName;
    private InquiryListBean InquiryList;

    // Status of the first inquiry, or -1 when there is none
    public int getInquiryStatus() {
      // Only the item at index 0 counts, so with items whose statuses are 2 then 0 the result is
      // 2. A missing InquiryList or an empty Items list both fall through to -1.
      if (InquiryList != null && InquiryList.getItems().size() > 0) {
        return InquiryList.getItems().get(0).getInquiryStatus();
      }
      return -1;
    }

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

    public int getCommodityID() {
      return CommodityID;
    }

    public void setCommodityID(int CommodityID) {
      this.CommodityID = CommodityID;
    }

    public String getCommodityName() {
      return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
      this.CommodityName = CommodityName;
    }

    public InquiryListBean getInquiryList() {
      return InquiryList;
    }

    public void setInquiryList(InquiryListBean InquiryList) {
      this.InquiryList = InquiryList;
    }

    /**
     * A nested page with the same Total, Info and Items layout as the outer list, limited to one
     * commodity's inquiries.
     */
    public static class InquiryListBean implements Serializable {

      private String __type;
      private String Total;
      private String Info;
      private List<ItemsBean> Items;

      public String get__type() {
        return __type;
      }

      public void set__type(String __type) {
        this.__type = __type;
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
       * One inquiry row: the same fields as TradeInquiryPriceByID plus a record index, a type
       * string and the purchaser's name. It is Serializable, so it can go into an Intent extra
       * whole.
       */
      public static class ItemsBean implements Serializable {

        private String __type;
        private int RecordIndex;
        private int ID;
        private int CommodityID;
        private int PurchaserID;
        private double Quantity;
        private String ArrivalTime;
        private double UnitPrice;
        private String ReceiverAddr;
        private String InquiryTime;
        private String InquiryDeadLine;
        private int InquiryStatus;
        private String InquiryRemark;
        private String SupplierAnswer;
        private String PurchaserName;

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

        public int getCommodityID() {
          return CommodityID;
        }

        public void setCommodityID(int CommodityID) {
          this.CommodityID = CommodityID;
        }

        public int getPurchaserID() {
          return PurchaserID;
        }

        public void setPurchaserID(int PurchaserID) {
          this.PurchaserID = PurchaserID;
        }

        public double getQuantity() {
          return Quantity;
        }

        public void setQuantity(double Quantity) {
          this.Quantity = Quantity;
        }

        public String getArrivalTime() {
          return ArrivalTime;
        }

        public void setArrivalTime(String ArrivalTime) {
          this.ArrivalTime = ArrivalTime;
        }

        public double getUnitPrice() {
          return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
          this.UnitPrice = UnitPrice;
        }

        public String getReceiverAddr() {
          return ReceiverAddr;
        }

        public void setReceiverAddr(String ReceiverAddr) {
          this.ReceiverAddr = ReceiverAddr;
        }

        public String getInquiryTime() {
          return InquiryTime;
        }

        public void setInquiryTime(String InquiryTime) {
          this.InquiryTime = InquiryTime;
        }

        public String getInquiryDeadLine() {
          return InquiryDeadLine;
        }

        public void setInquiryDeadLine(String InquiryDeadLine) {
          this.InquiryDeadLine = InquiryDeadLine;
        }

        public int getInquiryStatus() {
          return InquiryStatus;
        }

        public void setInquiryStatus(int InquiryStatus) {
          this.InquiryStatus = InquiryStatus;
        }

        public String getInquiryRemark() {
          return InquiryRemark;
        }

        public void setInquiryRemark(String InquiryRemark) {
          this.InquiryRemark = InquiryRemark;
        }

        public String getSupplierAnswer() {
          return SupplierAnswer;
        }

        public void setSupplierAnswer(String SupplierAnswer) {
          this.SupplierAnswer = SupplierAnswer;
        }

        public String getPurchaserName() {
          return PurchaserName;
        }

        public void setPurchaserName(String PurchaserName) {
          this.PurchaserName = PurchaserName;
        }

        /**
         * Works from the item stored as the clicked view's tag, not from the instance it is called
         * on. The list must therefore set each view's tag to its ItemsBean. A null tag or a tag of
         * any other type does nothing, and no screen opens.
         */
        public void willStartEnquiryDetailActivity(View v){
          if (v.getTag() instanceof ItemsBean){

            ItemsBean ib= (ItemsBean) v.getTag();
            // The item travels through putExtra's Serializable overload, so EnquiryDetailActivity
            // must read it back with the same key and cast it to ItemsBean. The view's own Context
            // starts the activity, so no Activity reference is needed here.
            v.getContext().startActivity(new Intent(v.getContext(), EnquiryDetailActivity.class)
                .putExtra("",ib));
          }

        }
      }
    }
  }
}
