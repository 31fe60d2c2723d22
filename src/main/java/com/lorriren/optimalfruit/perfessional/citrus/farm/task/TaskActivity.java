package com.lorriren.optimalfruit.perfessional.citrus.farm.task;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityTaskBinding;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;

/**
 * A block's tasks (extra "Garden"): 农事调查 (TaskUnDoneFragment: the questionnaires and rounds
 * still to do) and 农事建议 (SuggestFragment). 添加 adds a rounds task on the first page and a
 * suggestion on the second.
 */
public class TaskActivity extends MainActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private ActivityTaskBinding binding;
    private Garden garden;
    private TaskUnDoneFragment unDoneFragment;
    private SuggestFragment suggestFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task);
        garden = (Garden) mIntent.getSerializableExtra("Garden");
        setTitle(garden == null ? "任务" : garden.getName() + " 任务");
        setTitleBar(binding.toolbar);
        binding.setActivity(this);
        // The binding labels radioButton1 农事调查 and radioButton2 农事建议 when isSuggestFirst is true.
        binding.setIsSuggestFirst(true);
        binding.executePendingBindings();
        binding.btSubmit.setOnClickListener(this);
        unDoneFragment = TaskUnDoneFragment.newInstance(garden);
        suggestFragment = SuggestFragment.newInstance(garden);
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.radioButton1.setChecked(true);
        show(unDoneFragment);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        show(checkedId == R.id.radioButton2 ? suggestFragment : unDoneFragment);
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    /** 添加: a rounds task (农事调查 page) or a suggestion (农事建议 page). */
    @Override
    public void onClick(View v) {
        Class<?> screen = binding.radioButton2.isChecked() ? AddSuggestActivity.class : AddRoundsTaskActivity.class;
        startActivity(new Intent(this, screen).putExtra("Garden", garden));
    }
}
