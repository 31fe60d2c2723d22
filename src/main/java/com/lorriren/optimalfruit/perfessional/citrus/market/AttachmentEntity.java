package com.lorriren.optimalfruit.perfessional.citrus.market;

import io.reactivex.functions.Function;

import java.io.Serializable;

/**
 * One picture of a market form: a photo picked on the phone (attachmentID 0, thumb and original are the
 * local path) or an attachment already stored on the server (attachmentID &gt; 0, paths are URLs).
 * addPhotoFlag names the slot of the supplier form the picture belongs to (1-7).
 */
public class AttachmentEntity implements Serializable {

    /** The path to upload or show in full size. */
    public static final Function<AttachmentEntity, String> toOriginalPath = new Function<AttachmentEntity, String>() {
        @Override
        public String apply(AttachmentEntity entity) throws Exception {
            return entity.getFilePath();
        }
    };

    /** A picked local file → a new, not yet uploaded attachment. */
    public static final Function<String, AttachmentEntity> toAttachment = new Function<String, AttachmentEntity>() {
        @Override
        public AttachmentEntity apply(String path) throws Exception {
            return new AttachmentEntity(path, path);
        }
    };

    private int attachmentID;
    private String fileName;
    private String thumb;
    private String original;
    private int ownerID;
    private int addPhotoFlag;

    public AttachmentEntity(String thumb, String original) {
        this(0, null, thumb, original, 0);
    }

    public AttachmentEntity(String thumb, String original, int addPhotoFlag) {
        this(thumb, original);
        this.addPhotoFlag = addPhotoFlag;
    }

    public AttachmentEntity(int attachmentID, String fileName, String thumb, String original, int ownerID) {
        this.attachmentID = attachmentID;
        this.thumb = thumb;
        this.original = original;
        this.ownerID = ownerID;
        if (fileName == null && original != null) {
            fileName = original.substring(original.lastIndexOf('/') + 1);
        }
        this.fileName = fileName;
    }

    public int getAttachmentID() {
        return attachmentID;
    }

    public String getFileName() {
        return fileName;
    }

    public String getThumb() {
        return thumb;
    }

    public String getFilePath() {
        return original;
    }

    public int getAddPhotoFlag() {
        return addPhotoFlag;
    }
}
