/*
 * Carries one picture attachment of a question: its IDs, size, file name, full and thumbnail
 * paths, owner and sort fields, and a type tag, through plain getters and setters with no checks.
 * It implements Serializable, so a whole record can pass through Java serialization, for example
 * inside a Bundle.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

import java.io.Serializable;

/**
 * 问题图片。
 *
 */
public class QuestionPic implements Serializable {


    /**
     * AttachmentID
     * AttatchSize
     * FileName
     * FilePath : http://files.example/smartservice/UploadFiles/xxx.jpg
     * OwnerID
     * OwnerType
     * PicType
     * SortID
     * ThumbnailPath : http://files.example/smartservice/UploadFiles/xxx_th.jpg
     * __type : Attachment:#GYKJ.SmartService.Entities
     */

    private int AttachmentID;
    /**
     * The field, getter and setter all use the spelling AttatchSize, so renaming one means
     * renaming all three.
     */
    private int AttatchSize;
    private String FileName;
    /**
     * Per the sample above, FilePath and ThumbnailPath are absolute URLs that differ only by a _th
     * suffix before the extension.
     */
    private String FilePath;
    private int OwnerID;
    private int OwnerType;
    private int PicType;
    private int SortID;
    private String ThumbnailPath;
    /**
     * The type tag is kept as plain text and is not read or checked anywhere in this class.
     */
    private String __type;

    public int getAttachmentID() {
        return AttachmentID;
    }

    public void setAttachmentID(int AttachmentID) {
        this.AttachmentID = AttachmentID;
    }

    public int getAttatchSize() {
        return AttatchSize;
    }

    public void setAttatchSize(int AttatchSize) {
        this.AttatchSize = AttatchSize;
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

    public int getPicType() {
        return PicType;
    }

    public void setPicType(int PicType) {
        this.PicType = PicType;
    }

    public int getSortID() {
        return SortID;
    }

    public void setSortID(int SortID) {
        this.SortID = SortID;
    }

    public String getThumbnailPath() {
        return ThumbnailPath;
    }

    public void setThumbnailPath(String ThumbnailPath) {
        this.ThumbnailPath = ThumbnailPath;
    }

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }
}
