/*
 * Hosts the market fragment in a bare activity and checks what the trade tiles do for different
 * users. Without a login, a tile starts the login screen. For the supplier account, each tile
 * starts its screen with a link object as an extra, and the quote link's page is fetched to check
 * it is served for this token. For the grower, and for the supplier with its status set to 0 or
 * -1, a dialog explains why and nothing starts. setUp only starts the server and logs out; each
 * test logs in as it needs.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorriren.optimalfruit.perfessional.citrus.LoginRegisterActivity;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.FruitActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.indent.IndentActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.models.UserTokenData;
import com.lorriren.optimalfruit.perfessional.citrus.market.quote.QuoteActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The market tab: the gate in front of the trade tiles, and the B2B links an approved supplier gets. */
@RunWith(RobolectricTestRunner.class)
public class MarketTabTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Market.start(app);
    }


    @Test
    public void aVisitorIsSentToLogIn() {
        // No login happens in this test, so the tile click starts the login screen instead of a
        // trade screen.
        FragmentActivity activity = Screen.host(new ProductionMarketingFragment()).get();
        activity.findViewById(R.id.tvMyFruit).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anApprovedSupplierGetsEachTileWithItsLink() throws Exception {
        StandIn.login(Market.SUPPLIER);
        FragmentActivity activity = Screen.host(new ProductionMarketingFragment()).get();
        View fruit = activity.findViewById(R.id.tvMyFruit);
        // Waits until the tile carries a tag before clicking; the link names checked below come
        // from the extras the clicks pass on.
        StandIn.await(() -> fruit.getTag() != null);

        fruit.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FruitActivity.class.getName(), next.getComponent().getClassName());
        // Each started intent carries a LinksBean, and its name matches the tile's label.
        assertEquals("我的水果", ((UserTokenData.DataBean.LinksBean) next.getSerializableExtra("")).getName());

        activity.findViewById(R.id.tvMyOrderList).performClick();
        next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(IndentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("我的订单", ((UserTokenData.DataBean.LinksBean) next.getSerializableExtra("")).getName());
        // An approved supplier gets no gate dialog for these tiles.
        assertNull(ShadowDialog.getLatestDialog());

        // 我的报价 shows its link page, which the platform serves for this supplier's token
        activity.findViewById(R.id.tvMyQuote).performClick();
        next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QuoteActivity.class.getName(), next.getComponent().getClassName());
        QuoteActivity quote = Robolectric.buildActivity(QuoteActivity.class, next).setup().get();
        // Gives the WebView time to receive its load before its shadow is read.
        StandIn.idleFor(100);
        String url = ((UserTokenData.DataBean.LinksBean) next.getSerializableExtra("")).getUrl();
        WebView web = quote.findViewById(R.id.webView);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        // Fetches the same URL directly over HTTP to check what the server returns for this token.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        // The page is the assertion message, so a failure prints what was served.
        assertTrue(page, page.contains("我的报价") && !page.contains("令牌无效"));
    }

    @Test
    public void theGateTellsWhyATileStaysShut() throws Exception {
        // a grower who is no supplier
        StandIn.login(Market.GROWER);
        FragmentActivity activity = Screen.host(new ProductionMarketingFragment()).get();
        activity.findViewById(R.id.tvPurchasePlan).performClick();
        assertEquals("您不是供应商，请申请后再操作", dialogText());
        // The gate only shows the dialog and starts no activity.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // a supplier whose application the platform is still reviewing, then one it refused
        User.getInstance(app).cancel();
        StandIn.login(Market.SUPPLIER);
        activity = Screen.host(new ProductionMarketingFragment()).get();
        // The status is changed locally after the fragment is hosted: 0 gives the reviewing
        // message and -1 the refused one, so the gate reads it at click time.
        User.getInstance(app).setBaiGuoSupplierStatus(0);
        activity.findViewById(R.id.tvMyInquiry).performClick();
        assertEquals("供应商审核中，请耐心等待", dialogText());
        User.getInstance(app).setBaiGuoSupplierStatus(-1);
        activity.findViewById(R.id.tvMyInquiry).performClick();
        assertEquals("供应商未通过审核，请重新申请", dialogText());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    private static String dialogText() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The MaterialDialog's content view holds the message the gate set.
        return dialog.getContentView().getText().toString();
    }
}
