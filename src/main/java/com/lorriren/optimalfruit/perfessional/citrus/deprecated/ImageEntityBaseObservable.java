/*
 * Base for observable entities that carry text plus images and build one upload payload from them.
 * getContents puts the subclass's getContent text under the Content key and the array from
 * getImageBase64Array under Resource. That array lists base64 objects for local images first, then
 * one delete entry for each image in deleteImageList. fastjson skips the delete list and the
 * derived payloads when it serializes the entity, but it includes the local image list.
 */
package com.lorriren.optimalfruit.perfessional.citrus.deprecated;

import android.databinding.BaseObservable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

import tc.android.util.LocalImageManager;
import tc.android.util.Log;

public abstract class ImageEntityBaseObservable extends BaseObservable {

    public static final String OperationType = "OperationType";
    public static final String CONTENT = "Content";
    public static final String RESOURCE = "Resource";


    /**
     * The setters replace these lists by reference and accept null; getImageBase64Array skips a
     * null or empty list.
     */
    protected List<IPicDetails> localImageList = new ArrayList<IPicDetails>();
    protected List<IPicDetails> deleteImageList = new ArrayList<IPicDetails>();

    public List<IPicDetails> getLocalImageList() {
        return localImageList;
    }

    public void setLocalImageList(List<IPicDetails> localImageList) {
        this.localImageList = localImageList;
    }

    @JSONField(serialize = false)
    public List<IPicDetails> getDeleteImageList() {
        return deleteImageList;
    }

    public void setDeleteImageList(List<IPicDetails> deletedImageList) {
        this.deleteImageList = deletedImageList;
    }


    @JSONField(serialize = false)
    public String getContents() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(CONTENT, getContent());
        jsonObject.put(RESOURCE, getImageBase64Array());
        return jsonObject.toJSONString();
    }

    /**
     * 将本地图片转换为 base64，并附加待删除项，组成 JSONArray 对象
     */
    @JSONField(serialize = false)
    public JSONArray getImageBase64Array() {

        JSONArray jsonArray = new JSONArray();
        try {

            // Example: a local image a.jpg, one image whose path contains "http" and a deleted
            // image with ID 7 give two elements: the base64 object for a.jpg, then OperationType 5
            // with AttachmentID "7".
            if (localImageList != null && !localImageList.isEmpty())
                for (int i = 0; i < localImageList.size(); i++) {
                    IPicDetails picDetails = localImageList.get(i);
                    // A path containing "http" counts as already uploaded and is skipped. An image
                    // with a null path is skipped as well, and the remaining images are still
                    // added.
                    if (picDetails.getFilePath() != null && !picDetails.getFilePath().contains("http"))
                        jsonArray.add(LocalImageManager.PicToBase64JsonObject(picDetails.getFilePath()));
                }
        } catch (NullPointerException e) {
            Log.e("getImageBase64Array", "空指针了！", e);
        }

        // Because this is a separate try block, an exception while encoding images still lets the
        // delete entries be added; in each block, entries added before an exception are kept.
        try {

            if (deleteImageList != null && !deleteImageList.isEmpty())
                for (IPicDetails picDetails : deleteImageList) {

                    jsonArray.add(toDeleteObject(picDetails));
                }
        } catch (Exception e) {
            Log.e("getImageBase64Array", "空指针了！", e);
        }
        return jsonArray;
    }

    @JSONField(serialize = false)
    private JSONObject toDeleteObject(IPicDetails picDetails) {

        JSONObject deleteObject = new JSONObject();
        {
            deleteObject.put(OperationType, 5);
            // The ID is stored as a string, under the same key PicDetails uses.
            deleteObject.put(PicDetails.ATTACHMENT_ID, "" + picDetails.getAttachmentID());
        }

        return deleteObject;
    }

    protected abstract String getContent();
}
