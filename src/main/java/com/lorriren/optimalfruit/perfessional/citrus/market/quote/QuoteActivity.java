/*
 * Shows one market web fragment in the shared market layout with the tab bar hidden. onCreate
 * reads a link bean from the launching intent and only then builds the pager, so the fragment
 * receives that bean. A radio group and the view pager are kept in step both ways. A click
 * listener opens a separate web screen for the link held in a view's tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.quote;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityMarketMainLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.MarketWebFragment;
import com.lorriren.optimalfruit.perfessional.citrus.market.models.UserTokenData;
import com.lorriren.optimalfruit.perfessional.citrus.utils.web.WebActivity;
import tc.android.databinding.BR;

import java.util.ArrayList;

public class QuoteActivity extends MainActivity {
    private ActivityMarketMainLayoutBinding binding;
    private DataBindingAdapter adapter = new DataBindingAdapter(R.layout.item_quote_layout, BR.item);
    private int total;
    private int pageNumber = 1;
    UserTokenData.DataBean.LinksBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_main_layout);
        setTitleBar(binding.toolbar);
        setTitle("我的报价");
        // Must run before initViews, which hands bean to the fragment. If the extra is absent, the
        // cast yields null and the fragment is built with null.
        bean = (UserTokenData.DataBean.LinksBean) mIntent.getSerializableExtra("");
        binding.setIsShowTab(false);
        initViews();
    }


    /**
     * Field initializers run at construction, so this list exists before onCreate even though it
     * is declared below it. The pager adapter reads it directly for its count and items.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<Fragment>();

    void initViews() {
        fragmentArrayList.add(MarketWebFragment.newInstance(bean));

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                binding.viewPager.setCurrentItem(i == R.id.rb_other ? 0 : 1);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // RadioGroup.check on the button already checked returns without firing its
                // listener, so this listener and the one above do not keep calling each other.
                binding.radioGroup.check(position == 0 ? R.id.rb_other : R.id.rb_we);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentArrayList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentArrayList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as moved, so after
            // notifyDataSetChanged it rebuilds all pages instead of keeping existing ones.
            return POSITION_NONE;
        }
    }


    private View.OnClickListener bgyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The link travels in the clicked view's tag. A null tag does nothing, and a tag of
            // another type fails the cast.
            UserTokenData.DataBean.LinksBean bean = (UserTokenData.DataBean.LinksBean) view.getTag();
            if (bean != null) {
                startActivity(new Intent(view.getContext(), WebActivity.class).putExtra("market_url", bean.getUrl()));
            }
        }
    };
}
