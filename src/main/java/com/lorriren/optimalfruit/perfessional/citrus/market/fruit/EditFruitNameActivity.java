/*
 * Lets the user type a fruit name and returns it to the calling screen in the "name" extra with
 * result code 1; the "flag" extra, read once in onCreate, picks which picker class is recorded on
 * the result intent.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.fruit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityEditFruitNameBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;

public class EditFruitNameActivity extends MainActivity {

    private ActivityEditFruitNameBinding binding;
    /**
     * 1, 2 or 3 pick the crop, variety or grade picker class; 0, the default when no flag extra
     * was sent, is treated as an error.
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_fruit_name);
        setTitleBar(binding.toolbar);

        binding.editText.setSingleLine(true);
        flag = getIntent().getIntExtra("flag", 0);
    }

    public void setOnClickBySubmit(View view) {
        String name = binding.editText.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastManager.showShortToast(this, "请填写水果的名称");
        } else {
            Intent mIntent = new Intent();
            // The class set here only labels the result intent, since setResult does not start
            // that activity. A flag outside 0 to 3 leaves the class unset but still returns the
            // name.
            switch (flag) {
                case 0:
                    ToastManager.showShortToast(this, "系统出错!");
                    // Returning here keeps the screen open and sets no result.
                    return;
                case 1:
                    mIntent.setClass(getBaseContext(), GetCropActivity.class);
                    break;
                case 2:
                    mIntent.setClass(getBaseContext(), GetCropVarietyActivity.class);
                    break;
                case 3:
                    mIntent.setClass(getBaseContext(), GetGradeActivity.class);
                    break;
            }
            mIntent.putExtra("name", name);
            setResult(1, mIntent);
            finish();
        }
    }
}
