/*
 * Holds the response that lists the varieties of one crop. The static helper posts the crop ID
 * together with fixed paging values, and the fragment builds its second spinner from the returned
 * rows, with a placeholder whose VarietyID is 0 placed in front of them.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.util.HashMap;
import java.util.List;

public class CropVarietyList {

  /**
   * Total arrives as a string and is not read by the fragment.
   */
  private String Total;

  private String Info;
  private List<ItemsBean> Items;

  /**
   * 获取作物品种
   */
  public static void GetCropVarietyList(Activity context, int CropID, JsonCallback callback) {
    // Every request parameter is boxed as an Integer in this map.
    HashMap<String, Integer> map = new HashMap<>();

    map.put("CropID", CropID);//	所属作物
    // Only the first 100 varieties come back; for example, with 130 varieties under one crop, the
    // last 30 never reach the spinner, because the fragment asks for no further pages.
    map.put("PageSize", 100);//	每页要求的记录数
    map.put("PageNumber", 1);//	要求的页号，从 1 开始

    // The path is relative to whatever base WebService uses, and the parsed response goes to the
    // caller's callback.
    WebService.getInstance(context).post("CropVarietyService.svc/GetCropVarietyList", map, callback);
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
   * One variety row; it carries its parent CropID and CropName as well as its own ID and name.
   */
  public static class ItemsBean {
    /**
     * __type : EwfTradeService.Model.ResultModel.CropVarietyInfo
     * RecordIndex : 1
     * VarietyID : 12
     * VarietyName : "柑"
     * CropID : 26
     * CropName : "柑橘"
     * SortID : 0
     * Remark : null
     */
    private String __type;
    private int RecordIndex;
    /**
     * The fragment copies this into VarietyID, where 0 means no variety filter, and passes it to
     * the grade request.
     */
    private int VarietyID;
    private String VarietyName;
    private int CropID;
    private String CropName;
    private int SortID;
    private Object Remark;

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

    public int getVarietyID() {
      return VarietyID;
    }

    public void setVarietyID(int VarietyID) {
      this.VarietyID = VarietyID;
    }

    public String getVarietyName() {
      return VarietyName;
    }

    public void setVarietyName(String VarietyName) {
      this.VarietyName = VarietyName;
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
