/*
 * Password-change screen: the old, new and confirmation fields are validated locally, then
 * User.ChangePassword is called, and its result goes to the shared callback field. On success the
 * screen posts an "updatePwd" MessageEvent, which SettingActivity handles by logging out and
 * finishing, then opens LoginActivity and finishes itself.
 */
package com.lorriren.optimalfruit.perfessional.citrus.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.LoginActivity;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityUpdatepwdBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainSendActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class UpdatePwdActivity extends MainSendActivity {

    private ActivityUpdatepwdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_updatepwd);
        setTitleBar(binding.toolbar);
        setTitle("修改密码");
    }

    public void submit(View view){
        if (check()) {
            showSubmiting();
            // check() validated trimmed copies of the fields, and the spinner shown here is closed
            // by whichever callback path runs.
            User.ChangePassword(this, binding.pwdAgo.getText().toString(), binding.pwd.getText().toString().trim(),callback);
        }
    }

    /**
     * Fields are checked in order (old, new, confirmation), stopping at the first invalid one so
     * only one message appears. For example, a new password "abc" shows the length toast and
     * returns false before the confirmation is read; a confirmation that fails validation adds a
     * second toast asking for it.
     */
    private boolean check(){
        boolean isOk = false;
        String pwdAGO = binding.pwdAgo.getText().toString().trim();
        if (isPasswordValid(pwdAGO)) {
            String pwd = binding.pwd.getText().toString().trim();
            if (isPasswordValid(pwd)) {
                String cPwd = binding.confirmPassword.getText().toString().trim();
                if (isPasswordValid(cPwd)) {
                    if (cPwd.equals(pwd)) {
                        isOk = true;
                    }else {
                        ToastManager.showShortToast(this,"新密码和确认密码不一致");
                    }
                }else {
                    ToastManager.showShortToast(this,"请输入确认密码");
                }
            }
        }
        return isOk;
    }

    /**
     * Accepts 6 to 16 characters inclusive and toasts the reason for any rejection; for example, 5
     * characters fails, 6 and 16 pass, and 17 fails.
     */
    private boolean isPasswordValid(String password) {
        boolean isOK = false;

        if (TextUtils.isEmpty(password)) {
            ToastManager.showShortToast(this,"请输入密码");
        }else if (password.length() < 6) {
            ToastManager.showShortToast(this,"请输入不少于6位数的密码");
        }else if (password.length() > 16) {
            ToastManager.showShortToast(this,"请输入16位数以内的密码");
        }else {
            isOK = true;
        }

        return isOK;
    }

    /**
     * Shared result handler for ChangePassword; both paths switch to the main thread before
     * closing the spinner and showing a toast.
     */
    JsonCallback callback = new JsonCallback<Submit>() {
        @Override
        public void onFailure(Call call, Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    ToastManager.showShortToast(UpdatePwdActivity.this, "修改密码失败，请稍后重试");
                }
            });
        }

        @Override
        public void onResponse(Call call, final Submit object) throws IOException {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    ToastManager.showShortToast(UpdatePwdActivity.this, object.getStatusText());
                    if (object.isSuccess()){
                        // Posted before LoginActivity starts, so the settings screen logs out and
                        // finishes instead of staying underneath the login screen.
                        EventBus.getDefault().post(new MessageEvent("updatePwd", this));
                        startActivity(new Intent(UpdatePwdActivity.this, LoginActivity.class));
                        finish();
                    }
                }
            });
        }
    };
}
