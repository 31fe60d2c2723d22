/*
 * Holds the signed-in user's profile and session as a process-wide singleton, together with a
 * static UserId that most requests send. On success, login replaces the singleton with the
 * server's reply, restores the name, password and context, sets UserId, persists the fields to
 * Preferences and initialises Permission. At startup, init uses HasUser and LoadUser to rebuild
 * state from Preferences. cancel undoes all of this and also broadcasts EventBus events and
 * unbinds the push alias. Supplier checks read status fields and show a dialog when the check
 * fails, and static helpers post the account and password requests with caller callbacks.
 */
package com.lorriren.optimalfruit.perfessional.citrus.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.lorriren.optimalfruit.perfessional.citrus.LoginRegisterActivity;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.GardenList;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.ParkGraphList;
import com.lorriren.optimalfruit.perfessional.citrus.models.Permission.Permission;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;
import com.lorriren.optimalfruit.perfessional.citrus.utils.location.Location;
import com.lorriren.optimalfruit.perfessional.citrus.utils.umeng.UMengUtil;
import com.igexin.sdk.PushManager;

import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import tc.android.util.StringUtils;
import tc.android.util.UTCDateTimeFormat;

public class User {

	public static final String UserID_Str = "UserID";
	public static final String RegCode_Str = "RegCode";
	public static final int System_Camera = 100;
	//供应商状态
	private int IsBaiGuoSupplier = User.BaiGuoSupplier;  //同步到百果园供应商
	private int SupplierStatus;//供应商申请状态	无供应商：-2   已拒绝：-1
	/**
	 * isSupplier treats any value above 0 as having a supplier; cancel resets it to 0.
	 */
	private int SupplierID;//用户供应商ID
	public static int BaiGuoSupplier = 1;//同步到百果园供应商

	/**
	 * Created with double-checked locking in getInstance, but login and LoadUser also assign it
	 * directly.
	 */
	private static volatile User instance;
	/**
	 * Overwritten on each getInstance call, so it holds whatever context the latest caller passed;
	 * the dialogs and showLogin use it.
	 */
	Context context;
	public Location location;//获取用户经纬度


	private String Address;//地址
	private String CompanyEmail;//邮件
	private int CompanyOrg;
	private String CompanyQQ;//qq群
	private String ContactorPhone;//联系人电话
	private String Email;//电子邮箱
	private String Faxes;//联系人传真
	private String HeadUrl;
	public String HeadUrlLocal;
	private String LastLoginTime;//最后一次登录时间
	private String LogoURL;
	private String Mobile;//手机号
	private String NickName;//用户昵称

	private int OrgID;//机构标识
	private String OrgName;//机构名
	public String Pwd;
	public int Status;//用户状态
	public String StatusText;
	private String SystemName;
	private String Telephone;//联系人座机
	private String Token;//用户登录以后的一个标识
	private int UserFrom;//用户来源
	private int UserID;
	public String UserName;
	private int UserScore;//用户积分
	private int UserType;//用户类型
	private Date oldDate;


	/**
	 * Instances made here, as in LoadUser, start with a null context until one is assigned.
	 */
	public User() {
	}

	/**
	 * The application context stored here is replaced at once by the raw context in getInstance.
	 */
	private User(Context context){
		this.context=context.getApplicationContext();
	}
	public static User getInstance(Context context) {
		if (instance == null) {
			synchronized (User.class) {
				if (instance == null) {
					instance = new User(context);
				}
			}
		}
		// Runs on every call, not only on creation, so the stored context tracks the most recent
		// caller.
		instance.context = context;
		return instance;
	}
	/**
	 * 0 means no user. It is set by login, HasUser and LoadUser, cleared by cancel, and read by
	 * getUserInfor, ChangePassword and Recored.
	 */
	public  static int UserId =0;
	/**
	 * Posts the static UserId. On success only the score is copied into the singleton, and a null
	 * response never reaches callBack.
	 */
	public void getUserInfor(UserCallBack callBack) {
		HashMap<String, Object> params = new HashMap<>();
		params.put(UserID_Str, UserId);
		WebService.getInstance(context).post("AccountService.svc/GetUserInfo", params, new JsonCallback<User>() {
			@Override
			public void onFailure(Call call, Exception e) {
				if (callBack != null)
					callBack.exe(false, "network error");
			}

			@Override
			public void onResponse(Call call, User object) throws IOException {
				if (object != null) {
					// The server signals success by leaving StatusText null; any text is passed on
					// as the error message.
					boolean isSuccess = object.StatusText == null;
					if (isSuccess)
						User.getInstance(User.this.context).setUserScore(object.getUserScore());
					if (callBack != null)
						callBack.exe(isSuccess, object.StatusText);
				}
			}
		});
	}

	/**
	 * Replays the stored credentials; if either is null, nothing is sent and back is never called.
	 */
	public void loginAuto(final UserCallBack back) {
		String userName = User.getInstance(context).UserName;
		String pwd = User.getInstance(context).Pwd;
		if (userName != null && pwd != null) {
			User.getInstance(context).login(userName, pwd, back);
		}
	}


	public void login(final String username, final String pwd, final UserCallBack back) {
		HashMap<String, Object> params = new HashMap<>();
		// Both credentials go through StringUtils.toBase64String. ApplyUpdatePwd and
		// ChangePassword encode their passwords the same way, while Register sends its password as
		// given.
		params.put("UserName", StringUtils.toBase64String(username));
		params.put("Password", StringUtils.toBase64String(pwd));
		params.put("LoginType", 1);

		params.put("ClientVer", Version.GetVersion(context));
		params.put("PushClientType", 10);
		params.put("PushClientID", PushManager.getInstance().getClientid(context));
		WebService.getInstance(context).post("AccountService.svc/InDoor", params, new JsonCallback<User>() {
			@Override
			public void onFailure(Call call, Exception e) {
				if (back != null)
					back.exe(false, "网络加载出现异常");
			}

			@Override
			public void onResponse(Call call, User object) throws IOException {
				if(object!=null) {

					boolean isSuccess = object.StatusText == null;
					if (isSuccess) {
						object.UserName = username;
						// The whole singleton is replaced by the reply, so fields held only by the
						// old instance, such as location, are not carried over unless the reply
						// includes them.
						instance = object;
						// The reply carries neither context nor password, so both are restored
						// before saveInfor writes them.
						instance.context = User.this.context;
						instance.Pwd = pwd;
						// Set before saving, because request helpers read the static field rather
						// than the instance.
						UserId = instance.getUserID();
						saveInfor(instance);

						// Permission is initialised only after the new user is stored.
						Permission.getInstance(User.this.context).init();


					} else if (HasUser(User.this.context)) {

					}
					// Called on both server success and server error; a null reply skips it.
					if (back != null)
						back.exe(isSuccess, object.StatusText);
				}

			}
		});
	}

	/**
	 * Returns true when the stored last login time is more than one whole minute old, and false
	 * when none is stored.
	 */
	public boolean isAutoLogin() {
		boolean islogin = false;
		String time = Preferences.getInstance(context).getLastLoginTime();
		if (time != null) {
			time = UTCDateTimeFormat.parse(time, "yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			ParsePosition pos = new ParsePosition(0);
			Date strtodate = formatter.parse(time, pos);
			// Integer division truncates: 90 seconds gives 1, which is not above 1, so the result
			// is false; 150 seconds gives 2, which returns true.
			Long difference = (System.currentTimeMillis() - strtodate.getTime()) / 60000;
			if (difference > 1) {
				islogin = true;
			}
		}
		return islogin;
	}

	/**
	 * On failure the dialog is built on the stored context, that is, the one from the latest
	 * getInstance call.
	 */
	public boolean isSupplier() {
		boolean isSupplier = getSupplierID() > 0;
		if (!isSupplier) {
			new MaterialDialog.Builder(context)
					.title("提示")
					.titleColor(Color.BLACK)
					.content("您不是供应商，请申请后再操作")
					.negativeText("好")
					.negativeColor(Color.parseColor("#33bb66"))
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							dialog.dismiss();
						}
					})
					.theme(Theme.LIGHT).show();

		}
		return isSupplier;
	}

	//供应商被拒绝
	public boolean MyselfSupplierStatus() {
		// Uses -1, the rejected value listed for SupplierStatus.
		return getSupplierStatus() == -1;
	}

	//供应商被拒绝
	public boolean BaiGuoSupplierStatusRejected() {
		return getBaiGuoSupplierStatus() == -1;
	}

	//供应商已通过
	public boolean BaiGuoSupplierStatusApprove() {
		// The three Chinese-named checks read the sync status as -1 rejected, 0 applying and 1
		// approved.
		return getBaiGuoSupplierStatus() == 1;
	}

	//供应商申请中
	public boolean BaiGuoSupplierStatusApplying() {
		// A new User has BaiGuoSupplierStatus 0, so it reads as applying until a status is set.
		return getBaiGuoSupplierStatus() == 0;
	}

	//自有供应商与百果园供应商都被拒绝
	public boolean supplierStatus() {
		// True only when the own supplier and the synced supplier are both rejected; the return
		// repeats the condition that decided on the dialog.
		if (MyselfSupplierStatus() && BaiGuoSupplierStatusRejected()) {
			new MaterialDialog.Builder(context)
					.title("提示")
					.titleColor(Color.BLACK)
					.content("供应商都未通过审核，请重新申请")
					.negativeText("好")
					.negativeColor(Color.parseColor("#33bb66"))
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							dialog.dismiss();
						}
					})
					.theme(Theme.LIGHT).show();
		}
		return MyselfSupplierStatus() && BaiGuoSupplierStatusRejected();
	}

	//不是百果园供应商
	public boolean isNotBaiGuoSupplier(Context context) {
		if (getIsBaiGuoSupplier() != User.BaiGuoSupplier) {
			new MaterialDialog.Builder(context)
					.title("提示")
					.titleColor(Color.BLACK)
					.content("您不是百果园的供应商，请重新提交同步供应商到百果园")
					.negativeText("好")
					.negativeColor(Color.parseColor("#33bb66"))
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							dialog.dismiss();
						}
					})
					.theme(Theme.LIGHT).show();
		}
		return getIsBaiGuoSupplier() != User.BaiGuoSupplier;
	}

	//百果园审核中
	public boolean baiGuoSupplierStatusApplying() {
		if (BaiGuoSupplierStatusApplying()) {
			new MaterialDialog.Builder(context)
					.title("提示")
					.titleColor(Color.BLACK)
					.content("供应商审核中，请耐心等待")
					.negativeText("好")
					.negativeColor(Color.parseColor("#33bb66"))
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							dialog.dismiss();
						}
					})
					.theme(Theme.LIGHT).show();
		}
		return BaiGuoSupplierStatusApplying();
	}
	//百果园审核拒绝
	public boolean baiGuoSupplierStatusRejected() {
		if (BaiGuoSupplierStatusRejected()) {
			new MaterialDialog.Builder(context)
					.title("提示")
					.titleColor(Color.BLACK)
					.content("供应商未通过审核，请重新申请")
					.negativeText("好")
					.negativeColor(Color.parseColor("#33bb66"))
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							dialog.dismiss();
						}
					})
					.theme(Theme.LIGHT).show();
		}
		return BaiGuoSupplierStatusRejected();
	}

	/**
	 * Reads the status through getInstance(context), so it checks the singleton even when called
	 * on another instance, and it also resets the singleton's context.
	 */
	public boolean supplierStatus(boolean isUpdateSupplier) {
		if (isUpdateSupplier && User.getInstance(context).getSupplierStatus() == -1) {
			new MaterialDialog.Builder(context)
					.title("提示")
					.titleColor(Color.BLACK)
					.content("供应商审核未通过，请重新申请")
					.negativeText("好")
					.negativeColor(Color.parseColor("#33bb66"))
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							dialog.dismiss();
						}
					})
					.theme(Theme.LIGHT).show();
		}
		return isUpdateSupplier && User.getInstance(context).getSupplierStatus() == -1;
	}

	/**
	 * The phone number is sent under the UserName key.
	 */
	public static void ApplyEditPwd(Activity activity, String phone, JsonCallback callback) {
		HashMap<String, String> params = new HashMap<>();
		params.put("UserName", phone);
		WebService.getInstance(activity).post("UserService.svc/ApplyEditPwd", params, callback);
	}

	public static void ApplyUpdatePwd(Activity activity, String userName, String regCode, String pwdNew, JsonCallback callback) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("UserName", userName);
		params.put(RegCode_Str, regCode);
		params.put("NewPassword", StringUtils.toBase64String(pwdNew));
		WebService.getInstance(activity).post("UserService.svc/ApplyUpdatePwd", params, callback);
	}



	public static void SendSmsVerifyCode(Activity activity, String phone, JsonCallback callback) {
		HashMap<String, String> params = new HashMap<>();
		params.put("PhoneNumber", phone);
		WebService.getInstance(activity).post("UserService.svc/SendSmsVerifyCode", params, callback);
	}

	/**
	 * Sends the static UserId, so before login it goes out as 0.
	 */
	public static void ChangePassword(Activity activity, String pwdAgo, String pwdNew, JsonCallback callback) {
		HashMap<String, Object> params = new HashMap<>();
		params.put(UserID_Str, UserId);
		params.put("OldPassword", StringUtils.toBase64String(pwdAgo));
		params.put("NewPassword", StringUtils.toBase64String(pwdNew));
		WebService.getInstance(activity).post("AccountService.svc/ChangePassword", params, callback);
	}


	/**
	 * Unlike login and ChangePassword, the password is posted without encoding.
	 */
	public static void Register(Activity activity, String username, String password, String regCode, String CompanyName, String NickName, int CropID, JsonCallback callback) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("UserName", username);
		params.put(RegCode_Str, regCode);
		params.put("CropID", CropID);
		params.put("Password", password);
		params.put("CompanyName", CompanyName);
		params.put("NickName", NickName);
		WebService.getInstance(activity).post("UserService.svc/PhoneRegUserCompany", params, callback);
	}


	/**
	 * Restores from Preferences only when a user ID is found, but always clears the cached garden
	 * and park lists.
	 */
	public void init() {
		if (HasUser(context))
			LoadUser(context);
		initData();
	}


	/**
	 * Nulls shared static caches so lists from a previous session do not remain.
	 */
	void initData() {
		GardenList.GardenList = null;
		GardenList.OrgIDList = null;
		ParkGraphList.ParkGraphs = null;
	}


	/**
	 * Has a side effect: when UserId is 0 it loads the stored ID into the static field before
	 * testing it.
	 */
	public static boolean HasUser(Context context) {
		Preferences preferences = Preferences.getInstance(context);
		if (UserId == 0) {
			if (preferences != null && preferences.getKeyUserId() != 0) {
				UserId = preferences.getKeyUserId();
			}
		}
		return UserId > 0;
	}


	/**
	 * Always replaces the singleton, even with an empty User when no stored username exists.
	 * Supplier ID, supplier status, token and last login time are not read back, so those fields
	 * keep their defaults.
	 */
	public static void LoadUser(Context context) {
		Preferences preferences = Preferences.getInstance(context);
		User user = new User();
		if (preferences != null) {
			if (preferences.getKeyUserName() != null) {
				user.setUserID(preferences.getKeyUserId());
				user.setNickName(preferences.getKeyUserNickname());
				user.setOrgID(preferences.getKeyUserOrgid());
				user.setOrgName(preferences.getKeyUserCompany());
				user.setHeadUrl(preferences.getKeyUserPhoto());
				user.HeadUrlLocal = preferences.getKeyUserPhotoLocal();
				user.UserName = preferences.getKeyUserName();
				user.Pwd = preferences.getPassword();
				UserId = user.getUserID();

			}
		}
		instance = user;
		instance.context = context;
	}
	/**
	 * Every write goes through the stored context's Preferences.
	 */
	void saveInfor(User user) {
		Preferences.getInstance(context).setKeyUserId(user.getUserID());
		Preferences.getInstance(context).setKeyUserToken(user.getToken());
		Preferences.getInstance(context).setKeyUserName(user.UserName);
		Preferences.getInstance(context).setKeyUserPassword(user.Pwd);
		Preferences.getInstance(context).setKeyUserNickname(user.NickName);
		Preferences.getInstance(context).setKeyUserOrgid(user.OrgID);
		Preferences.getInstance(context).setKeyUserCompany(user.getOrgName());
		Preferences.getInstance(context).setKeyUserPhoto(user.HeadUrl);
		Preferences.getInstance(context).setKeyUserPhotoLocal(user.HeadUrlLocal);
		Preferences.getInstance(context).setKeySuppliserId(user.getSupplierID());
		// Stores -2 (no supplier) whenever SupplierID is 0 or less; for example, ID 0 with status
		// -1 is saved as -2.
		Preferences.getInstance(context).setKeySuppliserStatus(user.getSupplierID() > 0 ? user.getSupplierStatus() : -2);
		Preferences.getInstance(context).setLastLoginTime(user.getLastLoginTime());
	}

	/**
	 * cancel the user and the user data
	 */
	public void cancel() {
		// Captured before zeroing because the push alias to unbind is the previous user's ID.
		int oldUserId = UserId;
		UserId = 0;
		// Goes through getInstance, so it clears the singleton's supplier ID even if cancel runs
		// on another instance.
		User.getInstance(context).setSupplierID(0);
		initData();

		Preferences.getInstance(context).deleteKeyUserId();
		Preferences.getInstance(context).deleteKeyUserName();
		Preferences.getInstance(context).deleteKeyUserPassword();
		Preferences.getInstance(context).deleteKeyUserPhoto();
		Preferences.getInstance(context).deleteKeyUserCompany();
		Preferences.getInstance(context).deleteKeyUserNickname();
		Preferences.getInstance(context).deleteKeySuppliserId();
		Preferences.getInstance(context).deleteKeySuppliserStatus();
		Preferences.getInstance(context).deleteKeyPermissionImageRe();
		Preferences.getInstance(context).deleteKeyPermissionSendNotice();
		Preferences.getInstance(context).deleteLastLoginTime();

		// Listeners get a zero park count and then this instance under the cancel tag.
		EventBus.getDefault().post(new MessageEvent("parkCount", 0));
		EventBus.getDefault().post(new MessageEvent("cancel", this));

		Permission.getInstance(context).cancel();
		// The alias is unbound only when the push client has an ID.
		if (PushManager.getInstance().getClientid(context) != null)
			PushManager.getInstance().unBindAlias(context, String.valueOf(oldUserId), true);

		oldDate = null;
	}


	/**
	 * Unlike cancel, it leaves UserId and the stored keys alone; it only signs out of analytics
	 * and clears caches.
	 */
	public void exit(){
		UMengUtil.getInstance(context).exit();
        initData();
	}


	/**
	 * When no user exists it opens the login screen and returns false at once, so callers should
	 * stop there.
	 */
	public boolean isLogin() {
		boolean islogin = User.HasUser(context);
		if (!islogin) {
			showLogin();
		}
		return islogin;
	}


	/**
	 * No new-task flag is set, so the stored context needs to be one that can start activities
	 * directly.
	 */
	public void showLogin() {
		Intent intent = new Intent();
		intent.setClass(context, LoginRegisterActivity.class);
		context.startActivity(intent);
	}


	public int getUserScore() {
		return UserScore;
	}

	public void setUserScore(int UserScore) {
		this.UserScore = UserScore;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String Address) {
		this.Address = Address;
	}

	public String getCompanyEmail() {
		return CompanyEmail;
	}

	public void setCompanyEmail(String CompanyEmail) {
		this.CompanyEmail = CompanyEmail;
	}

	public int getCompanyOrg() {
		return CompanyOrg;
	}

	public void setCompanyOrg(int CompanyOrg) {
		this.CompanyOrg = CompanyOrg;
	}

	public String getCompanyQQ() {
		return CompanyQQ;
	}

	public void setCompanyQQ(String CompanyQQ) {
		this.CompanyQQ = CompanyQQ;
	}

	public String getContactorPhone() {
		return ContactorPhone;
	}

	public void setContactorPhone(String ContactorPhone) {
		this.ContactorPhone = ContactorPhone;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String Email) {
		this.Email = Email;
	}

	public String getFaxes() {
		return Faxes;
	}

	public void setFaxes(String Faxes) {
		this.Faxes = Faxes;
	}

	public String getHeadUrl() {
		return HeadUrl;
	}

	public void setHeadUrl(String HeadUrl) {
		this.HeadUrl = HeadUrl;
	}

	/**
	 * isAutoLogin uses the copy saved to Preferences, not this field.
	 */
	public String getLastLoginTime() {
		return LastLoginTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		LastLoginTime = lastLoginTime;
	}

	public String getLogoURL() {
		return LogoURL;
	}

	public void setLogoURL(String LogoURL) {
		this.LogoURL = LogoURL;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String Mobile) {
		this.Mobile = Mobile;
	}

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String NickName) {
		this.NickName = NickName;
	}


	public String getUserName() {
		return UserName;
	}

	public void setUserName(String UserName) {
		this.UserName = UserName;
	}

	public int getOrgID() {
		return OrgID;
	}

	public void setOrgID(int orgID) {
		OrgID = orgID;
	}

	public String getOrgName() {
		return OrgName;
	}

	public void setOrgName(String orgName) {
		OrgName = orgName;
	}

	public String getSystemName() {
		return SystemName;
	}

	public void setSystemName(String SystemName) {
		this.SystemName = SystemName;
	}

	public String getTelephone() {
		return Telephone;
	}

	public void setTelephone(String Telephone) {
		this.Telephone = Telephone;
	}

	/**
	 * Saved by saveInfor at login but not restored by LoadUser.
	 */
	public String getToken() {
		return Token;
	}

	public void setToken(String Token) {
		this.Token = Token;
	}

	public int getUserFrom() {
		return UserFrom;
	}

	public void setUserFrom(int UserFrom) {
		this.UserFrom = UserFrom;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int UserID) {
		this.UserID = UserID;
	}

	public int getUserType() {
		return UserType;
	}

	public void setUserType(int UserType) {
		this.UserType = UserType;
	}

	/**
	 * isSupplier gates on this being above 0; saveInfor uses it to choose between the real status
	 * and -2.
	 */
	public int getSupplierID() {
		return SupplierID;
	}

	public void setSupplierID(int supplierID) {
		SupplierID = supplierID;
	}

	public int getSupplierStatus() {
		return SupplierStatus;
	}

	public void setSupplierStatus(int supplierStatus) {
		SupplierStatus = supplierStatus;
	}

	/**
	 * Expected values are -1 rejected, 0 applying and 1 approved, as read by the status helpers
	 * above.
	 */
	public int getBaiGuoSupplierStatus() {
		return BaiGuoSupplierStatus;
	}

	public void setBaiGuoSupplierStatus(int baiGuoSupplierStatus) {
		BaiGuoSupplierStatus = baiGuoSupplierStatus;
	}

	/**
	 * Declared after its accessors; it defaults to 0, which reads as applying.
	 */
	private int BaiGuoSupplierStatus;//百果园同步状态



	/**
	 * Only cancel resets it; nothing else here writes it apart from the setter.
	 */
	public Date getOldDate() {
		return oldDate;
	}

	public void setOldDate(Date oldDate) {
		this.oldDate = oldDate;
	}


	/**
	 * Compared against the mutable static BaiGuoSupplier, not a fixed constant.
	 */
	public int getIsBaiGuoSupplier() {
		return IsBaiGuoSupplier;
	}

	public void setIsBaiGuoSupplier(int isBaiGuoSupplier) {
		IsBaiGuoSupplier = isBaiGuoSupplier;
	}

	/**
	 * message is the server's StatusText (null on success) or a fixed network-error text when the
	 * request fails.
	 */
	public interface UserCallBack {
		void exe(boolean isSuccess, String message);
	}

	/**
	 * A non-static inner class, so each instance needs an enclosing User.
	 */
	public class RegOrgSubmit extends Submit {
		private int OrgID;

		public int getOrgID() {
			return OrgID;
		}

		public void setOrgID(int orgID) {
			OrgID = orgID;
		}
	}
}
