/*
 * Holds one reply to a question, one entry of AnswerList.Items, with a getter and setter for each
 * field. The field names follow the keys in the sample below, including __type and the capitalised
 * names. SendTime is stored as received but handed out reformatted by getSendTime.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

import tc.android.util.UTCDateTimeFormat;

public class Answer {
    /**
     * __type : NewsEntity:#EntityService
     * RecordIndex : 6
     * ReplyID : 20
     * QuestionID : 1
     * SenderID : 25
     * SendTime : 2016-04-05 22:45:00
     * HeadUrl : Upload/Head/10/ft1017543.jpg
     * Status : 1
     * PreviousUserID : 0
     * PreviousNicName : null
     * PreviousReplyID : 0
     * ContentPic : {"__type":"AttachmentEntity:#EntityService","FileName":null,"FilePath":null,"OwnerID":18,"OwnerType":0,"AttachmentType":null,"PicType":0,"ThumbnailPath":null,"AttatchSize":0,"SortID":0,"AttachmentID":1}
     */

    private String __type;
    private int RecordIndex;
    private int ReplyID;
    private int QuestionID;
    private int SenderID;
    /**
     * Kept exactly as received; only getSendTime formats it.
     */
    private String SendTime;
    private String NickName;
    private String HeadUrl;
    private String Content;
    private int Status;
    /**
     * PreviousUserID, PreviousNicName and PreviousReplyID describe the reply being answered. The
     * sample's 0 and null values show a reply made to the question itself.
     */
    private int PreviousUserID;
    private String PreviousNicName;
    private int PreviousReplyID;
    /**
     * Pictures attached to this reply.
     */
    private AnswerPicList ContentPic;
    private int UserType;         //判断是否是老板或者专家

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int RecordIndex) {
        this.RecordIndex = RecordIndex;
    }

    public int getReplyID() {
        return ReplyID;
    }

    public void setReplyID(int ReplyID) {
        this.ReplyID = ReplyID;
    }

    public int getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(int QuestionID) {
        this.QuestionID = QuestionID;
    }

    public int getSenderID() {
        return SenderID;
    }

    public void setSenderID(int SenderID) {
        this.SenderID = SenderID;
    }

    public String getSendTime() {
        // Passes the raw text to UTCDateTimeFormat.parse with the pattern yyyy-MM-dd HH:mm. What
        // comes back is that result, not the stored string, so a set followed by a get need not
        // give the same text.
        return UTCDateTimeFormat.parse(SendTime, "yyyy-MM-dd HH:mm");
    }

    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getPreviousUserID() {
        return PreviousUserID;
    }

    public void setPreviousUserID(int PreviousUserID) {
        this.PreviousUserID = PreviousUserID;
    }

    public String getPreviousNicName() {
        return PreviousNicName;
    }

    public void setPreviousNicName(String PreviousNicName) {
        this.PreviousNicName = PreviousNicName;
    }

    public int getPreviousReplyID() {
        return PreviousReplyID;
    }

    public void setPreviousReplyID(int PreviousReplyID) {
        this.PreviousReplyID = PreviousReplyID;
    }

    public AnswerPicList getContentPic() {
        return ContentPic;
    }

    public void setContentPic(AnswerPicList ContentPic) {
        this.ContentPic = ContentPic;
    }
}
