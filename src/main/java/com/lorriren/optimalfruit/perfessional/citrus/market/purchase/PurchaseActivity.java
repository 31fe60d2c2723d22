/*
 * Shows PurchasePlanFragment in the content container, plus a 网页版 button tied to the link bean
 * from mIntent. The bean is kept as the button's tag and decides whether the button is visible. On
 * click, its Url goes to WebActivity as market_url.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.purchase;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityPurchaseBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.fragment.PurchasePlanFragment;
import com.lorriren.optimalfruit.perfessional.citrus.market.models.UserTokenData;
import com.lorriren.optimalfruit.perfessional.citrus.utils.web.WebActivity;

/**
 * 采购计划: the open purchase plans (PurchasePlanFragment); 网页版 opens the tile's link page.
 */
public class PurchaseActivity extends MainActivity {
    private ActivityPurchaseBinding binding;
    UserTokenData.DataBean.LinksBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase);
        setTitleBar(binding.toolbar);
        setTitle("采购计划");
        bean = (UserTokenData.DataBean.LinksBean) mIntent.getSerializableExtra("");
        binding.btnBgy.setTag(bean);
        binding.btnBgy.setVisibility(bean != null ? View.VISIBLE : View.GONE);
        binding.btnBgy.setOnClickListener(bgyListener);
        // Only on a first start; after re-creation the fragment manager restores the plan list
        // itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, PurchasePlanFragment.newInstance()).commit();
        }
    }

    private View.OnClickListener bgyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reads the tag rather than the field, so the listener relies only on what onCreate
            // stored on the view. A null tag does nothing.
            UserTokenData.DataBean.LinksBean bean = (UserTokenData.DataBean.LinksBean) view.getTag();
            if (bean != null) {
                startActivity(new Intent(view.getContext(), WebActivity.class).putExtra("market_url", bean.getUrl()));
            }
        }
    };
}
