/*
 * Lets the user photograph an item or pick one from the gallery, compresses the image with Luban,
 * uploads it for recognition, and opens RecResultActivity when recognition succeeds. A shutter
 * press goes through the CameraView callback, which writes the picture bytes into the shared file
 * on a background thread and then calls imgRec. A gallery pick goes through ImagesSelectorActivity
 * and then the system crop screen, which writes into the same file before imgRec runs. The file,
 * the loading dialog and the isTakPicture flag are shared by these paths. The network callbacks
 * reach the UI through runOnUiThread, and onResume and onPause start and stop the camera preview.
 */
package com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.cameraview.CameraView;
import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecSubmit;
import com.lorriren.optimalfruit.perfessional.citrus.ImageRecognition.models.ImageRecognition;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentImageRecognitionBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.models.Permission.PermissionSystem;
import com.lorriren.optimalfruit.perfessional.citrus.utils.location.LocationUtil;
import com.lorriren.optimalfruit.perfessional.citrus.views.Dialog.LoadingDialog;
import com.orhanobut.logger.Logger;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageRecognitionFrag extends Fragment implements View.OnClickListener {


    private CameraView mCameraView;
    /**
     * Request code that cameraResume passes when asking for the camera permission and that
     * onRequestPermissionsResult matches.
     */
    final int REQUEST_CAMERA_PERMISSION = 1;
    final String FRAGMENT_DIALOG = "dialog";
    FragmentImageRecognitionBinding fragmentImageRecognitionBinding;
    /**
     * Created lazily by getBackgroundHandler on its own HandlerThread, and quit and cleared in
     * onDestroy.
     */
    private Handler mBackgroundHandler;
    /**
     * Replaced with an empty list each time the picker opens, so the picker never starts with any
     * image preselected.
     */
    protected ArrayList<String> mResults;
    /**
     * Set false on shutter press and true again when a result, a failure or a compression error
     * arrives, so a second takePicture cannot start while one is pending.
     */
    boolean isTakPicture = true;
    /**
     * Request codes that let onActivityResult tell the gallery picker result (732) from the crop
     * result (733).
     */
    final int REQUEST_CODE = 732;
    final int PHOTO_CROP = 733;
    /**
     * Single scratch image in the app's external pictures directory. Camera shots and crop output
     * both overwrite it, imgRec reads it, and onDestroy deletes it.
     */
    File file;
    /**
     * Created anew for each recognition in showRecing, and null until the first one runs. It is
     * closed by every result callback and by onDestroy.
     */
    LoadingDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentImageRecognitionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_recognition,
                container, false);
        return fragmentImageRecognitionBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    /**
     * Must run after onCreateView has set the binding. It registers the camera callback before
     * onResume starts the preview. getActivity() must be non-null here for the file path to
     * resolve.
     */
    void initView() {
        fragmentImageRecognitionBinding.setOnClickListener(this);
        mCameraView = fragmentImageRecognitionBinding.camera;
        if (mCameraView != null) {
            mCameraView.addCallback(mCallback);
        }
        // The Handler is bound to the main looper, so the description is hidden on the UI thread
        // 3000 ms after the view is created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fragmentImageRecognitionBinding.textViewDesc.setVisibility(View.GONE);
            }
        }, 3000);
        file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pictureRec.png");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonPhoto:
                showPhoto();
                break;
            case R.id.buttonTakPicture:
                // Ignores presses while a shot is still being processed. The flag is reset only by
                // a write error, a recognition result or failure, or a compression error.
                if (mCameraView != null && isTakPicture) {
                    isTakPicture = false;
                    mCameraView.takePicture();
                }
                break;
            case R.id.buttonRecord:
                showRecord();
                break;
        }
    }

    void showRecord() {
        Intent intent = new Intent(getActivity(), RecRecordActivity.class);
        startActivity(intent);
    }

    /**
     * The picker is limited to one image and hides images under 100000 bytes. Its result arrives
     * in onActivityResult under REQUEST_CODE.
     */
    void showPhoto() {
        mResults = new ArrayList<>();
        Intent intent = new Intent(getActivity(), ImagesSelectorActivity.class);
        // max number of images to be selected
        intent.putExtra("selector_max_image_number", 1);
        // min size of image which will be shown; to filter tiny images (mainly icons)
        intent.putExtra("selector_min_image_size", 100000);
        // show camera or not
        intent.putExtra("selector_show_camera", false);
        // pass current selected images as the initial value
        intent.putStringArrayListExtra("selector_initial_selected_list", mResults);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Every picture write runs in order on one looper thread, which is created the first time it
     * is needed.
     */
    private Handler getBackgroundHandler() {
        if (mBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            mBackgroundHandler = new Handler(thread.getLooper());
        }
        return mBackgroundHandler;
    }

    private CameraView.Callback mCallback
            = new CameraView.Callback() {

        @Override
        public void onCameraOpened(CameraView cameraView) {
            Logger.d("onCameraOpened");
        }

        @Override
        public void onCameraClosed(CameraView cameraView) {
            Logger.d("onCameraClosed");
        }

        @Override
        public void onPictureTaken(CameraView cameraView, final byte[] data) {
            Logger.d("onPictureTaken " + data.length);


            // The file write is moved off the callback thread. Recognition then starts from that
            // background thread.
            getBackgroundHandler().post(new Runnable() {
                @Override
                public void run() {
                    OutputStream os = null;
                    boolean written = false;
                    try {
                        os = new FileOutputStream(file);
                        os.write(data);
                        os.close();
                        written = true;
                    } catch (IOException e) {
                        Logger.d("Cannot write to " + file, e);
                        // A failed write would otherwise leave the shutter locked, because imgRec
                        // is not reached.
                        isTakPicture = true;
                    } finally {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                // Ignore
                            }
                        }
                        // Recognition starts only when the write above succeeded and the file
                        // exists.
                        if (written && file != null && file.exists()) {
                            imgRec(file);
                        }
                    }
                }
            });

        }

    };

    /**
     * The dialog is built on the calling thread, but it is shown and the preview stopped on the UI
     * thread, since Luban's onStart may not run there. Stopping the preview freezes the camera
     * while the upload is pending.
     */
    void showRecing() {
        dialog = new LoadingDialog(getContext(), "正在识别");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.show();
                mCameraView.stop();
            }
        });
    }

    /**
     * Luban compresses the input into a new file, and onSuccess receives that file. The compressed
     * file, not the scratch file, is the one uploaded and later passed as ImagePath to the result
     * screen.
     */
    void imgRec(File file) {
        Luban.with(getActivity()).load(file).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                showRecing();
                // Starts the LocationUtil singleton alongside the loading dialog, at the moment
                // compression begins.
                LocationUtil.getInstance().start();
            }

            @Override
            public void onSuccess(final File file) {

                // If the fragment has detached by the time compression ends, nothing is submitted.
                if (file != null && getActivity() != null) {
                    ImageRecSubmit.ImageRec(getActivity(), file, new JsonCallback<ImageRecSubmit>() {
                        @Override
                        public void onFailure(Call call, Exception e) {
                            final FragmentActivity activity = getActivity();
                            // The activity is checked again inside the runnable because the
                            // fragment can detach between the network callback and the UI run.
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() == null) return;
                                    ToastManager.showShortToast(getActivity(), "操作失败");
                                    cameraResume();
                                    dialog.close();
                                    isTakPicture = true;
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, final ImageRecSubmit object) throws IOException {
                            final FragmentActivity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() == null) return;
                                    // The server status text is shown whenever a response object
                                    // exists, whether or not it reports success.
                                    if (object != null)
                                        ToastManager.showShortToast(getActivity(), object.getStatusText());
                                    dialog.close();
                                    isTakPicture = true;
                                    // Only a successful response with at least one item opens the
                                    // result screen, and only the first item is checked. For
                                    // example, a reliability of 42 shows the low-recognition toast
                                    // and still opens RecResultActivity. An empty list or a failed
                                    // response restarts the preview instead.
                                    if (object != null && object.isSuccess()) {
                                        List<ImageRecognition> datas = object.getImageRecognitionResult().getItems();
                                        if (datas.size() > 0) {
                                            ImageRecognition data = datas.get(0);
                                            if (data.getReliability() < 50) {
                                                ToastManager.showShortToast(getActivity(), "当前识别度低于50%，请重新扫描");
                                            }
                                            Intent intent = new Intent(getActivity(), RecResultActivity.class);
                                            intent.putExtra("ImagePath", file.getPath());
                                            intent.putExtra("RecResult", object);
                                            startActivity(intent);
                                        } else {
                                            cameraResume();
                                        }
                                    } else {
                                        cameraResume();
                                    }

                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog may still be null if compression fails before onStart has shown it.
                if (dialog != null)
                    dialog.close();
                isTakPicture = true;
                cameraResume();
            }
        }).launch();
    }


    /**
     * Deletes the scratch file and writes the launcher icon into it as a PNG (PNG output ignores
     * the quality argument of 1). It then asks the system crop activity to crop the chosen image
     * to a square, scaled to 700x700. Because return-data is false, the crop is written straight
     * into the scratch file, and the result comes back as PHOTO_CROP.
     */
    public void cropPhoto(String uri) {

        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            bmp.compress(Bitmap.CompressFormat.PNG, 1, out);
            out.flush();
            out.close();
            Logger.e("已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(uri)), "image/*");
        intent.putExtra("crop", "true");
        Uri uri0 = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri0);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 700);
        intent.putExtra("outputY", 700);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", false); //设置为不返回数据
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivityForResult(intent, PHOTO_CROP);
    }

    /**
     * A picker result of RESULT_OK crops the first selected path, and only one can be selected. A
     * cancelled pick restarts the preview. For the crop, a null result intent restarts the
     * preview; otherwise the scratch file is sent to imgRec.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (getActivity().RESULT_OK == resultCode) {
                final ArrayList<String> files = data.getStringArrayListExtra("selector_results");
                cropPhoto(files.get(0));
            } else {
                cameraResume();
            }
        } else if (requestCode == PHOTO_CROP) {
            if (null == data) {
                cameraResume();
            } else {
                imgRec(file);
            }
        }
    }

    /**
     * Starts the preview only when the camera permission is already granted. Otherwise it shows
     * the rationale dialog or requests the permission directly. Any exception thrown in here is
     * dropped, so callers in result callbacks continue normally.
     */
    void cameraResume() {
        try {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                mCameraView.start();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.CAMERA)) {

                PermissionSystem.ConfirmationDialogFragment
                        .newInstance(R.string.camera_permission_confirmation,
                                new String[]{Manifest.permission.CAMERA},
                                REQUEST_CAMERA_PERMISSION,
                                R.string.camera_permission_not_granted)
                        .show(getActivity().getSupportFragmentManager(), FRAGMENT_DIALOG);

            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA},
                        REQUEST_CAMERA_PERMISSION);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so the camera is released whenever the fragment is not in the
        // foreground.
        mCameraView.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBackgroundHandler != null) {
            // On API 18 and above, quitSafely lets already-queued picture writes finish. quit
            // discards pending messages.
            if (Build.VERSION.SDK_INT >= 18) {
                mBackgroundHandler.getLooper().quitSafely();
            } else {
                mBackgroundHandler.getLooper().quit();
            }
            mBackgroundHandler = null;
        }
        // The scratch image is removed when the fragment is destroyed, so it never outlives the
        // screen.
        if (file != null && file.exists()) {
            file.delete();
        }
        if (dialog != null)
            dialog.close();
    }

    /**
     * Throws if a camera-permission result does not carry exactly one permission and one grant
     * value. A denial only shows a toast; the preview is attempted again on the next cameraResume,
     * such as in onResume.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                if (permissions.length != 1 || grantResults.length != 1) {
                    throw new RuntimeException("Error on requesting camera permission.");
                }
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), R.string.camera_permission_not_granted,
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
