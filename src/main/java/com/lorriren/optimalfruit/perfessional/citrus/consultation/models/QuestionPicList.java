/*
 * Wraps a page of QuestionPic records with info text, a record count kept as text and a type tag,
 * through plain getters and setters.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

import java.io.Serializable;
import java.util.List;

/**
 * 问题图片列表
 *
 */
public class QuestionPicList implements Serializable {


    /**
     * Info :
     * Total : 记录数
     * Items : [{"AttachmentID":..,"FilePath":"http://files.example/smartservice/UploadFiles/xxx.jpg","ThumbnailPath":"http://files.example/smartservice/UploadFiles/xxx_th.jpg","__type":"Attachment:#GYKJ.SmartService.Entities"}, ...]
     * __type : List`1:#System.Collections.Generic
     */

    private String Info;
    private String Total;
    private String __type;
    /**
     * Null until set; Java serialization of this object also needs the list implementation to be
     * Serializable, which QuestionPic elements already are.
     */
    private List<QuestionPic> Items;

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

    public List<QuestionPic> getItems() {
        return Items;
    }

    public void setItems(List<QuestionPic> Items) {
        this.Items = Items;
    }

}
