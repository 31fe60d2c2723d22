/*
 * Holds the response that lists every crop name. The static helper posts an empty request through
 * WebService, and the fragment turns the returned rows into its first filter spinner.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.util.HashMap;
import java.util.List;

public class CropNameList {

  /**
   * Total is kept as a string, the same as in the other list models.
   */
  private String Total;

  private String Info;
  private List<ItemsBean> Items;

  /**
   * 获取作物种类
   */
  public static void GetCropNameList(Activity context, JsonCallback callback) {
    // No paging parameters are sent, so the single response must hold every crop the fragment is
    // to offer.
    HashMap<String, Integer> map = new HashMap<>();

    // The result reaches the caller through the JsonCallback, possibly on a thread other than the
    // UI thread, which is why the fragment posts its handling to the UI thread.
    WebService.getInstance(context).post("CropVarietyService.svc/GetCropNameList", map, callback);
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
   * One crop row. The fragment creates one of these itself with CropID 0 as its 'all' entry, so a
   * server crop with ID 0 would act as no filter.
   */
  public static class ItemsBean {
    /**
     * __type : EwfTradeService.Model.ResultModel.CropInfo
     * CropID : 20
     * CropName : "苹果"
     * CropTypeID : 1
     * SortID : 0
     * Remark : null
     */
    private String __type;
    /**
     * This value becomes the fragment's CropID filter and the parameter of the variety request.
     */
    private int CropID;
    private String CropName;
    private int CropTypeID;
    private int SortID;
    private Object Remark;

    public String get__type() {
      return __type;
    }

    public void set__type(String __type) {
      this.__type = __type;
    }

    public int getCropID() {
      return CropID;
    }

    public void setCropID(int CropID) {
      this.CropID = CropID;
    }

    public String getCropName() {
      return CropName;
    }

    public void setCropName(String CropName) {
      this.CropName = CropName;
    }

    public int getCropTypeID() {
      return CropTypeID;
    }

    public void setCropTypeID(int CropTypeID) {
      this.CropTypeID = CropTypeID;
    }

    public int getSortID() {
      return SortID;
    }

    public void setSortID(int SortID) {
      this.SortID = SortID;
    }

    public Object getRemark() {
      return Remark;
    }

    public void setRemark(Object Remark) {
      this.Remark = Remark;
    }
  }
}
