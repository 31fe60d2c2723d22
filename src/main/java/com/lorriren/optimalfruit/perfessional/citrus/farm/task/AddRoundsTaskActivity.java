/*
 * Form for a new rounds (巡园) task on the block from the Garden extra. The binding routes the 提交
 * button to setOnClickBySubmit. It reads and checks the fields in order, stops at the first bad
 * one with a toast, then sends TaskList.CreateRoundsTask with the block's OrgID. On a successful
 * reply it posts the "createTask" MessageEvent, to which the task lists subscribe for a reload,
 * and closes the screen.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.task;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityAddRoundsTaskBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.TaskList;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Call;

/**
 * 新增巡园任务: name, round, number of points (1-50), photos per point (1-9) and content (extra
 * "Garden"); 提交 checks, creates it, posts "createTask" and closes.
 */
public class AddRoundsTaskActivity extends MainActivity {

    private ActivityAddRoundsTaskBinding binding;
    private Garden garden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_rounds_task);
        garden = (Garden) mIntent.getSerializableExtra("Garden");
        setTitle("新增巡园任务");
        setTitleBar(binding.toolbar);
        binding.setActivity(this);
    }

    /**
     * Parses a count field; blank or non-numeric text such as "" or "3a" becomes 0, which the
     * range checks then reject.
     */
    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 提交: every field but the content is needed.
     */
    public void setOnClickBySubmit(View view) {
        String name = binding.taskName.getText().toString().trim();
        String roundsName = binding.taskRoundsName.getText().toString().trim();
        int points = number(binding.taskPointQuantity.getText().toString());
        int pictures = number(binding.taskPointPictureCount.getText().toString());
        if (TextUtils.isEmpty(name)) {
            ToastManager.showShortToast(this, "请输入任务名称");
            return;
        }
        if (TextUtils.isEmpty(roundsName)) {
            ToastManager.showShortToast(this, "请输入巡园名称");
            return;
        }
        // The bounds are inclusive: 1 and 50 pass, while 0 (also what unreadable input gives) and
        // 51 are refused.
        if (points < 1 || points > 50) {
            ToastManager.showShortToast(this, "巡园点数量应为1-50");
            return;
        }
        if (pictures < 1 || pictures > 9) {
            ToastManager.showShortToast(this, "每点图片数应为1-9");
            return;
        }
        // Without a Garden there is no OrgID, so the form does nothing once the checks pass.
        if (garden == null)
            return;
        showSubmiting();
        TaskList.CreateRoundsTask(this, garden.getOrgID(), name, roundsName, points, pictures,
                binding.taskContent.getText().toString().trim(), new JsonCallback<Submit>() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        showError();
                    }

                    @Override
                    public void onResponse(Call call, final Submit object) throws IOException {
                        // The progress dialog from showSubmiting is dismissed before any result
                        // shows; a null reply then shows nothing and keeps the form open.
                        dismissDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (object == null)
                                    return;
                                ToastManager.showShortToast(AddRoundsTaskActivity.this, object.getStatusText());
                                // Only a success posts createTask and closes; a failed status only
                                // toasts its text, so the user can edit and submit again.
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
