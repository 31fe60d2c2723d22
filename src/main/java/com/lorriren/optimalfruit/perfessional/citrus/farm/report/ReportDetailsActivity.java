/*
 * Shows one assessment report passed as the Report extra. The binding draws the score arc, and the
 * title and content are set from the report; the title text comes from ReportActivity.title, so
 * both screens word it the same way.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.report;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityReportDetailsLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;

/**
 * One assessment report (extra "Report"): its score arc, title and content.
 */
public class ReportDetailsActivity extends MainActivity {

    public static final String REPORT = "Report";

    /**
     * The score (0-100) on the arc, coloured by grade: 85 and above green, 60 and above orange,
     * below 60 red.
     */
    @BindingAdapter("arc_progress")
    public static void setArc_progress(ArcProgress view, int score) {
        // Grades by score: 85 or more is green, 60 to 84 orange and below 60 red, so 85 shows
        // green, 84 orange and 59 red.
        view.setProgress(score);
        int color;
        if (score >= 85) {
            color = Color.parseColor("#43A047");
        } else if (score >= 60) {
            color = Color.parseColor("#FF8F00");
        } else {
            color = Color.parseColor("#E53935");
        }
        view.setFinishedStrokeColor(color);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReportDetailsLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_report_details_layout);
        Report report = (Report) mIntent.getSerializableExtra(REPORT);
        // The title bar falls back to 报告详情 when there is no report or it has no OrgName; a missing
        // report also leaves the layout unfilled.
        setTitle(report == null || report.getOrgName() == null ? "报告详情" : report.getOrgName());
        setTitleBar(binding.toolbar);
        if (report == null)
            return;
        binding.setReport(report);
        binding.textView1.setText(ReportActivity.title(report));
        binding.textViewContent.setText(report.getContent());
    }
}
