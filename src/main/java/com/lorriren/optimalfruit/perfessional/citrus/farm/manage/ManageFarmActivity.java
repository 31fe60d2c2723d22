/*
 * Shows the user's blocks, each with its drawn plan and round photo, and lets the user open a
 * block for editing or delete it. getData fetches the list, and showItems puts it in the adapter
 * and in ParkGraphList.ParkGraphs. A delete removes the row locally once the server confirms and
 * then posts "deleteFarm"; a "createFarm" event reloads the list. Two binding adapters feed the
 * row layouts: one draws the plan into a TileView through GardenDiagramView, and the other loads
 * the photo with Glide.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.manage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityManageFarmLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.LayoutDiagram;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.ParkGraphList;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.qozix.tileview.TileView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import okhttp3.Call;

/**
 * 管理地块: the user's blocks with their plans and crops; a card opens the block in
 * NewFarmSetup2Activity for editing, 删除 asks and deletes it (posting "deleteFarm").
 */
public class ManageFarmActivity extends MainActivity implements View.OnClickListener {

    private ActivityManageFarmLayoutBinding binding;
    private DataBindingAdapter<ParkGraphList.ItemsBean> adapter;
    /**
     * Rows currently shown; delete builds the shortened list from it.
     */
    private final List<ParkGraphList.ItemsBean> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content view and toolbar are set before the list is wired and loaded.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_farm_layout);
        setTitle(R.string.text_manager_farm_block);
        setTitleBar(binding.toolbar);
        adapter = new DataBindingAdapter<>(R.layout.item_manage_farm_layout, BR.item);
        adapter.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Loads the user's blocks with their plans. */
    void getData() {
        // Shows the loading dialog that the callbacks close.
        showLoading();
        ParkGraphList.GetGardenGraphListByUserID(this, new JsonCallback<ParkGraphList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final ParkGraphList object) throws IOException {
                // Closed before the null check, so an empty answer also ends the loading state.
                dismissDialog();
                // A null body keeps the current list.
                if (object == null || object.getItems() == null)
                    return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showItems(object.getItems());
                    }
                });
            }
        });
    }

    private void showItems(List<ParkGraphList.ItemsBean> list) {
        items.clear();
        items.addAll(list);
        // Static copy of the list for other screens, renewed on every load and every delete.
        ParkGraphList.ParkGraphs = new ArrayList<>(items);
        adapter.clearAll();
        adapter.addAll(items);
        // The none text shows only for an empty list.
        binding.textViewNone.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A card opens the block for editing; 删除 asks, then deletes it.
     */
    @Override
    public void onClick(View v) {
        // Clicks on views without an item tag are ignored.
        if (!(v.getTag() instanceof ParkGraphList.ItemsBean))
            return;
        final ParkGraphList.ItemsBean item = (ParkGraphList.ItemsBean) v.getTag();
        // The delete button asks first; the dialog's 删除 button runs delete.
        if (v.getId() == R.id.deleteFarm) {
            showAlertDialog("删除地块", "确定删除" + item.getOrgName() + "吗？地块的监测、报告、通知和任务都将一并删除。",
                    false, "删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            delete(item);
                        }
                    });
        } else {
            // Any other tagged view opens the editor and passes only the block's OrgID.
            startActivity(new Intent(this, NewFarmSetup2Activity.class)
                    .putExtra(NewFarmSetup2Activity.ORG_ID, item.getOrgID()));
        }
    }

    void delete(final ParkGraphList.ItemsBean item) {
        // The submitting state lasts until the server answers.
        showSubmiting();
        ParkGraphList.DeleteGarden(this, item.getOrgID(), new JsonCallback<Submit>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final Submit object) throws IOException {
                // Closed before the hand-off to the UI thread, whatever the answer.
                dismissDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // No body: a generic failure toast, and the list stays as it is.
                        if (object == null) {
                            ToastManager.showShortToast(ManageFarmActivity.this, "删除失败");
                            return;
                        }
                        // The server's own status text is shown for success and failure alike;
                        // only a success changes the list.
                        ToastManager.showShortToast(ManageFarmActivity.this, object.getStatusText());
                        if (!object.isSuccess())
                            return;
                        // The row is dropped from a copy and shown through showItems, so the
                        // static copy is updated too and no reload is needed.
                        List<ParkGraphList.ItemsBean> left = new ArrayList<>(items);
                        left.remove(item);
                        showItems(left);
                        // Tells the farm tab, which reloads on deleteFarm, which block was
                        // removed.
                        EventBus.getDefault().post(new MessageEvent("deleteFarm", item.getOrgID()));
                    }
                });
            }
        });
    }

    /** A block edited (or created) elsewhere: the list is loaded again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only createFarm reloads here; a deleteFarm from this screen's own delete is already
        // applied locally.
        if ("createFarm".equals(event.getMessage()))
            getData();
    }

    /**
     * Draws the block's plan into the tile view: the area and its named spots, scaled to the
     * view. A null plan leaves the view empty.
     */
    @BindingAdapter("gardenGraph")
    public static void setGardenGraph(TileView view, LayoutDiagram diagram) {
        // Cleared first so a reused row never stacks a second plan.
        view.removeAllViews();
        if (diagram == null)
            return;
        GardenDiagramView diagramView = new GardenDiagramView(view.getContext());
        diagramView.setDiagram(diagram);
        // The plan fills the tile view, and GardenDiagramView scales itself to that size when
        // drawing.
        view.addView(diagramView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The block's photo, cropped round; no plan or photo shows the empty image.
     */
    @BindingAdapter("roundImage")
    public static void setRoundImage(ImageView view, LayoutDiagram diagram) {
        if (diagram == null || diagram.getPicURL() == null) {
            view.setImageResource(R.mipmap.img_empty);
            return;
        }
        // The relative photo path goes through WebService.FormatPhotoUrl; the empty image shows
        // while loading and on error.
        Glide.with(view.getContext())
                .load(WebService.FormatPhotoUrl(diagram.getPicURL()))
                .bitmapTransform(new CropCircleTransformation(view.getContext()))
                .placeholder(R.mipmap.img_empty)
                .error(R.mipmap.img_empty)
                .into(view);
    }

    /**
     * The plan of one block: the Width x Height area as a green field with a border, and each
     * spot as a dot with its name, placed at X/Y scaled to the view's size.
     */
    public static class GardenDiagramView extends View {
        /**
         * The paints are made once here and reused by every onDraw.
         */
        private final Paint fieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private LayoutDiagram diagram;

        public GardenDiagramView(Context context) {
            super(context);
            // Border width and text size here, and padding and dot radius in frame and onDraw, are
            // given in dp and multiplied by density.
            float density = context.getResources().getDisplayMetrics().density;
            fieldPaint.setColor(Color.parseColor("#DCEDC8"));
            borderPaint.setColor(Color.parseColor("#689F38"));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2 * density);
            pointPaint.setColor(Color.parseColor("#FF8F00"));
            textPaint.setColor(Color.parseColor("#212121"));
            textPaint.setTextSize(11 * density);
        }

        public void setDiagram(LayoutDiagram diagram) {
            this.diagram = diagram;
            // Redraws with the new plan.
            invalidate();
        }

        /**
         * The area's place in the view: {left, top, scale}, keeping its proportions, centred.
         */
        private float[] frame() {
            // Padding of 4dp on every side.
            float pad = 4 * getResources().getDisplayMetrics().density;
            float w = getWidth() - 2 * pad;
            float h = getHeight() - 2 * pad;
            // Zero or negative sizes count as 1, which keeps the divisions below finite.
            int areaWidth = Math.max(diagram.getWidth(), 1);
            int areaHeight = Math.max(diagram.getHeight(), 1);
            // The smaller ratio wins so the whole area fits. For example, a 208x108 px view at
            // density 1 gives w 200 and h 100, and a 400x100 area gets scale min(0.5, 1) = 0.5.
            float scale = Math.min(w / areaWidth, h / areaHeight);
            // Leftover space is split evenly; in that example left = 4 + (200 - 200) / 2 = 4 and
            // top = 4 + (100 - 50) / 2 = 29.
            return new float[]{pad + (w - areaWidth * scale) / 2, pad + (h - areaHeight * scale) / 2, scale};
        }

        /**
         * The spot of the area under view position (x, y), or null outside the area.
         */
        public LayoutDiagram.ItemsBean pointAt(float x, float y) {
            // With no plan, or before layout, there is no frame to map through.
            if (diagram == null || getWidth() == 0 || getHeight() == 0)
                return null;
            float[] f = frame();
            // The inverse of onDraw's mapping: with the frame {4, 29, 0.5}, a touch at (104, 54)
            // gives the area point (200, 50).
            double ax = (x - f[0]) / f[2];
            double ay = (y - f[1]) / f[2];
            // Points before the area's edges, or past its clamped size, give null.
            if (ax < 0 || ay < 0 || ax > Math.max(diagram.getWidth(), 1) || ay > Math.max(diagram.getHeight(), 1))
                return null;
            // A new item carrying just the rounded coordinates; its name and other fields are not
            // set.
            LayoutDiagram.ItemsBean item = new LayoutDiagram.ItemsBean();
            item.setX(Math.round(ax));
            item.setY(Math.round(ay));
            return item;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn before a plan arrives or before the view has a size.
            if (diagram == null || getWidth() == 0 || getHeight() == 0)
                return;
            float density = getResources().getDisplayMetrics().density;
            int areaWidth = Math.max(diagram.getWidth(), 1);
            int areaHeight = Math.max(diagram.getHeight(), 1);
            float[] f = frame();
            float scale = f[2];
            float left = f[0];
            float top = f[1];
            float right = left + areaWidth * scale;
            float bottom = top + areaHeight * scale;
            // Fill first, then the stroke on top, so the border stays visible.
            canvas.drawRect(left, top, right, bottom, fieldPaint);
            canvas.drawRect(left, top, right, bottom, borderPaint);
            // A plan without a spot list shows only the field.
            if (diagram.getItems() == null)
                return;
            float radius = 4 * density;
            for (LayoutDiagram.ItemsBean item : diagram.getItems()) {
                // The same mapping as pointAt, run the other way: spot (100, 20) in the example
                // frame lands at (54, 39).
                float x = left + (float) item.getX() * scale;
                float y = top + (float) item.getY() * scale;
                canvas.drawCircle(x, y, radius, pointPaint);
                // A name sits to the right of its dot, 1.5 radii across and one radius lower;
                // unnamed spots get only the dot.
                if (item.getName() != null)
                    canvas.drawText(item.getName(), x + radius * 1.5f, y + radius, textPaint);
            }
        }
    }
}
