/*
 * Calls WebService.post against StandInServer with a JsonCallback typed to Submit. A helper blocks
 * until either callback fires and returns what arrived. One test expects a parsed successful reply
 * to a real operation. The other points the IP setting at a port with no listener and expects
 * onFailure with an exception.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web;

import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** WebService.post hands the parsed reply to a JsonCallback, and reports an unreachable server as a failure. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

    /**
     * Collects what the callback delivered; only onFailure sets failed and error, and only
     * onResponse sets reply.
     */
    static class Result {
        Submit reply;
        Exception error;
        boolean failed;
    }

    private static Result post(String op, HashMap<String, Object> params) throws Exception {
        Result result = new Result();
        // An AtomicReference because the callback may run off the test thread; StandIn.await polls
        // it for up to 30 s.
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        WebService.getInstance().post(op, params, new JsonCallback<Submit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                result.failed = true;
                result.error = e;
                done.set(true);
            }

            @Override
            public void onResponse(Call call, Submit object) {
                result.reply = object;
                done.set(true);
            }
        });
        StandIn.await(done::get);
        return result;
    }

    @Test
    public void postDeliversParsedReply() throws Exception {
        // Each test calls start itself, which resets the server and points the IP setting at its
        // host.
        StandIn.start(RuntimeEnvironment.getApplication());
        HashMap<String, Object> params = new HashMap<>();
        params.put("PhoneNumber", "13900000009");
        Result result = post("UserService.svc/SendSmsVerifyCode", params);

        assertFalse(result.failed);
        // isSuccess and getStatusText read the server's parsed answer, not the HTTP status.
        assertTrue(result.reply.isSuccess());
        assertNotNull(result.reply.getStatusText());
    }

    @Test
    public void unreachableServerGivesFailure() throws Exception {
        StandIn.start(RuntimeEnvironment.getApplication());
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setKeyIP(server.StandInServer.HOST + ":1/");   // port 1 of the stand-in's host, where nothing listens (":8001" lands in the path)
        // Init runs again after setKeyIP, in the same order StandIn.start uses, so the unreachable
        // address is the one post goes to.
        WebService.Init(RuntimeEnvironment.getApplication());
        Result result = post("UserService.svc/SendSmsVerifyCode", new HashMap<>());

        // A failed connection must reach onFailure and never onResponse, so reply stays null while
        // error is set.
        assertTrue(result.failed);
        assertNull(result.reply);
        assertNotNull(result.error);
    }
}
