/*
 * Tests ManageFarmActivity, a list of block cards with delete buttons, against the grower's two
 * seeded blocks. The manage helper opens the activity with no Garden and waits until both delete
 * buttons exist. load fetches a block's stored record through ParkInfor.GetGardenByOrgID, so saved
 * values can be checked apart from the screen. One test cancels and then confirms a delete and
 * follows the removal into the farm tab. The other opens a card's Intent in NewFarmSetup2Activity,
 * checks the filled form, renames the block and reads the record back.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.farm.manage.ManageFarmActivity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.manage.NewFarmSetup2Activity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.ParkInfor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Manage lists the blocks; a card opens the block in the form to edit it; delete asks and removes it. */
@RunWith(RobolectricTestRunner.class)
public class ManageFarmActivityTest {
    /**
     * Only the delete test hosts the farm tab; in the other test this stays null, so tearDown
     * checks it.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
    }

    /** The block's record as GardenService.svc/GetGardenByOrgID sends it. */
    static ParkInfor load(int orgID) throws Exception {
        // The callback may run on another thread, and the AtomicReference hands its value to the
        // waiting test thread. onFailure leaves the reference null, so a failing request shows up
        // only through the wait below.
        AtomicReference<ParkInfor> infor = new AtomicReference<>();
        ParkInfor.GetGardenByOrgID(RuntimeEnvironment.getApplication(), orgID, new JsonCallback<ParkInfor>() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, ParkInfor object) throws IOException {
                infor.set(object);
            }
        });
        StandIn.await(() -> infor.get() != null);
        return infor.get();
    }

    /**
     * Two delete buttons means both seeded blocks are listed, so callers can pick a row by name
     * right away.
     */
    private static ManageFarmActivity manage() throws Exception {
        ManageFarmActivity manage = Farm.open(ManageFarmActivity.class, null);
        StandIn.await(() -> Screen.views(manage, R.id.deleteFarm).size() == 2);
        return manage;
    }

    @Test
    public void deletedBlockDisappearsFromManageAndTheFarmTab() throws Exception {
        Farm.grower();
        // The tab is built and loaded before the delete so the test can see that a delete made in
        // manage also shrinks the tab's list without reopening the tab.
        FarmFragment fragment = new FarmFragment();
        host = Screen.host(fragment);
        FragmentActivity tab = host.get();
        fragment.getDataWithWorkMain();
        StandIn.await(() -> Screen.texts(tab, R.id.nameText).size() == 2);

        ManageFarmActivity manage = manage();
        Screen.inRowWith(manage, R.id.deleteFarm, "西坡二号地块").performClick();
        // The negative button cancels, so both rows must still be listed afterwards.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, Screen.views(manage, R.id.deleteFarm).size());

        Screen.inRowWith(manage, R.id.deleteFarm, "西坡二号地块").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button deletes; the wait ends once the list is down to one delete button.
        StandIn.await(() -> Screen.views(manage, R.id.deleteFarm).size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Called for its check only: it must find a delete button in the remaining 东山一号地块 row.
        Screen.inRowWith(manage, R.id.deleteFarm, "东山一号地块");

        StandIn.await(() -> Screen.texts(tab, R.id.nameText).size() == 1);
        assertEquals("东山一号地块", Screen.texts(tab, R.id.nameText).get(0));
    }

    @Test
    public void cardOpensTheBlockFilledInAndTheEditShowsInTheList() throws Exception {
        Farm.grower();
        ManageFarmActivity manage = manage();
        // Clicking the card does not open the form in the test; the started Intent is read from
        // the shadow and then opened with Farm.open.
        Screen.inRowWith(manage, R.id.item, "东山一号地块").performClick();
        Intent started = shadowOf(manage).getNextStartedActivity();
        assertEquals(NewFarmSetup2Activity.class.getName(), started.getComponent().getClassName());

        NewFarmSetup2Activity form = (NewFarmSetup2Activity) Farm.open(started);
        EditText name = form.findViewById(R.id.editTextName);
        // The test waits until the name is filled and the variety spinner has more than one entry
        // before it reads any selections.
        StandIn.await(() -> "东山一号地块".equals(name.getText().toString())
                && ((Spinner) form.findViewById(R.id.spinnerCropVal)).getCount() > 1);
        assertEquals("修改地块", form.getTitle().toString());
        assertEquals("柑橘", ((Spinner) form.findViewById(R.id.spinnerCrop)).getSelectedItem());
        assertEquals("赣州市", ((TextView) form.findViewById(R.id.textViewCity)).getText().toString());
        // The expected variety is taken from block 1001's stored record instead of being written
        // out, and is reused after the save to check that it was kept.
        String variety = load(1001).getVarietyName();
        assertEquals(variety, ((Spinner) form.findViewById(R.id.spinnerCropVal)).getSelectedItem());

        name.setText("东山示范地块");
        form.findViewById(R.id.textViewSubmit).performClick();
        StandIn.await(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The catch turns inRowWith's AssertionError into "not shown yet", so the wait goes on
        // until the renamed card appears in manage.
        StandIn.await(() -> {
            try {
                Screen.inRowWith(manage, R.id.item, "东山示范地块");
                return true;
            } catch (AssertionError e) {
                return false;
            }
        });
        // Reloads block 1001 to check that the new name was saved while the variety, city and
        // diagram items were kept.
        ParkInfor saved = load(1001);
        assertEquals("东山示范地块", saved.getName());
        assertEquals(variety, saved.getVarietyName());
        assertEquals("赣州市", saved.getCityName());
        assertFalse(saved.getDiagram().getItems().isEmpty());
    }
}
