/*
 * Holds the response for the trade commodity list: a Total string, an Info string and a list of
 * commodity rows. The static helper posts the request through WebService and passes the parsed
 * result to the caller's JsonCallback. The class and its row type implement Serializable, so
 * instances can be put into an Intent or Bundle extra.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class CommodityList implements Serializable {

  /**
   * Total arrives as a string, so any caller that needs a count has to parse it.
   */
  private String Total;

  private String Info;
  private List<ItemsBean> Items;

  /**
   * Every request parameter is an Integer, and the page size comes from WebService constants.
   * Because the page number is fixed, this helper can only ever fetch the first page.
   */
  public static void GetTradeCommodityInfoList(Activity context, final JsonCallback callback) {
    HashMap<String, Integer> map = new HashMap<>();

    map.put(WebService.PageSize, WebService.PageNumberCount);//每页要求的记录数
    map.put("PageNumber", 1);//要求的页号，从 1 开始

    // The service path is relative; WebService decides the host it is sent to.
    WebService.getInstance(context)
        .post("TradeService.svc/GetTradeCommodityInfoList", map, callback);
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
   * One commodity row; the sample record above shows that Description can hold HTML markup.
   */
  public static class ItemsBean implements Serializable{
    /**
     * __type : EwfTradeService.Model.ResultModel.CommodityInfo
     * RecordIndex : 4
     * ID : 125
     * CommodityName : "8月 钇"
     * Description : "<p>描述内容</p>"
     * Attachment : null
     */
    private String __type;
    private int RecordIndex;
    private int ID;
    private String OrgName;
    private String CommodityName;
    private String Description;
    private String PublishTime;
    /**
     * Attachment is typed as Object, so callers must check its runtime type before they use it.
     */
    private Object Attachment;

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

    public String getOrgName() {
      return OrgName;
    }

    public void setOrgName(String OrgName) {
      this.OrgName = OrgName;
    }

    public String getCommodityName() {
      return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
      this.CommodityName = CommodityName;
    }

    public String getPublishTime() {
      return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
      this.PublishTime = PublishTime;
    }

    public Object getAttachment() {
      return Attachment;
    }

    public void setAttachment(Object Attachment) {
      this.Attachment = Attachment;
    }

    public String getDescription() {
      return Description;
    }

    public void setDescription(String description) {
      Description = description;
    }
  }
}
