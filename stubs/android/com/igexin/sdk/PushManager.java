// Stand-in for PushManager of the Getui push SDK (not served by the registry), written from the
// app's calls. The push service is not rebuilt and nothing goes over the network: initialize makes
// (once, then keeps in the app's preferences) a client id and hands it to the registered intent
// services; aliases are only recorded locally.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushManager {

    private static final String PREFS = "push_stand_in";
    private static final String KEY_CLIENT_ID = "clientid";
    private static final String KEY_ALIAS = "alias";
    private static PushManager instance;

    private final List<Class> intentServices = new ArrayList<>();
    private boolean initialized;

    public static synchronized PushManager getInstance() {
        if (instance == null) instance = new PushManager();
        return instance;
    }

    public void registerPushIntentService(Context context, Class serviceClass) {
        if (!intentServices.contains(serviceClass)) intentServices.add(serviceClass);
    }

    public void initialize(Context context, Class pushServiceClass) {
        SharedPreferences prefs = prefs(context);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        initialized = true;
        for (Class serviceClass : intentServices) {
            if (GTIntentService.class.isAssignableFrom(serviceClass)) {
                context.startService(new Intent(context, serviceClass)
                        .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
            }
        }
    }

    /** Null until initialize has run in this process, as before the SDK has registered. */
    public String getClientid(Context context) {
        return initialized ? prefs(context).getString(KEY_CLIENT_ID, null) : null;
    }

    public boolean bindAlias(Context context, String alias) {
        if (getClientid(context) == null) return false;
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (getClientid(context) == null) return false;
        SharedPreferences prefs = prefs(context);
        if (alias.equals(prefs.getString(KEY_ALIAS, null))) {
            prefs.edit().remove(KEY_ALIAS).apply();
        }
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
