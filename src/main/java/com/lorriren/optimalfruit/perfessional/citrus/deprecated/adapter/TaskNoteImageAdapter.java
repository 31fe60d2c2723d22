/*
 * Shows a list of image items as thumbnails in a RecyclerView, loading each item's file path with
 * Glide and giving each thumbnail a delete icon. While binding, the adapter stores the item, the
 * whole list and its attachment ID as view tags, and one shared click listener reads the item tag
 * back to decide what to do. Tapping a thumbnail opens ImageAlbumActivity with every file path and
 * the tapped index. Tapping delete in edit mode removes the item; if its path contains "http", the
 * item is also recorded once in a list callers read through getDeletedImageList.
 */
package com.lorriren.optimalfruit.perfessional.citrus.deprecated.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.IPicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.ImageAlbumActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskNoteImageAdapter<Item extends IPicDetails> extends RecyclerView.Adapter<TaskNoteImageAdapter<Item>.Holder> {
    private final int maxSize = 4;
    /**
     * Read at bind time to show or hide the delete icon and again at click time, so changing it
     * only updates visible icons after the rows are rebound.
     */
    public boolean isEditMode = true;
    private List<Item> imageList;
    /**
     * Collects removed items whose path contains "http", with no two sharing a file path;
     * setImageList does not clear it.
     */
    private List<Item> removeList = new ArrayList<>();

    private Activity activity;

    public TaskNoteImageAdapter(Activity activity) {
        imageList = new ArrayList<>();
        this.activity = activity;
    }

    public List<Item> getImageList() {
        return imageList;
    }

    @Override
    public TaskNoteImageAdapter<Item>.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_note_imageview, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskNoteImageAdapter<Item>.Holder holder, int position) {
        Item item = imageList.get(position);
        Glide.with(activity).load(item.getFilePath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.default_error)
                .into(holder.imageView);
        // These tags let the single listener below recover the bound item from whichever view was
        // tapped.
        holder.imageView.setTag(R.id.id_tag_image_url, item);
        holder.imageView.setTag(R.id.id_tag_image_url_list, imageList);
        holder.imageView.setTag(R.id.id_tag_image_id, item.getAttachmentID());

        holder.deleteImageView.setTag(R.id.id_tag_image_adapter, this);
        holder.deleteImageView.setTag(R.id.id_tag_image_url, item);
        holder.deleteImageView.setTag(R.id.id_tag_image_id, item.getAttachmentID());
        holder.deleteImageView.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        holder.imageView.setOnClickListener(onImageClickListener);
        holder.deleteImageView.setOnClickListener(onImageClickListener);

    }

    /**
     * One listener instance serves every holder and dispatches on the tapped view's ID, which
     * matches the IDs looked up in Holder.
     */
    public final View.OnClickListener onImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Item url = null;
            try {
                url = (Item) v.getTag(R.id.id_tag_image_url);
            } catch (Exception e) {
            }
            switch (v.getId()) {
                case R.id.img_image:
                    // A missing tag leaves url null, which becomes an empty path, and an empty
                    // path routes to openPhotoGalley instead of the album viewer.
                    checkAndGotoPhoto(url == null ? "" : url.getFilePath());
                    break;
                case R.id.img_image_delete:
                    if (isEditMode) removeImage(url);
                    break;
            }
        }
    };

    @Override
    public int getItemCount() {
        // A null list, as set through setImageList(null), counts as zero rows.
        return imageList == null ? 0 : imageList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final ImageView deleteImageView;

        Holder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_image);
            deleteImageView = (ImageView) itemView.findViewById(R.id.img_image_delete);
        }
    }

    /**
     * Keeps the caller's list by reference, so deletions made here also change the caller's list.
     */
    public void setImageList(List<Item> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                notifyItemChanged(i);
            }
        }
    }

    private void removeImage(Item imageUrl) {
        // The index is taken before removal because notifyItemRemoved needs the old position;
        // indexOf and remove both use equals, so only the first matching entry is affected.
        int i = imageList.indexOf(imageUrl);
        imageList.remove(imageUrl);

        if (isWebImage(imageUrl)) {
            boolean isRepeat = false;
            // Duplicates are detected by comparing file paths, not by item equality.
            for (Item url : removeList) {
                if (url.getFilePath().equals(imageUrl.getFilePath())) {
                    isRepeat = true;
                    break;
                }
            }
            if (!isRepeat) removeList.add(imageUrl);
        }
        notifyItemRemoved(i);
    }

    private boolean isWebImage(Item imageUrl) {
        return imageUrl.getFilePath().contains("http");
    }

    private void checkAndGotoPhoto(CharSequence imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            openPhotoGalley();
        } else {
            openPhotoView(imageUrl.toString());
        }
    }


    public void openPhotoGalley() {
    }

    private void openPhotoView(String imageUrl) {
        Intent viewIntent = new Intent(activity, ImageAlbumActivity.class);
        ArrayList<String> photoList = convertToStringList();
        viewIntent.putStringArrayListExtra(ImageAlbumActivity.IMAGES, photoList);
        // The position is the first index of the tapped path in the current list, so with repeated
        // paths the viewer opens at the earliest copy.
        viewIntent.putExtra(ImageAlbumActivity.POSITION, photoList.indexOf(imageUrl));
        activity.startActivity(viewIntent);
    }

    /**
     * Builds a new list of file paths in display order for the album intent.
     */
    public ArrayList<String> convertToStringList() {
        ArrayList<String> photoList = new ArrayList<>(imageList.size());
        for (Item image : imageList) {
            photoList.add(image.getFilePath());
        }
        return photoList;
    }


    public List<Item> getDeletedImageList() {
        return removeList;
    }
}
