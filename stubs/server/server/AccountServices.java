package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Accounts: AccountService (log in, user info, update, change password), UserService (SMS code, register,
 * forgotten password), BaseService (permissions, newest version), StatisticsService (click records).
 * Users are rows of "users" (fields as user/User.java, plus Password in plain text).
 */
public final class AccountServices {
    static final long CODE_LIFE = 10 * 60 * 1000L;

    private AccountServices() {
    }

    public static void register() {
        StandInServer.register("AccountService.svc/InDoor", AccountServices::inDoor);
        StandInServer.register("AccountService.svc/GetUserInfo", r -> {
            JsonObject u = Store.find("users", "UserID", r.i("UserID"));
            return u == null ? Store.fail("用户不存在") : userReply(u);
        });
        StandInServer.register("AccountService.svc/UpdateUserInfo", AccountServices::updateUserInfo);
        StandInServer.register("AccountService.svc/ChangePassword", AccountServices::changePassword);
        StandInServer.register("UserService.svc/SendSmsVerifyCode", r -> sendCode(r.s("PhoneNumber")));
        StandInServer.register("UserService.svc/PhoneRegUserCompany", AccountServices::phoneRegister);
        StandInServer.register("UserService.svc/ApplyEditPwd", r -> {
            if (Store.findText("users", "UserName", r.s("UserName", "")) == null) return Store.fail("该手机号未注册");
            return sendCode(r.s("UserName"));
        });
        StandInServer.register("UserService.svc/ApplyUpdatePwd", AccountServices::applyUpdatePwd);
        StandInServer.register("BaseService.svc/GetUserPermission", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Store.where("permissions", "UserID", r.i("UserID"))) rows.add(p.deepCopy());
            JsonObject o = Store.list(rows);
            o.addProperty("Status", Store.STATUS_OK);
            return o;
        });
        StandInServer.register("BaseService.svc/GetNewestVersion", AccountServices::newestVersion);
        StandInServer.register("StatisticsService.svc/CreateStatisticsClickRecord", r -> {
            JsonObject rec = r.body.deepCopy();
            rec.addProperty("RecordID", Store.nextId("clickRecords", "RecordID"));
            rec.addProperty("ClickTime", Store.now());
            Store.table("clickRecords").add(rec);
            return Store.ok("记录成功");
        });
    }

    /** Login: UserName and Password arrive base64-encoded (StringUtils.toBase64String), as the client sends them. */
    static JsonObject inDoor(Req r) {
        String name = Store.fromBase64(r.s("UserName", ""));
        JsonObject u = name == null ? null : Store.findText("users", "UserName", name);
        if (u == null || !Store.s(u, "Password").equals(Store.fromBase64(r.s("Password", "")))) {
            return Store.fail("用户名或密码错误");
        }
        u.addProperty("Token", Store.token());
        u.addProperty("LastLoginTime", Store.now());
        if (r.has("PushClientID")) u.addProperty("PushClientID", r.s("PushClientID"));
        ScoreServices.award(Store.i(u, "UserID"), ScoreServices.EVENT_LOGIN);
        return userReply(u);
    }

    /**
     * The User model as the app reads it: success carries no StatusText (User.login checks StatusText == null).
     * Supplier fields come from the user's supplier row, the score from the score records.
     */
    static JsonObject userReply(JsonObject u) {
        JsonObject o = Store.copy(u, "Password", "PushClientID", "CropID");
        o.addProperty("Status", Store.STATUS_OK);
        o.addProperty("UserScore", ScoreServices.total(Store.i(u, "UserID")));
        JsonObject s = Store.find("suppliers", "SupplierID", Store.i(u, "SupplierID"));
        if (s != null) {
            o.addProperty("SupplierStatus", Store.i(s, "Status"));
            o.addProperty("BaiGuoSupplierStatus", Store.i(s, "BaiGuoStatus"));
            o.addProperty("IsBaiGuoSupplier", Store.i(s, "IsBaiGuoSupplier"));
        } else {
            o.addProperty("SupplierID", 0);
            o.addProperty("SupplierStatus", -2);
            o.addProperty("IsBaiGuoSupplier", 0);
        }
        return o;
    }

    static JsonObject updateUserInfo(Req r) {
        JsonObject u = Store.find("users", "UserID", r.i("UserID"));
        if (u == null) return Store.fail("用户不存在");
        if (!Store.isEmpty(r.s("NickName"))) u.addProperty("NickName", r.s("NickName"));
        if (!Store.isEmpty(r.s("CompanyName"))) u.addProperty("OrgName", r.s("CompanyName"));
        if (!Store.isEmpty(r.s("HeadUrl"))) u.addProperty("HeadUrl", r.s("HeadUrl"));
        ScoreServices.award(Store.i(u, "UserID"), ScoreServices.EVENT_PROFILE);
        return Store.ok("修改成功");
    }

    static JsonObject changePassword(Req r) {
        JsonObject u = Store.find("users", "UserID", r.i("UserID"));
        if (u == null) return Store.fail("用户不存在");
        String old = Store.fromBase64(r.s("OldPassword", ""));
        String neu = Store.fromBase64(r.s("NewPassword", ""));
        if (old == null || !old.equals(Store.s(u, "Password"))) return Store.fail("原密码错误");
        if (Store.isEmpty(neu)) return Store.fail("新密码不能为空");
        u.addProperty("Password", neu);
        return Store.ok("密码修改成功");
    }

    /** Stores a new 6-digit code for the phone; there is no SMS, so it is printed. */
    static JsonObject sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return Store.fail("手机号码格式不正确");
        String code = String.format("%06d", Store.random.nextInt(1000000));
        Store.smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[stand-in] SMS verify code for " + phone + ": " + code);
        return Store.ok("验证码已发送");
    }

    /** Checks and uses up the code sent to phone; null when it is right, else the failure text. */
    static String checkCode(String phone, String code) {
        String[] c = phone == null ? null : Store.smsCodes.get(phone);
        if (c == null || code == null || !c[0].equals(code.trim())) return "验证码错误";
        if (Long.parseLong(c[1]) + CODE_LIFE < System.currentTimeMillis()) return "验证码已过期";
        Store.smsCodes.remove(phone);
        return null;
    }

    /** Registration: UserName (phone), RegCode, CropID, Password (plain text), CompanyName, NickName. */
    static JsonObject phoneRegister(Req r) {
        String phone = r.s("UserName", "");
        if (!phone.matches("1\\d{10}")) return Store.fail("手机号码格式不正确");
        if (Store.findText("users", "UserName", phone) != null) return Store.fail("该手机号已注册");
        if (Store.isEmpty(r.s("Password"))) return Store.fail("密码不能为空");
        String bad = checkCode(phone, r.s("RegCode"));
        if (bad != null) return Store.fail(bad);
        JsonObject u = new JsonObject();
        u.addProperty("UserID", Store.nextId("users", "UserID"));
        u.addProperty("UserName", phone);
        u.addProperty("Password", r.s("Password"));
        u.addProperty("Mobile", phone);
        u.addProperty("NickName", r.s("NickName", phone));
        u.addProperty("OrgID", Store.nextId("users", "OrgID"));
        u.addProperty("OrgName", r.s("CompanyName", ""));
        u.addProperty("CropID", r.i("CropID"));
        u.addProperty("HeadUrl", "");
        u.addProperty("UserType", 1);
        u.addProperty("UserFrom", 10);
        u.addProperty("SupplierID", 0);
        Store.table("users").add(u);
        return Store.ok("注册成功");
    }

    /** Forgotten password: UserName, RegCode (from ApplyEditPwd), NewPassword base64. */
    static JsonObject applyUpdatePwd(Req r) {
        JsonObject u = Store.findText("users", "UserName", r.s("UserName", ""));
        if (u == null) return Store.fail("该手机号未注册");
        String bad = checkCode(r.s("UserName"), r.s("RegCode"));
        if (bad != null) return Store.fail(bad);
        String neu = Store.fromBase64(r.s("NewPassword", ""));
        if (Store.isEmpty(neu)) return Store.fail("新密码不能为空");
        u.addProperty("Password", neu);
        return Store.ok("密码修改成功");
    }

    /** The newest row of "versions" with the asked VerType (by VersionTime). */
    static JsonObject newestVersion(Req r) {
        JsonObject best = null;
        for (JsonObject v : Store.table("versions")) {
            if (r.has("VerType") && Store.i(v, "VerType") != r.i("VerType")) continue;
            if (best == null || Store.s(v, "VersionTime").compareTo(Store.s(best, "VersionTime")) > 0) best = v;
        }
        if (best == null) return Store.fail("没有版本信息");
        JsonObject o = best.deepCopy();
        o.addProperty("Status", Store.STATUS_OK);
        return o;
    }
}
