/*
 * Turns a menu click into a statistics click record posted to the web service. ClickRecord picks a
 * function ID from the clicked position and a boolean flag. It calls CreateStatisticsClickRecord
 * only when that ID is positive. CreateStatisticsClickRecord builds a fixed request around the ID
 * and the current static user ID, and passes the caller's callback straight to WebService, so all
 * result handling belongs to the caller.
 */
package com.lorriren.optimalfruit.perfessional.citrus.user;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.util.HashMap;

public class Recored {

    // Maps the clicked menu position to a statistics function ID; 0 means nothing is recorded
    public static void ClickRecord(Activity activity, int position, boolean param, JsonCallback callback) {
        int FunctionID=0;
        switch (position) {

            case 0:
                FunctionID=1300;
                break;
            case 1:
                FunctionID=500;
                break;
            case 2:
                // For position 2 the flag turns recording off: when param is true, FunctionID
                // stays 0 and no request is sent.
                if(!param) {
                   FunctionID=200;
                }
                break;
            case 3:
                // Position 3 records the same ID as position 2 when param is true, and the same ID
                // as position 4 otherwise.
                if(param) {
                    FunctionID=200;
                }else {
                    FunctionID=5000;
                }
                break;
            case 4:
                FunctionID=5000;
                break;
            // Any other position, including negative ones, leaves FunctionID at 0 and nothing is
            // posted.
            default:

            break;

        }
        if(FunctionID>0){
            CreateStatisticsClickRecord(activity,FunctionID,callback);
        }
    }

    public static void CreateStatisticsClickRecord(Activity activity,int FunctionID,JsonCallback callback) {
        HashMap<String, Integer> params = new HashMap<>();
        // Read from the static User.UserId, so a click before login or after User.cancel is
        // recorded with user 0.
        params.put("UserID", User.UserId);
        // Only FunctionID varies between requests; the type, module and object values are fixed.
        params.put("TypeID", 0);
        params.put("FunctionID", FunctionID);
        params.put("ModuleID",100);
        params.put("ObjectID", 0);
        WebService.getInstance(activity).post("StatisticsService.svc/CreateStatisticsClickRecord", params, callback);
    }

}
