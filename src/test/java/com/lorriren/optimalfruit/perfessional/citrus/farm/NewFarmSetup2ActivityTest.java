/*
 * Drives NewFarmSetup2Activity opened with no Garden, the new-block case titled 新建地块, through its
 * fields, dialogs and location lookup. It then checks the result in the farm tab, on the event
 * bus, in ConsultationAskActivity's block spinner and in the record read back with
 * ManageFarmActivityTest.load. form waits for the crop spinner to fill, select picks a spinner
 * entry by its text, fill sets three text fields, and pick clicks an entry in the latest list
 * dialog. The second test walks the form's checks in order, expecting each submit to stop at the
 * next wrong field, and ends with a name the server already has.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Screen;
import com.lorriren.optimalfruit.perfessional.citrus.StandIn;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.ConsultationAskActivity;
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

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A block made through the form (city, position, date, crop and variety) is saved, posts "createFarm" and shows in the farm tab and in the ask screen's garden list. */
@RunWith(RobolectricTestRunner.class)
public class NewFarmSetup2ActivityTest {
    private ActivityController<FragmentActivity> host;
    private Farm.Events events;

    /**
     * The recorder is unregistered and the hosted tab destroyed so that neither outlives the test;
     * both are null in the test that never creates them.
     */
    @After
    public void tearDown() {
        if (events != null) events.unregister();
        if (host != null) host.pause().stop().destroy();
    }

    /**
     * More than one crop entry is taken as the sign that the choices have loaded.
     */
    static NewFarmSetup2Activity form() throws Exception {
        NewFarmSetup2Activity form = Farm.open(NewFarmSetup2Activity.class, null);
        StandIn.await(() -> ((Spinner) form.findViewById(R.id.spinnerCrop)).getCount() > 1);
        return form;
    }

    /**
     * Items are matched with equals, so they must be Strings equal to text. The main looper is
     * idled after setSelection so the selection listener runs before the caller goes on. Throws
     * AssertionError when no entry matches.
     */
    static void select(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    static void fill(NewFarmSetup2Activity form, String name, String scale, String phone) {
        ((EditText) form.findViewById(R.id.editTextName)).setText(name);
        ((EditText) form.findViewById(R.id.editTextScale)).setText(scale);
        ((EditText) form.findViewById(R.id.editTextPhone)).setText(phone);
    }

    /**
     * Reads the list of the most recent dialog, which must be an AlertDialog, comparing items
     * through String.valueOf; performItemClick with a null view runs the item listener for that
     * position.
     */
    private static void pick(String item) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    @Test
    public void newBlockIsSavedAndShowsInTheFarmTabAndTheAskScreen() throws Exception {
        Farm.grower();
        events = new Farm.Events();
        FarmFragment fragment = new FarmFragment();
        host = Screen.host(fragment);
        FragmentActivity tab = host.get();
        fragment.getDataWithWorkMain();
        StandIn.await(() -> Screen.texts(tab, R.id.nameText).size() == 2);

        NewFarmSetup2Activity form = form();
        assertEquals("新建地块", form.getTitle().toString());
        fill(form, "南岭三号地块", "20.5", "13900000009");
        ((EditText) form.findViewById(R.id.editTextCreator)).setText("李南岭");
        // Choosing a crop makes the variety spinner fill, which is why the next wait is on
        // spinnerCropVal.
        select(form.findViewById(R.id.spinnerCrop), "柑橘");
        StandIn.await(() -> ((Spinner) form.findViewById(R.id.spinnerCropVal)).getCount() > 1);
        Spinner variety = form.findViewById(R.id.spinnerCropVal);
        // Entry 1 is chosen without naming it, and its text is kept so it can be compared with the
        // saved record.
        String varietyName = (String) variety.getItemAtPosition(1);
        variety.setSelection(1);

        // The city is chosen in two list dialogs, province first and then city. Waiting for a
        // dialog other than provinces keeps the second pick from searching the province list.
        form.findViewById(R.id.textViewCity).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        android.app.Dialog provinces = ShadowDialog.getLatestDialog();
        pick("江西省");
        StandIn.await(() -> ShadowDialog.getLatestDialog() != provinces);
        pick("抚州市");
        assertEquals("抚州市", ((TextView) form.findViewById(R.id.textViewCity)).getText().toString());

        Context app = RuntimeEnvironment.getApplication();
        // The lookup needs the fine-location permission, plus an enabled GPS provider with a last
        // known fix. After the click, textViewLocation must contain the fix's longitude, 116.36.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(116.36);
        here.setLatitude(27.95);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        form.findViewById(R.id.textViewLocation).performClick();
        assertTrue(((TextView) form.findViewById(R.id.textViewLocation)).getText().toString().contains("116.36"));

        // Confirming the date dialog unchanged keeps its preset date, and idling lets textViewDate
        // update. The text must be a four-digit year, then two-digit month and day, joined by
        // dashes.
        form.findViewById(R.id.textViewDate).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String date = ((TextView) form.findViewById(R.id.textViewDate)).getText().toString();
        assertTrue(date.matches("\\d{4}-\\d{2}-\\d{2}"));

        form.findViewById(R.id.textViewSubmit).performClick();
        StandIn.await(form::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The createFarm event's tag is the new block's name.
        assertEquals("南岭三号地块", events.last("createFarm"));

        // The tab picks up the new block without being reopened, and the count becomes 3: the two
        // seeded blocks plus the new one.
        StandIn.await(() -> Screen.texts(tab, R.id.nameText).contains("南岭三号地块"));
        assertEquals(3, events.last("parkCount"));

        ConsultationAskActivity ask = Farm.open(ConsultationAskActivity.class, null);
        // The ask screen's block spinner must list all three blocks, the new one included.
        StandIn.await(() -> ((Spinner) ask.findViewById(R.id.spinner1)).getCount() == 3);
        List<Object> names = new ArrayList<>();
        Spinner blocks = ask.findViewById(R.id.spinner1);
        for (int i = 0; i < blocks.getCount(); i++) names.add(blocks.getItemAtPosition(i));
        assertTrue(names.contains("南岭三号地块"));

        // What was saved comes back when the block is opened again.
        ParkInfor saved = ManageFarmActivityTest.load(Farm.garden("南岭三号地块").getOrgID());
        assertEquals("抚州市", saved.getCityName());
        assertEquals(varietyName, saved.getVarietyName());
        assertEquals(date, saved.getPlantTime());
        // The longitude is compared as a double with a 1e-6 tolerance.
        assertEquals(116.36, saved.getLongitude(), 1e-6);
        assertEquals("李南岭", saved.getCreatorName());
    }

    @Test
    public void theFormChecksNameAreaCropAndPhoneAndTheServerRefusesATakenName() throws Exception {
        Farm.grower();
        NewFarmSetup2Activity form = form();
        // Each case gets one field further than the one before: an empty name, then area 0, then
        // no crop chosen. The phone is left empty in each case.
        String[][] cases = {{"", "20", "", "请填写地块名称"}, {"南岭", "0", "", "请填写正确的面积"}, {"南岭", "20", "", "请选择作物"}};
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2]);
            form.findViewById(R.id.textViewSubmit).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        select(form.findViewById(R.id.spinnerCrop), "脐橙");
        // With a crop chosen, a seven-digit phone is refused, while the empty phone below passes
        // the form's checks.
        fill(form, "南岭", "20", "1390000");
        form.findViewById(R.id.textViewSubmit).performClick();
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());

        // With the other fields valid, the request reaches the server, which refuses the name of
        // an existing block, so the form stays open.
        fill(form, "东山一号地块", "20", "");
        form.findViewById(R.id.textViewSubmit).performClick();
        StandIn.await(() -> "地块名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
