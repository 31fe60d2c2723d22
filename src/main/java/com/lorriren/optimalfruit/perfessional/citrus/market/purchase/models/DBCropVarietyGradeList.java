/*
 * Holds the response that lists the grades of one crop variety. The static helper posts the
 * variety ID together with fixed paging values, and the fragment builds its third spinner from the
 * returned rows, with a placeholder whose GradeID is 0 placed first. The class and its row type
 * implement Serializable.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class DBCropVarietyGradeList implements Serializable {

  /**
   * Total arrives as a string and is not read by the fragment.
   */
  private String Total;

  private String Info;
  private List<ItemsBean> Items;

  /**
   * 获取作物品级
   */
  public static void GetDBCropVarietyGradeList(Activity context, int varietyID, JsonCallback callback) {
    // The request is keyed only by variety; the crop is not sent, although each returned row
    // carries a CropID.
    HashMap<String, Integer> map = new HashMap<>();

    map.put("VarietyID", varietyID);//	所属作物品种的 ID
    // At most 100 grades are returned, since only page 1 is ever requested.
    map.put("PageSize", 100);//	每页要求的记录数
    map.put("PageNumber", 1);//	要求的页号，从 1 开始

    // The parsed response reaches the caller through the JsonCallback that is passed in.
    WebService.getInstance(context)
        .post("CropVarietyService.svc/GetDBCropVarietyGradeList", map, callback);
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
   * One grade row; the sample above shows a VarietyID of 0 next to a nonzero CropID.
   */
  public static class ItemsBean implements Serializable{
    /**
     * __type : EwfTradeService.Model.ResultModel.CropVarietyGradeInfo
     * RecordIndex : 1
     * GradeID : 8
     * CropID : 2
     * VarietyID : 0
     * GradeName : "片土"
     * SortID : 0
     * Remark : null
     */
    private String __type;
    private int RecordIndex;
    /**
     * This value becomes the fragment's GradeID filter, where 0 is the 'all' placeholder.
     */
    private int GradeID;
    private int CropID;
    private int VarietyID;
    private String GradeName;
    private int SortID;
    /**
     * Unlike the Remark field in the other row models, this one is typed as String rather than
     * Object.
     */
    private String Remark;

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

    public int getGradeID() {
      return GradeID;
    }

    public void setGradeID(int GradeID) {
      this.GradeID = GradeID;
    }

    public int getCropID() {
      return CropID;
    }

    public void setCropID(int CropID) {
      this.CropID = CropID;
    }

    public int getVarietyID() {
      return VarietyID;
    }

    public void setVarietyID(int VarietyID) {
      this.VarietyID = VarietyID;
    }

    public String getGradeName() {
      return GradeName;
    }

    public void setGradeName(String GradeName) {
      this.GradeName = GradeName;
    }

    public int getSortID() {
      return SortID;
    }

    public void setSortID(int SortID) {
      this.SortID = SortID;
    }

    public String getRemark() {
      return Remark;
    }

    public void setRemark(String Remark) {
      this.Remark = Remark;
    }
  }
}
