/*
 * Describes one assessment report and fetches a page of a block's reports from ReportService. The
 * reply wraps a list of these objects, whose block name, score, time and content are read through
 * the getters.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.model;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One assessment report of a block: its score (0-100), when it was made and its text.
 */
public class Report implements Serializable {

    /**
     * ReportID : 1
     * OrgID : 1001
     * OrgName : "一号地块"
     * Score : 86
     * OperateTime : "2017-06-01 10:20:00"
     * Content : "<p>...</p>"
     */
    private int ReportID;
    private int OrgID;
    private String OrgName;
    private int Score;
    private String OperateTime;
    private String Content;

    /**
     * 获取地块的评估报告（分页）：{Total, Info, Items:[Report]}
     */
    public static void GetReportAssessListByOrgID(Context context, int orgID, int pageNumber, JsonCallback callback) {
        // An Integer map is enough because all three values are ints. The page size comes from
        // WebService.PageNumberCount, the same size GetGardenListByUserID uses.
        HashMap<String, Integer> param = new HashMap<>();
        param.put("OrgID", orgID);
        param.put(WebService.PageSize, WebService.PageNumberCount);
        // pageNumber is passed on unchanged; the caller and the service decide which number is the
        // first page.
        param.put(WebService.PageNumber, pageNumber);
        WebService.getInstance(context).post("ReportService.svc/GetReportAssessListByOrgID", param, callback);
    }

    public String getOrgName() {
        return OrgName;
    }

    public int getScore() {
        return Score;
    }

    public String getOperateTime() {
        return OperateTime;
    }

    public String getContent() {
        return Content;
    }
}
