package com.lorriren.optimalfruit.perfessional.citrus.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.views.Dialog.LoadingDialog;

/**
 * Base of the app's screens: mContext and mIntent (the starting Intent) are set before the
 * subclass's onCreate body runs; the Toolbar is the action bar with an up arrow that goes back;
 * one progress dialog at a time (showDialog, showLoading, showSubmiting; dismissDialog,
 * showError); an alert with an optional cancel button. The dialog methods may be called from any
 * thread. The first screen created also sets up the web layer from the IP setting.
 */
public class MainActivity extends AppCompatActivity {

    protected Context mContext;
    protected Intent mIntent;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mIntent = getIntent();
        if (WebService.getInstance() == null) {
            WebService.Init(getApplicationContext());
        }
    }

    @Override
    protected void onDestroy() {
        closeDialog();
        super.onDestroy();
    }

    /**
     * Makes toolbar this screen's action bar, with an up arrow that goes back.
     */
    public void setTitleBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            back();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaves this screen.
     */
    public void back() {
        finish();
    }

    /**
     * Shows a progress dialog with message, in place of one already shown.
     */
    public void showDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                if (isFinishing()) {
                    return;
                }
                loadingDialog = new LoadingDialog(MainActivity.this, message);
                loadingDialog.show();
            }
        });
    }

    public void dismissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
            }
        });
    }

    public void showLoading() {
        showDialog("正在加载...");
    }

    public void showSubmiting() {
        showDialog("正在提交...");
    }

    /**
     * Closes the progress dialog and tells the user that the request failed.
     */
    public void showError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                ToastManager.showShortToast(MainActivity.this, "网络连接失败，请稍后再试");
            }
        });
    }

    /**
     * An alert with title, msg and a posText button that runs listener. mustUpdate makes it
     * impossible to dismiss otherwise (no cancel button, back does nothing); else there is a
     * 取消 button.
     */
    public void showAlertDialog(String title, String msg, boolean mustUpdate, String posText,
                                DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(posText, listener)
                .setCancelable(!mustUpdate);
        if (!mustUpdate) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }
        builder.show();
    }

    private void closeDialog() {
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }
}
