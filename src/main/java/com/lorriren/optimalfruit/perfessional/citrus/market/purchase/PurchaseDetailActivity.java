/*
 * Shows one purchase plan item passed in the launching intent and, when the user taps offer, hands
 * the same item to QuoteSubmitActivity. The item is published through an ObservableField so the
 * data-bound layout can render it.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.purchase;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityPurchaseDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.TradePurchasePlanList;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

public class PurchaseDetailActivity extends MainActivity {
    private ActivityPurchaseDetailBinding binding;
    public ObservableField<TradePurchasePlanList.ItemsBean> item = new ObservableField<>();

    private TradePurchasePlanList.ItemsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_detail);
        setTitleBar(binding.toolbar);
        binding.setActivity(this);
        // The plan item arrives as a Serializable extra. It is kept in bean for the offer button
        // and mirrored into item for the layout.
        bean = (TradePurchasePlanList.ItemsBean) getIntent().getSerializableExtra("");
        item.set(bean);
    }

    public void setOnClickByOffer(View view) {
        // Goes on only when the user is a supplier and supplierStatus() returns false; otherwise
        // the tap does nothing.
        if (User.getInstance(this).isSupplier()) {
            if (!User.getInstance(this).supplierStatus()) {
                Intent intent = new Intent(this, QuoteSubmitActivity.class);
                intent.putExtra("", bean);
                startActivityForResult(intent, -1);
                // This screen closes right after starting the quote screen.
                finish();
            }
        }
    }
}
