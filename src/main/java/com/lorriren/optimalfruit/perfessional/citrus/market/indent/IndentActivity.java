/*
 * Hosts three order lists in one content container and swaps them as the radio group changes.
 * onCreate wires the link button like the other market screens: the bean from mIntent is kept as
 * the button's tag, and the button is hidden when the bean is null. On a first start it checks
 * radioButton1 and shows the purchase list. After that, every check change goes through show,
 * which maps the checked id to a fresh fragment.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.indent;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityIndentBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.arrival.ArrivalFragment;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.purchase.PurchaseFragment;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.returns.ReturnsFragment;
import com.lorriren.optimalfruit.perfessional.citrus.market.models.UserTokenData;
import com.lorriren.optimalfruit.perfessional.citrus.utils.web.WebActivity;

/**
 * 我的订单: purchase orders, arrival notes and return notes, one radio button each; btn_bgy opens the
 * tile's link page.
 */
public class IndentActivity extends MainActivity {
    private ActivityIndentBinding binding;
    UserTokenData.DataBean.LinksBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_indent);
        setTitleBar(binding.toolbar);
        setTitle("我的订单");
        bean = (UserTokenData.DataBean.LinksBean) mIntent.getSerializableExtra("");
        binding.btnBgy.setTag(bean);
        binding.btnBgy.setVisibility(bean != null ? View.VISIBLE : View.GONE);
        binding.btnBgy.setOnClickListener(bgyListener);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                show(i);
            }
        });
        // On re-creation the fragment manager restores the shown list and the radio buttons
        // restore their check, so neither step is repeated.
        if (savedInstanceState == null) {
            binding.radioButton1.setChecked(true);
            show(R.id.radioButton1);
        }
    }

    /**
     * Builds a new fragment on every switch, so nothing of a list's earlier state survives a
     * change of tab.
     */
    private void show(@IdRes int button) {
        Fragment fragment;
        switch (button) {
            case R.id.radioButton2:
                fragment = ArrivalFragment.newInstance();
                break;
            case R.id.radioButton3:
                fragment = ReturnsFragment.newInstance();
                break;
            // Any other id falls back to the purchase list, including radioButton1 and the -1 the
            // group reports when cleared.
            default:
                fragment = PurchaseFragment.newInstance();
                break;
        }
        // Not added to the back stack, so Back leaves the screen instead of stepping through
        // earlier tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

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
