/*
 * Holds one questionnaire task as the server returns it, with its questions kept as the list items
 * inherited from MainListObj, and wraps the two TaskService calls that use it.
 * GetQuestionnaireByTaskID fetches the task and its questions. After answers are filled in through
 * each Question's answers list, SubmitQuestionnaire posts those same Question objects back as
 * QuestionID and Answers pairs for the current user.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.task.models;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A questionnaire task (农事调查) with its questions and their fill-in answers:
 * {TaskID, TaskName, TaskContent, IsFinish, Total, Info, Items:[{QuestionID, Title, Answers:[text]}]}.
 */
public class Questionnaire extends MainListObj<Questionnaire.Question> {

    private int TaskID;
    private String TaskName;
    private String TaskContent;
    private boolean IsFinish;

    /**
     * 获取问卷
     */
    public static void GetQuestionnaireByTaskID(Context context, int taskID, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("TaskID", taskID);
        WebService.getInstance(context).post("TaskService.svc/GetQuestionnaireByTaskID", param, callback);
    }

    /**
     * 提交问卷: each question's answers.
     */
    public static void SubmitQuestionnaire(Context context, int taskID, List<Question> questions, JsonCallback callback) {
        // One map per question, in list order, so the server gets exactly the questions passed in.
        List<HashMap<String, Object>> items = new ArrayList<>();
        for (Question q : questions) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("QuestionID", q.getQuestionID());
            // This puts the question's own answers list into the map, not a copy; a question with
            // no answers sends an empty list, never null, because getAnswers creates one.
            item.put("Answers", q.getAnswers());
            items.add(item);
        }
        HashMap<String, Object> param = new HashMap<>();
        // UserID is whatever the static User.UserId holds at the moment of the call.
        param.put("UserID", User.UserId);
        param.put("TaskID", taskID);
        param.put("Items", items);
        WebService.getInstance(context).post("TaskService.svc/SubmitQuestionnaire", param, callback);
    }

    public String getTaskName() {
        return TaskName;
    }

    public String getTaskContent() {
        return TaskContent;
    }

    public boolean isFinish() {
        return IsFinish;
    }

    public static class Question implements Serializable {
        private int QuestionID;
        private String Title;
        private List<String> Answers;

        public int getQuestionID() {
            return QuestionID;
        }

        public String getTitle() {
            return Title;
        }

        public List<String> getAnswers() {
            // Created on first use so callers can add answers straight away; later calls return
            // the same list, so changes made through it stay on the question.
            if (Answers == null)
                Answers = new ArrayList<>();
            return Answers;
        }
    }
}
