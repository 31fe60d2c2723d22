/*
 * Typed list of ImageRecognition items from the server, with the request that fetches the detail
 * for one record or one result.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;

public class ImageRecognitionList extends MainListObj<ImageRecognition> {

    /**
     *
     * @param activity
     * @param object 可能是记录或者识别结果
     * @param callback
     */
    public static void GetImageRecognitionResultDetail(Activity activity, Object object, JsonCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("UserID", User.UserId);
        // A RecRecord sends only its RecordID, an ImageRecognition sends both RecordID and
        // ResultID, and any other object, including null, leaves just the user ID in the request.
        if (object instanceof RecRecord) {
            param.put(ImageRecognition.RecordID_Str, ((RecRecord) object).getRecordID());
        }
        else if(object instanceof ImageRecognition) {
            param.put(ImageRecognition.RecordID_Str, ((ImageRecognition) object).getRecordID());
            param.put(ImageRecognition.ResultID_Str, ((ImageRecognition) object).getResultID());
        }
        // The response goes to callback unchanged; RecResultDetailActivity reads only its first
        // item.
        WebService.getInstance(activity).post("DeepLearningService.svc/GetImageRecognitionResultDetail", param, callback);
    }
}
