/*
 * Follows a supplier quoting on a purchase plan. setUp logs in as Market.SUPPLIER, opens
 * PurchaseActivity and waits for two plans. The test filters the list by crop, opens a plan and
 * then quotes through QuoteSubmitActivity. The submit is tried with missing fields, a zero
 * quantity and finally a valid form, and the toast is checked each time. quotes() reads
 * QuotedPriceCount directly from GetTradePurchasePlanList to show the count going from 0 to 1. An
 * unfiltered reload then carries the new count into a freshly opened detail.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.PurchaseActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.PurchaseDetailActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.QuoteSubmitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Purchase plans: filter by crop, open a plan, quote on it; the plan's quote count rises. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class PurchaseTest {
    /**
     * The filter checks and Screen.click both find the plan by this title.
     */
    private static final String PLAN = "赣南脐橙年货采购";
    private Application app;
    private PurchaseActivity plans;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Market.start(app);
        StandIn.login(Market.SUPPLIER);
        plans = Robolectric.buildActivity(PurchaseActivity.class, new Intent(app, PurchaseActivity.class)).setup().get();
        // The list loads asynchronously, so the filter assertions wait until both plans are shown.
        StandIn.await(() -> list().contains(PLAN) && list().contains("砂糖橘春节备货"));
    }


    @Test
    public void aSupplierQuotesOnAPlan() throws Exception {
        // A plan with this title is expected not to appear among the listed plans.
        assertFalse(list().contains("沃柑采购（已结束）"));
        Spinner crops = (Spinner) plans.findViewById(R.id.spinner1);
        // The spinner's items arrive asynchronously, and setSelection(2) needs at least three of
        // them.
        StandIn.await(() -> crops.getCount() > 2);
        // the crop spinner's first (automatic) selection reloads the unfiltered list once more: let it land
        StandIn.idleFor(500);
        crops.setSelection(2);
        assertEquals("脐橙", crops.getSelectedItem());
        StandIn.await(() -> list().contains(PLAN) && !list().contains("砂糖橘春节备货"));
        // This is the baseline count read from the service before the quote is made.
        assertEquals(0, quotes(1));

        Screen.click(plans.findViewById(R.id.content), PLAN);
        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class,
                Shadows.shadowOf(plans).getNextStartedActivity()).setup().get();
        detail.setOnClickByOffer(null);
        // The offer handler records an intent instead of opening a screen, so the quote form is
        // built from that intent.
        Intent started = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(QuoteSubmitActivity.class.getName(), started.getComponent().getClassName());
        QuoteSubmitActivity quote = Robolectric.buildActivity(QuoteSubmitActivity.class, started).setup().get();
        // This waits until the form has loaded the plan's purchaser, so submits are not tried on a
        // half-loaded form.
        StandIn.await(() -> "绿源果业合作社".equals(quote.purchaserName.get()));

        quote.setOnClickBySubmit(null);
        // Asserted without waiting, so the empty-form check runs before any request; the product
        // region is the first field it rejects.
        assertEquals("请输入产地地址", ShadowToast.getTextOfLatestToast());
        set(quote, R.id.edProductRegion, "江西赣州");
        set(quote, R.id.edDescription, "果径80mm以上");
        set(quote, R.id.edUnitPrice, "5.6");
        quote.setOnClickBySubmit(null);
        assertEquals("请输入报价数量", ShadowToast.getTextOfLatestToast());
        set(quote, R.id.edQuantity, "0");
        quote.setOnClickBySubmit(null);
        // The zero-quantity rejection is awaited, not read at once, so it arrives asynchronously
        // after the form's own checks pass; the form stays open.
        StandIn.await(() -> "请输入供货数量".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(quote.isFinishing());
        set(quote, R.id.edQuantity, "10000");
        quote.setOnClickBySubmit(null);
        StandIn.await(quote::isFinishing);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        // The count is read from the service, not from the screen, so it shows the quote was
        // really stored.
        assertEquals(1, quotes(1));

        // the reloaded list carries the new count into the plan's detail
        crops.setSelection(0);
        // Waiting for the plan the filter had hidden proves the unfiltered list has reloaded;
        // clicking PLAN before that could open a row that still holds the old count.
        StandIn.await(() -> list().contains("砂糖橘春节备货"));
        Screen.click(plans.findViewById(R.id.content), PLAN);
        detail = Robolectric.buildActivity(PurchaseDetailActivity.class, Shadows.shadowOf(plans).getNextStartedActivity()).setup().get();
        // This is read without waiting, so the detail's item is already set at setup, from the
        // clicked list row.
        assertEquals(1, detail.item.get().getQuotedPriceCount());
    }

    /**
     * Posts Status 1 with page 1 of size 100 and scans Items for the given ID. Only plans on that
     * first page can be found, and a missing plan fails the test with an AssertionError.
     */
    private static int quotes(int plan) throws Exception {
        for (JsonElement e : Market.call("TradeService.svc/GetTradePurchasePlanList",
                "{\"Status\":1,\"PageSize\":100,\"PageNumber\":1}").getAsJsonArray("Items")) {
            if (e.getAsJsonObject().get("ID").getAsInt() == plan) return e.getAsJsonObject().get("QuotedPriceCount").getAsInt();
        }
        throw new AssertionError("no plan " + plan);
    }

    private String list() {
        return Screen.texts(plans.findViewById(R.id.content));
    }

    /**
     * The view under id is cast to EditText, so an id of any other view type throws
     * ClassCastException.
     */
    private static void set(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }
}
