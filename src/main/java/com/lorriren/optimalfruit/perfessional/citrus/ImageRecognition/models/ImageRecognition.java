/*
 * Data holder for one recognition candidate as the server returns it: class name and ID,
 * reliability, status fields, confirmation time and one or more class image paths, plus
 * description and solution text. It is Serializable so it can travel between activities as an
 * intent extra. Its static strings serve both as intent keys and as request parameter names.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;

import java.io.Serializable;

public class ImageRecognition implements Serializable {
    /**
     * Request parameter names used by ImageRecSubmit and ImageRecognitionList when confirming a
     * result or fetching its detail.
     */
    public static final String RecordID_Str = "RecordID";
    public static final String ResultID_Str = "ResultID";
    /**
     * Intent extra key that carries an ImageRecSubmit to RecResultActivity and a single
     * ImageRecognition to RecResultDetailActivity.
     */
    public static final String RecResult = "RecResult";
    public static final String ImagePath = "ImagePath";
    private String __type;
    private int ResultID;
    private int RecordID;
    private int ModelID;
    private int ClassID;
    private String ClassName;
    private double Reliability;
    private String ClassTime;
    private int InspectStauts;
    private int ConfirmStatus;
    private String ConfirmTime;
    /**
     * May hold several paths joined by '|'; RecResultDetailActivity splits it into separate photo
     * URLs.
     */
    private String ClassImageURL;
    /**
     * These start as empty strings rather than null, so bound text stays blank until a value is
     * set.
     */
    private String Description = "";
    private String Solution = "";

    public String getSolution() {
        return Solution;
    }

    public void setSolution(String solution) {
        Solution = solution;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * Passes the whole ClassImageURL string, pipes included, to WebService.FormatThumbnailURL.
     */
    public String showImage() {
        return WebService.FormatThumbnailURL(ClassImageURL);
    }

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public int getResultID() {
        return ResultID;
    }

    public void setResultID(int resultID) {
        ResultID = resultID;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public int getModelID() {
        return ModelID;
    }

    public void setModelID(int modelID) {
        ModelID = modelID;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public double getReliability() {
        return Reliability;
    }

    public void setReliability(double reliability) {
        Reliability = reliability;
    }

    public String getClassTime() {
        return ClassTime;
    }

    public void setClassTime(String classTime) {
        ClassTime = classTime;
    }

    public int getInspectStauts() {
        return InspectStauts;
    }

    public void setInspectStauts(int inspectStauts) {
        InspectStauts = inspectStauts;
    }

    public int getConfirmStatus() {
        return ConfirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        ConfirmStatus = confirmStatus;
    }

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        ConfirmTime = confirmTime;
    }

    public String getClassImageURL() {
        return ClassImageURL;
    }

    public void setClassImageURL(String classImageURL) {
        ClassImageURL = classImageURL;
    }
}
