/*
 * Screen for writing an answer to a question, or a reply to an earlier reply, with optional photos
 * and voice dictation. The target comes from sticky EventBus events: an Integer question ID means
 * a direct answer, and an Answer means a reply. initReply stores the IDs and picks the labels.
 * Typed text is copied into questionReply as it changes, and chosen image paths are kept in the
 * adapter. On submit, the text is checked, the images are base64-encoded on a worker thread, and
 * everything is sent with the stored IDs. On success the screen posts a sticky "refreshQuestion"
 * event and closes.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Answer;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.AttachmentBean;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.CreateQuestionReply;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.ResourceBean;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityConsultationAnswerLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.IPicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.PicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.adapter.TaskNoteImageAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainSendActivity;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Common;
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

import tc.android.util.Log;
import tc.android.util.StringUtils;

public class ConsultationAnswerActivity extends MainSendActivity
        implements View.OnClickListener, RecognizerDialogListener, InitListener {

    /**
     * Request code for the image selector; onActivityResult handles only results carrying this
     * code.
     */
    private final static int REQUEST_IMAGE = 1;

    private ActivityConsultationAnswerLayoutBinding binding;
    /**
     * Holds the reply text, updated on every edit; createAnswer reads its content when sending.
     */
    private CreateQuestionReply questionReply = new CreateQuestionReply();
    /**
     * Set before initRecyclerView runs, which copies it into the adapter's edit mode.
     */
    private boolean enabled;
    private Answer answer;

    private TaskNoteImageAdapter<IPicDetails> adapter;

    /**
     * Target IDs filled in by initReply. All three stay 0 until a sticky event arrives.
     */
    private long questionID = 0;
    private long previousReplyID = 0;
    private long previousUserID = 0;

    private com.iflytek.cloud.ui.RecognizerDialog recognizerDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the EventBus registration below, because sticky events are
        // delivered during register() and initReply writes to bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consultation_answer_layout);
        setTitleBar(binding.toolbar);
        submitView = binding.textViewSubmit;
        selectMaxNumber = 3;
        EventBus.getDefault().register(this);
        binding.setOnClickListener(this);
        binding.editText.setSingleLine(false);
        enabled = true;
        initRecyclerView();
        setListen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing both sticky event types stops a later instance of this screen from receiving
        // this question's target again.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(Integer.class);
        EventBus.getDefault().removeStickyEvent(Answer.class);
    }

    private void initRecyclerView(){
        adapter = new TaskNoteImageAdapter<>(this);
        adapter.isEditMode = enabled;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // This shifts only children that are already laid out, and none exist yet, so it has no
        // visible effect here.
        linearLayoutManager.offsetChildrenHorizontal(30);
        binding.recyclerViewPhoto.setLayoutManager(linearLayoutManager);
        binding.recyclerViewPhoto.setHasFixedSize(true);
        binding.recyclerViewPhoto.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewPhoto.setAdapter(adapter);
    }

    /**
     * Direct answer versus reply is decided only by both IDs being 0. For example, (42,0,0) from
     * the Integer event gives answer mode, while an Answer with reply 5 and sender 12 gives reply
     * mode. The title, label and hint all follow that choice.
     */
    private void initReply(int questionID,int ReplyID,int UserID) {
        this.questionID = questionID;
        this.previousReplyID = ReplyID;
        this.previousUserID = UserID;
        boolean isAnswerUser = ReplyID == 0 && UserID == 0;
        setTitle(isAnswerUser ? "\u56de\u7b54" : "\u56de\u590d");
        binding.textViewContentTitle.setText(isAnswerUser ? "\u56de\u7b54\u5185\u5bb9" : "\u56de\u590d\u5185\u5bb9");
        binding.textViewContentTitle.setText(isAnswerUser ? "\u56de\u7b54\u5185\u5bb9" : "\u56de\u590d\u5185\u5bb9");
        binding.editText.setHint(isAnswerUser ? "\u8bf7\u8f93\u5165\u56de\u7b54\u5185\u5bb9" : "\u8bf7\u8f93\u5165\u56de\u590d\u5185\u5bb9");

    }

    private void setListen(){
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires for voice-appended text too, so questionReply always matches the edit
                // box.
                questionReply.setContent(s.toString());
            }
        });
    }
//      EventBus onMessageEvent start
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull Integer questionID) {
        // A bare question ID means a direct answer, so the reply and user IDs are passed as 0.
        initReply(questionID,0,0);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull Answer answer) {
        this.answer = answer;
        initReply(answer.getQuestionID(),answer.getReplyID(),answer.getSenderID());
    }
//      EventBus  end

    @Override
    public void onClick(View v) {
        // Clicks are routed by the view's tag text from the layout. Tags that match no case are
        // ignored.
        switch (v.getTag().toString()) {
            case "\u63d0\u4ea4":
                submit();
                break;
            case "\u8bed\u97f3":
                openVoiceInput();
                break;
            case "\u6dfb\u52a0\u56fe\u7247":
                showImages();
                break;
        }
    }

    @Override
    protected void loadImages(ArrayList<String> paths) {
        // Paths from the base class's picker are merged the same way as gallery results, so photos
        // already shown are not added twice.
        super.loadImages(paths);
        progressPhoto(paths);
    }

    private void openPhotoGalley() {
        MultiImageSelector.create(this)
                .showCamera(true)
                .count(4)
                .multi()
                .origin(adapter.convertToStringList())
                .start(this, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                Log.e("", "");

                // The selector returns its chosen paths under the "select_result" extra.
                List<String> path = data.getStringArrayListExtra("select_result");
                progressPhoto(path);
            }
        }
    }

    /**
     * Each incoming path is compared only with the paths the adapter held before this call. For
     * example, if the adapter holds [a] and paths is [a,b], only b is appended. The whole list is
     * then set back on the adapter to refresh it.
     */
    private void progressPhoto(List<String> paths) {
        ArrayList<String> list = adapter.convertToStringList();
        List<IPicDetails> ipicList = adapter.getImageList();
        for (String path : paths) {
            boolean alreadyAdd = false;
            for (String s : list){
                if (path.equals(s)) alreadyAdd = true;
            }
            if (!alreadyAdd)ipicList.add(new PicDetails(path, 0));
        }
        adapter.setImageList(ipicList);
    }

    private void setAttachment(final List<String> list) {
        // The work runs off the main thread because decoding, scaling and base64-encoding every
        // image can be slow.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                AttachmentBean attachmentBean = new AttachmentBean();
                List<ResourceBean> resourceBeanList = new ArrayList<>();
                int i = 0;
                for (String path:list) {
                    // The counter is increased before it is used, so the names run a1.jpg, a2.jpg,
                    // and so on, matching each file's position in the list.
                    i++;
                    ResourceBean b = new ResourceBean();
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    Bitmap bitmap1 = Common.compressScale(bitmap);
                    String s = Common.bitmapToBase64(bitmap1);
                    b.setContent(s);
                    b.setFileName("a"+i+".jpg");
                    b.setType(51);
                    b.setOperationType(1);
                    b.setAttachmentID(0);
                    resourceBeanList.add(b);
                }
                attachmentBean.setResource(resourceBeanList);
                String json = JSON.toJSONString(attachmentBean);
                // The request is sent from this worker thread once every image is encoded. With no
                // images, the resource list is simply empty.
                createAnswer(json);

                resourceBeanList.clear();
            }
        });
        thread.start();
    }

    private void openVoiceInput() {
        if (recognizerDialog == null) {
            // The dialog is created once and reused on later voice taps. This activity acts as its
            // init listener.
            recognizerDialog = new com.iflytek.cloud.ui.RecognizerDialog(this, this);
        }
        recognizerDialog.setListener(this);
        recognizerDialog.show();
    }

    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        // Only results not flagged as last are appended. Each one is added after the current text;
        // for example, "abc" plus "de" gives "abcde", and the cursor moves to position 5.
        if (!isLast) {
            String text = JsonParser.parseIatResult(results.getResultString());
            if (!StringUtils.isEmpty(text)) {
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


    private void submit(){
        // Nothing is shown or sent when the text is empty.
        if (checkInput()){
            showSubmiting();
            ArrayList<String> paths = adapter.convertToStringList();
            setAttachment(paths);
        }
    }

    private boolean checkInput(){
        // Returns true only when the edit box has text. Otherwise it shows a toast asking for
        // input. Attachments are not required.
        boolean b = false;
        if (questionReply != null) {
            if (TextUtils.isEmpty(binding.editText.getText().toString())) {
                Toast.makeText(this, getString(R.string.str_please_input_note), Toast.LENGTH_SHORT).show();
            }else b = true;
        }
        return b;
    }

    private void createAnswer(String attachmentBean){
        // Sends the stored target IDs, the text from questionReply and the attachment JSON in a
        // single request.
        ConsultationSubmit.CreateQuestionReply(this,
                questionID,
                previousReplyID,
                previousUserID,
                questionReply.getContent(),
                attachmentBean,
                new JsonCallback<ConsultationSubmit>() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        showError();
                    }

                    @Override
                    public void onResponse(Call call, final ConsultationSubmit object) throws IOException {
                        // A null response and a response marked unsuccessful are both treated as
                        // errors.
                        if (object == null || !object.isSuccess()) {
                            showError();
                        } else {
                            // UI updates happen inside runOnUiThread because the callback is not
                            // guaranteed to run on the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    Toast.makeText(ConsultationAnswerActivity.this, object.getStatusText(), Toast.LENGTH_SHORT).show();
                                    if (object != null && object.isSuccess()) {
                                        // A sticky event is posted so that a question screen can
                                        // pick up the refresh even if it registers after this
                                        // screen closes.
                                        EventBus.getDefault().postSticky(new MessageEvent("refreshQuestion", null));
                                        finish();
                                    }
                                }
                            });

                        }
                    }
                });
    }
}
