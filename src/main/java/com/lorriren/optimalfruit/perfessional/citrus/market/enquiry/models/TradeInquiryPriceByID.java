/*
 * Holds one price inquiry record and posts a request to the trade service to fetch a record by its
 * ID. The static helper only builds and sends the request; whatever comes back is handed to the
 * caller's JsonCallback, not returned from the method. The getters and setters just hold the
 * record's values: commodity, purchaser, quantity, unit price, times, status, remark and supplier
 * answer.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.util.HashMap;

/**
 * TradeService.svc/GetTradeInquiryPriceByID  根据ID获取询价对象
 * GetTradeInquiryPriceByID(int ID)
 */
public class TradeInquiryPriceByID {

  private int ID;
  private int CommodityID;
  private int PurchaserID;
  private double Quantity;
  /**
   * Arrival, inquiry and deadline times are kept as raw strings; nothing here parses them or
   * checks that the deadline falls after the inquiry time.
   */
  private String ArrivalTime;
  private double UnitPrice;
  private String ReceiverAddr;
  private String InquiryTime;
  private String InquiryDeadLine;
  /**
   * The class gives no meaning to status values; in the list model, ItemsBeanX.getInquiryStatus
   * uses -1 to mean that a commodity has no inquiry.
   */
  private int InquiryStatus;
  private String InquiryRemark;
  private String SupplierAnswer;


  /**
   * The request body has exactly one entry, "ID" mapped to the given id, and the Activity is used
   * only to get the WebService instance, so the result reaches the caller only through the
   * callback.
   */
  public static void GetTradeInquiryPriceByID(Activity mActivity, int ID, JsonCallback callback) {
    HashMap<String, Integer> param = new HashMap<>();
    param.put("ID", ID);
    WebService.getInstance(mActivity).post("TradeService.svc/GetTradeInquiryPriceByID", param, callback);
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

}
