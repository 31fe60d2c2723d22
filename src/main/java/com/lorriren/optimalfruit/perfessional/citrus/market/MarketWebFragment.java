/*
 * Shows one platform link page inside this fragment. newInstance puts the link bean into the
 * fragment's arguments. onCreateView inflates the bound layout, and onViewCreated then turns on
 * JavaScript and loads the bean's URL into that layout's WebView. onDestroyView destroys the
 * WebView along with the view.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentMarketWebBinding;
import com.lorriren.optimalfruit.perfessional.citrus.market.models.UserTokenData;

/**
 * Shows one page of the B2B platform (a market link: 我的报价 …) in a WebView. Links inside the page
 * stay in the same WebView.
 */
public class MarketWebFragment extends Fragment {

    private static final String ARG_LINK = "link";

    private FragmentMarketWebBinding binding;

    /**
     * The bean goes in the arguments rather than a field, so it is still there when the framework
     * recreates the fragment.
     */
    public static MarketWebFragment newInstance(UserTokenData.DataBean.LinksBean bean) {
        MarketWebFragment fragment = new MarketWebFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LINK, bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this empty constructor, so all input must come
     * from the arguments.
     */
    public MarketWebFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_web, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        // The arguments are set only by newInstance, so the cast matches what it stored.
        UserTokenData.DataBean.LinksBean bean = (UserTokenData.DataBean.LinksBean) getArguments().getSerializable(ARG_LINK);
        // Without a link (the tile had no tag yet) the page stays empty.
        if (bean != null && bean.getUrl() != null) {
            binding.webView.loadUrl(bean.getUrl());
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before super.onDestroyView, while the binding still refers to
        // it.
        binding.webView.destroy();
        super.onDestroyView();
    }
}
