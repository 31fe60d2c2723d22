package com.lorriren.optimalfruit.perfessional.citrus.market.fruit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityQcBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;

/**
 * The quality-check sheet of a fruit (origin, standard, photos, QC organisation, delivery), opened from
 * AddFruitActivity. It sends nothing: the commodity is published with QC status 0.
 */
public class QCActivity extends MainActivity {
    private ActivityQcBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qc);
        setTitleBar(binding.toolbar);
        setTitle("质检");
    }
}
