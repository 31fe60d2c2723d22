/*
 * Each answer row is bound by DataBindingAdapter and then gets its picture URLs, built with
 * WebService.FormatPhotoUrl from the answer's ContentPic, which are handed to the nested
 * PhotoAdapter. The strip's layout manager and PhotoAdapter are created once per row holder, and
 * binding only swaps the URL list, so recycled rows reuse them. Tapping a picture starts
 * ImageAlbumActivity with the row's whole URL list and the tapped index.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Answer;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.AnswerPic;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.ItemConsultationAnswerPhotoLayoutBinding;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.ImageAlbumActivity;

import java.util.ArrayList;

/**
 * Answer rows of a question (item_consultation_answer_layout): the Answer as variable brVariable
 * (36, item), the click listener as variable 44. The row's picture strip (R.id.recyclerView) shows
 * the answer's ContentPic, one item_consultation_answer_photo_layout each; a picture opens the album.
 */
public class ConsultationDetailsAdapter extends DataBindingAdapter<Answer> {

    /**
     * Used for the strips' layout managers, Glide loads and starting the album.
     */
    private final Activity activity;

    public ConsultationDetailsAdapter(Activity activity, int layoutRes, int brVariable) {
        super(layoutRes, brVariable);
        this.activity = activity;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // super inflates the row layout; the strip is then looked up in it, so any layout passed
        // in must contain R.id.recyclerView.
        BindingHolder holder = super.onCreateViewHolder(parent, viewType);
        RecyclerView photos = holder.itemView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photos.setLayoutManager(manager);
        // onBindViewHolder casts the strip's adapter back to PhotoAdapter, so it must stay the
        // adapter set here.
        photos.setAdapter(new PhotoAdapter(activity));
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Answer answer = items.get(position);
        // Built anew on every bind. A null ContentPic or item list gives an empty list, which sets
        // the strip to GONE so it takes no space.
        ArrayList<String> pics = new ArrayList<>();
        if (answer.getContentPic() != null && answer.getContentPic().getItems() != null) {
            for (AnswerPic pic : answer.getContentPic().getItems()) {
                pics.add(WebService.FormatPhotoUrl(pic.getFilePath()));
            }
        }
        RecyclerView photos = holder.itemView.findViewById(R.id.recyclerView);
        photos.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        ((PhotoAdapter) photos.getAdapter()).setImages(pics);
    }

    /**
     * The pictures of one answer; a tap opens them all in ImageAlbumActivity at the tapped one.
     */
    static class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
        private final Activity activity;
        private ArrayList<String> images = new ArrayList<>();

        PhotoAdapter(Activity activity) {
            this.activity = activity;
        }

        /**
         * Keeps the given list itself, not a copy; that same list later goes into the album
         * Intent. notifyDataSetChanged redraws every picture, since the old and new lists are
         * unrelated.
         */
        void setImages(ArrayList<String> images) {
            this.images = images;
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemConsultationAnswerPhotoLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            // Glide.with(activity) ties the load to the activity's lifecycle; a failed load shows
            // default_error instead.
            Glide.with(activity).load(images.get(position))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.default_error)
                    .into(holder.imageView);
            // A new listener is set on each bind and captures this position. Example: tapping the
            // third picture sends POSITION 2 with all the URLs under IMAGES.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ImageAlbumActivity.class);
                    intent.putStringArrayListExtra(ImageAlbumActivity.IMAGES, images);
                    intent.putExtra(ImageAlbumActivity.POSITION, position);
                    activity.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ImageView imageView;

            Holder(ItemConsultationAnswerPhotoLayoutBinding binding) {
                super(binding.getRoot());
                // The picture view is found by id in the inflated root rather than read from a
                // binding field.
                imageView = (ImageView) binding.getRoot().findViewById(R.id.imageView);
            }
        }
    }
}
