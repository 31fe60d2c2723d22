/*
 * Accessors for an image attachment record: ids, file name and paths, owner, type codes, size and
 * sort order. PicDetails implements it, and ImageEntityBaseObservable reads the file path to pick
 * images for upload and the attachment ID to build delete entries.
 */
package com.lorriren.optimalfruit.perfessional.citrus.deprecated;

public interface IPicDetails {


    /**
     * 图片 主键
     */
    int getAttachmentID();

    void setAttachmentID(int attachmentID);

    String getFileName();

    void setFileName(String fileName);

    String getFilePath();

    void setFilePath(String filePath);

    int getOwnerID();

    void setOwnerID(int ownerID);

    int getOwnerType();

    void setOwnerType(int ownerType);

    int getAttachmentType();

    void setAttachmentType(int attachmentType);

    int getPicType();

    void setPicType(int picType);

    String getThumbnailPath();

    void setThumbnailPath(String thumbnailPath);

    int getAttatchSize();

    void setAttatchSize(int attatchSize);

    int getSortID();

    void setSortID(int sortID);

}
