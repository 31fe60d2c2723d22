/*
 * Lets the user put a question to experts: they type it or dictate it through a speech dialog,
 * attach up to four photos, choose an orchard from a list loaded from the server, and submit it.
 * onCreate binds the layout, registers with EventBus and starts the orchard request, whose
 * response fills gardenItems and rebuilds both spinners through initGarden. Text edits are copied
 * into record as they happen. On submit, checkInput tests that text, and setAttachment encodes the
 * photos on a worker thread before createQuestion sends everything. A successful send posts a
 * sticky "refreshQuestion" event and closes the screen, while a "createFarm" event reloads the
 * orchard list.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.AttachmentBean;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.CreateQuestionRecordEntity;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.ResourceBean;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityConsultationAskLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.IPicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.PicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.adapter.TaskNoteImageAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.farm.manage.NewFarmSetup2Activity;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.GardenList;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainSendActivity;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Common;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Network;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import libs.lz.com.voicemodulexunfei.JsonParser;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.android.util.StringUtils;

// 咨询提问
public class ConsultationAskActivity extends MainSendActivity implements View.OnClickListener, RecognizerDialogListener, InitListener {
    /**
     * Request code passed to MultiImageSelector.start in openPhotoGalley.
     */
    private static final int REQUEST_IMAGE = 1;

    private ActivityConsultationAskLayoutBinding binding;
    private TaskNoteImageAdapter<IPicDetails> adapter;

    /**
     * Copied into the photo adapter's isEditMode in initRecyclerView, so it has to be set before
     * initData runs; onCreate sets it to true first.
     */
    private boolean enabled;

    /**
     * Orchard last chosen in spinner1 and sent by createQuestion; it stays null until the spinner
     * reports a selection.
     */
    private Garden garden;

    /**
     * Holds the question text, kept in step with the edit box by the TextWatcher in setListen;
     * checkInput and createQuestion both read its content.
     */
    private CreateQuestionRecordEntity record = new CreateQuestionRecordEntity();   // 实例化行内编辑

    private MaterialDialog dialog;

    /**
     * Orchards from the last list response, cleared and refilled on each load and read by position
     * when spinner1 reports a selection.
     */
    private ObservableList<Garden> gardenItems = new ObservableArrayList<>();  //编辑界面的地块名称
    /**
     * Holds exactly one entry, the selected orchard's crop name, rebuilt on every orchard
     * selection.
     */
    private ObservableList<String> cropItems = new ObservableArrayList<>();     //作物名称

    /**
     * Created on the first voice request and reused after that.
     */
    private RecognizerDialog recognizerDialog = null;    // 语音识别

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consultation_ask_layout);
        setTitle("我要提问");
        setTitleBar(binding.toolbar);
        binding.setOnClickListener(this);
        this.enabled = true;
        // submitView and selectMaxNumber are inherited fields; the limit of 4 matches count(4) in
        // openPhotoGalley.
        submitView = binding.textViewSubmit;
        selectMaxNumber = 4;

        // Paired with the unregister in onDestroy, so EventBus stops holding and calling this
        // activity once it is gone.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.gardenItems.clear();
        this.cropItems.clear();
    }

    private void initData() {
        initRecyclerView();
        setListen();
        // Allows the question text to span several lines.
        binding.editText.setSingleLine(false);

        //专家提问
        this.getOrgNameList();
    }

    private void setListen() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change lands here, including text that onResult appends from speech, so
                // record always mirrors the edit box.
                record.setContent(s.toString());
            }
        });
    }



    /**
     * 专家提问 专用
     * 查询出来得果园名称 如果为空 显示创建果园页面
     */
    private void initGarden(ObservableList<Garden> gardenItems) {
        // Names are collected in list order, so spinner position i corresponds to
        // gardenItems.get(i).
        ArrayList<String> strings = new ArrayList<>();

        for (Garden garden : gardenItems) {
            strings.add(garden.getName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, strings);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.spinner1.setAdapter(adapter);

        binding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes gardenItems directly, which relies on the adapter having
                // been built from that same list in the same order.
                garden = gardenItems.get(position);

                cropItems.clear();
                // Concatenating with "" turns a null crop name into the text "null" rather than a
                // null entry.
                cropItems.add("" + gardenItems.get(position).getCropName());
                initCrop(cropItems);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // An empty list hides the orchard selectors and shows the create-orchard panel instead;
        // with zero orchards linearLayoutOrg becomes GONE and linearLayoutCreateGarden becomes
        // VISIBLE.
        binding.linearLayoutOrg.setVisibility(gardenItems.size() > 0 ? View.VISIBLE : View.GONE);
        binding.linearLayoutCreateGarden.setVisibility(gardenItems.size() > 0 ? View.GONE : View.VISIBLE);

        // The keyboard is hidden when there are orchards to pick and requested otherwise.
        if (gardenItems.size() > 0) closeKeyboard();
        else showKeyboard();
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void closeKeyboard() {
        // peekDecorView can return null before the window has a decor view, hence the check before
        // reading its token.
        View view = this.getWindow().peekDecorView();//既然拿到了界面，同样的可以隐藏键盘
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initCrop(ObservableList<String> cropItems) {
        // The adapter wraps cropItems itself, and a new adapter and listener are installed on
        // every orchard selection.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, cropItems);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.spinner2.setAdapter(adapter);
        binding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String crop = cropItems.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initRecyclerView() {
        adapter = new TaskNoteImageAdapter<>(this);
        adapter.isEditMode = enabled;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Adds 30 pixels to the current left padding and keeps the other sides; each call adds
        // another 30.
        binding.recyclerViewPhoto.setPadding(binding.recyclerViewPhoto.getPaddingLeft() + 30, binding.recyclerViewPhoto.getPaddingTop(), binding.recyclerViewPhoto.getPaddingRight(), binding.recyclerViewPhoto.getPaddingBottom());
        binding.recyclerViewPhoto.setLayoutManager(linearLayoutManager);
        binding.recyclerViewPhoto.setHasFixedSize(true);
        binding.recyclerViewPhoto.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewPhoto.setAdapter(adapter);
    }

    // 创建新建果园之后就重新调取果园名称列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent MessageEvent) {
        // Other messages are ignored; "createFarm" starts a fresh orchard request, so a newly
        // created orchard shows up without reopening the screen.
        if (MessageEvent.getMessage().equals("createFarm")) {
            getOrgNameList();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch goes by the clicked view's tag text, so each clickable view must carry a tag
        // matching one of these strings exactly; a view with no tag makes toString throw
        // NullPointerException.
        switch (v.getTag().toString()) {
            case "添加图片":
                showImages();
                break;
            case "语音":
                openVoiceInput();
                break;
            case "提交":
                submit();
                break;

            case "创建地块":
                // The list here is refreshed only when a "createFarm" event reaches
                // onMessageEvent.
                startActivity(new Intent(this, NewFarmSetup2Activity.class));
                break;
        }
    }

    private void openPhotoGalley() {
        // Allows at most four photos, counting camera shots, and passes the current paths through
        // origin so photos already chosen start out selected.
        MultiImageSelector.create(this)
                .showCamera(true)
                .count(4)
                .multi()
                .origin(adapter.convertToStringList())
                .start(this, REQUEST_IMAGE);
    }

    @Override
    protected void loadImages(ArrayList<String> photoPaths){
        // The superclass handles the paths first, then they are merged into the adapter.
        super.loadImages(photoPaths);
        progressPhoto(photoPaths);
    }

    private void progressPhoto(List<String> paths) {
        //转换旧集合类型
        ArrayList<String> list = adapter.convertToStringList();
        //加入新地址
        List<IPicDetails> picList = adapter.getImageList();
        // Each incoming path is compared with the paths held before this call. For example,
        // existing [a, b] and incoming [b, c] add only c.
        for (String path : paths) {
            boolean already = false;
            for (String str : list) {
                if (path.equals(str)) {
                    already = true;
                }
            }
            if (!already)
                picList.add(new PicDetails(path, 0));
        }
        //设置适配器信息
        adapter.setImageList(picList);

    }

    /**
     * 拼接上传图片内容
     */
    private void setAttachment(final List<String> paths) {
        // Decoding, scaling and Base64 encoding run on a new thread rather than the UI thread, and
        // createQuestion is then called from that same thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AttachmentBean bean = new AttachmentBean();
                List<ResourceBean> ResourceBeanList = new ArrayList<>();
                int i = 0;
                //便利路径获取图片
                for (String path : paths) {
                    // The counter starts at 1, so files are named a1.jpg, a2.jpg and so on, in
                    // adapter order.
                    i++;
                    //图片装配ResourceBean
                    ResourceBean resourceBean = new ResourceBean();
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    // Each decoded bitmap is scaled by Common.compressScale before it is encoded.
                    Bitmap resizeBitmap = Common.compressScale(bitmap);
                    String base = Common.bitmapToBase64(resizeBitmap);
                    resourceBean.setContent(base);
                    resourceBean.setFileName("a" + i + ".jpg");
                    resourceBean.setType(51);
                    resourceBean.setOperationType(1);
                    resourceBean.setAttachmentID(0);

                    ResourceBeanList.add(resourceBean);
                }
                bean.setResource(ResourceBeanList);

                String jsonStr = "";

                // With no photos the attachment string stays empty instead of holding JSON with an
                // empty resource list.
                if (paths.size() > 0) jsonStr = JSON.toJSONString(bean);

                createQuestion(jsonStr);
                ResourceBeanList.clear();
            }
        }).start();
    }


    // 打开语音输入
    private void openVoiceInput() {
        if (recognizerDialog == null)
            recognizerDialog = new RecognizerDialog(this, this);
        // The listener is set on every open, because the constructor receives only the init
        // listener.
        recognizerDialog.setListener(this);
        recognizerDialog.show();
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean b) {
        // Only results delivered with the flag false are appended; a call with true adds nothing.
        if (!b) {
            String text = JsonParser.parseIatResult(recognizerResult.getResultString());
            if (!StringUtils.isEmpty(text)) {
                // Appends the recognised text to what is already there and moves the cursor to the
                // end. For example, "叶子" plus "发黄" gives "叶子发黄".
                binding.editText.setText(String.format("%s%s", binding.editText.getText(), text));
                binding.editText.setSelection(binding.editText.getText().length());
            }
        }
    }

    @Override
    public void onError(SpeechError speechError) {

    }

    @Override
    public void onInit(int i) {

    }

    private void submit() {
        keyboardToggle();
        // Nothing is sent when checkInput fails; photos without text are rejected, since only
        // record's content is tested.
        if (checkInput()) {
            showSubmiting();
            // The photo paths are taken from the adapter on the UI thread before the worker thread
            // starts.
            final ArrayList<String> paths = adapter.convertToStringList();
            setAttachment(paths);
        }

    }

    private boolean checkInput() {
        boolean boo = false;

        // TextUtils.isEmpty treats null and "" alike, so a record that was never edited is
        // rejected too.
        if (TextUtils.isEmpty(record.getContent()))
            Toast.makeText(this, "请填写内容/图片", Toast.LENGTH_SHORT).show();
        else
            boo = true;

        return boo;
    }

    /**
     * @param attachmentBeanString 提交内容提交图片提交
     */
    private void createQuestion(final String attachmentBeanString) {

        // With no network, the progress shown in submit is dismissed and no request is made.
        if (!Network.checkNetwork(this)) {
            dismissDialog();
        } else ConsultationSubmit.CreateQuestionRecord(this, garden, record.getContent(), attachmentBeanString, new JsonCallback<Submit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final Submit object) throws IOException {

                // A null body or one that reports failure is handled the same way as a transport
                // failure.
                if (object == null || !object.isSuccess()) showError();
                else {

                    // The success handling is posted to the main thread, since it shows a Toast
                    // and finishes the activity.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            dismissDialog();


                            Toast.makeText(ConsultationAskActivity.this, object.getStatusText(), Toast.LENGTH_SHORT).show();
                            // Posted as sticky so a screen that registers later still receives the
                            // refresh.
                            EventBus.getDefault().postSticky(new MessageEvent("refreshQuestion", null));
                            finish();
                        }
                    });
                }
            }
        });
    }


    //requesting organization name list
    private void getOrgNameList() {
        // Without network no request is made and the spinners keep their previous contents.
        if (Network.checkNetwork(this)) {
            // 农场
            JSONObject paramGarden = new JSONObject();
            paramGarden.put("UserID", User.UserId);
            paramGarden.put("FunctionID", 100);
            paramGarden.put("OrgType", 90);


            GardenList.GetOrgTreeByUserConsultationAsk(this, new JsonCallback<GardenList>() {
                @Override
                public void onFailure(Call call, Exception e) {

                }

                @Override
                public void onResponse(Call call, final GardenList object) throws IOException {
                    // A null body is ignored; otherwise the list is replaced on the main thread
                    // before initGarden rebuilds the spinners.
                    if (object != null) runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared first so that repeated loads, such as those after
                            // "createFarm", do not duplicate orchards.
                            gardenItems.clear();

                            for (Garden garden : object.getItems()) {
                                gardenItems.add(garden);
                            }

                            initGarden(gardenItems);
                        }
                    });
                }
            });
        }
    }

}
