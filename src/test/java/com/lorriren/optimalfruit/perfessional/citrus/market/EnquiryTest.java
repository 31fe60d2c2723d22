/*
 * Drives the enquiry list end to end under Robolectric. setUp starts the server through
 * Market.start, logs in the supplier account and waits until the list shows its first commodity.
 * The test opens that commodity's detail and then a 待答复 enquiry's answer form. It submits the form
 * empty, then with radioButton2 and a text, and reopens the list to see the counts change. Finally
 * it resubmits from the earlier intent and checks that the server's text is toasted and the form
 * stays open. list() and count() read the list as one text, so each step can wait or assert on
 * substrings.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryDetailActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.EnquiryFruitDetailActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.enquiry.models.TradeInquiryPriceList;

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

/** My enquiries: commodities with their enquiries; a pending enquiry is answered and the list shows its new state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class EnquiryTest {
    private Application app;
    /**
     * Replaced later in the test by a freshly built activity, so list() always reads the latest
     * instance.
     */
    private EnquiryActivity enquiries;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Market.start also logs out any user left logged in, so the login on the next line begins
        // from no user.
        Market.start(app);
        StandIn.login(Market.SUPPLIER);
        // setup() runs create, start and resume; the list text is waited for on the next line
        // before any test reads it.
        enquiries = Robolectric.buildActivity(EnquiryActivity.class, new Intent(app, EnquiryActivity.class)).setup().get();
        StandIn.await(() -> list().contains("柑橘-砂糖橘-一级"));
    }


    @Test
    public void aPendingEnquiryIsRefusedWithAnAnswer() throws Exception {
        // Two 待答复 entries at the start; after one is answered exactly one must remain, which the
        // later wait checks.
        assertEquals(2, count(list(), "待答复"));
        // the commodity opens its detail
        Screen.click(enquiries.findViewById(R.id.content), "柑橘-砂糖橘-一级");
        // Robolectric records started activities instead of launching them, so the test takes the
        // intent and builds the target itself.
        Intent commodity = Shadows.shadowOf(enquiries).getNextStartedActivity();
        assertEquals(EnquiryFruitDetailActivity.class.getName(), commodity.getComponent().getClassName());
        EnquiryFruitDetailActivity fruit = Robolectric.buildActivity(EnquiryFruitDetailActivity.class, commodity).setup().get();
        // Waiting for 35-45mm shows the detail screen filled in this commodity's data, not only
        // its layout.
        StandIn.await(() -> Screen.texts(fruit.getWindow().getDecorView()).contains("35-45mm"));

        // the enquiry opens its answer form
        Screen.click(enquiries.findViewById(R.id.content), "待答复");
        Intent started = Shadows.shadowOf(enquiries).getNextStartedActivity();
        TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean bean =
                (TradeInquiryPriceList.ItemsBeanX.InquiryListBean.ItemsBean) started.getSerializableExtra("");
        // The enquiry is passed as a Serializable extra; status 0 is its state before it is
        // answered.
        assertEquals(0, bean.getInquiryStatus());
        EnquiryDetailActivity detail = Robolectric.buildActivity(EnquiryDetailActivity.class, started).setup().get();
        detail.setOnClickBySubmit(null);
        // An answer with no text is refused on the device with this toast, before anything is
        // sent.
        assertEquals("请输入答复说明", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.radioButton2).performClick();
        ((EditText) detail.findViewById(R.id.editText)).setText("本季货源已订完");
        detail.setOnClickBySubmit(null);
        // The submit completes asynchronously; the activity finishing is the signal to check the
        // success toast.
        StandIn.await(detail::isFinishing);
        assertEquals("答复成功", ShadowToast.getTextOfLatestToast());

        // the list, opened again, shows the answered state
        enquiries = Robolectric.buildActivity(EnquiryActivity.class, new Intent(app, EnquiryActivity.class)).setup().get();
        // Both must hold at once: one 待答复 left and an 已拒绝 entry, so the answered enquiry changed
        // state rather than a row being added.
        StandIn.await(() -> count(list(), "待答复") == 1 && list().contains("已拒绝"));

        // answering it again from a stale copy: the server's text is shown and the form stays
        EnquiryDetailActivity again = Robolectric.buildActivity(EnquiryDetailActivity.class, started).setup().get();
        ((EditText) again.findViewById(R.id.editText)).setText("接受");
        // The reused intent still carries status 0, so the form submits again and the server's
        // refusal text is shown.
        again.setOnClickBySubmit(null);
        StandIn.await(() -> "该询价已答复".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike the accepted answer above, a refused one leaves the form open.
        assertFalse(again.isFinishing());
    }

    private String list() {
        return Screen.texts(enquiries.findViewById(R.id.content));
    }

    private static int count(String text, String part) {
        // Counts occurrences by splitting; limit -1 keeps trailing empty pieces, so a match at the
        // very end still counts, e.g. "a待答复b待答复" splits into three pieces, giving 2. part is read
        // as a regular expression.
        return text.split(part, -1).length - 1;
    }
}
