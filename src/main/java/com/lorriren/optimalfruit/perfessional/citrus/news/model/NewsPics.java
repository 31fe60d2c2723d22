/*
 * Serializable record of one picture attached to a news item, identified by PicID and linked to
 * its item by NewsID. The image pager loads PicURL as a page and shows Description as that page's
 * caption.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news.model;

import java.io.Serializable;

public class NewsPics implements Serializable {
    private int PicID;
    private int NewsID;
    private String PicURL;
    /**
     * Smaller image URL; the pager uses PicURL instead.
     */
    private String ThumbnailURL;
    private String UploadTime;

    private int PicType;

    /**
     * Caption shown under the pager for the selected picture.
     */
    private String Description;


    public int getPicID() {
        return PicID;
    }

    public void setPicID(int PicID) {
        this.PicID = PicID;
    }

    public int getNewsID() {
        return NewsID;
    }

    public void setNewsID(int NewsID) {
        this.NewsID = NewsID;
    }

    public String getPicURL() {
        return PicURL;
    }

    public void setPicURL(String PicURL) {
        this.PicURL = PicURL;
    }

    public String getThumbnailURL() {
        return ThumbnailURL;
    }

    public void setThumbnailURL(String ThumbnailURL) {
        this.ThumbnailURL = ThumbnailURL;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String UploadTime) {
        this.UploadTime = UploadTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getPicType() {
        return PicType;
    }

    public void setPicType(int PicType) {
        this.PicType = PicType;
    }

}
