/*
 * Form for a new farming suggestion task on the block from the Garden extra. The growth period
 * comes from a spinner over PERIODS. The two date fields open a date picker through onClick, which
 * writes a zero-padded date back into the field that was tapped. setOnClickBySubmit checks the
 * name, both dates, their order and the content, and stops at the first failure with a toast. It
 * then sends TaskList.CreateSuggestTask with the chosen period's text. A successful reply posts
 * "createTask" so the lists reload, and the screen closes.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.task;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityAddSuggestBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.TaskList;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Call;

/**
 * 新增农事建议: name, growth period, start and end dates and content of a suggestion task (extra
 * "Garden"); 提交 checks, creates it, posts "createTask" and closes.
 */
public class AddSuggestActivity extends MainActivity implements View.OnClickListener {

    /**
     * Growth periods in spinner order; the spinner's selected position indexes this array, so both
     * must keep the same order.
     */
    static final String[] PERIODS = {"萌芽期", "春梢期", "花期", "幼果期", "膨大期", "转色期", "成熟期", "采后"};

    private ActivityAddSuggestBinding binding;
    private Garden garden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_suggest);
        garden = (Garden) mIntent.getSerializableExtra("Garden");
        setTitle("新增农事建议");
        setTitleBar(binding.toolbar);
        binding.setActivity(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, PERIODS);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.spinnerPeriod.setAdapter(adapter);
        // Both date fields share onClick, which writes into whichever view was tapped.
        binding.startTime.setOnClickListener(this);
        binding.endTime.setOnClickListener(this);
    }

    /** 开始时间 / 结束时间: a date. */
    @Override
    public void onClick(final View v) {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are 0-based, so the listener adds 1, and %02d pads month and day to
        // two digits: month 2 and day 5 give "-03-05" after the year, keeping every date the same
        // width.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                ((TextView) v).setText(String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 提交: name, both dates (the end not before the start) and content are needed.
     */
    public void setOnClickBySubmit(View view) {
        String name = binding.taskName.getText().toString().trim();
        String start = binding.startTime.getText().toString().trim();
        String end = binding.endTime.getText().toString().trim();
        String content = binding.taskContent.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastManager.showShortToast(this, "请输入任务名称");
            return;
        }
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            ToastManager.showShortToast(this, "请选择开始和结束时间");
            return;
        }
        // Plain string comparison orders the dates correctly only because the picker writes
        // fixed-width, zero-padded yyyy-MM-dd text, e.g. a date ending "-03-05" sorts before one
        // ending "-03-12" in the same year. Equal dates pass.
        if (start.compareTo(end) > 0) {
            ToastManager.showShortToast(this, "结束时间不能早于开始时间");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastManager.showShortToast(this, "请输入建议内容");
            return;
        }
        if (garden == null)
            return;
        showSubmiting();
        // The period is sent as its text, looked up from the spinner position.
        TaskList.CreateSuggestTask(this, garden.getOrgID(), name, PERIODS[binding.spinnerPeriod.getSelectedItemPosition()],
                start, end, content, new JsonCallback<Submit>() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        showError();
                    }

                    @Override
                    public void onResponse(Call call, final Submit object) throws IOException {
                        // The progress dialog is dismissed first; a null reply then shows nothing
                        // and keeps the form open.
                        dismissDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (object == null)
                                    return;
                                ToastManager.showShortToast(AddSuggestActivity.this, object.getStatusText());
                                // Only a success posts createTask and closes; otherwise the status
                                // text is shown and the form stays for another try.
                                if (object.isSuccess()) {
                                    EventBus.getDefault().post(new MessageEvent("createTask", null));
                                    finish();
                                }
                            }
                        });
                    }
                });
    }
}
