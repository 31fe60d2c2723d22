/*
 * Settings screen that shows the signed-in user's name, nickname, company, score, avatar and app
 * version, and lets the user edit the nickname, company or avatar, change the password, download a
 * newer version or log out. Every profile edit goes through modifyUserInfo, which posts an
 * UpdateUserInfo request carrying all profile fields, filling unchanged ones from the User
 * singleton. On success only the changed values are written to User and Preferences, and the bound
 * fields are refreshed. An avatar change first uploads the picked image with SubmitPhoto, then
 * passes the returned server path and the local file path into the same update. The activity is
 * registered on the default EventBus from onCreate until onDestroy, and an "updatePwd" event logs
 * the user out and closes it.
 */
package com.lorriren.optimalfruit.perfessional.citrus.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.SubmitPhoto;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivitySettingBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainSendActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.user.Version;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.ImageUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends MainSendActivity {

    private ActivitySettingBinding binding;
    /**
     * These observable fields are exposed to the layout through binding.setActivity(this), so
     * calling set() on them updates the bound views without touching the binding directly.
     */
    public final ObservableField<CharSequence> username = new ObservableField<>();
    public final ObservableField<CharSequence> nickname = new ObservableField<>();
    public final ObservableField<CharSequence> company = new ObservableField<>();
    /**
     * Request code passed to MultiImageSelector.start, so the selector's result can be told apart
     * from other activity results.
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * Local path of the picked avatar image, kept across the upload callback so it can be posted
     * in the "updateAvatar" event and stored as HeadUrlLocal once the server accepts the new head
     * URL.
     */
    private String headPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_setting);
        binding.setActivity(this);
        setTitle("");
        setTitleBar(binding.toolbar);
        EventBus.getDefault().register(this);

        String nickName = User.getInstance(this).getNickName();
        String name = User.getInstance(this).UserName;
        username.set(name);
        // The header falls back to the user name when the nickname is empty; for example, nickname
        // "" and user name "abc" shows "abc", while the nickname field itself still holds "".
        binding.textViewNickName.setText(TextUtils.isEmpty(nickName)?name:nickName);
        nickname.set(nickName);
        company.set(User.getInstance(this).getOrgName());

        binding.textViewScore.setText(String.valueOf(User.getInstance(mContext).getUserScore()));

        setHead();

        showVersion();
    }

    /**
     * Tapping the score only closes this screen.
     */
    public void showScore(View view){
        finish();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // UpdatePwdActivity posts this after a successful password change; the session is cleared
        // through the logout handler and this screen finishes, so it is not left in the back stack
        // behind the login screen.
        if (event.getMessage().equals("updatePwd")){
            setOnClickByLogout(null);
            finish();
        }
    }


    void showVersion(){
        // The installed version is shown at once, and the server check below only adds an arrow; a
        // failed check leaves the plain version text.
        binding.textViewVersion.setText(Version.GetVersion(this));
        Version.GetNewVersion(this, new JsonCallback<Version>() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, Version object) throws IOException {
                // runOnUiThread posts the view change to the main thread, where views may be
                // touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The arrow marks that a newer version exists; setOnClickVersion tests the
                        // same condition before starting the download.
                        if (Version.VersionLast != null && Version.IsUpdate(mContext, Version.VersionLast) ){
                            binding.textViewVersion.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrow_r), null);
                        }
                    }
                });
            }
        });

    }

    private void setHead(){

        String head = User.getInstance(this).HeadUrlLocal;
        // The locally cached avatar file is preferred; if no path is stored or the file has been
        // deleted, the server head URL formatted by WebService.FormatPhotoUrl is shown instead.
        if (head == null || !new File(head).exists()){
            head = WebService.FormatPhotoUrl(User.getInstance(this).getHeadUrl());
        }

        ImageUtil.ShowUserAvatar(binding.hendM,head);
    }

    public void updatePwd(View view){
        startActivity(new Intent(this, UpdatePwdActivity.class));
    }

    public void setOnClickVersion(View view){
        if (Version.VersionLast != null && Version.IsUpdate(mContext,Version.VersionLast)){
            WebService.getInstance(this).downAsynFile(this,Version.VersionLast);
        }
    }

    public void setOnClickByModifyNickName(View view){

        // Input dialog prefilled with the current nickname, with empty input disallowed;
        // autoDismiss(false) keeps the dialog open after a button press, which is why both button
        // callbacks call dismiss() themselves.
        new MaterialDialog.Builder(this)
                .input("输入昵称", User.getInstance(this).getNickName(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        if (!TextUtils.isEmpty(input)){
                            showSubmiting();
                            // Only the nickname is passed; the null company and head make
                            // UpdateUserInfo send the current User values for those fields and
                            // keep modifyUserInfo from storing them again.
                            modifyUserInfo(input.toString(), null,null,null);
                        }
                    }
                }).positiveText("确定").positiveColor(Color.BLUE).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).negativeText("取消").negativeColor(Color.BLACK).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).autoDismiss(false).show();

    }

    public void setOnClickByModifyCompany(View view){
        // Same dialog as the nickname editor, prefilled with the current organisation name and
        // sending only the company.
        new MaterialDialog.Builder(this)
                .input("输入公司名称", User.getInstance(this).getOrgName(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        if (!TextUtils.isEmpty(input)){
                            showSubmiting();
                            modifyUserInfo(null, input.toString(),null,null);
                        }
                    }
                }).positiveText("确定").positiveColor(Color.BLUE).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).negativeText("取消").negativeColor(Color.BLACK).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).autoDismiss(false).show();
    }

    public void setOnClickByModifyHead(View view){
        showImages();
    }

    private void openPhotoGalley(){

        // The selector starts in single mode with the camera shown and an empty preselection, and
        // returns under REQUEST_IMAGE.
        ArrayList<String> mSelectPath = new ArrayList<>();

        MultiImageSelector.create(this)
                .showCamera(true) // 是否显示相机
                .single() // 单选模式
                .origin(mSelectPath) // 默认已选择图片
                .start(this, REQUEST_IMAGE);
    }



    /**
     * Receives the picked image paths from the parent activity; only the first path is used, and
     * an empty list does nothing.
     */
    @Override
    protected void loadImages(ArrayList<String> path) {
        super.loadImages(path);
        if (path.size() > 0){
            showSubmiting();
            headPath = path.get(0);
            SubmitPhoto.PostPhoto(this, path.get(0), new JsonCallback<SubmitPhoto>() {
                @Override
                public void onFailure(Call call, Exception e) {
                    showError();
                }

                @Override
                public void onResponse(Call call, final SubmitPhoto object) throws IOException {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Once the upload succeeds, the "updateAvatar" event carries the local
                            // path, and the profile update sends the server path returned by the
                            // upload; if the upload is rejected, the spinner is closed and an
                            // error shown.
                            if (SubmitPhoto.IsSuccess(object)){
                                EventBus.getDefault().post(new MessageEvent("updateAvatar", headPath));
                                modifyUserInfo(null,null, object.getPath(), headPath);
                            } else {
                                dismissDialog();
                                showError();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * A non-null argument marks a field that changed; after a successful update only those fields
     * are written to User and Preferences. For example, modifyUserInfo("Tom", null, null, null)
     * sends NickName "Tom" with the current company and head URL, and on success stores only the
     * nickname.
     */
    private void modifyUserInfo(final String nickName, final String Company, final String head, final String headLocal){
        UpdateUserInfo(nickName, Company, head, new JsonCallback<Submit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Submit data) throws IOException {
                if (data != null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // The server's status text is toasted whether or not the update
                            // succeeded.
                            ToastManager.showShortToast(mContext, data.getStatusText());
                            if (data.isSuccess()){
                                if (nickName != null){
                                    User.getInstance(mContext).setNickName(nickName);
                                    Preferences.getInstance(mContext).setKeyUserNickname(nickName);
                                }

                                if (Company != null){
                                    User.getInstance(mContext).setOrgName(Company);
                                    Preferences.getInstance(mContext).setKeyUserCompany(Company);
                                }

                                if (head != null){
                                    User.getInstance(mContext).setHeadUrl(head);
                                    Preferences.getInstance(mContext).setKeyUserPhoto(head);

                                    // HeadUrlLocal lets setHead show the picked file directly
                                    // instead of the server URL.
                                    User.getInstance(mContext).HeadUrlLocal = headLocal;
                                    Preferences.getInstance(mContext).setKeyUserPhotoLocal(headLocal);
                                }

                                // Reloads the avatar and bound fields from the in-memory User
                                // only; no request is made.
                                getUserInfo();
                            }
                        }
                    });
                }
            }
        });
    }

    private void getUserInfo(){
        setHead();
        nickname.set(User.getInstance(this).getNickName());
        company.set(User.getInstance(this).getOrgName());
    }

    public void setOnClickByLogout(View view){
        // Clears the session through the User singleton, then closes the screen.
        User.getInstance(this).cancel();
        finish();
    }

    /**
     * Builds the full profile payload: an empty or null argument is replaced by the current User
     * value, so the server always receives all three profile fields. FileContent is always sent as
     * an empty string, and OrgID and UserID come from Preferences.
     */
    private void UpdateUserInfo(final String nickName, final String Company, final String head, JsonCallback callback){
        HashMap<String,Object> param = new HashMap<>();
        param.put("CompanyName", TextUtils.isEmpty(Company) ? User.getInstance(this).getOrgName() : Company);//公司名称
        param.put("OrgID",Preferences.getInstance(this).getKeyUserOrgid());//OrgID
        param.put("FileContent","");//文件内容
        param.put("UserID",Preferences.getInstance(this).getKeyUserId());//用户ID
        param.put("HeadUrl",TextUtils.isEmpty(head) ? User.getInstance(this).getHeadUrl() : head);//头像地址
        param.put("NickName", TextUtils.isEmpty(nickName) ? User.getInstance(this).getNickName() : nickName);//昵称
        WebService.getInstance(this).post("AccountService.svc/UpdateUserInfo", param, callback);
    }

    /**
     * Posts only the UserID to the GetUserInfo endpoint and hands the response to the given
     * callback.
     */
    private void GetUserInfo(JsonCallback callback){
        HashMap<String,Object> param = new HashMap<>();
        param.put("UserID",Preferences.getInstance(this).getKeyUserId());//用户ID
        WebService.getInstance(this).post("AccountService.svc/GetUserInfo", param, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so the bus no longer holds this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
