/*
 * Process-wide key-value store for the login session, user profile, supplier and permission data,
 * kept in one private SharedPreferences file. getInstance creates the single instance lazily from
 * the first Context it is given. Every setter and delete writes through one shared Editor and
 * calls commit, so the value is written to disk before the call returns. Getters fall back to
 * per-key defaults when a key is absent. Most strings default to empty, while last login time,
 * permission and the function set default to null. The numeric keys and the two permission flags
 * have their own defaults.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class Preferences {
    /**
     * Name of the preferences file; data saved under another file name would not be read.
     */
    private static final String PREFERENCES_FILE = "my_pref";

    /**
     * These strings are the names stored on disk; renaming one makes the value saved under the old
     * name unreachable.
     */
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_USER_TOKEN = "key_user_token";
    private static final String KEY_USER_NAME = "key_user_name";
    private static final String KEY_USER_PASSWORD = "key_user_password";
    private static final String KEY_USER_PHONE = "key_user_phone";
    private static final String KEY_USER_EMAIL = "key_user_email";
    private static final String KEY_USER_NICKNAME = "key_user_nickName";
    private static final String KEY_USER_PHOTO = "key_user_photo";
    private static final String KEY_USER_PHOTO_Local = "key_user_photo_local";
    private static final String KEY_USER_COMPANY = "key_user_company";
    private static final String KEY_USER_ORGID = "key_user_OrgID";
    private static final String KEY_USER_Score = "key_user_Score";
    private static final String KEY_USER_FUNCTION = "key_user_function";
    private static final String KEY_USER_PERMISSION = "key_user_permission";
    private static final String KEY_SUPPLISER_ID = "key_SupplierID";
    private static final String KEY_SUPPLISER_STATUS = "key_SupplierStatus";
    private static final String KEY_PermissionImageRec = "key_PermissionImageRec";//权限-->图片识别
    private static final String KEY_PermissionSendNotice = "key_PermissionSendNotice";//权限->发送公告
    private static final String KEY_LastLoginTime = "KEY_LastLoginTime";
    private static final String KEY_IP = "KEY_IP";


    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static Preferences sPreferences;

    private final SharedPreferences mSharedPreferences;
    /**
     * One Editor is reused by every write; each method commits right after its own put or remove.
     */
    private final SharedPreferences.Editor mEditor;

    private Preferences(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCES_FILE,
                Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the Context of any
     * later call is ignored.
     */
    public static synchronized Preferences getInstance(Context context) {
        if (sPreferences == null)
            sPreferences = new Preferences(context);

        return sPreferences;
    }

    public void setKeyIP(String ip) {
        mEditor.putString(KEY_IP, ip);
        // commit writes synchronously, which is why SaveIPAddress calls this from its background
        // thread.
        mEditor.commit();
    }

    public String getKeyIP() {
        // When no address has been stored, or after deleteKeyIP, the built-in fallback address is
        // returned.
        return mSharedPreferences.getString(KEY_IP, "203.0.113.10");
    }
    public void deleteKeyIP() {
        mEditor.remove(KEY_IP);
        mEditor.commit();
    }


    public void setLastLoginTime(String lastLoginTime) {
        mEditor.putString(KEY_LastLoginTime, lastLoginTime);
        mEditor.commit();
    }

    public String getLastLoginTime() {
        // Returns null rather than an empty string when unset, so callers must check for null.
        return mSharedPreferences.getString(KEY_LastLoginTime, null);
    }

    public void setPermissionImageRec(boolean PermissionImageRec) {
        mEditor.putBoolean(KEY_PermissionImageRec, PermissionImageRec);
        mEditor.commit();
    }
    public boolean getPermissionImageRec() {
        return mSharedPreferences.getBoolean(KEY_PermissionImageRec, false);
    }
    public boolean getPermissionSendNotice(){
        return mSharedPreferences.getBoolean(KEY_PermissionSendNotice,false);
    }
    public void setPermissionSendNotice(boolean PermissionSendNotice) {
        mEditor.putBoolean(KEY_PermissionSendNotice, PermissionSendNotice);
        mEditor.commit();
    }

    public void setKeyUserId(int id) {
        mEditor.putInt(KEY_USER_ID, id);
        mEditor.commit();
    }
    public int getKeyUserId() {
        // Returns 0 when unset, so a stored id of 0 cannot be told apart from no id.
        return mSharedPreferences.getInt(KEY_USER_ID, 0);
    }
    public void deleteKeyUserId() {
        mEditor.remove(KEY_USER_ID);
        mEditor.commit();
    }

    public void setKeyUserToken(String token) {
        mEditor.putString(KEY_USER_TOKEN, token);
        mEditor.commit();
    }
    public String getKeyUserToken() {
        // An empty token means none has been stored.
        return mSharedPreferences.getString(KEY_USER_TOKEN, "");
    }

    public void setKeyUserName(String userName) {
        mEditor.putString(KEY_USER_NAME, userName);
        mEditor.commit();
    }
    public String getKeyUserName() {
        return mSharedPreferences.getString(KEY_USER_NAME, "");
    }
    public void deleteKeyUserName() {
        mEditor.remove(KEY_USER_NAME);
        mEditor.commit();
    }

    public void setKeyUserNickname(String nickname) {
        mEditor.putString(KEY_USER_NICKNAME, nickname);
        mEditor.commit();
    }

    public void deleteKeyUserNickname() {
        mEditor.remove(KEY_USER_NICKNAME);
        mEditor.commit();
    }
    public String getKeyUserNickname() {
        return mSharedPreferences.getString(KEY_USER_NICKNAME, "");
    }

    public void setKeyUserPhoto(String userPhoto) {
        mEditor.putString(KEY_USER_PHOTO, userPhoto);
        mEditor.commit();
    }

    /**
     * Local photo path, kept under a separate key from the remote photo set by setKeyUserPhoto.
     */
    public String getKeyUserPhotoLocal() {
        return mSharedPreferences.getString(KEY_USER_PHOTO_Local, "");
    }

    public void setKeyUserPhotoLocal(String userPhoto) {
        mEditor.putString(KEY_USER_PHOTO_Local, userPhoto);
        mEditor.commit();
    }

    public String getKeyUserPhoto() {
        return mSharedPreferences.getString(KEY_USER_PHOTO, "");
    }
    public void deleteKeyUserPhoto() {
        mEditor.remove(KEY_USER_PHOTO);
        mEditor.commit();
    }

    public void setKeyUserCompany(String userCompany) {
        mEditor.putString(KEY_USER_COMPANY, userCompany);
        mEditor.commit();
    }
    public void deleteKeyUserCompany() {
        mEditor.remove(KEY_USER_COMPANY);
        mEditor.commit();
    }
    public String getKeyUserCompany() {
        return mSharedPreferences.getString(KEY_USER_COMPANY, "");
    }

    public void setKeyUserPassword(String password) {
        mEditor.putString(KEY_USER_PASSWORD, password);
        mEditor.commit();
    }
    /**
     * Reads the same key that setKeyUserPassword writes and deleteKeyUserPassword removes.
     */
    public String getPassword() {
        return mSharedPreferences.getString(KEY_USER_PASSWORD, "");
    }
    public void deleteKeyUserPassword() {
        mEditor.remove(KEY_USER_PASSWORD);
        mEditor.commit();
    }

    public void setKeyUserPhone(String phone) {
        mEditor.putString(KEY_USER_PHONE, phone);
        mEditor.commit();
    }
    public String getKeyUserPhone() {
        return mSharedPreferences.getString(KEY_USER_PHONE, "");
    }
    public void deleteKeyUserPhone() {
        mEditor.remove(KEY_USER_PHONE);
        mEditor.commit();
    }

    public void setKeyUserEmail(String email) {
        mEditor.putString(KEY_USER_EMAIL, email);
        mEditor.commit();
    }
    public String getKeyUserEmail() {
        return mSharedPreferences.getString(KEY_USER_EMAIL, "");
    }
    public void deleteKeyUserEmail() {
        mEditor.remove(KEY_USER_EMAIL);
        mEditor.commit();
    }

    public void setKeyUserOrgid(int Orgid) {
        mEditor.putInt(KEY_USER_ORGID,Orgid);
        mEditor.commit();
    }
    public int getKeyUserOrgid() {
        // Defaults to 0 when unset, like the user id and score.
        return mSharedPreferences.getInt(KEY_USER_ORGID, 0);
    }

    public void setKeyUserScore(int userScore) {
        mEditor.putInt(KEY_USER_Score, userScore);
        mEditor.commit();
    }
    public int getKeyUserScore() {
        return mSharedPreferences.getInt(KEY_USER_Score, 0);
    }

    public void setKeyUserPermission(String userPermission) {
        mEditor.putString(KEY_USER_PERMISSION, userPermission);
        mEditor.commit();
    }
    public String getKeyUserPermission() {
        // Null when unset, unlike most string getters here, which return an empty string.
        return mSharedPreferences.getString(KEY_USER_PERMISSION, null);
    }

    public void setKeyUserFunction(Set<String> userFunction) {
        // The set is stored as a string set under one key and replaces any earlier set.
        mEditor.putStringSet(KEY_USER_FUNCTION, userFunction);
        mEditor.commit();
    }
    public Set<String> getKeyUserFunction() {
        // Per the SharedPreferences contract, the returned set must not be modified; copy it
        // before changing it. Null means no set is stored.
        return mSharedPreferences.getStringSet(KEY_USER_FUNCTION, null);
    }

    public void setKeySuppliserId(int id) {
        mEditor.putInt(KEY_SUPPLISER_ID, id);
        mEditor.commit();
    }
    public int getKeySuppliserId() {
        // Defaults to -1, so an unset supplier id differs from a stored 0.
        return mSharedPreferences.getInt(KEY_SUPPLISER_ID, -1);
    }
    public void deleteKeySuppliserId() {
        mEditor.remove(KEY_SUPPLISER_ID);
        mEditor.commit();
    }

    public void setKeySuppliserStatus(int Status) {
        mEditor.putInt(KEY_SUPPLISER_STATUS, Status);
        mEditor.commit();
    }
    public int getKeySuppliserStatus() {
        // Defaults to -2 when unset, which keeps it apart from a stored -1 or 0.
        return mSharedPreferences.getInt(KEY_SUPPLISER_STATUS,-2);
    }
    public void deleteKeySuppliserStatus() {
        mEditor.remove(KEY_SUPPLISER_STATUS);
        mEditor.commit();
    }

    /**
     * Removes the image recognition flag, after which getPermissionImageRec returns false.
     */
    public void  deleteKeyPermissionImageRe(){
        mEditor.remove(KEY_PermissionImageRec);
        mEditor.commit();
    }
    public void  deleteKeyPermissionSendNotice(){
        mEditor.remove(KEY_PermissionSendNotice);
        mEditor.commit();
    }
    /**
     * After removal, getLastLoginTime returns null.
     */
    public void deleteLastLoginTime(){
        mEditor.remove(KEY_LastLoginTime);
        mEditor.commit();
    }
}
