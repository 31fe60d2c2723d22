/*
 * Network helpers used before talking to the server. SaveIPAddress resolves the server host name
 * on a new thread and saves the address in Preferences. It then calls WebService.Init and posts a
 * NewRePost MessageEvent on the default EventBus so that subscribers can react. isNetworkAvaliable
 * reports whether an active network is connected, and checkNetwork also shows a toast on the main
 * thread when it is not.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

public class Network {
    /**
     * Event name carried by the MessageEvent that SaveIPAddress posts after storing the address.
     */
    public static final String NewRePost="NewRePost";
    /**
     * 获取ip地址
     */
    public static void SaveIPAddress(final Context context){
        // The lookup can block, so it runs on its own thread; the caller returns before the
        // address is known.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InetAddress address=InetAddress.getByName("appserver.example");
                    String ip=address.getHostAddress();
                    // The address is committed before WebService.Init and the event, so both run
                    // after Preferences holds the new value.
                    Preferences.getInstance(context).setKeyIP(ip);
                    WebService.Init(context);
                    EventBus.getDefault().post(new MessageEvent(NewRePost,null));
                } catch (UnknownHostException e) {
                    // If the lookup fails, nothing is stored and no event is posted, so getKeyIP
                    // keeps returning the earlier or default value.
                    e.printStackTrace();
                }
            }
        }).start();
    }
    public static boolean isNetworkAvaliable(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network and is treated as offline.
        return mNetworkInfo == null ? false : mNetworkInfo.isConnected();
    }

    public static boolean checkNetwork(final Context context) {
        if (!isNetworkAvaliable(context)) {
            // The toast is posted to the main looper so checkNetwork can be called from any
            // thread; the result is returned without waiting for the toast.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "网络不可用，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            });
            return false;
        } else {
            return true;
        }
    }
}
