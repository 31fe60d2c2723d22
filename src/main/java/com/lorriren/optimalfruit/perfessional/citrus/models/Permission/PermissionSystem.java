/*
 * Keeps one lazily built PermissionSystem, whose only job is to create the app's storage folders.
 * A static Init either creates those folders at once or starts the asynchronous system permission
 * request. ConfirmationDialogFragment is an explaining step a caller can show before asking. It
 * carries the message, permissions, request code and refusal message in its arguments, and turns
 * OK into a permission request.
 */
package com.lorriren.optimalfruit.perfessional.citrus.models.Permission;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.lorriren.optimalfruit.perfessional.citrus.utils.FileUtil;

/**
 * System (runtime) permissions. Init asks for external storage (request code 197, answered in
 * WorkMainActivity.onRequestPermissionsResult) and, when it is already granted, creates the app's
 * folder on external storage at once.
 */
public class PermissionSystem {

    /**
     * Must match the code the result handler checks. Requests made through the dialog carry
     * whatever code the caller passed in instead.
     */
    public static final int REQUEST_STORAGE = 197;

    private static PermissionSystem instance;

    /**
     * synchronized, so two threads cannot each build an instance.
     */
    public static synchronized PermissionSystem getInstance() {
        if (instance == null) {
            instance = new PermissionSystem();
        }
        return instance;
    }

    public static void Init(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            getInstance().createSDPath();
        } else {
            // The request returns at once and nothing creates the folder on this branch; only a
            // grant reported to the result handler can lead to it.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    /** Creates the app's folders on external storage (FileUtil.Path and its big-images folder). */
    public void createSDPath() {
        FileUtil.CreatePath();
    }

    /**
     * Explains why permissions are needed: OK asks for them with the request code, cancel shows
     * the not-granted message.
     */
    public static class ConfirmationDialogFragment extends DialogFragment {

        private static final String ARG_MESSAGE = "message";
        private static final String ARG_PERMISSIONS = "permissions";
        private static final String ARG_REQUEST_CODE = "request_code";
        private static final String ARG_NOT_GRANTED_MESSAGE = "not_granted_message";

        /**
         * message and notGrantedMessage are string resource ids. The values go into the arguments
         * Bundle rather than fields because the system re-creates the fragment from its arguments,
         * for example after rotation, using the no-argument constructor.
         */
        public static ConfirmationDialogFragment newInstance(int message, String[] permissions,
                                                             int requestCode, int notGrantedMessage) {
            ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_MESSAGE, message);
            args.putStringArray(ARG_PERMISSIONS, permissions);
            args.putInt(ARG_REQUEST_CODE, requestCode);
            args.putInt(ARG_NOT_GRANTED_MESSAGE, notGrantedMessage);
            fragment.setArguments(args);
            return fragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // final so that both click listeners can capture it.
            final Bundle args = getArguments();
            return new AlertDialog.Builder(getActivity())
                    .setMessage(args.getInt(ARG_MESSAGE))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Asks through the host activity, so the answer arrives in that
                            // activity's onRequestPermissionsResult with the stored request code.
                            ActivityCompat.requestPermissions(getActivity(),
                                    args.getStringArray(ARG_PERMISSIONS), args.getInt(ARG_REQUEST_CODE));
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel only informs the user; no request is made, so the permission
                            // stays denied until something asks again.
                            Toast.makeText(getActivity(), args.getInt(ARG_NOT_GRANTED_MESSAGE),
                                    Toast.LENGTH_SHORT).show();
                        }
                    })
                    .create();
        }
    }
}
