/*
 * Walks a supplier's order through confirmation. setUp starts Market, logs in as Market.SUPPLIER,
 * builds IndentActivity and waits until the list text shows DD20240001 and DD20240003. The test
 * filters by state with the spinner, clicks the order, and builds its detail from the recorded
 * intent. It then confirms, reloads the list through the kept controller and checks the order
 * under the other state. Each step relies on the order state the step before it left, so the steps
 * cannot be reordered.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market;

import android.app.Application;
import android.content.Intent;
import android.widget.Spinner;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.IndentActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.purchase.IndentPurchaseDetailActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.returns.ReturnsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Orders: the supplier's purchase orders by state; an unconfirmed one is confirmed in its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class OrdersTest {
    /**
     * ORDER has to show under both the unconfirmed and the confirmed filter, since the test
     * follows it from one to the other.
     */
    private static final String ORDER = "DD20240001";
    private Application app;
    private ActivityController<IndentActivity> controller;
    private IndentActivity orders;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Market.start(app);
        StandIn.login(Market.SUPPLIER);
        // The controller is kept, not just the activity, so the test can later pause and resume
        // this same list screen.
        controller = Robolectric.buildActivity(IndentActivity.class, new Intent(app, IndentActivity.class)).setup();
        orders = controller.get();
        // The list fills asynchronously, so without this wait the test could find an empty list.
        StandIn.await(() -> list().contains(ORDER) && list().contains("DD20240003"));
    }


    @Test
    public void anUnconfirmedOrderIsConfirmed() throws Exception {
        Spinner state = (Spinner) orders.findViewById(R.id.spinner1);
        state.setSelection(3); // 未确认
        // Waiting also for DD20240002 to vanish proves the filtered reload has landed, because
        // ORDER was already shown before the selection changed.
        StandIn.await(() -> list().contains(ORDER) && !list().contains("DD20240002"));

        Screen.click(orders.findViewById(R.id.content), ORDER);
        // In Robolectric a click only records the intent, so the detail is built from it by hand;
        // the intent is kept in `started` to build a second copy later.
        Intent started = Shadows.shadowOf(orders).getNextStartedActivity();
        IndentPurchaseDetailActivity detail = Robolectric.buildActivity(IndentPurchaseDetailActivity.class, started).setup().get();
        // orderRecord is filled asynchronously, and calling getRemark before it is set would throw
        // a NullPointerException.
        StandIn.await(() -> detail.orderRecord.get() != null);
        assertEquals("请在一周内发货", detail.orderRecord.get().getRemark());
        StandIn.await(() -> Screen.texts(detail.getWindow().getDecorView()).contains("31200.00 元"));
        // The OK handler is called directly with a null view instead of a real tap.
        detail.setOnClickByOK(null);
        StandIn.await(detail::isFinishing);
        assertEquals("订单已确认", ShadowToast.getTextOfLatestToast());

        // back in the list it has left 未确认 and is under 已确认
        controller.pause().resume();
        state = (Spinner) orders.findViewById(R.id.spinner1);
        state.setSelection(1); // 已确认
        StandIn.await(() -> list().contains(ORDER) && list().contains("DD20240002"));

        // confirming it again from the old copy: the server's text, and the screen stays
        IndentPurchaseDetailActivity again = Robolectric.buildActivity(IndentPurchaseDetailActivity.class, started).setup().get();
        again.setOnClickByOK(null);
        StandIn.await(() -> "订单当前状态不能进行此操作".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());

        // the other tabs
        orders.findViewById(R.id.radioButton3).performClick();
        // Idling lets the fragment transaction commit before the content container is checked.
        StandIn.idleFor(50);
        assertTrue(orders.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ReturnsFragment);
    }

    private String list() {
        return Screen.texts(orders.findViewById(R.id.content));
    }
}
