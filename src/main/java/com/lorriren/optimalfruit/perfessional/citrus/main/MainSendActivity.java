package com.lorriren.optimalfruit.perfessional.citrus.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lorriren.optimalfruit.perfessional.citrus.utils.Network;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Base of the screens that send something: picking photos (showImages, up to selectMaxNumber;
 * the chosen paths arrive in loadImages), the submit button (submitView) that is disabled while a
 * submission runs and while there is no network, the soft keyboard, and connectivity changes
 * (NetworkConnectChanged).
 */
public class MainSendActivity extends MainActivity {

    /** Request code of the photo picker started by showImages. */
    private static final int REQUEST_SELECT_IMAGES = 0x5E1;

    /** The screen's submit button, if it has one. */
    protected TextView submitView;
    /** How many photos showImages lets the user choose. */
    protected int selectMaxNumber = 1;

    private boolean networkConnected;
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean connected = Network.isNetworkAvaliable(context);
            if (connected != networkConnected) {
                networkConnected = connected;
                NetworkConnectChanged(connected);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkConnected = Network.isNetworkAvaliable(this);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    /**
     * Called when the device goes on or off line; enables submitView only while on line.
     */
    public void NetworkConnectChanged(boolean isNetworkConnected) {
        if (submitView != null) {
            submitView.setEnabled(isNetworkConnected);
        }
    }

    @Override
    public void showSubmiting() {
        setSubmitEnabled(false);
        super.showSubmiting();
    }

    @Override
    public void dismissDialog() {
        setSubmitEnabled(networkConnected);
        super.dismissDialog();
    }

    @Override
    public void showError() {
        setSubmitEnabled(networkConnected);
        super.showError();
    }

    private void setSubmitEnabled(final boolean enabled) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (submitView != null) {
                    submitView.setEnabled(enabled);
                }
            }
        });
    }

    /**
     * Opens the photo picker (camera allowed) for up to selectMaxNumber photos.
     */
    public void showImages() {
        MultiImageSelector selector = MultiImageSelector.create(this)
                .showCamera(true)
                .count(selectMaxNumber);
        if (selectMaxNumber > 1) {
            selector.multi();
        } else {
            selector.single();
        }
        selector.origin(new ArrayList<String>())
                .start(this, REQUEST_SELECT_IMAGES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGES && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            if (result != null && !result.isEmpty()) {
                loadImages(new ArrayList<>(result), result);
            }
        }
    }

    /**
     * The photos chosen in showImages, as file paths. Screens override it to use them.
     */
    protected void loadImages(ArrayList<String> photoPaths) {
    }

    /**
     * The photos chosen in showImages: photoPaths, and tmpPaths, the picker's own result list (the
     * same files, as it opens with none pre-selected). Hands photoPaths to loadImages(photoPaths).
     */
    protected void loadImages(ArrayList<String> photoPaths, ArrayList<String> tmpPaths) {
        loadImages(photoPaths);
    }

    /**
     * Hides the soft keyboard when it is open, else opens it.
     */
    public void keyboardToggle() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        final View focus = getCurrentFocus();
        if (focus != null && imm.isActive(focus)) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0,
                    new ResultReceiver(new Handler(Looper.getMainLooper())) {
                        @Override
                        protected void onReceiveResult(int resultCode, Bundle resultData) {
                            if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN) {
                                imm.showSoftInput(focus, 0);
                            }
                        }
                    });
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
}
