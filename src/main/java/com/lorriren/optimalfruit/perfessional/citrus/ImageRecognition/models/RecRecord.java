/*
 * Data holder for one saved recognition record: the image URL, capture and creation times,
 * location text and coordinates, plus description and solution text. It is Serializable, so
 * RecResultDetailActivity can receive it as an intent extra under the RecRecord key and request
 * the record's detail by its RecordID.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models;

import java.io.Serializable;

public class RecRecord implements Serializable{
    /**
     * The constant shares the class name, so RecRecord.RecRecord elsewhere names the class first
     * and then this key.
     */
    public static final String RecRecord = "RecRecord";

    private int RecordIndex;
    /**
     * The only field that GetImageRecognitionResultDetail reads from a record.
     */
    private int RecordID;
    private String UserID;
    private String ImageURL;
    private String ImageTime;
    private String CreateTime;
    private String ImageLocation;
    private double CoordinateX;
    private double CoordinateY;
    private int ResultID;//识别结果的id
    /**
     * Empty-string defaults keep these texts non-null until they are set.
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

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int recordIndex) {
        RecordIndex = recordIndex;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public String getImageTime() {
        return ImageTime;
    }

    public void setImageTime(String imageTime) {
        ImageTime = imageTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getImageLocation() {
        return ImageLocation;
    }

    public void setImageLocation(String imageLocation) {
        ImageLocation = imageLocation;
    }

    public double getCoordinateX() {
        return CoordinateX;
    }

    public void setCoordinateX(double coordinateX) {
        CoordinateX = coordinateX;
    }

    public double getCoordinateY() {
        return CoordinateY;
    }

    public void setCoordinateY(double coordinateY) {
        CoordinateY = coordinateY;
    }
}
