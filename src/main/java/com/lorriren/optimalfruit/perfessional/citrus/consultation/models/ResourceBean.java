/*
 * Plain holder for one resource item, with a type code, text content, size, file name, operation
 * code and attachment ID, offering getters and setters and no logic.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

/**
 * ResourceBean，描述一个资源项
 */
public class ResourceBean {
    /**
     * Type and OperationType are bare int codes; setters accept any value and nothing here checks
     * them.
     */
    private int Type;
    private String Content;
    private int Size;
    private String FileName;
    private int OperationType;
    /**
     * AttachmentID stays 0 until set.
     */
    private int AttachmentID;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public int getOperationType() {
        return OperationType;
    }

    public void setOperationType(int operationType) {
        OperationType = operationType;
    }

    public int getAttachmentID() {
        return AttachmentID;
    }

    public void setAttachmentID(int attachmentID) {
        AttachmentID = attachmentID;
    }
}
