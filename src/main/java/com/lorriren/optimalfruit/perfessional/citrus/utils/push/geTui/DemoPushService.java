package com.lorriren.optimalfruit.perfessional.citrus.utils.push.geTui;

import com.igexin.sdk.PushService;

/**
 * The app's push service, registered with PushManager (WorkMainActivity.initPush); the SDK's
 * service does the work.
 */
public class DemoPushService extends PushService {
}
