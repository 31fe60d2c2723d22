/*
 * Shows a block's newest assessment report, its yield forecast and a paged history of reports for
 * the Garden passed in the intent. onCreate starts two independent requests. The forecast goes
 * straight into the binding. getReports(1) feeds showReports, which fills the header from the
 * first report of page one and appends every page to the history adapter. The 更多 link asks for
 * pageNumber + 1, guarded by the loading flag, and stays visible only while fewer rows are loaded
 * than the server's Total. Tapping the header content or a history row opens ReportDetailsActivity
 * with that report.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.report;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityReportLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Report;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.ReportForecast;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainListObj;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import tc.android.util.UTCDateTimeFormat;

/**
 * A block's latest assessment and yield forecast with its report history (extra "Garden"): the
 * score arc, title and content of the newest report; the forecast (time to market, total and unit
 * capacity, excellent rate); the history (item_report_history_layout), whose rows open
 * ReportDetailsActivity; 更多 loads the next page.
 */
public class ReportActivity extends MainActivity implements View.OnClickListener {

    private ActivityReportLayoutBinding binding;
    private DataBindingAdapter<Report> adapter;
    private Garden garden;
    /**
     * The first report of page one, shown in the header and opened by a tap on its content; null
     * when page one came back empty.
     */
    private Report latest;
    /**
     * The last page shown; it moves only when a page arrives, so a failed 更多 request asks for the
     * same page again next time.
     */
    private int pageNumber;
    /**
     * Rows appended since the last page-one load, compared with Total to decide whether 更多 shows.
     */
    private int loaded;
    /**
     * True while a 更多 request is in flight; it is set on the UI thread and cleared from network
     * callbacks or showReports, hence volatile.
     */
    private volatile boolean loading;

    /**
     * The expected time to market as "M月d日"; none shows 暂无.
     */
    @BindingAdapter("timeCode")
    public static void setTimeCode(TextView view, String timeToMarket) {
        view.setText(TextUtils.isEmpty(timeToMarket) ? "暂无" : UTCDateTimeFormat.parse(timeToMarket, "M月d日"));
    }

    /**
     * The share of excellent fruit (0-1) as a percentage, e.g. 0.82 → "82%".
     */
    @BindingAdapter("excellentRate")
    public static void setExcellentRate(TextView view, double excellentRate) {
        // Scales the 0-1 share to a percentage and rounds it to a whole number, e.g. 0.5 gives
        // "50%"; %% writes the literal percent sign.
        view.setText(String.format(Locale.getDefault(), "%.0f%%", excellentRate * 100));
    }

    /**
     * A history row's report time as "yyyy-MM-dd"; none leaves the text empty.
     */
    @BindingAdapter("weatherCode")
    public static void setWeatherCode(TextView view, String operateTime) {
        view.setText(TextUtils.isEmpty(operateTime) ? "" : UTCDateTimeFormat.parse(operateTime, "yyyy-MM-dd"));
    }

    /** A report's title: "yyyy-MM-dd 评估报告". */
    static String title(Report report) {
        // A missing operate time gives an empty date, so the title then starts with a space, as in
        // " 评估报告（80分）"; otherwise it reads "yyyy-MM-dd 评估报告（80分）" with the formatted date.
        String date = TextUtils.isEmpty(report.getOperateTime()) ? "" : UTCDateTimeFormat.parse(report.getOperateTime(), "yyyy-MM-dd");
        return date + " 评估报告（" + report.getScore() + "分）";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_layout);
        garden = (Garden) mIntent.getSerializableExtra("Garden");
        setTitle(garden == null ? "评估报告" : garden.getName() + " 评估报告");
        setTitleBar(binding.toolbar);
        binding.setOnClickListener(this);
        adapter = new DataBindingAdapter<>(R.layout.item_report_history_layout, BR.report);
        adapter.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.textViewMore.setOnClickListener(this);
        binding.textViewContent.setOnClickListener(this);
        // 更多 stays hidden until a page shows that there is more to load.
        binding.textViewMore.setVisibility(View.GONE);
        // Without a Garden there is no OrgID to query, so the screen keeps its empty layout under
        // the title 评估报告.
        if (garden == null)
            return;
        getForecast();
        getReports(1);
    }

    void getForecast() {
        ReportForecast.GetReportForecastByOrgID(this, garden.getOrgID(), new JsonCallback<ReportForecast>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final ReportForecast object) throws IOException {
                // A null forecast leaves the forecast views unfilled.
                if (object == null)
                    return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.setReportForecast(object);
                    }
                });
            }
        });
    }

    void getReports(final int page) {
        Report.GetReportAssessListByOrgID(this, garden.getOrgID(), page, new JsonCallback<ReportList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                loading = false;
                showError();
            }

            @Override
            public void onResponse(Call call, final ReportList object) throws IOException {
                // A missing page must still clear loading, or 更多 would ignore every later tap.
                if (object == null || object.getItems() == null) {
                    loading = false;
                    return;
                }
                // Callbacks arrive off the UI thread, so the adapter and views are only touched
                // through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showReports(page, object);
                    }
                });
            }
        });
    }

    void showReports(int page, ReportList list) {
        pageNumber = page;
        loading = false;
        // Page one replaces everything: the history is cleared, the count is reset and the header
        // is rebuilt from the first report, and the 'none' text shows when the page is empty.
        if (page == 1) {
            adapter.clearAll();
            loaded = 0;
            latest = list.getItems().isEmpty() ? null : list.getItems().get(0);
            binding.setReport(latest);
            binding.textViewNone.setVisibility(latest == null ? View.VISIBLE : View.GONE);
            binding.textView1.setText(latest == null ? "" : title(latest));
            binding.textViewContent.setText(latest == null ? "" : latest.getContent());
        }
        loaded += list.getItems().size();
        adapter.addAll(list.getItems());
        int total;
        // Total arrives as a string; if it can't be parsed, total falls back to loaded, which
        // hides 更多. For example, with Total "25" and pages of 10, 更多 shows after 10 and 20 rows
        // and hides at 25.
        try {
            total = Integer.parseInt(list.getTotal());
        } catch (NumberFormatException e) {
            total = loaded;
        }
        binding.textViewMore.setVisibility(loaded < total ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.textViewMore) {
            // Taps are ignored while a page is loading, so the same page is never requested twice.
            if (loading)
                return;
            loading = true;
            getReports(pageNumber + 1);
        } else if (v == binding.textViewContent) {
            if (latest != null)
                openDetails(latest);
        } else if (v.getTag() instanceof Report) {
            openDetails((Report) v.getTag());
        }
    }

    private void openDetails(Report report) {
        startActivity(new Intent(this, ReportDetailsActivity.class).putExtra(ReportDetailsActivity.REPORT, report));
    }

    /** A page of reports {Total, Info, Items:[Report]}. */
    public static class ReportList extends MainListObj<Report> {
    }
}
