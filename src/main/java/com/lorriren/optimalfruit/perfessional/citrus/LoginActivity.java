/*
 * Login form that checks both fields when Login is tapped, then calls User.login with the trimmed
 * phone and password while a progress dialog shows. The reply is handled through runOnUiThread,
 * which closes the dialog and then either posts the event and closes the screen or shows the
 * message. Register swaps this screen for RegisterActivity.
 */
package com.lorriren.optimalfruit.perfessional.citrus;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityLoginBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import org.greenrobot.eventbus.EventBus;

/**
 * Login screen: user name (phone) and password go to User.login; on success "login" is posted
 * (the home screen and the consultation list redraw for the user) and the screen closes, else
 * the server's text is shown.
 */
public class LoginActivity extends MainActivity {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before setLoginActivity and setTitleBar use it; setLoginActivity
        // hands this activity to the layout as its variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setTitle("");
        binding.setLoginActivity(this);
        setTitleBar(binding.toolbar);
    }

    /**
     * Checks the phone before the password, so only the first empty field is toasted; input of
     * only spaces counts as empty because of trim.
     */
    private boolean check() {
        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            ToastManager.showShortToast(this, "请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(binding.password.getText().toString().trim())) {
            ToastManager.showShortToast(this, "请输入密码");
            return false;
        }
        return true;
    }

    public void setOnClickByLogin(View view) {
        if (check()) {
            login();
        }
    }

    public void setOnClickByRegister(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
        // finish removes the login screen from the back stack, so Back from registration does not
        // come here.
        finish();
    }

    /**
     * Reads the same trimmed values that check tested; the dialog stays up until the callback
     * dismisses it, on success and on failure alike.
     */
    private void login() {
        showDialog("正在登录");
        String name = binding.name.getText().toString().trim();
        String password = binding.password.getText().toString().trim();
        User.getInstance(this).login(name, password, new User.UserCallBack() {
            @Override
            public void exe(final boolean isSuccess, final String message) {
                // runOnUiThread keeps the dialog, the event bus post, the toast and finish on the
                // main thread, whichever thread User calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (isSuccess) {
                            // The event carries the User singleton to its subscribers before
                            // finish closes this screen.
                            EventBus.getDefault().post(new MessageEvent("login", User.getInstance(LoginActivity.this)));
                            finish();
                        } else {
                            ToastManager.showShortToast(LoginActivity.this, message);
                        }
                    }
                });
            }
        });
    }
}
