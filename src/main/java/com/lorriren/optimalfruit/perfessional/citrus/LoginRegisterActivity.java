package com.lorriren.optimalfruit.perfessional.citrus;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityLoginRegisterBinding;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;

/**
 * Shown by User.showLogin when a screen needs a signed-in user: offers log in and register, and
 * hands over to the chosen screen.
 */
public class LoginRegisterActivity extends MainActivity {

    private ActivityLoginRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_register);
        setTitle("");
        binding.setActivity(this);
        setTitleBar(binding.toolbar);
    }

    public void setOnClickByLogin(View view) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public void setOnClickByRegister(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
        finish();
    }
}
