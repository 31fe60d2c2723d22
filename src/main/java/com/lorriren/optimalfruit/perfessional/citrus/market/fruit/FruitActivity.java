/*
 * Builds the screen from the activity_fruit binding, puts FruitFragment into the content container
 * on a first start only, and wires two buttons. The link bean read from mIntent decides whether
 * btn_bgy is visible and is also stored as that button's tag. The click listener reads it back
 * from the tag and opens WebActivity with its Url as market_url. btn_add opens AddFruitActivity.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.fruit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityFruitBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.fragment.FruitFragment;
import com.lorriren.optimalfruit.perfessional.citrus.market.models.UserTokenData;
import com.lorriren.optimalfruit.perfessional.citrus.utils.web.WebActivity;

/**
 * 我的水果: the user's commodities (FruitFragment); 添加水果 opens AddFruitActivity, 网页版 the tile's link page.
 */
public class FruitActivity extends MainActivity {
    private ActivityFruitBinding binding;
    /**
     * Null when the caller passed no link bean; btn_bgy is then hidden.
     */
    UserTokenData.DataBean.LinksBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fruit);
        setTitleBar(binding.toolbar);
        setTitle("我的水果");
        bean = (UserTokenData.DataBean.LinksBean) mIntent.getSerializableExtra("");
        binding.btnBgy.setTag(bean);
        binding.btnBgy.setVisibility(bean != null ? View.VISIBLE : View.GONE);
        binding.btnBgy.setOnClickListener(bgyListener);
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), AddFruitActivity.class));
            }
        });
        // Only on a first start: after re-creation the fragment manager brings back its
        // FruitFragment itself, and another replace would throw the restored one and its state
        // away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, FruitFragment.newInstance()).commit();
        }
    }

    /**
     * A field initializer, so it already exists when onCreate hands it to btn_bgy.
     */
    private View.OnClickListener bgyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UserTokenData.DataBean.LinksBean bean = (UserTokenData.DataBean.LinksBean) view.getTag();
            if (bean != null) {
                startActivity(new Intent(view.getContext(), WebActivity.class).putExtra("market_url", bean.getUrl()));
            }
        }
    };
}
