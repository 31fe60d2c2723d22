/*
 * Holds the reply to a question-by-ID lookup: the question's ID, its text and an attachment block,
 * of which only the file paths of the attachment items are read through getters. The static lookup
 * passes only the question's ID on to QuestionList, and the callback receives the reply.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.util.List;

/**
 * 单个问题：按ID查询问题的返回，详情页只取其中的附件图片
 * {QuestionID, Content, ..., Attachment:{Info, Total, Items:[{AttachmentID, FileName, FilePath, ThumbnailPath, SortID}]}}
 */
public class SingleQuestion {

    private int QuestionID;
    private String Content;
    private AttachmentBean Attachment;

    /**
     * 按ID查询问题 {QuestionID, UserID}
     */
    public static void GetQuestionRecordByID(Activity activity, Question question, JsonCallback mCallback) {
        // Only getQuestionID() is taken from the Question, so its other fields play no part in the
        // lookup.
        QuestionList.GetQuestionRecordByID(activity, question.getQuestionID(), mCallback);
    }

    public AttachmentBean getAttachment() {
        return Attachment;
    }

    /**
     * Only the item list is exposed, so Info and Total are not read through this class.
     */
    public static class AttachmentBean {
        private String Info;
        /**
         * Total is a String count.
         */
        private String Total;
        private List<ItemsBean> Items;

        public List<ItemsBean> getItems() {
            return Items;
        }

        public static class ItemsBean {
            private int AttachmentID;
            private String FileName;
            private String FilePath;
            private String ThumbnailPath;
            private int SortID;

            /**
             * This is the only item getter, so a caller can reach an item's full file path but not
             * its thumbnail path, ID or sort order.
             */
            public String getFilePath() {
                return FilePath;
            }
        }
    }
}
