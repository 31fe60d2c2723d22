// Stand-in for the MultiImageSelector builder of the nereo multi-image-selector library (not served
// by the registry), written from the app's calls. It opens the stand-in picker
// com.zfdang.multiple_images_selector.ImagesSelectorActivity, which returns the selected paths under
// EXTRA_RESULT as well.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import java.util.ArrayList;

public class MultiImageSelector {

    /** Result extra: ArrayList of the selected absolute paths. */
    public static final String EXTRA_RESULT = ImagesSelectorActivity.SELECT_RESULT;

    private boolean showCamera = true;
    private int count = 9;
    private boolean single;
    private ArrayList<String> origin;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector single() {
        single = true;
        return this;
    }

    public MultiImageSelector multi() {
        single = false;
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, ImagesSelectorActivity.class);
        intent.putExtra(ImagesSelectorActivity.SELECTOR_MAX_IMAGE_NUMBER, single ? 1 : count);
        intent.putExtra(ImagesSelectorActivity.SELECTOR_SHOW_CAMERA, showCamera);
        if (origin != null) {
            intent.putStringArrayListExtra(ImagesSelectorActivity.SELECTOR_INITIAL_SELECTED_LIST, origin);
        }
        return intent;
    }
}
