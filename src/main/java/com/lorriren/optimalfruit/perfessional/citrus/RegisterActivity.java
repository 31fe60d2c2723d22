/*
 * Drives a registration screen: it loads a crop list into a spinner, requests an SMS verification
 * code for the phone number entered, and submits a registration. The entered fields are validated
 * in a fixed order, and the first failing field shows a toast. A successful registration is
 * followed right away by a login with the same phone number and password. Network results arrive
 * through JsonCallback, and any work on views inside them is passed to runOnUiThread. The
 * countdown timer locks the code button for a minute and is cancelled when the screen is
 * destroyed.
 */
package com.lorriren.optimalfruit.perfessional.citrus;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityRegisterBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Crop;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.CountDownTimer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends MainActivity {

    private ActivityRegisterBinding binding;
    /**
     * Holds the crop ID sent to User.Register; it stays 0 until the spinner reports a selection.
     */
    int cropID;
    /**
     * Filled from the crop response; spinner positions match indexes in this list because the
     * adapter labels are built from it in the same order.
     */
    List<Crop.ItemsBean> crops;

    //60000总时长，每隔1000ms执行一次；
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        //每隔countDownInterval(1000ms)执行一次
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59500 ms left shows as 59.
            binding.buttonCode.setText(millisUntilFinished / 1000 + "秒");
        }
        //完成60s总时长的时候执行
        @Override
        public void onFinish() {
            // Gives back the button that getRegCode disabled, and resets its label and colour.
            binding.buttonCode.setEnabled(true);
            binding.buttonCode.setText("获取验证码");
            binding.buttonCode.setTextColor(Color.WHITE);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setRegisterActivity, setTitleBar and initCrop, because all
        // of them use its views.
        binding=DataBindingUtil.setContentView(this,R.layout.activity_register);
        setTitle("");
        // Hands this activity to the layout, which can then reach the public click handlers
        // setOnClickByLogin, setOnClickByRegister and getRegCode.
        binding.setRegisterActivity(this);
        setTitleBar(binding.toolbar);
        initCrop();
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks, so onTick and onFinish no longer write to the button after the
        // screen is gone.
        timer.cancel();
        super.onDestroy();
    }

     void initCrop() {
        Crop.GetBaseCrop(this, new JsonCallback<Crop>() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, Crop object) throws IOException {
                if (object == null) return;
                crops=object.getItems();
                // An empty list returns before any adapter is set, so the spinner has no items to
                // select.
                if (crops.size()==0) return;
                final ArrayList<String> strings=new ArrayList<>();
                for (int i = 0; i < object.getItems().size(); i++) {
                    Crop.ItemsBean itemsBean=object.getItems().get(i);
                    strings.add(itemsBean.getCropName());
                }
                // The adapter is only built and attached inside runOnUiThread, because it changes
                // a view.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ArrayAdapter<String> adapter=new ArrayAdapter<>(RegisterActivity.this,R.layout.spinner_item_layout,strings);
                        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                        binding.spinnerCrop.setAdapter(adapter);
                    }
                });
            }
        });
        // The listener is registered at once, before the request answers; selections can only
        // arrive once the adapter exists, and crops has been assigned before that point.
        binding.spinnerCrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                cropID=crops.get(position).getCropID();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // Checks the value of the EditTexts
    private boolean check(){
        // Runs the checks in this order: phone number, code, password, nickname, company. It
        // returns as soon as one fails, so the user sees at most one toast per attempt. Because of
        // &&, the company is not checked when the nickname fails.
        boolean isAvailable=false;

        String userName = binding.name.getText().toString().trim();
        boolean isAvailableByName = isNameValid(userName);
        if(!isAvailableByName){
            return false;
        } else {
            String regCode = binding.regCode.getText().toString().trim();
            boolean isAvailableByRegCode = isRegCodeValid(regCode);
            if(!isAvailableByRegCode){
                return false;
            } else {
                String password = binding.confirmPassword.getText().toString().trim();
                boolean isAvailableByConfirmPassword = isConfirmPasswordValid(password);
                if(!isAvailableByConfirmPassword){
                    return false;
                } else {
                    isAvailable=isNickNameValid(binding.nickName.getText().toString().trim())
                            && isCompanyValid(binding.company.getText().toString().trim());
                }
            }
        }
        return isAvailable;
    }

    void showShortToast(Context context,String string){
        Toast.makeText(context,string,Toast.LENGTH_SHORT).show();
    }

    //  检查手机号（用户名）是否合法
    private boolean isNameValid(String username){
        if(TextUtils.isEmpty(username)){
            showShortToast(this,"请输入手机号");
            return false;
        }
        return true;
    }

    //    检验昵称 不能空，长度不超过6
    private boolean isNickNameValid(String nickname){
        if(TextUtils.isEmpty(nickname)){
            showShortToast(this,"请输入昵称");
            return false;
        }
        else if(nickname.length()>6){
            showShortToast(this,"请输入≤6位数的昵称");
            return false;
        }
        return true;
    }

    //  检查验证码是否为空
    private boolean isRegCodeValid(String regCode){
        if(TextUtils.isEmpty(regCode)){
            showShortToast(this,"请输入验证码");
            return false;
        }
        return true;
    }

    //  检查确认密码是否合法
    private boolean isConfirmPasswordValid(String confirmPassword){
        if(TextUtils.isEmpty(confirmPassword)){
            showShortToast(this,"请输入密码");
            return false;
        }
        else if(confirmPassword.length()<6){
            showShortToast(this,"请输入不少于6位数的密码");
            return false;
        }
        else if(confirmPassword.length()>16){
            showShortToast(this,"请输入16位数以内的密码");
            return false;
        }
        return true;
    }

    //  检查公司是否合法
    private boolean isCompanyValid(String company){
        if(TextUtils.isEmpty(company)){
            showShortToast(this,"请输入企业名称");
            return false;
        }
        else if(company.length()>40){
            showShortToast(this,"请输入≤40位数的企业名称");
            return false;
        }
        return true;
    }

    public void setOnClickByLogin(View view){
        startActivity(new Intent(this,LoginActivity.class));
        // Finishing removes this screen, so pressing back from the login screen does not return
        // here.
        finish();
    }

    public void setOnClickByRegister(View view){
        boolean isAvailable=check();
        // Only check() decides; register() reads the fields again instead of reusing the values
        // that were checked.
        if (isAvailable) {
            register();
        }

    }

    public void getRegCode(View view) {
        String name = binding.name.getText().toString().trim();
        boolean isAvailableByName = isNameValid(name);
        if(!isAvailableByName){
            return;
        }
        //运行倒计时，运行完之后显示
        binding.buttonCode.setEnabled(false);
        timer.start();
        //字体设置成灰色
        binding.buttonCode.setTextColor(Color.GRAY);
        showDialog("正在获取验证码");
        User.SendSmsVerifyCode(this, name, new JsonCallback<Submit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError("获取验证码失败");
            }

            @Override
            public void onResponse(Call call, final Submit object) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // A successful response shows nothing beyond closing the dialog; only a
                        // response that is present but not successful shows its status text.
                        if(object != null && !object.isSuccess()){
                            ToastManager.showShortToast(RegisterActivity.this,object.getStatusText());
                        }
                    }
                });
            }
        });
    }

    private void register(){
        showDialog("正在注册");
        final String name = binding.name.getText().toString().trim();
        String nickName = binding.nickName.getText().toString().trim();
        String regCode = binding.regCode.getText().toString().trim();
        final String password = binding.confirmPassword.getText().toString().trim();
        String company = binding.company.getText().toString().trim();

        // cropID is whatever the spinner last reported, or 0 if no crop was ever selected.
        User.Register(RegisterActivity.this, name, password, regCode, company, nickName, cropID, new JsonCallback<Submit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError("注册失败");
            }

            @Override
            public void onResponse(Call call,final Submit object) throws IOException {
                // A null body is handled the same way as a network failure. showError closes the
                // dialog and shows the toast on the UI thread.
                if(object == null){
                    showError("注册失败");
                    return;
                }
                if(object.isSuccess()){
                    // Logs in with the same trimmed phone number and password that were
                    // registered; the progress dialog stays open until this login answers.
                    User.getInstance(RegisterActivity.this).login(name, password,new User.UserCallBack() {
                        @Override
                        public void exe(final boolean isLoginSuccess, final String loginError) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    // The registration status text is always shown, and a login
                                    // error, if there is one, follows it.
                                    Toast.makeText(RegisterActivity.this,object.getStatusText(),Toast.LENGTH_SHORT).show();
                                    if(!isLoginSuccess){
                                        showShortToast(RegisterActivity.this,loginError);
                                    } else {
                                        // Only a successful login posts the regist event and
                                        // closes the screen. If the login fails, the user stays
                                        // here with the fields still filled in.
                                        EventBus.getDefault().post(new MessageEvent("regist",this));
                                        finish();
                                    }
                                }
                            });
                        }
                    });
                } else {
                    showError(object.getStatusText());
                }
            }
        });
    }

    /**
     * Can be called from any network callback, because the dialog dismissal and the toast both run
     * inside runOnUiThread.
     */
    void showError(final String errorStr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                showShortToast(RegisterActivity.this,errorStr);
            }
        });


    }
}
