// Stand-in for RecognizerDialog of the iFlytek speech SDK (not served by the registry). The speech
// service is not rebuilt: the person types what they would say. 确定 delivers the text the way the
// service delivers dictation, in its JSON shape: one result with the words and isLast false, then a
// closing result with no words and isLast true.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognizerDialog extends Dialog {

    /** The code InitListener.onInit receives on success. */
    private static final int SUCCESS = 0;

    private final EditText editText;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, final InitListener initListener) {
        super(context);
        setTitle("语音输入");
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView label = new TextView(context);
        label.setText("请输入您要说的话");
        root.addView(label);
        editText = new EditText(context);
        root.addView(editText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttons.addView(cancel);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliver(editText.getText().toString());
            }
        });
        buttons.addView(ok);
        root.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Init always reports SUCCESS here, posted to the main looper so it runs after the
        // constructor returns. The SDK passes a failure code when its engine cannot start.
        if (initListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(SUCCESS);
                }
            });
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        editText.setText("");
        super.show();
    }

    private void deliver(String text) {
        dismiss();
        if (listener == null) return;
        // Empty text gives only the closing result, and onError is never called. The SDK reports
        // silence as an error instead.
        if (!TextUtils.isEmpty(text)) {
            listener.onResult(new RecognizerResult(iatJson(1, false, text)), false);
        }
        listener.onResult(new RecognizerResult(iatJson(text.isEmpty() ? 1 : 2, true, null)), true);
    }

    private static String iatJson(int sn, boolean last, String words) {
        try {
            JSONArray ws = new JSONArray();
            if (words != null) {
                JSONArray cw = new JSONArray().put(new JSONObject().put("w", words));
                ws.put(new JSONObject().put("cw", cw));
            }
            return new JSONObject().put("sn", sn).put("ls", last).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
