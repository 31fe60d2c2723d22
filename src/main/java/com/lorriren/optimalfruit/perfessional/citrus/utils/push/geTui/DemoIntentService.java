/*
 * Callbacks of the push SDK's intent service, each turned into one debug log line under TAG;
 * nothing else is done with what arrives.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils.push.geTui;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.Charset;

import tc.android.util.Log;

/**
 * Receives the push SDK's events (registered in WorkMainActivity.initPush): the client id and
 * pass-through messages are logged.
 */
public class DemoIntentService extends GTIntentService {

    private static final String TAG = "DemoIntentService";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "push service pid " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.d(TAG, "push client id " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // A message may carry no payload; then nothing is logged.
        if (payload != null) {
            // Payload bytes are decoded as UTF-8 and logged whole.
            Log.d(TAG, "push message " + new String(payload, Charset.forName("UTF-8")));
        }
    }
}
