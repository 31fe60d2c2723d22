/*
 * Holds a reply picture list as read from JSON by field name; only Items, the AnswerPic entries,
 * has a getter, so Info, Total and __type are never read.
 */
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
    private String Total;
    private String __type;
    private List<AnswerPic> Items;

    /**
     * Null when the reply carries no Items.
     */
    public List<AnswerPic> getItems() {
        return Items;
    }

}
