/*
 * Lets a supplier submit a price quote for a purchase plan item received in the intent. On create
 * it fetches the current supplier's record to fill purchaserName. On submit, verify checks four
 * text fields in order, parses price and quantity, posts the quote, and closes the screen when the
 * server reports success. Replies come back through JsonCallback and are moved to the UI thread
 * before touching dialogs or toasts.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.purchase;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityQuoteSubmitBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.TradePurchasePlanList;
import com.lorriren.optimalfruit.perfessional.citrus.market.supplier.models.TradeSupplier;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 供应商报价 提交
 */

public class QuoteSubmitActivity extends MainActivity {
    private ActivityQuoteSubmitBinding binding;
    /**
     * Set from the supplier record once getTradeSupplierBySupplierID answers; stays null if that
     * request fails.
     */
    public ObservableField<String> purchaserName = new ObservableField<>();

    private TradePurchasePlanList.ItemsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quote_submit);
        setTitleBar(binding.toolbar);
        // Lets the description field wrap onto several lines.
        binding.edDescription.setSingleLine(false);
        bean = (TradePurchasePlanList.ItemsBean) getIntent().getSerializableExtra("");
        binding.setActivity(this);
        // The lookup is asynchronous, and submitting does not wait for it.
        getTradeSupplierBySupplierID();
    }

    public void setOnClickBySubmit(View view) {
        verify();
    }

    private void verify() {
        String edProductRegion = binding.edProductRegion.getText().toString().trim();
        String edDescription = binding.edDescription.getText().toString().trim();
        String edUnitPrice = binding.edUnitPrice.getText().toString().trim();
        String edQuantity = binding.edQuantity.getText().toString().trim();

        // Fields are checked in the order region, description, price, quantity. Only the first
        // empty one is reported, each with its own toast.
        if (!TextUtils.isEmpty(edProductRegion)) {
            if (!TextUtils.isEmpty(edDescription)) {
                if (!TextUtils.isEmpty(edUnitPrice)) {
                    if (!TextUtils.isEmpty(edQuantity)) {
                        // The progress dialog opens before parsing, so the catch below has to
                        // dismiss it.
                        showSubmiting();
                        try {
                        // Price and quantity are parsed with Float.valueOf inside
                        // CreateTradeQuotedPrice before the post. So "1.5" becomes 1.5f, while a
                        // non-numeric entry throws NumberFormatException here and no request is
                        // sent.
                        CreateTradeQuotedPrice(edProductRegion, edDescription, edUnitPrice, edQuantity, new JsonCallback<Submit>() {
                            @Override
                            public void onFailure(Call call, Exception e) {
                                showError();
                            }

                            @Override
                            public void onResponse(Call call, Submit object) throws IOException {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissDialog();
                                        // The status text is toasted on both success and failure;
                                        // only success closes the screen.
                                        if (object.isSuccess()) {
                                            finish();
                                        }
                                        ToastManager.showShortToast(QuoteSubmitActivity.this, object.getStatusText());
                                    }
                                });
                            }
                        });
                        } catch (NumberFormatException e) {
                            dismissDialog();
                            ToastManager.showShortToast(this, "请输入正确的数字");
                        }
                    } else {
                        ToastManager.showShortToast(this, "请输入报价数量");
                    }
                } else {
                    ToastManager.showShortToast(this, "请输入报价价格");
                }
            } else {
                ToastManager.showShortToast(this, "请输入描述内容");
            }
        } else {
            ToastManager.showShortToast(this, "请输入产地地址");
        }
    }
	
    private void CreateTradeQuotedPrice(String edProductRegion, String edDescription, String edUnitPrice, String edQuantity, JsonCallback jsonCallback) {
        Map<String, Object> param = new HashMap<>();
        // bean must have been delivered in the intent, since its ID ties the quote to the purchase
        // plan.
        param.put("PurchasePlanID", bean.getID());
        param.put("OperatorUserID", User.UserId);
        // The organisation id is read from stored preferences, not from the User instance.
        param.put("OrgID", Preferences.getInstance(this).getKeyUserOrgid());
        param.put("UnitPrice", Float.valueOf(edUnitPrice));
        param.put("Quantity", Float.valueOf(edQuantity));
        param.put("Description", edDescription);
        param.put("ProductRegion", edProductRegion);
        // New quotes are always sent with Status 0.
        param.put("Status", 0);
        WebService.getInstance(this).post("TradeService.svc/CreateTradeQuotedPrice", param, jsonCallback);
    }

    private void getTradeSupplierBySupplierID() {
        TradeSupplier.GetTradeSupplierBySupplierID(this, User.getInstance(this).getSupplierID(), new JsonCallback<TradeSupplier>() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, TradeSupplier object) throws IOException {
                // On a null reply or a failed request, the name is left as it was.
                if (object != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (object != null) {
                                purchaserName.set(object.getSupplierName());
                            } else {
                                purchaserName.set("");
                            }
                        }
                    });
                }
            }

        });
    }
}
