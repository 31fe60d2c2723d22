/*
 * Screen that sends a soil-test application for the block passed in the "Garden" extra and lists
 * the soil-test questions and answers under the form. onCreate fills in the block name and
 * suggests the block's creator as the contact, then loads the answers asynchronously into a
 * DataBindingAdapter. onClick checks the form and posts it through CreateTestSoilApply. Network
 * callbacks move to the UI thread before touching views, and a successful submit closes the
 * screen.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.monitor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityApplyTestSoilBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import tc.android.databinding.BR;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 申请测土: applying for a soil test of a block (extra "Garden"): contact, phone and remark, sent
 * with 提交申请; below, the questions and answers about soil testing (a tap folds an answer).
 */
public class ApplyTestSoilActivity extends MainActivity implements View.OnClickListener {

    private ActivityApplyTestSoilBinding binding;
    private Garden garden;

    /**
     * 申请测土
     */
    public static void CreateTestSoilApply(Context context, int orgID, String contactName, String phone, String remark,
                                           JsonCallback callback) {
        // Values are typed Object because OrgID is an int and the rest are strings. UserID is read
        // from the static User.UserId when the call is made.
        HashMap<String, Object> param = new HashMap<>();
        param.put("UserID", User.UserId);
        param.put("OrgID", orgID);
        param.put("ContactName", contactName);
        param.put("Phone", phone);
        param.put("Remark", remark);
        WebService.getInstance(context).post("SoilService.svc/CreateTestSoilApply", param, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_test_soil);
        // mIntent comes from MainActivity. A missing extra leaves garden null, which blanks the
        // block name and turns the submit tap into a no-op.
        garden = (Garden) mIntent.getSerializableExtra("Garden");
        setTitle("申请测土");
        setTitleBar(binding.toolbar);
        binding.textViewGarden.setText(garden == null ? "" : garden.getName());
        if (garden != null) {
            // The creator's name is only a starting value; the user can edit it before submitting.
            binding.editTextContact.setText(garden.getCreatorName());
        }
        binding.textViewSubmit.setOnClickListener(this);
        // Each row binds its AnswerBean to the layout variable item.
        final DataBindingAdapter<TestSoilAnswerData.AnswerBean> adapter =
                new DataBindingAdapter<>(R.layout.item_test_soil_answer_list, BR.item);
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the tapped row, so contentView is looked up inside that
                // row only. Each tap toggles it between visible and gone without refreshing the
                // list.
                View content = v.findViewById(R.id.contentView);
                content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        TestSoilAnswerData.GetTestSoilAnswerList(this, new JsonCallback<TestSoilAnswerData>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, final TestSoilAnswerData object) throws IOException {
                // A null reply or a null item list leaves the list empty; onFailure likewise does
                // nothing.
                if (object == null || object.getItems() == null)
                    return;
                // addAll is posted to the UI thread because the adapter backs the RecyclerView.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.addAll(object.getItems());
                    }
                });
            }
        });
    }

    /** 提交申请: a contact and an 11-digit phone are needed. */
    @Override
    public void onClick(View v) {
        // Without a block there is nothing to apply for, so the tap does nothing.
        if (garden == null)
            return;
        String contact = binding.editTextContact.getText().toString().trim();
        String phone = binding.editTextPhone.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            ToastManager.showShortToast(this, "请填写联系人");
            return;
        }
        // matches() needs the whole string to fit, so the phone must be exactly 1 followed by ten
        // digits. For example, 12345678901 passes, while a 10-digit number or one starting with 0
        // shows the toast.
        if (!phone.matches("1\\d{10}")) {
            ToastManager.showShortToast(this, "请填写正确的手机号码");
            return;
        }
        // The submitting dialog is shown here. dismissDialog is called when a reply arrives, and
        // showError is called on failure.
        showSubmiting();
        CreateTestSoilApply(this, garden.getOrgID(), contact, phone, binding.editTextRemark.getText().toString().trim(),
                new JsonCallback<Submit>() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        showError();
                    }

                    @Override
                    public void onResponse(Call call, final Submit object) throws IOException {
                        dismissDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A null reply leaves the screen open without a message.
                                if (object == null)
                                    return;
                                ToastManager.showShortToast(ApplyTestSoilActivity.this, object.getStatusText());
                                // The screen closes only on success; otherwise the status text is
                                // shown and the form can be sent again.
                                if (object.isSuccess())
                                    finish();
                            }
                        });
                    }
                });
    }

    /**
     * The questions and answers about soil testing shown with the application:
     * {Items:[{Icon, Title, Content}]}.
     */
    public static class TestSoilAnswerData implements Serializable {
        /**
         * Null when the reply has no Items, which onCreate checks before adding rows.
         */
        private List<AnswerBean> Items;

        /**
         * 获取测土问答
         */
        public static void GetTestSoilAnswerList(Context context, JsonCallback callback) {
            // Sends an empty map, because the question list takes no parameters.
            WebService.getInstance(context).post("SoilService.svc/GetTestSoilAnswerList", new HashMap<String, Object>(), callback);
        }

        public List<AnswerBean> getItems() {
            return Items;
        }

        public static class AnswerBean implements Serializable {
            private String Icon;
            private String Title;
            private String Content;

            public String getIcon() {
                return Icon;
            }

            public String getTitle() {
                return Title;
            }

            public String getContent() {
                return Content;
            }
        }
    }
}
