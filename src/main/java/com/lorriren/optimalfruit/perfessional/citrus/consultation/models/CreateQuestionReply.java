/*
 * Holds one reply being written: the question and sender ids, the reply and user being answered,
 * the text and the attachment, each with a getter and setter. It extends
 * ImageEntityBaseObservable, and getContent overrides that parent's method to return this reply's
 * Content field.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

import com.lorriren.optimalfruit.perfessional.citrus.deprecated.ImageEntityBaseObservable;

public class CreateQuestionReply extends ImageEntityBaseObservable {

    /**
     * Key names for each field, spelled as ConsultationSubmit.CreateQuestionReply puts them into
     * its request map.
     */
    public static final String SENDER_ID = "SenderID";
    public static final String QUESTION_ID = "QuestionID";
    public static final String CONTENT = "Content";
    public static final String PREVIOUS_REPLY_ID = "PreviousReplyID";
    public static final String PREVIOUS_USER_ID = "PreviousUserID";
    public static final String ATTACHMENT = "Attachment";

    /**
     * The ids here are long, while Question and Answer keep theirs as int.
     */
    private long SenderID;
    private long QuestionID;
    private String Content;
    private long PreviousReplyID;
    private long PreviousUserID;
    private String Attachment;

    public long getSenderID() {
        return SenderID;
    }

    public void setSenderID(long senderID) {
        SenderID = senderID;
    }

    public long getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(long questionID) {
        QuestionID = questionID;
    }

    @Override
    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public long getPreviousReplyID() {
        return PreviousReplyID;
    }

    public void setPreviousReplyID(long previousReplyID) {
        PreviousReplyID = previousReplyID;
    }

    public long getPreviousUserID() {
        return PreviousUserID;
    }

    public void setPreviousUserID(long previousUserID) {
        PreviousUserID = previousUserID;
    }
}
