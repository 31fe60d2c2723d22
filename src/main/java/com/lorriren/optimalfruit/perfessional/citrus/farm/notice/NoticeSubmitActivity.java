/*
 * Builds and sends a notice: the selection starts with the block from the intent, if any, and is
 * replaced whenever a selectParcel event arrives from the block picker, each change redrawn by
 * showSelected. Voice input fills whichever of the content or suggestion fields was tapped last,
 * through one recognizer dialog shared by both. Submission validates the fields, sends one request
 * carrying all chosen OrgIDs and, on success, posts createNotice on EventBus and closes. EventBus
 * registration spans onCreate to onDestroy, so selection events reach this screen while the picker
 * is on top.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.notice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityNoticeSubmitLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.Garden;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.GardenList;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.notice.model.NoticeList;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.utils.org_select.OrgSelectActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import libs.lz.com.voicemodulexunfei.JsonParser;
import okhttp3.Call;
import tc.android.util.StringUtils;

/**
 * 发布通知 (extra "Garden", may be null): title, content and suggestion (content and suggestion
 * can be spoken, as ConsultationAskActivity's text), and the blocks it goes to, chosen in
 * OrgSelectActivity ("selectParcel"; the given block is chosen to begin with). 提交 checks and
 * sends it to every chosen block, posts "createNotice" and closes.
 */
public class NoticeSubmitActivity extends MainActivity implements View.OnClickListener, RecognizerDialogListener, InitListener {

    private ActivityNoticeSubmitLayoutBinding binding;
    /**
     * Chosen blocks in the order received; submission needs at least one.
     */
    private final List<Garden> selected = new ArrayList<>();
    private RecognizerDialog recognizerDialog;
    /** The field the voice input fills. */
    private EditText voiceTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_submit_layout);
        setTitle("发布通知");
        setTitleBar(binding.toolbar);
        binding.setActivity(this);
        binding.setOnClickListener(this);
        Garden garden = (Garden) mIntent.getSerializableExtra("Garden");
        if (garden != null)
            selected.add(garden);
        showSelected();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Joins the chosen names with 、, e.g. blocks A and B read A、B; an empty selection shows empty
     * text.
     */
    private void showSelected() {
        StringBuilder names = new StringBuilder();
        for (Garden g : selected) {
            if (names.length() > 0)
                names.append("、");
            names.append(g.getName());
        }
        binding.textOrgid.setText(names.toString());
    }

    /**
     * 地块: the parcel choice. The user's blocks are loaded first when the farm tab hasn't yet.
     */
    @Override
    public void onClick(View v) {
        // GardenList.GardenList is a shared static list of the user's blocks; when it is already
        // set the picker opens at once, otherwise it is loaded first.
        if (GardenList.GardenList != null) {
            startActivity(new Intent(this, OrgSelectActivity.class));
            return;
        }
        showLoading();
        GardenList.GetOrgTreeByUserConsultationAsk(this, new JsonCallback<GardenList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final GardenList object) throws IOException {
                // The loading dialog is dismissed before the null check, so it closes even when
                // the reply carries nothing, in which case the picker does not open.
                dismissDialog();
                if (object == null || object.getItems() == null)
                    return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A copy of the items is stored in the shared field so later taps skip the
                        // request.
                        GardenList.GardenList = new ArrayList<>(object.getItems());
                        startActivity(new Intent(NoticeSubmitActivity.this, OrgSelectActivity.class));
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only a selectParcel event whose tag is a List is taken; its elements are cast to Garden
        // unchecked, and the selection is replaced, not merged.
        if ("selectParcel".equals(event.getMessage()) && event.getTag() instanceof List) {
            selected.clear();
            selected.addAll((List<Garden>) event.getTag());
            showSelected();
        }
    }

    public void setOnClickByVoiceInputContent(View view) {
        openVoiceInput(binding.editContent);
    }

    public void setOnClickByVoiceInputSuggest(View view) {
        openVoiceInput(binding.editSuggest);
    }

    /**
     * voiceTarget is set first so results land in the field just tapped; the dialog is created
     * once with this as its init listener and reused for both fields.
     */
    private void openVoiceInput(EditText target) {
        voiceTarget = target;
        if (recognizerDialog == null)
            recognizerDialog = new RecognizerDialog(this, this);
        recognizerDialog.setListener(this);
        recognizerDialog.show();
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        // Only pieces not flagged last are used; each is parsed from the recognizer's JSON and
        // appended after the existing text, e.g. "施肥" plus "过量" gives "施肥过量", with the cursor
        // moved to the end.
        if (!isLast && voiceTarget != null) {
            String text = JsonParser.parseIatResult(recognizerResult.getResultString());
            if (!StringUtils.isEmpty(text)) {
                voiceTarget.setText(String.format("%s%s", voiceTarget.getText(), text));
                voiceTarget.setSelection(voiceTarget.getText().length());
            }
        }
    }

    @Override
    public void onError(SpeechError speechError) {
    }

    @Override
    public void onInit(int i) {
    }

    /**
     * 提交: a title, content and at least one block are needed.
     */
    public void setOnClickBySubmit(View view) {
        // Values are trimmed, so a title of only spaces counts as empty; the suggestion is
        // optional and may be sent empty.
        String title = binding.editTitle.getText().toString().trim();
        String content = binding.editContent.getText().toString().trim();
        String suggest = binding.editSuggest.getText().toString().trim();
        // Checks run in this order and stop at the first failure: with no block and no title, only
        // 请选择地块 is shown.
        if (selected.isEmpty()) {
            ToastManager.showShortToast(this, "请选择地块");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastManager.showShortToast(this, "请填写标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastManager.showShortToast(this, "请填写内容");
            return;
        }
        // OrgIDs are collected in selection order; one request covers every chosen block.
        List<Integer> orgIDs = new ArrayList<>();
        for (Garden g : selected) {
            orgIDs.add(g.getOrgID());
        }
        showSubmiting();
        NoticeList.CreateWarningMessage(this, orgIDs, title, content, suggest, new JsonCallback<Submit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final Submit object) throws IOException {
                dismissDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The server's status text is shown either way; only a success posts
                        // createNotice, which makes NoticeActivity reload, and closes this screen,
                        // so a refused notice stays on screen for editing.
                        if (object == null)
                            return;
                        ToastManager.showShortToast(NoticeSubmitActivity.this, object.getStatusText());
                        if (object.isSuccess()) {
                            EventBus.getDefault().post(new MessageEvent("createNotice", null));
                            finish();
                        }
                    }
                });
            }
        });
    }
}
