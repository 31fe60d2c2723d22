/*
 * Shows an existing trade commodity for editing and sends the edited version to the server.
 * onCreate reads the commodity from the starting intent, exposes it to the layout through the
 * binding and copies its stored attachments into the observable attaches list. Attachment views
 * report taps through static methods that post to EventBus, and the instance subscribers handle
 * them only between onResume and onPause. Crop, variety and grade IDs come either from
 * GetCropActivity's result or from three cascading spinners, each list fetched asynchronously and
 * reset when its parent changes. Submit validates the text fields, then sends the edits together
 * with newly picked images and the IDs of removed stored attachments.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.fruit;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2.Disposables;
import com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2.Utils;
import com.lorriren.optimalfruit.perfessional.citrus.Web.service.SimpleResponse;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityFruitDetailBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemFruitDetailAttachmentBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.IPicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.adapter.TaskNoteImageAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainSendActivity;
import com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity;
import com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models.TradeCommodityInfoList;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CommodityList;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropNameList;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.CropVarietyList;
import com.lorriren.optimalfruit.perfessional.citrus.market.purchase.models.DBCropVarietyGradeList;
import com.lorriren.optimalfruit.perfessional.citrus.market.service.Service;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.ListUtils;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;
import com.lorriren.optimalfruit.perfessional.citrus.utils.ShowImageActivity;
import com.lorriren.optimalfruit.perfessional.citrus.utils.TimeUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tc.android.util.Log;

/**
 * Also listens to its own radio group so the chosen publish status is held until submit.
 */
public class FruitDetailActivity extends MainSendActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivityFruitDetailBinding binding;
    private Calendar calendar;
    /**
     * The commodity being edited, taken from the intent; its ID identifies the record on update
     * and its attachments seed the image list.
     */
    private TradeCommodityInfoList.ItemsBeanX commodity;

    private TaskNoteImageAdapter<IPicDetails> adapter;
    private Spinner spinner1;
    private Spinner spinner2;
    private Spinner spinner3;
    private String cropName;
    private String varietyName;
    private String gradeName;
    /**
     * Crop, variety and grade IDs sent on submit; 0 means nothing chosen at that level.
     */
    private int CropID;
    private int VarietyID;
    private int GradeID;
    private EditText et_fruit;
    private List<CommodityList.ItemsBean> commoditys = new ArrayList<>();
    private Button bt_confirm;
    private Button bt_cancel;
    protected final Disposables disposables = new Disposables();
    private int qcStatus = 0;
    /**
     * Starts as the commodity's own status and is overwritten by the radio buttons, so it is sent
     * unchanged if the user never touches them.
     */
    private int publishStatus = 0;

    /**
     * Set once in onCreate; the layout reaches it through the activity handed to the binding.
     */
    public ObservableField<TradeCommodityInfoList.ItemsBeanX> commodityInfo = new ObservableField<>();

    /**
     * Images currently shown: stored ones from the commodity plus any picked locally; removals
     * drop entries from here.
     */
    @Keep
    public final ObservableList<AttachmentEntity> attaches = new ObservableArrayList<>();
    /**
     * Copy of the attachments loaded from the commodity; later additions and removals change only
     * attaches.
     */
    private final ObservableList<AttachmentEntity> TempAttaches = new ObservableArrayList<>();
    /**
     * Server IDs of stored attachments the user deleted, sent with the update so the server can
     * drop them.
     */
    private List<Integer> removeAttachmentIDs = new ArrayList<>();

    @Keep
    public final Class<ItemFruitDetailAttachmentBinding> bindingClass = ItemFruitDetailAttachmentBinding.class;

    /**
     * Receives the original paths of all current attachments and then opens the inherited image
     * view.
     */
    private final Consumer<List<String>> pickAttach = new Consumer<List<String>>() {
        @Override
        public void accept(List<String> strings) throws Exception {
            showImages();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view field or listener below is used.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fruit_detail);
        binding.setActivity(this);
        binding.textDescription.setSingleLine(false);
        // Publish status changes are routed to onCheckedChanged below.
        binding.radioGroup.setOnCheckedChangeListener(this);


        setTitleBar(binding.toolbar);
        selectMaxNumber = 3;

        // Requires the intent to carry the commodity; without it the calls below fail.
        commodity = (TradeCommodityInfoList.ItemsBeanX) getIntent().getSerializableExtra("");
        commodityInfo.set(commodity);
        // Captured before the radio group can change it, so submit keeps the server value by
        // default.
        publishStatus = commodity.getPublishStatus();
        // Fills attaches asynchronously, so the list is still empty when onCreate returns.
        setPhoto();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here pairs with unregister in onPause, so attachment events posted while
        // paused are not delivered to this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending update request before teardown stops its callbacks from touching a
        // destroyed activity.
        disposables.disposeAll();
        super.onDestroy();
    }

    /**
     * Tracks whether the variety spinner has already fired once since the crop last changed; see
     * the variety listener.
     */
    private boolean isLoadCropVariety = false;


    /**
     * Sets up a horizontal, editable photo strip with a fixed size and the default item animation.
     */
    private void initRecyclerView() {

        adapter = new TaskNoteImageAdapter<>(this);
        adapter.isEditMode = true;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.offsetChildrenHorizontal(30);
        binding.recyclerViewPhoto.setLayoutManager(linearLayoutManager);
        binding.recyclerViewPhoto.setHasFixedSize(true);
        binding.recyclerViewPhoto.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewPhoto.setAdapter(adapter);
    }



    /**
     * The background thread only posts back to the UI thread, so the whole copy runs on the UI
     * thread after onCreate finishes.
     */
    private void setPhoto() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (commodity != null){
                            // Assumes the commodity has a non-null attachment container; an empty
                            // item list adds nothing.
                            if (commodity.getAttachment().getItems().size() > 0 ){
                                for (TradeCommodityInfoList.ItemsBeanX.AttachmentBean.ItemsBean path : commodity.getAttachment().getItems()) {

                                    // Stored files use the formatted URL for both thumbnail and
                                    // original, and keep their server ID so deletions can be
                                    // reported.
                                    final AttachmentEntity entity = new AttachmentEntity(
                                            path.getAttachmentID(),
                                            path.getFileName(),
                                            WebService.FormatPhotoUrl(path.getFilePath()),
                                            WebService.FormatPhotoUrl(path.getFilePath()),
                                            path.getOwnerID()
                                    );
                                    attaches.add(entity);
                                    TempAttaches.add(entity);
                                }
                            }

                        }
                    }
                });

            }
        }).start();

    }

    public void setOnClickByAddImage(View view) {
    }


    @Override
    protected void loadImages(ArrayList<String> photoPaths, ArrayList<String> tmpPaths) {
        // Only photoPaths are used; the temporary paths are not passed on.
        super.loadImages(photoPaths);

        progressPhoto(photoPaths);
    }

    private void progressPhoto(final List<String> path) {
        // Each path becomes an AttachmentEntity; the current size of attaches is passed as the
        // start position so new images follow the existing ones, and errors are ignored.
        Flowable.fromIterable(path).map(AttachmentEntity.toAttachment).subscribeWith(ListUtils.setTo(attaches, attaches.size(), Utils.ignoreError));
    }

    /**
     * Reads all fields trimmed, so text made only of spaces counts as empty.
     */
    public void setOnClickBySubmit(View view) {

        final String textFruit = binding.textFruit.getText().toString().trim();
        final String textSpecifications = binding.textStandard.getText().toString().trim();
        final String textPacking = binding.textPacking.getText().toString().trim();
        final String textUnitPrice = binding.textUnitPrice.getText().toString().trim();
        final String textQuantity = binding.textQuantity.getText().toString().trim();
        final String textSupplyTime = binding.textSupplyTime.getText().toString().trim();
        final String textSupplyRegion = binding.textSupplyRegion.getText().toString().trim();
        final String textDeliveryAddr = binding.textDeliveryAddr.getText().toString().trim();
        final String textLogistics = binding.textLogistics.getText().toString().trim();
        final String textDescription = binding.textDescription.getText().toString().trim();
        final String textPublishTime = binding.textPublishTime.getText().toString().trim();

        // Fields are checked in screen order and the first empty one stops submission with its own
        // toast; publish time is not required because a default is filled in later.
        if (TextUtils.isEmpty(textFruit)){
            ToastManager.showShortToast(this, "请填写水果名称");
            return;
        }
        if (TextUtils.isEmpty(textSpecifications)){
            ToastManager.showShortToast(this, "请填写规格信息");
            return;
        }
        if (TextUtils.isEmpty(textPacking)){
            ToastManager.showShortToast(this, "请填写包装信息");
            return;
        }
        if (TextUtils.isEmpty(textUnitPrice)){
            ToastManager.showShortToast(this, "请填写价格信息");
            return;
        }
        if (TextUtils.isEmpty(textQuantity)){
            ToastManager.showShortToast(this, "请填写商品数量");
            return;
        }
        if (TextUtils.isEmpty(textSupplyTime)){
            ToastManager.showShortToast(this, "请选择供应时间");
            return;
        }
        if (TextUtils.isEmpty(textSupplyRegion)){
            ToastManager.showShortToast(this, "请填写供应地址");
            return;
        }
        if (TextUtils.isEmpty(textDeliveryAddr)){
            ToastManager.showShortToast(this, "请填写发货地址");
            return;
        }
        if (TextUtils.isEmpty(textLogistics)){
            ToastManager.showShortToast(this, "请填写物流方式");
            return;
        }
        if (TextUtils.isEmpty(textDescription)){
            ToastManager.showShortToast(this, "请填写商品描述");
            return;
        }

        // The submitting dialog stays up until the request's callbacks run.
        showSubmiting();

        CreateTradeCommodityInfo(textFruit, textSpecifications, textPacking, textUnitPrice, textQuantity, textSupplyTime, textSupplyRegion, textDeliveryAddr, textLogistics, textDescription,  textPublishTime);

    }

    /**
     * Builds the update from the edited fields, the chosen IDs, the organisation and supplier of
     * the current user, and the removed attachment list.
     */
    private void CreateTradeCommodityInfo(final String textFruit, final String textSpecifications, String textPacking, String textUnitPrice, String textQuantity, String textSupplyTime, String textSupplyRegion, String textDeliveryAddr, String textLogistics, String textDescription, String textPublishTime) {
        // Only locally picked images (not already uploaded ones) are sent
        ObservableList<AttachmentEntity> attachmentList = new ObservableArrayList<>();
        for (AttachmentEntity entity : attaches) {
            if (!entity.getThumb().startsWith("http")) {
                attachmentList.add(entity);
            }
        }


        // The picked publish time is sent, today's date when none is shown. CropID, VarietyID and
        // GradeID go out as 0 when nothing was picked.
        Single<SimpleResponse> request = Service.UpdateTradeCommodityInfo( commodity.getID(), textSpecifications, textPacking, textUnitPrice, textQuantity, textSupplyTime, textSupplyRegion, textDeliveryAddr, textLogistics, textDescription,  TextUtils.isEmpty(textPublishTime) ? TimeUtil.getStringDateShort() : textPublishTime, attachmentList,  textFruit, Preferences.getInstance(this).getKeyUserOrgid(), publishStatus, removeAttachmentIDs, CropID, VarietyID, GradeID, User.getInstance(this).getSupplierID() );
        // The subscription is kept in disposables so onDestroy can cancel it.
        disposables.add(request.subscribe(new Consumer<SimpleResponse>() {
            @Override
            public void accept(SimpleResponse simpleResponse) throws Exception {
                if (simpleResponse != null){
                    Log.i("","");
                    Toast.makeText(FruitDetailActivity.this, simpleResponse.StatusText, Toast.LENGTH_LONG).show();

                    // Only a successful update notifies the list screens with a Fruit event and
                    // closes this screen; otherwise the server's status text is shown and editing
                    // continues.
                    if (simpleResponse.isSucceed()){
                        EventBus.getDefault().post(new MessageEvent("Fruit",""));
                        finish();
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a network or parse error the dialog is dismissed and a generic failure toast
                // is shown.
                dismissDialog();
                Toast.makeText(FruitDetailActivity.this, "提交失败", Toast.LENGTH_LONG).show();
            }
        }));
    }

    public void setOnClickBySupplyTime(View view) {
        showDateBySupplyTime();
    }


    public void setOnClickByPublishTime(View view) {
        showDateByPublishTime();
    }


    /**
     * Opens a date picker preset to today and writes the chosen date into the supply time field on
     * confirm.
     */
    void showDateBySupplyTime() {
        calendar = Calendar.getInstance();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.view_date_dialog, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);

        calendar.setTimeInMillis(System.currentTimeMillis());

        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);


        builder.setView(view);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // DatePicker months count from 0, hence the +1; month index 2 with day 5 gives
                // "-03-05" after the year.
                String date = String.format("%d-%02d-%02d",datePicker.getYear(),datePicker.getMonth() + 1,datePicker.getDayOfMonth());
                binding.textSupplyTime.setText(date);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }



    /**
     * Same dialog as the supply time picker, but the result goes to the publish time field.
     */
    void showDateByPublishTime() {
        calendar = Calendar.getInstance();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.view_date_dialog, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);

        calendar.setTimeInMillis(System.currentTimeMillis());

        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);


        builder.setView(view);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String date = String.format("%d-%02d-%02d",datePicker.getYear(),datePicker.getMonth() + 1,datePicker.getDayOfMonth());
                binding.textPublishTime.setText(date);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Reads the checked button from the group: the first radio button gives status 1, the second
     * -1, and any other ID leaves the status unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

        int radioButtonId = group.getCheckedRadioButtonId();

        switch (radioButtonId) {
            case R.id.radioButton1:
                publishStatus = 1;
                break;
            case R.id.radioButton2:
                publishStatus = -1;
                break;
            default:
                break;
        }
    }


    /**
     * Receives the View posted by willShowAttach; EventBus runs it on the posting thread, the UI
     * thread for a click.
     */
    @Subscribe
    public void willPickAttach(@NonNull View view) {
        final AttachmentEntity entity = (AttachmentEntity) view.getTag();
        // A tagged view opens that single image; an untagged view instead collects the original
        // paths of every attachment and hands them to pickAttach.
        if (entity != null) {
            Photo entity1 = new Photo();
            entity1.PicURL = entity.getThumb();
            entity1.ThumbnailURL =  entity.getThumb();
            // URLs starting with "http" are treated as web images, anything else as a local file
            // path.
            entity1.isWeb = entity.getThumb().startsWith("http");
            // A negative request code means no result comes back to onActivityResult.
            startActivityForResult(new Intent(view.getContext(), ShowImageActivity.class) //
                    .putExtra("Photo", entity1), -1);
        }else
            Flowable.fromIterable(attaches).map(AttachmentEntity.toOriginalPath).toList().subscribe(pickAttach);
    }

    /**
     * Static so the layout can call it; the view's ID is set to its hash code before it is posted
     * for willPickAttach.
     */
    @Keep
    public static void willShowAttach(@NonNull View v) {

        v.setId(v.hashCode());
        EventBus.getDefault().post(v);

    }

    /**
     * Posts the tapped view's attachment to willUpdateAttach.
     */
    @Keep
    public static void willDeleteAttach(@NonNull View v) {
        AttachmentEntity tag = (AttachmentEntity) v.getTag();
        EventBus.getDefault().post(tag);
    }

    /**
     * Entities with ID 0 or below are local picks and are just dropped from the list.
     */
    @Subscribe
    public void willUpdateAttach(@NonNull final AttachmentEntity entity) {
        // Attachments already stored on the server are remembered for removal on submit
        if (entity.getAttachmentID() > 0 ){
            removeAttachmentIDs.add(entity.getAttachmentID());
        }
        // Removing from attaches updates the bound image list; TempAttaches keeps its copy.
        attaches.remove(entity);

        Log.i("","");


    }

    /**
     * Handles the crop choice returned by GetCropActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data);
        // Only results with code 0 that carry a "name" extra are used; the request code is not
        // checked.
        if (resultCode == 0 && data != null && data.getStringExtra("name") != null) {
            String name = data.getStringExtra("name");
             DBCropVarietyGradeList.ItemsBean itemsBean = (DBCropVarietyGradeList.ItemsBean) data.getSerializableExtra("id");
            // An item with crop 3, variety 7 and grade 2 sets those three IDs; a result without
            // the "id" extra resets all three to 0 while still showing the name.
            if ( itemsBean != null ){
                CropID = itemsBean.getCropID();
                VarietyID = itemsBean.getVarietyID();
                GradeID = itemsBean.getGradeID();

            }
            else {
                CropID = 0;
                VarietyID =  0;
                GradeID =  0;
            }

            binding.textFruit.setText(name);
        }
    }

    /**
     * Request code 0 here, but onActivityResult accepts the result by its code and extras alone.
     */
    public void choiceFruit(View v) {

        Intent intent = new Intent(this,  GetCropActivity.class);
        startActivityForResult(intent, 0);

    }

    /**
     * Fetches all crop names and fills the first spinner; a failed request leaves the spinner as
     * it was.
     */
    private void getCropNameList() {
        CropNameList.GetCropNameList(this, new JsonCallback<CropNameList>() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, final CropNameList object) throws IOException {

                // The spinner is updated on the UI thread, since views may only be changed there.
                FruitDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (object != null ){
                            initCropNameList(object.getItems());

                        }
                    }
                });
            }
        });

    }

    /**
     * Mutates the given list by inserting an "all fruits" placeholder with ID 0 at index 0, so
     * spinner position i maps straight to list.get(i).
     */
    private void initCropNameList(final List<CropNameList.ItemsBean> list) {
        List<String> arrayList= new ArrayList<>();

        CropNameList.ItemsBean itemsBean = new CropNameList.ItemsBean();
        itemsBean.setCropID(0);
        itemsBean.setCropName("全部水果");
        // The placeholder adds one entry: three crops from the server give four spinner rows.
        list.add(0,itemsBean);


        for (CropNameList.ItemsBean bean: list){
            arrayList.add(bean.getCropName());
        }



        ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<String>(this,R.layout.spinner_item_left_layout,arrayList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        spinner1.setAdapter(adapter);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                isLoadCropVariety = false;
                final CropNameList.ItemsBean item =  list.get(i);

                // Choosing the placeholder leaves the fruit text as it was; a real crop replaces
                // it with the crop name.
                cropName = i == 0 ? "":item.getCropName();
                if (!TextUtils.isEmpty(cropName))
                    et_fruit.setText(cropName);



                int idd = item.getCropID();
                CropID =  idd;
                // A real crop loads its varieties; the placeholder shows a variety list holding
                // only its own placeholder. Either way, the chosen variety and grade are cleared.
                if (idd != 0){
                    getCropVarietyList();
                }else

                    initCropVarietyList(new ArrayList<CropVarietyList.ItemsBean>());

                VarietyID =  0;
                GradeID =  0;
                varietyName = "";
                gradeName ="";

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Loads varieties for the current CropID, so CropID must be set before calling.
     */
    private void getCropVarietyList() {
        CropVarietyList.GetCropVarietyList(this, CropID, new JsonCallback<CropVarietyList>() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, final CropVarietyList object) throws IOException {

                FruitDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (object != null){
                            initCropVarietyList(object.getItems());
                        }
                    }
                });
            }
        });
    }

    /**
     * Like the crop list, inserts an ID 0 placeholder at index 0 of the passed list and binds the
     * names to the second spinner.
     */
    private void initCropVarietyList(final List<CropVarietyList.ItemsBean> list) {
        List<String> arrayList= new ArrayList<>();

        CropVarietyList.ItemsBean itemsBean = new CropVarietyList.ItemsBean();
        itemsBean.setVarietyID(0);
        itemsBean.setVarietyName("全部水果种类");
        list.add(0,itemsBean);

        for (CropVarietyList.ItemsBean bean: list){
            arrayList.add(bean.getVarietyName());
        }

        ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<String>(this,R.layout.spinner_item_left_layout,arrayList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        spinner2.setAdapter(adapter);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                CropVarietyList.ItemsBean item =  list.get(i);



                // With crop "A" and variety "B" chosen, the fruit text becomes "A-B"; the
                // placeholder row leaves the text alone.
                varietyName = i == 0 ?"" : item.getVarietyName();
                int idd = item.getVarietyID();

                if (!TextUtils.isEmpty(varietyName))
                    et_fruit.setText(cropName + "-" + varietyName);

                gradeName = "";
                VarietyID = idd;

                // The grade fetch is asynchronous, so its response replaces the grade spinner
                // after the reset below.
                if (idd != 0){
                    getDBCropVarietyGradeList();
                }
                // On the first call after a crop change the grade spinner is reset to its
                // placeholder; later variety changes only zero GradeID.
                if (isLoadCropVariety){
                    GradeID = 0;
                }else
                    initDBCropVarietyGradeList(new ArrayList<DBCropVarietyGradeList.ItemsBean>());
                isLoadCropVariety = true;
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Loads grades for the current VarietyID, so VarietyID must be set before calling.
     */
    private void getDBCropVarietyGradeList() {
        DBCropVarietyGradeList.GetDBCropVarietyGradeList(this, VarietyID, new JsonCallback<DBCropVarietyGradeList>() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, final DBCropVarietyGradeList object) throws IOException {

                FruitDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (object != null){
                            initDBCropVarietyGradeList(object.getItems());

                        }
                    }
                });
            }
        });
    }

    /**
     * Inserts the ID 0 grade placeholder at index 0 of the passed list and binds the names to the
     * third spinner.
     */
    private void initDBCropVarietyGradeList(final List<DBCropVarietyGradeList.ItemsBean> list) {

        List<String> arrayList= new ArrayList<>();

        DBCropVarietyGradeList.ItemsBean itemsBean = new DBCropVarietyGradeList.ItemsBean();
        itemsBean.setGradeID(0);
        itemsBean.setGradeName("全部品级");
        list.add(0,itemsBean);

        for (DBCropVarietyGradeList.ItemsBean bean: list){
            arrayList.add(bean.getGradeName());
        }

        ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<String>(this,R.layout.spinner_item_left_layout,arrayList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        spinner3.setAdapter(adapter);
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                final DBCropVarietyGradeList.ItemsBean item =  list.get(i);

                // GradeID is always taken from the row, so the placeholder sets it to 0; a real
                // grade "C" after "A" and "B" makes the fruit text "A-B-C".
                gradeName = i == 0 ? "" : item.getGradeName();
                int idd = item.getGradeID();
                GradeID = idd;
                if (!TextUtils.isEmpty(gradeName))
                    et_fruit.setText(cropName + "-" + varietyName + "-" + gradeName);


            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
