/*
 * Tests the supplier application form, logged in as Market.GROWER. A Market.Events listener is
 * made for each test and unregistered afterwards. The first test fills the person form, picks two
 * generated photos through Market.pick and submits. It checks the toast, the isUpdateSupplier
 * event and the row from GetTradeSupplierBySupplierID. It then reopens the form with the boolean
 * extra true, which loads the saved application, and changes only the address. The second test
 * steps through the form's checks and the removal of a picked photo, and never submits
 * successfully.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.market.supplier.SupplierApplyActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.ShowImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Supplier application: a person applies with both ID card photos, then updates the approved application. */
@RunWith(RobolectricTestRunner.class)
public class SupplierApplyTest {
    /**
     * The check digit of this number passes the form's check; the second test changes only its
     * last character to 1 and gets the check-digit error.
     */
    private static final String ID_CARD = "11010519491231002X";
    private Application app;
    private Market.Events events;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Market.start(app);
        StandIn.login(Market.GROWER);
        // A new listener per test means messages holds only this test's events, and tearDown
        // unregisters it even when an assertion fails.
        events = new Market.Events();
    }

    @After
    public void tearDown() throws Exception {
        events.unregister();
    }

    @Test
    public void aPersonAppliesThenUpdatesTheApprovedApplication() throws Exception {
        SupplierApplyActivity activity = Robolectric.buildActivity(SupplierApplyActivity.class,
                new Intent(app, SupplierApplyActivity.class).putExtra("", false)).setup().get();
        activity.findViewById(R.id.rbPerson).performClick();
        fill(activity, "王小果", "13800000001", "王小果果园", "江西赣州", ID_CARD);
        // The two photos get different colours so the files differ, and the stored checks below
        // can tell front from back.
        String front = Screen.picture(File.createTempFile("front", ".jpg"), Color.RED);
        String back = Screen.picture(File.createTempFile("back", ".jpg"), 0xff00ff00);
        activity.setOnClickByIdentityCardFront(null);
        // Each Market.pick comes right after its slot's click, so the picked file lands in the
        // slot that click chose.
        Market.pick(activity, front);
        activity.setOnClickByIdentityCardBack(null);
        Market.pick(activity, back);
        // Only the back slot is checked here; the second part of the test confirms both slots
        // together hold two photos.
        assertEquals(1, activity.IdentityCardBack.size());

        // the picked photo shows in its slot; tapped, it opens
        StandIn.idleFor(50);
        activity.findViewById(R.id.attachLayout).performClick();
        Intent shown = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), shown.getComponent().getClassName());

        activity.setOnClickBySubmit(null);
        StandIn.await(activity::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(events.messages.contains("isUpdateSupplier"));
        // The supplier ID is set on User only after a successful submit; the second test expects 0
        // because no submit succeeds there.
        int id = User.getInstance(app).getSupplierID();
        JsonObject row = supplier(id);
        // 4 is the SupplierType this test expects to be saved for the rbPerson choice.
        assertEquals(4, row.get("SupplierType").getAsInt());
        assertEquals(User.UserId, row.get("ApplyUserID").getAsInt());
        assertEquals(ID_CARD, row.get("IdentityCardNo").getAsString());
        assertTrue(Market.stored(row.get("IdentityCardFront").getAsString(), front));
        assertTrue(Market.stored(row.get("IdentityCardBack").getAsString(), back));

        // asked to resubmit (the "" extra), the form opens the application for an update
        events.messages.clear();
        activity = Robolectric.buildActivity(SupplierApplyActivity.class,
                new Intent(app, SupplierApplyActivity.class).putExtra("", true)).setup().get();
        // This final copy lets the lambda below read the form, because activity is reassigned and
        // so cannot be captured.
        SupplierApplyActivity screen = activity;
        // canInput turns true once the saved application is loaded, and reading fields before that
        // would find an empty form.
        StandIn.await(() -> screen.canInput.get());
        assertEquals("王小果果园", text(activity, R.id.textSupplierName).getText().toString());
        assertEquals(2, activity.IdentityCardFront.size() + activity.IdentityCardBack.size());
        text(activity, R.id.textAddress).setText("江西赣州信丰县");
        activity.setOnClickBySubmit(null);
        StandIn.await(activity::isFinishing);
        assertEquals("修改成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(events.messages.contains("isUpdateSupplier"));
        JsonObject updated = supplier(id);
        assertEquals("江西赣州信丰县", updated.get("Address").getAsString());
        // The update leaves the front photo untouched, and its stored value must come back
        // unchanged.
        assertEquals(row.get("IdentityCardFront"), updated.get("IdentityCardFront"));
    }

    private static JsonObject supplier(int id) throws Exception {
        // The request JSON is built by joining the id into a string.
        return Market.call("TradeService.svc/GetTradeSupplierBySupplierID", "{\"SupplierID\":" + id + "}");
    }

    @Test
    public void theFormStopsMissingOrWrongFields() throws Exception {
        SupplierApplyActivity activity = Robolectric.buildActivity(SupplierApplyActivity.class,
                new Intent(app, SupplierApplyActivity.class).putExtra("", false)).setup().get();
        activity.findViewById(R.id.rbPerson).performClick();
        // The contact is left empty, so the first check to fail is the contact one.
        fill(activity, "", "13800000001", "王小果果园", "江西赣州", ID_CARD);
        activity.setOnClickBySubmit(null);
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        fill(activity, "王小果", "13800000001", "王小果果园", "江西赣州", "110105194912310021");
        activity.setOnClickBySubmit(null);
        // Only the check digit differs from ID_CARD, so this isolates the check-digit check.
        assertEquals("身份证号码校验位错误", ShadowToast.getTextOfLatestToast());
        fill(activity, "王小果", "13800000001", "王小果果园", "江西赣州", ID_CARD);
        activity.setOnClickBySubmit(null);
        // With every text field valid, the photo check is reached; photos are checked after the
        // text fields.
        assertEquals("请添加身份证正面照", ShadowToast.getTextOfLatestToast());

        // the ✕ of a shown photo leaves its slot empty again
        activity.setOnClickByIdentityCardFront(null);
        Market.pick(activity, Screen.picture(File.createTempFile("front", ".jpg"), Color.RED));
        StandIn.idleFor(50);
        activity.findViewById(R.id.imageButton).performClick();
        assertEquals(0, activity.IdentityCardFront.size());
        StandIn.idleFor(50);
        // Removing the photo takes its attachLayout out of the view tree, so findViewById returns
        // null.
        assertEquals(null, activity.findViewById(R.id.attachLayout));
        assertFalse(activity.isFinishing());
        // No submit succeeded in this test, so no supplier ID was recorded.
        assertEquals(0, User.getInstance(app).getSupplierID());
    }

    private static EditText text(SupplierApplyActivity activity, int id) {
        return (EditText) activity.findViewById(id);
    }

    /**
     * All five fields are set on every call, so each call fully overwrites the last one; an empty
     * string leaves that field blank.
     */
    private static void fill(SupplierApplyActivity a, String contact, String phone, String name, String address, String idCard) {
        text(a, R.id.textContactUserName).setText(contact);
        text(a, R.id.textContactPhone).setText(phone);
        text(a, R.id.textSupplierName).setText(name);
        text(a, R.id.textAddress).setText(address);
        text(a, R.id.textIdentityCardNo).setText(idCard);
    }
}
