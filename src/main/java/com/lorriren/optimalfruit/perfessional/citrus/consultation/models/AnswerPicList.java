package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

import java.util.List;

/**
 * 回复图片列表
 *
 */
public class AnswerPicList {


    /**
     * Info :
     * Total : 记录数
     * Items : [{"AttachmentID":..,"FilePath":"/UpFiles/...jpg","ThumbnailPath":"/UpFiles/...jpg","OwnerID":ReplyID,...}, ...]
     * __type : List`1:#System.Collections.Generic
     */

    private String Info;
    /**
     * Total is a String count, so parse it before doing arithmetic with it.
     */
    private String Total;
    private String __type;
    private List<AnswerPic> Items;

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public List<AnswerPic> getItems() {
        return Items;
    }

    public void setItems(List<AnswerPic> Items) {
        this.Items = Items;
    }

}
