/*
 * Shows one price inquiry passed in through the intent and lets the supplier send a written answer
 * with a chosen status. onCreate reads the inquiry, publishes it to the layout through the
 * observable fields and starts loading the related commodity, whose reply fills commodityInfo on
 * the UI thread. The radio group keeps tradeInquiryPriceStatus current, and setOnClickBySubmit
 * sends that status with the trimmed answer text, closing the screen only when the server reports
 * success.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.enquiry;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEnquiryDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainSendActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

public class EnquiryDetailActivity extends MainSendActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivityEnquiryDetailBinding binding;
    public ObservableField<TradeCommodityInfoList.ItemsBeanX> commodityInfo = new ObservableField<>();
    public ObservableField<TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean> inquiryInfo = new ObservableField<>();
    /**
     * Mirrors the inquiry's own status for the layout; it is set once from the incoming item and
     * the radio buttons never change it.
     */
    public ObservableInt inquiryStatus = new ObservableInt();
    /**
     * Status value sent with the answer; it starts at 1, so submitting without touching the radio
     * group sends 1.
     */
    private int tradeInquiryPriceStatus = 1;
    /**
     * Inquiry received through the intent; when the extra is missing it stays null, nothing loads
     * and submitting does nothing.
     */
    private TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean inquiryPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enquiry_detail);
        binding.setActivity(this);
        // Lets the answer box wrap onto several lines.
        binding.editText.setSingleLine(false);
        setTitleBar(binding.toolbar);
        binding.radioGroup.setOnCheckedChangeListener(this);
        // The inquiry arrives as a Serializable extra and is cast straight to the inquiry item
        // type.
        inquiryPrice = (TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean) getIntent().getSerializableExtra("");
        if (inquiryPrice != null) {
            inquiryStatus.set(inquiryPrice.getInquiryStatus());
            inquiryInfo.set(inquiryPrice);
            // GetCommodityInfo's reply handler dismisses this loading indicator.
            showLoading();
            GetCommodityInfo(inquiryPrice.getCommodityID());
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void setOnClickBySubmit(View view) {
        if (inquiryPrice == null) {
            return;
        }
        // Whitespace is trimmed first, so an answer of only spaces counts as empty and shows the
        // prompt toast instead of sending a request.
        String answer = binding.editText.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            ToastManager.showShortToast(this, "请输入答复说明");
        } else {
            showSubmiting();
            SubmitAnswerInquiryPrice(answer, new JsonCallback<Submit>() {
                @Override
                public void onFailure(Call call, Exception e) {

                    showError();
                }

                @Override
                public void onResponse(Call call, final Submit object) throws IOException {
                    // The reply arrives off the UI thread, so the dialog and toast work is posted
                    // back to it.
                    EnquiryDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // A null reply only closes the progress dialog; the screen also stays
                            // open when isSuccess is false, so the answer can be sent again.
                            if (object != null) {
                                ToastManager.showShortToast(EnquiryDetailActivity.this, object.getStatusText());
                                if (object.isSuccess()) {
                                    finish();
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Builds the request body from the loaded inquiry's ID, the status currently chosen by the
     * radio group and the answer text; callers must first check that inquiryPrice is non-null.
     */
    private void SubmitAnswerInquiryPrice(String supplierAnswer, JsonCallback callback) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("ID", inquiryPrice.getID());
        param.put("InquiryStatus", tradeInquiryPriceStatus);
        param.put("SupplierAnswer", supplierAnswer);
        WebService.getInstance(this).post("TradeService.svc/AnswerInquiryPriceByID", param, callback);
    }

    private void GetCommodityInfo(int CommodityID) {
        TradeCommodityInfoList.GetTradeCommodityInfoByID(this, CommodityID, new JsonCallback<TradeCommodityInfoList.ItemsBeanX>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final TradeCommodityInfoList.ItemsBeanX object) throws IOException {
                EnquiryDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // A null reply leaves commodityInfo unchanged.
                        if (object != null)
                            commodityInfo.set(object);
                    }
                });
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps the two radio buttons to status 1 and 2; any other id keeps the previous value.
        switch (checkedId) {
            case R.id.radioButton1:
                tradeInquiryPriceStatus = 1;
                break;
            case R.id.radioButton2:
                tradeInquiryPriceStatus = 2;
                break;
        }
    }
}
