// Stand-in for the push service base class of the Getui push SDK (not served by the registry). The
// push service is not rebuilt: this Service does nothing and binds to nothing; the app's own push
// service class extends it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
