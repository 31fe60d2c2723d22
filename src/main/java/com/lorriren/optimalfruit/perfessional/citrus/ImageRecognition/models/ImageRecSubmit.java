/*
 * Holds the server's answer to an image recognition request, a record ID plus a list of candidate
 * results, and provides the static calls that produce or confirm such answers. ImageRec uploads a
 * photo and, on success, passes the path the server returns to ImageRecognition. ImageRecognition
 * posts that path together with the user, location and capture time. ConfirmImageRecognitionResult
 * later posts the candidate the user chose. All three requests end in WebService's post with a
 * callback supplied by the caller.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.SubmitPhoto;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil;
import com.lorriren.optimalfruit.perfessional.citrus.utils.location.LocationUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

import okhttp3.Call;

public class ImageRecSubmit extends Submit implements Serializable{
    int RecordID;
    /**
     * Candidate results; RecResultActivity lists their items and adds nothing when this is null.
     */
    ImageRecognitionList ImageRecognitionResult;

    /**
     * Two steps: upload the file, then run recognition on the path the server returns. An upload
     * failure or an unsuccessful upload response is forwarded to callback.onFailure.
     */
    public static void ImageRec(final Activity activity, File file, final JsonCallback callback){
        // The upload is given the file's path, so file must be non-null.
        SubmitPhoto.PostPhoto(activity, file.getPath(), new JsonCallback<SubmitPhoto>() {
            @Override
            public void onFailure(Call call, Exception e) {
                if(callback != null)
                    callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, SubmitPhoto object) throws IOException {
                if(SubmitPhoto.IsSuccess(object))
                    ImageRecognition(activity,  object.getPath(), callback);
                else if(callback != null)
                    callback.onFailure(call, new IOException("upload failed"));
            }
        });
    }

    public static void ConfirmImageRecognitionResult(Activity activity, ImageRecognition recognition, JsonCallback callback){
        HashMap<String, Object> param = new HashMap<>();
        param.put("UserID", User.UserId);
        // Both IDs come from the chosen candidate, so the confirmation names a single result
        // within its record.
        param.put(ImageRecognition.RecordID_Str, recognition.getRecordID());
        param.put(ImageRecognition.ResultID_Str, recognition.getResultID());
        WebService.getInstance(activity).post("DeepLearningService.svc/ConfirmImageRecognitionResult", param, callback);
    }

    //DeepLearningService.svc/ImageRecognition
    public static void ImageRecognition(Activity activity, String imgPath, JsonCallback callback){
        HashMap<String, Object> param = new HashMap<>();
        param.put("UserID", User.UserId);
        // LocationUtil adds its own location fields to the same map before the time and the path
        // are put.
        LocationUtil.getInstance().addParamRec(param);
        param.put("ImageTime", TimeUtil.getStringDate());
        // ImageRecognition here names the model class's constant, not this method; the same key
        // also carries the photo path between activities as an intent extra.
        param.put(ImageRecognition.ImagePath, imgPath);
        WebService.getInstance(activity).post("DeepLearningService.svc/ImageRecognition", param, callback);
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public ImageRecognitionList getImageRecognitionResult() {
        return ImageRecognitionResult;
    }

    public void setImageRecognitionResult(ImageRecognitionList imageRecognitionResult) {
        ImageRecognitionResult = imageRecognitionResult;
    }
}
