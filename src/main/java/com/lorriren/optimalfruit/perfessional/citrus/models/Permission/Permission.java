/*
 * Loads the current user's feature permissions from the base service, caches the list in a shared
 * singleton, and answers permission checks from that cache or from flags stored in Preferences.
 * init fetches only when the cache is null or empty. The reply is a second Permission object whose
 * Items list is copied into the singleton; the image-recognition and send-notice flags are then
 * rewritten and a PermissionEvent is posted. getImageRecGarden, hasImageRec and getSendNotice read
 * only those stored flags, so they reflect the last completed fetch. lacksPermissions and its
 * helper separately check Android runtime permissions.
 */
package com.lorriren.optimalfruit.perfessional.citrus.models.Permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class Permission {
    public static final String PermissionEvent = "PermissionEvent";
    /**
     * -1 means no function and no operation. Used as the operation, it makes isExe compare
     * function IDs only.
     */
    private final int NonePer = -1;
    private final int NonePerOp = -1;

    private static volatile Permission instance = null;
    Context context;

    public static boolean isEditGarden = false;//是否有编辑果园权限

    private final int GardenPerFunc = 200;
    private final int GardenPerOp = 15;

    private final int SendNoticePer = 1010;

    private final int ImageRecPerFunc = 1400;

    public Permission(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy creation. Only the first caller's context is stored; later contexts are
     * ignored.
     */
    public static Permission getInstance(Context context) {
        if (instance == null) {
            synchronized (WebService.class) {
                if (instance == null) {
                    instance = new Permission(context);
                }
            }
        }
        return instance;
    }

    public void init() {
        init(NonePer, NonePerOp, null);
    }

    public void init(int funId, int opId, final PermissionCallBack back) {
        // A non-empty cache answers at once without a request. A null or empty list, including one
        // emptied by cancel or left by an empty reply, triggers a new fetch.
        if (Items != null && Items.size() > 0) {
            if (back != null) {
                back.exe(isExe(funId, opId));
            }
        } else {

            HashMap<String, Integer> param = new HashMap<>();
            param.put("UserID", User.UserId);

            WebService.getInstance(context).post("BaseService.svc/GetUserPermission", param, new JsonCallback<Permission>() {
                @Override
                public void onFailure(Call call, Exception e) {
                    // A failed request reports false and leaves the cache untouched.
                    if (back != null) {
                        back.exe(false);
                    }
                }

                @Override
                public void onResponse(Call call, Permission object) throws IOException {
                    // When the reply is null, nothing is updated and back is not called.
                    if (null != object) {
                        // A missing list becomes an empty one so that isExe can always loop over
                        // it.
                        Items = null != object.Items ? object.Items : new ArrayList<PermissionObj>();

                        // Both flags are cleared first, so a permission absent from the new list
                        // ends up false instead of keeping an old true.
                        Preferences.getInstance(context).setPermissionImageRec(false);
                        Preferences.getInstance(context).setPermissionSendNotice(false);

                        for (PermissionObj item : Items) {
                            if (item.getFunctionID() == ImageRecPerFunc) {
                                Preferences.getInstance(context).setPermissionImageRec(true);
                            } else if (item.getFunctionID() == SendNoticePer) {
                                Preferences.getInstance(context).setPermissionSendNotice(true);
                            }
                        }

                        EventBus.getDefault().post(new MessageEvent(PermissionEvent, this));

                        if (back != null) {
                            back.exe(isExe(funId, opId));
                        }
                    }
                }
            });
        }
    }

    public void cancel() {
        if (null != Items) {
            Items.clear();
        }
    }

    public void getImageRecGarden(PermissionCallBack back) {
        if (back != null) {
            back.exe(Preferences.getInstance(context).getPermissionImageRec());
        }
    }

    public boolean hasImageRec() {
        return Preferences.getInstance(context).getPermissionImageRec();
    }

    // 显示编辑果园按钮
    public void getEditGarden(PermissionCallBack back) {
        init(GardenPerFunc, GardenPerOp, back);
    }

    public void getSendNotice(PermissionCallBack back) {
        if (back != null) {
            back.exe(Preferences.getInstance(context).getPermissionSendNotice());
        }
    }

    /**
     * With op above 0, an item must match both IDs; otherwise only the function ID must match. For
     * example, getEditGarden passes GardenPerFunc and GardenPerOp, so only an item carrying both
     * counts, and that match also sets isEditGarden. init() passes -1 for both IDs, so it matches
     * only an item whose FunctionID is -1.
     */
    private boolean isExe(int type, int op) {
        boolean exe = false;
        for (PermissionObj item : Items) {
            if (op > 0) {
                if (item.getFunctionID() == type && item.getOperateID() == op) {
                    exe = true;
                    if (type == GardenPerFunc) {
                        isEditGarden = true;
                    }
                    break;
                }
            } else {
                if (item.getFunctionID() == type) {
                    exe = true;
                    break;
                }
            }
        }
        return exe;
    }

    //判断是否缺少权限
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    //判断是否缺少权限
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    public interface PermissionCallBack {
        void exe(boolean bExe);
    }

    /**
     * Total, Info and Items are filled on the reply object built from the server response. Only
     * Items is copied into the singleton.
     */
    private String Total;

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    private String Info;

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    private List<PermissionObj> Items;

    public List<PermissionObj> getItems() {
        return Items;
    }

    public void setItems(List<PermissionObj> Items) {
        this.Items = Items;
    }
}
