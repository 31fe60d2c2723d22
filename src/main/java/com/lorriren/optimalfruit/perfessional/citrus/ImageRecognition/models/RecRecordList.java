/*
 * Typed list of RecRecord items, with the paged request for a user's recognition history.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.util.HashMap;

public class RecRecordList extends MainListObj<RecRecord>{

    public static void GetImageRecognitionRecord(Activity activity, int pageNumber, JsonCallback callback){
        // The map is typed Integer, so every value here, the user ID included, must be an int; the
        // page size comes from WebService and pageNumber selects the page.
        HashMap<String, Integer> param = new HashMap<>();
        param.put("UserID", User.UserId);
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put("PageNumber", pageNumber);
        WebService.getInstance(activity).post("DeepLearningService.svc/GetImageRecognitionRecord", param, callback);
    }
}
