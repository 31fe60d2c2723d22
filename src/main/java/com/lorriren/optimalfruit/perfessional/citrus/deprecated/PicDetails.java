/*
 * Plain data holder for one image attachment that implements IPicDetails. Each field is mapped by
 * fastjson to the capitalized JSON key given in its annotation. The setters for the file path and
 * the thumbnail path pass the value through Application.toAbsoluteWebfileURL, while the
 * two-argument constructor stores the path unchanged.
 */
package com.lorriren.optimalfruit.perfessional.citrus.deprecated;

import com.alibaba.fastjson.annotation.JSONField;

import tc.android.app.Application;

public class PicDetails implements IPicDetails {

    /**
     * Package-visible so the delete entries in ImageEntityBaseObservable use the same key as this
     * class's JSON.
     */
    static final String ATTACHMENT_ID = "AttachmentID";

    @JSONField(name = ATTACHMENT_ID)
    private int attachmentID;

    @JSONField(name = "FileName")
    private String fileName;

    @JSONField(name = "FilePath")
    private String filePath;

    @JSONField(name = "OwnerID")
    private int ownerID;

    @JSONField(name = "OwnerType")
    private int ownerType;

    @JSONField(name = "AttachmentType")
    private int attachmentType;

    @JSONField(name = "PicType")
    private int picType;

    @JSONField(name = "ThumbnailPath")
    private String thumbnailPath;

    @JSONField(name = "AttatchSize")
    private int attatchSize;

    @JSONField(name = "SortID")
    private int sortID;

    /**
     * Leaves every field at 0 or null, for callers that fill it through setters or through
     * fastjson.
     */
    public PicDetails() {

    }


    /**
     * Keeps the path as given, without making it absolute, so a local file stays a local path;
     * ImageEntityBaseObservable encodes it for upload as long as it does not contain "http".
     */
    public PicDetails(String path, int attachmentID) {
        this.filePath = path;
        this.attachmentID = attachmentID;
    }


    @Override
    public int getAttachmentID() {
        return attachmentID;
    }

    @Override
    public void setAttachmentID(int attachmentID) {
        this.attachmentID = attachmentID;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public void setFilePath(String filePath) {
        // Unlike the other setters, this one can store a value that differs from its argument: it
        // stores whatever toAbsoluteWebfileURL returns.
        this.filePath = Application.toAbsoluteWebfileURL(filePath);
    }

    @Override
    public int getOwnerID() {
        return ownerID;
    }

    @Override
    public void setOwnerID(int ownerID) {
        this.ownerID = ownerID;
    }

    @Override
    public int getOwnerType() {
        return ownerType;
    }

    @Override
    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public int getAttachmentType() {
        return attachmentType;
    }

    @Override
    public void setAttachmentType(int attachmentType) {
        this.attachmentType = attachmentType;
    }

    @Override
    public int getPicType() {
        return picType;
    }

    @Override
    public void setPicType(int picType) {
        this.picType = picType;
    }

    @Override
    public String getThumbnailPath() {
        return thumbnailPath;
    }

    @Override
    public void setThumbnailPath(String thumbnailPath) {
        // Thumbnail paths get the same conversion as file paths.
        this.thumbnailPath = Application.toAbsoluteWebfileURL(thumbnailPath);
    }

    @Override
    public int getAttatchSize() {
        return attatchSize;
    }

    @Override
    public void setAttatchSize(int attatchSize) {
        this.attatchSize = attatchSize;
    }

    @Override
    public int getSortID() {
        return sortID;
    }

    @Override
    public void setSortID(int sortID) {
        this.sortID = sortID;
    }
}
