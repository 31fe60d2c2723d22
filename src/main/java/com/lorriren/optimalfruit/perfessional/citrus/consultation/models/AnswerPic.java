/*
 * Describes one attached picture: its ids, file name and path, thumbnail path, size, sort order,
 * and the kind of object it belongs to. It is a plain holder whose field names follow the keys in
 * the sample below, with a getter and setter for each field.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

public class AnswerPic {
    /**
     * __type : AttachmentEntity:#EntityService
     * FileName : null
     * FilePath : null
     * ReplyID: 1597,
     * OwnerType: 0,  //0:问题  1:回复
     * AttachmentType: null,
     * PicType: 0,   //非0缩略图
     * ThumbnailPath: null,
     * AttatchSize: 0,
     * SortID: 0,
     * AttachmentID: 1387
     */

    private String __type;
    /**
     * Identifies the attachment itself, separate from the id of the question or reply that owns
     * it.
     */
    private int AttachmentID;
    private String FileName;
    private String FilePath;
    /**
     * Id of the owning question or reply; OwnerType tells which of the two it is.
     */
    private int OwnerID;
    private int OwnerType;
    /**
     * Left as Object because the sample only shows null, so a caller must cast whatever value
     * arrives.
     */
    private Object AttachmentType;
    private int PicType;
    /**
     * Both this and FilePath may be null, as in the sample.
     */
    private String ThumbnailPath;
    private int AttatchSize;
    private int SortID;

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public int getAttachmentID() {
        return AttachmentID;
    }

    public void setAttachmentID(int AttachmentID) {
        this.AttachmentID = AttachmentID;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public int getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(int OwnerID) {
        this.OwnerID = OwnerID;
    }

    public int getOwnerType() {
        return OwnerType;
    }

    public void setOwnerType(int OwnerType) {
        this.OwnerType = OwnerType;
    }

    public Object getAttachmentType() {
        return AttachmentType;
    }

    public void setAttachmentType(Object AttachmentType) {
        this.AttachmentType = AttachmentType;
    }

    public int getPicType() {
        return PicType;
    }

    public void setPicType(int PicType) {
        this.PicType = PicType;
    }

    public String getThumbnailPath() {
        return ThumbnailPath;
    }

    public void setThumbnailPath(String ThumbnailPath) {
        this.ThumbnailPath = ThumbnailPath;
    }

    public int getAttatchSize() {
        return AttatchSize;
    }

    public void setAttatchSize(int AttatchSize) {
        this.AttatchSize = AttatchSize;
    }

    public int getSortID() {
        return SortID;
    }

    public void setSortID(int SortID) {
        this.SortID = SortID;
    }
}
