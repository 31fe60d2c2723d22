package com.lorriren.optimalfruit.perfessional.citrus.market.indent.returns;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityIndentReturnsDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;

/**
 * Detail of an arrival or return note. The lists that open it hold no notes yet (they have no call),
 * so the screen has nothing to show.
 */
public class IndentReturnsDetailActivity extends MainActivity {
    private ActivityIndentReturnsDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_indent_returns_detail);
        setTitle("退货单详情");
    }
}
