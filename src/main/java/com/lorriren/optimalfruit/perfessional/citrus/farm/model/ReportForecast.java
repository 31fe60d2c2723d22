package com.lorriren.optimalfruit.perfessional.citrus.farm.model;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The yield forecast of a block: share of excellent fruit (0-1), expected time to market, yield
 * per 亩 (kg) and total yield (text; null when unknown, which hides its row).
 */
public class ReportForecast implements Serializable {

    /**
     * OrgID : 1001
     * ExcellentRate : 0.82
     * TimeToMarket : "2017-11-15"
     * UnitCapacity : 2500
     * TotalCapacity : "75吨"
     */
    private int OrgID;
    private double ExcellentRate;
    private String TimeToMarket;
    private int UnitCapacity;
    private String TotalCapacity;

    /**
     * 获取地块的产量预测
     */
    public static void GetReportForecastByOrgID(Context context, int orgID, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        param.put("OrgID", orgID);
        WebService.getInstance(context).post("ReportService.svc/GetReportForecastByOrgID", param, callback);
    }

    public double getExcellentRate() {
        return ExcellentRate;
    }

    public String getTimeToMarket() {
        return TimeToMarket;
    }

    public int getUnitCapacity() {
        return UnitCapacity;
    }

    public String getTotalCapacity() {
        return TotalCapacity;
    }
}
