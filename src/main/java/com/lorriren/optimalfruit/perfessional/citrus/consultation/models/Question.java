/*
 * Describes one consultation question for lists and the details screen: sender, crop, text,
 * pictures, reply count and whether the user saved it. It is Serializable so it can travel as an
 * Intent extra, and its @Bindable getters feed data binding. Only the nickname, record index and
 * saved-flag setters notify listeners, so bound views show a change to any other field only on the
 * next bind. FocusQuestion is the small request object used to change the saved flag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.consultation.ConsultationDetailsActivity;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainObj;
import tc.android.databinding.BR;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

import tc.android.util.UTCDateTimeFormat;

public class Question extends MainObj implements Serializable {
    /**
     * __type : NewsEntity:#EntityService
     * RecordIndex : 2
     * QuestionID : 18
     * SendTime : 2016-04-05 22:44:00
     * ReplayCount : 0
     * IsFocus : 0
     * SenderID : 25
     * HeadUrl : user.png
     * CropName : 农户
     * ContentPic : {"__type":"AttachmentEntity:#EntityService","ID":0,"Name":null,"Url":null,"TypeID":0,"ThumbnailID":null,"Size":0,"SortID":0,"AttachmentID":0}
     */

    private String __type;
    private int RecordIndex;
    private int QuestionID;
    private String SendTime;
    private int ReplayCount;
    /**
     * 0 means not saved; ConsultationSearchActivity treats any other value as saved when it flips
     * the flag.
     */
    private int IsFocus;
    private int SenderID;
    private String NickName;
    private String HeadUrl;
    private String CropName;
    private QuestionPicList ContentPic;
    private String Content;
    private int UserType;         //判断是否是老板或者专家

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public int getSenderID() {
        return SenderID;
    }

    public void setSenderID(int SenderID) {
        this.SenderID = SenderID;
    }

    @Bindable
    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public QuestionPicList getContentPic() {
        return ContentPic;
    }

    public void setContentPic(QuestionPicList ContentPic) {
        this.ContentPic = ContentPic;
    }

    @Bindable
    public String getCropName() {
        return CropName;
    }

    public void setCropName(String CropName) {
        this.CropName = CropName;
    }

    @Bindable
    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    @Bindable
    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
        notifyPropertyChanged(BR.nickName);
    }

    public int getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(int QuestionID) {
        this.QuestionID = QuestionID;
    }

    @Bindable
    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int RecordIndex) {
        this.RecordIndex = RecordIndex;
        notifyPropertyChanged(BR.recordIndex);
    }

    @Bindable
    public int getReplayCount() {
        return ReplayCount;
    }

    public void setReplayCount(int ReplayCount) {
        this.ReplayCount = ReplayCount;
    }

    @Bindable
    public String getSendTime() {
        // Returns UTCDateTimeFormat.parse of the raw text with the pattern yyyy-MM-dd HH:mm, so
        // bound views get that result rather than the stored string.
        return UTCDateTimeFormat.parse(SendTime, "yyyy-MM-dd HH:mm");
    }

    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }

    @Bindable
    public int getIsFocus() {
        return IsFocus;
    }

    public void setIsFocus(int isFocus) {
        // Notifies BR.isFocus so views bound to the saved flag refresh at once, without a rebind.
        IsFocus = isFocus;
        notifyPropertyChanged(BR.isFocus);
    }

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    /**
     * Fixed pair of question id and the saved state to set. ConsultationSubmit.UpdateUserFocus
     * sends them as ObjectID and IsFocus.
     */
    public static class FocusQuestion {
        private int QuestionID;  // 问题的ID
        private int IsFocus;    // 0未收藏，1收藏

        public FocusQuestion(int questionID, int isFocus){
            QuestionID = questionID;
            IsFocus = isFocus;
        }

        public int getQuestionID() {
            return QuestionID;
        }

        public int getIsFocus() {
            return IsFocus;
        }
    }

    /**
     * The question comes from the view's tag, which must hold a Question or the cast fails. It is
     * passed as a sticky EventBus event instead of an Intent extra; EventBus keeps a sticky event,
     * so a subscriber that registers after the activity starts still receives it.
     */
    public void setOnClickByQuestion(View view) {
        Context context = view.getContext();
        Question question = (Question) view.getTag();
        EventBus.getDefault().postSticky(question);
        context.startActivity(new Intent(context, ConsultationDetailsActivity.class));
    }
}
