/*
 * Describes one app release (number, time, description, package path, mandatory-update flag) and
 * offers static helpers to fetch the newest release and to compare it with the installed one.
 * GetNewVersion answers from the shared VersionLast cache when it is set. Otherwise it posts a
 * request and leaves the reply to the caller's callback. IsUpdate then compares the fetched number
 * with the installed versionName that GetVersion reads.
 */
package com.lorriren.optimalfruit.perfessional.citrus.user;

import android.content.Context;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.io.IOException;
import java.util.HashMap;

public class Version {

	private int VersionID;

	private String VersionNo;
	private String VersionTime;
	private String Description;
	private String APKPath;
	private int IsMustUpdate;
	private long VersionTimeLong;

	/**
	 * Shared cache for the whole process; once any caller sets it, GetNewVersion hands it back
	 * without a network call.
	 */
	public static Version VersionLast;
	//获取最新版本
	public static void GetNewVersion(Context context, JsonCallback execute){
		if(VersionLast!=null){
			if(execute!=null)
				try {
					// The callback runs synchronously here with a null call argument, so callbacks
					// must not depend on the first parameter.
					execute.onResponse(null, VersionLast);
				} catch (IOException e) {
					e.printStackTrace();
				}
		}else{
			HashMap<String,Object> tmp = new HashMap<>();
			tmp.put("UserID", User.UserId);
			tmp.put("VerType", 100);
			// The request is asynchronous and the reply goes only to execute; nothing in this
			// class stores it into VersionLast.
			WebService.getInstance(context).post("BaseService.svc/GetNewestVersion", tmp, execute);
		}
	}

	public static boolean IsUpdate(Context appactivity, Version newv){
		// This is plain string inequality, not ordering: "1.10" against an installed "1.9" counts
		// as an update, and so would an older server number. If GetVersion fell back to "", any
		// server number counts as an update.
		return !newv.getVersionNo().equals(GetVersion(appactivity));
	}

	/**
	 * 获取当前版本号
	 * @param context
	 * @return
	 */
	public static String GetVersion(Context context) {
		String res = "";
		try {
			String pkName = context.getPackageName();
			// Any failure, such as the package not being found, leaves the result as "".
			res = context.getPackageManager().getPackageInfo(pkName, 0).versionName;

		} catch (Exception e) {
		}
		return res;
	}

    public long getVersionTimeLong() {
        return VersionTimeLong;
    }

    public void setVersionTimeLong(long versionTimeLong) {
        VersionTimeLong = versionTimeLong;
    }

    public int getVersionID() {
        return VersionID;
    }

    public void setVersionID(int versionID) {
        VersionID = versionID;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(String versionNo) {
        VersionNo = versionNo;
    }

    public String getVersionTime() {
        return VersionTime;
    }

    public void setVersionTime(String versionTime) {
        VersionTime = versionTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAPKPath() {
        return APKPath;
    }

    public void setAPKPath(String APKPath) {
        this.APKPath = APKPath;
    }

    public int getIsMustUpdate() {
        return IsMustUpdate;
    }

    public void setIsMustUpdate(int isMustUpdate) {
        IsMustUpdate = isMustUpdate;
    }
}
