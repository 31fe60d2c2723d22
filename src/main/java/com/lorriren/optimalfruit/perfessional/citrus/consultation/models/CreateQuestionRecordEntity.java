/*
 * Holds the fields of a created question: sender, organisation and crop ids, the text, and an
 * attachment holding a Resource list. Its keys match those that
 * ConsultationSubmit.CreateQuestionRecord sends.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

public class CreateQuestionRecordEntity {
    /**
     * SenderID : 1000
     * OrgID : 10000
     * CropID : 1271
     * Content : 阿是的话
     * Attachment : {"Resource":[]}
     * Info : Success
     */

    private int SenderID;
    /**
     * An int the source leaves out stays 0. CreateQuestionRecord leaves out OrgID and CropID when
     * no garden is given.
     */
    private int OrgID;
    private int CropID;
    private String Content;
    private AttachmentBean Attachment;

    public int getSenderID() {
        return SenderID;
    }

    public void setSenderID(int SenderID) {
        this.SenderID = SenderID;
    }

    public int getOrgID() {
        return OrgID;
    }

    public void setOrgID(int OrgID) {
        this.OrgID = OrgID;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public AttachmentBean getAttachment() {
        return Attachment;
    }

    public void setAttachment(AttachmentBean Attachment) {
        this.Attachment = Attachment;
    }

}
