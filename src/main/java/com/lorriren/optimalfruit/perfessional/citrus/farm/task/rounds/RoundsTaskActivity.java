/*
 * Lets a user photograph every checkpoint of a rounds task and then submit the task. getData loads
 * the points into the shared points list, show gives empty photo lists and marks each point
 * through count, and PointAdapter draws one row per point with a nested PhotoAdapter over that
 * point's photos. Tapping a point opens the image picker for the photos still missing, and the
 * result comes back in onActivityResult through photographPoint. submit checks every point. upload
 * then walks the points one at a time, uploading local photos and collecting the returned paths,
 * and send posts them. A successful send announces finishTask and reloads.
 */
package com.lorriren.optimalfruit.perfessional.citrus.farm.task.rounds;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.Submit;
import com.lorriren.optimalfruit.perfessional.citrus.Web.SubmitPhoto;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ActivityRoundsTaskLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemRoundsPointTaskPhotoLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemRoundsTaskPhotoLayout2Binding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.widget.ToastManager;
import com.lorriren.optimalfruit.perfessional.citrus.farm.model.MessageEvent;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.RoundsPointPhoto;
import com.lorriren.optimalfruit.perfessional.citrus.farm.task.models.Task;
import com.lorriren.optimalfruit.perfessional.citrus.main.MainActivity;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import okhttp3.Call;

/**
 * A rounds task (extra "Task"): each point of the round with the photos to take there. 点击拍照
 * takes or picks photos for a point (up to the task's count per point); a photo not yet uploaded
 * can be deleted, a tap opens it. 上传并提交 needs every point's photos: it uploads the new ones
 * (SubmitPhoto.UploadPhotos), sends their paths, posts "finishTask" and shows the finished task.
 */
public class RoundsTaskActivity extends MainActivity implements View.OnClickListener {

    /**
     * Request code that ties the picker's result to this screen's onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;

    private ActivityRoundsTaskLayoutBinding binding;
    private Task task;
    private RoundsPointPhoto rounds;
    private final List<RoundsPointPhoto.RoundsPoint.ItemsBean> points = new ArrayList<>();
    private final PointAdapter adapter = new PointAdapter();
    /** The point the photo picker was opened for. */
    private RoundsPointPhoto.RoundsPoint.ItemsBean photographPoint;

    /**
     * A point's photo: a stored one from the server (its thumbnail), one just taken from its
     * file; an empty slot (no photo yet) shows the add-photo image.
     */
    @BindingAdapter("pathPhoto")
    public static void setPathPhoto(ImageView view, RoundsPointPhoto.RoundsPoint.ItemsPhoto photo) {
        // No photo or no path yet shows the gallery icon, so an empty slot still has an image.
        if (photo == null || photo.getPicURL() == null) {
            view.setImageResource(R.drawable.ic_menu_gallery);
            return;
        }
        if (photo.isWeb) {
            // A stored photo prefers its thumbnail and falls back to the full picture; the path
            // goes through the WebService formatting before Glide loads it.
            String url = photo.getThumbnailURL() != null ? photo.getThumbnailURL() : photo.getPicURL();
            Glide.with(view.getContext())
                    .load(WebService.FormatPhotoUrl(WebService.FormatThumbnailURL(url)))
                    .centerCrop()
                    .placeholder(R.drawable.default_error)
                    .error(R.drawable.default_error)
                    .into(view);
        } else {
            // A photo just taken is read from its local file path.
            Glide.with(view.getContext())
                    .load(new File(photo.getPicURL()))
                    .centerCrop()
                    .error(R.drawable.default_error)
                    .into(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rounds_task_layout);
        task = (Task) mIntent.getSerializableExtra("Task");
        setTitle("巡园任务");
        setTitleBar(binding.toolbar);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.textViewSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        if (task != null) {
            // The header shows the Task extra's name and content at once; show replaces them with
            // the server's values.
            binding.textViewName.setText(task.getTaskName());
            binding.textViewContent.setText(task.getTaskContent());
            getData();
        }
    }

    void getData() {
        showLoading();
        RoundsPointPhoto.GetRoundsTaskPointList(this, task.getTaskID(), new JsonCallback<RoundsPointPhoto>() {
            @Override
            public void onFailure(Call call, Exception e) {
                showError();
            }

            @Override
            public void onResponse(Call call, final RoundsPointPhoto object) throws IOException {
                dismissDialog();
                // A reply missing the points leaves the screen as it was.
                if (object == null || object.getRoundsPoint() == null || object.getRoundsPoint().getItems() == null)
                    return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        show(object);
                    }
                });
            }
        });
    }

    void show(RoundsPointPhoto object) {
        rounds = object;
        points.clear();
        points.addAll(rounds.getRoundsPoint().getItems());
        for (RoundsPointPhoto.RoundsPoint.ItemsBean point : points) {
            // Points without photos get an empty list, so count, the picker, submit and the
            // adapters can size and add without null checks.
            if (point.getPhotos() == null)
                point.setPhotos(new ArrayList<RoundsPointPhoto.RoundsPoint.ItemsPhoto>());
            // count needs rounds, set above, and a non-null photo list, hence this order.
            count(point);
        }
        binding.textViewName.setText(rounds.getTaskName());
        // Appends the per-point count: with 3 it ends in （每个巡检点拍照3张）.
        binding.textViewContent.setText(rounds.getTaskContent() + "（每个巡检点拍照" + rounds.getPointPictureCount() + "张）");
        // A finished task hides the submit button.
        binding.textViewSubmit.setVisibility(rounds.isFinish() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /** A point is done once it has the photos the task asks for. */
    private void count(RoundsPointPhoto.RoundsPoint.ItemsBean point) {
        point.photoCount = point.getPhotos().size();
        // With 3 photos required, a point with 2 is not done and one with 3 is; once the whole
        // task is finished, every point counts as done whatever it holds.
        point.isFinish = rounds.isFinish() || point.photoCount >= rounds.getPointPictureCount();
    }

    /** 点击拍照 of a point: the camera or the gallery, for the photos still missing. */
    @Override
    public void onClick(View v) {
        // Ignored until the task loads, once it is finished, or when the clicked view's tag isn't
        // a point.
        if (rounds == null || rounds.isFinish() || !(v.getTag() instanceof RoundsPointPhoto.RoundsPoint.ItemsBean))
            return;
        // Kept in a field because the picker's result arrives later in onActivityResult without
        // the point.
        photographPoint = (RoundsPointPhoto.RoundsPoint.ItemsBean) v.getTag();
        // With 3 required and 1 taken, missing is 2 and the picker allows 2 more; at 0 or below
        // only a toast is shown.
        int missing = rounds.getPointPictureCount() - photographPoint.getPhotos().size();
        if (missing <= 0) {
            ToastManager.showShortToast(this, "该巡检点已拍照" + photographPoint.getPhotos().size() + "张");
            return;
        }
        // Camera allowed, multi-select, limited to the missing count.
        MultiImageSelector.create(this)
                .showCamera(true)
                .count(missing)
                .multi()
                .start(this, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this screen's picker request, completed with data, for a remembered point, is
        // handled.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || photographPoint == null)
            return;
        ArrayList<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
        if (paths == null)
            return;
        for (String path : paths) {
            // Paths beyond the required count are skipped, so this path never gives a point more
            // than PointPictureCount photos.
            if (photographPoint.getPhotos().size() < rounds.getPointPictureCount())
                photographPoint.getPhotos().add(new RoundsPointPhoto.RoundsPoint.ItemsPhoto(path));
        }
        count(photographPoint);
        // PointAdapter has no header, so a point's list index is its adapter position; rebinding
        // gives the row a fresh PhotoAdapter.
        adapter.notifyItemChanged(points.indexOf(photographPoint));
    }

    /** Deletes a photo not yet uploaded. */
    void delete(RoundsPointPhoto.RoundsPoint.ItemsBean point, RoundsPointPhoto.RoundsPoint.ItemsPhoto photo) {
        // A photo marked finished is already stored and stays.
        if (photo.isFinish)
            return;
        point.getPhotos().remove(photo);
        count(point);
        adapter.notifyItemChanged(points.indexOf(point));
    }

    /**
     * 上传并提交: every point needs its photos; the new ones are uploaded point by point, then the
     * task is submitted.
     */
    void submit() {
        if (rounds == null || rounds.isFinish())
            return;
        for (RoundsPointPhoto.RoundsPoint.ItemsBean point : points) {
            // With 3 required and 1 taken, submit stops with the point's name and 还需拍照2张.
            int missing = rounds.getPointPictureCount() - point.getPhotos().size();
            if (missing > 0) {
                ToastManager.showShortToast(this, point.getPointName() + "还需拍照" + missing + "张");
                return;
            }
        }
        showSubmiting();
        // Starts the chain at the first point with an empty list of point entries.
        upload(0, new ArrayList<HashMap<String, Object>>());
    }

    /** Uploads the new photos of points[index] and goes on with the next point. */
    private void upload(final int index, final List<HashMap<String, Object>> sent) {
        // Past the last point every upload has returned, so the collected entries are submitted.
        if (index >= points.size()) {
            send(sent);
            return;
        }
        final RoundsPointPhoto.RoundsPoint.ItemsBean point = points.get(index);
        List<Photo> local = new ArrayList<>();
        for (RoundsPointPhoto.RoundsPoint.ItemsPhoto photo : point.getPhotos()) {
            // Only local photos not yet stored are uploaded; stored ones are not sent again.
            if (!photo.isFinish && !photo.isWeb)
                local.add(photo);
        }
        // A point with nothing new gets no entry in Points, and the chain moves straight on.
        if (local.isEmpty()) {
            upload(index + 1, sent);
            return;
        }
        // Each point's upload must return before the next starts, so the entries in sent follow
        // the order of points.
        SubmitPhoto.UploadPhotos(local, new SubmitPhoto.SubmitPhotosCallBack() {
            @Override
            public void exePhotos(List<String> path) {
                HashMap<String, Object> item = new HashMap<>();
                item.put("PointID", point.getPointID());
                // The returned paths are copied into a new list for this point's entry.
                item.put("Photos", new ArrayList<>(path));
                sent.add(item);
                upload(index + 1, sent);
            }
        });
    }

    private void send(List<HashMap<String, Object>> sent) {
        // sent holds only points that had new photos; if none had any, Points is an empty list.
        RoundsPointPhoto.SubmitRoundsTask(this, task.getTaskID(), sent, new JsonCallback<Submit>() {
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
                        if (object == null)
                            return;
                        ToastManager.showShortToast(RoundsTaskActivity.this, object.getStatusText());
                        if (object.isSuccess()) {
                            // Tells other screens this task ID is finished; the reload brings back
                            // the finished state, which hides submit and the delete buttons' use.
                            EventBus.getDefault().post(new MessageEvent("finishTask", task.getTaskID()));
                            getData();
                        }
                    }
                });
            }
        });
    }

    /** The points (item_rounds_point_task_photo_layout), each with its photos in a row. */
    class PointAdapter extends RecyclerView.Adapter<PointAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemRoundsPointTaskPhotoLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_rounds_point_task_photo_layout, parent, false);
            // Each point row's nested photo list scrolls horizontally; the manager is set once per
            // created row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            itemBinding.recyclerView.setLayoutManager(layoutManager);
            return new Holder(itemBinding);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            RoundsPointPhoto.RoundsPoint.ItemsBean point = points.get(position);
            holder.binding.setItem(point);
            // The activity is the click listener, and its onClick reads the point from the clicked
            // view's tag.
            holder.binding.setOnClickListener(RoundsTaskActivity.this);
            // A new PhotoAdapter on every bind, so a recycled row always shows the point it is now
            // bound to.
            holder.binding.recyclerView.setAdapter(new PhotoAdapter(point));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return points.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemRoundsPointTaskPhotoLayoutBinding binding;

            Holder(ItemRoundsPointTaskPhotoLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /** A point's photos (item_rounds_task_photo_layout2): tap opens, delete removes a new one. */
    class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
        private final RoundsPointPhoto.RoundsPoint.ItemsBean point;

        PhotoAdapter(RoundsPointPhoto.RoundsPoint.ItemsBean point) {
            this.point = point;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemRoundsTaskPhotoLayout2Binding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_rounds_task_photo_layout2, parent, false);
            return new Holder(itemBinding);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The photo is set as the row's item, and executePendingBindings applies it at once.
            holder.binding.setItem(point.getPhotos().get(position));
            holder.binding.executePendingBindings();
            holder.binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The photo comes from the delete view's tag, so that tag must hold the photo;
                    // delete ignores stored ones.
                    delete(point, (RoundsPointPhoto.RoundsPoint.ItemsPhoto) v.getTag());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the point's live list, so after a change the point row has to be rebound to
            // redraw.
            return point.getPhotos().size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemRoundsTaskPhotoLayout2Binding binding;

            Holder(ItemRoundsTaskPhotoLayout2Binding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
