package com.lorriren.optimalfruit.perfessional.citrus.consultation.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.Question;
import com.lorriren.optimalfruit.perfessional.citrus.consultation.models.QuestionPic;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.IPicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.PicDetails;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.adapter.TaskNoteImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Question list rows (item_consultation_layout). Each row gets its Question as variable brVariable
 * (36, item) and the click listener as variable 44, so the card and the mark carry the Question as
 * tag. The row's picture strip (R.id.recyclerView) shows the question's ContentPic; a picture opens
 * the album.
 */
public class ConsultationAdapter extends RecyclerView.Adapter<ConsultationAdapter.BindingHolder> {
    private static final int BR_ON_CLICK_LISTENER = 44;

    private final Activity activity;
    private final int layoutRes;
    private final int brVariable;
    private final List<Question> items = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public ConsultationAdapter(Activity activity, int layoutRes, int brVariable) {
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.brVariable = brVariable;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        notifyDataSetChanged();
    }

    public void clearAll() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<Question> list) {
        if (list == null) return;
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Shows the new collect state on the row of that question.
     */
    public void updateRemark(Question.FocusQuestion focusQuestion) {
        int i = indexOf(focusQuestion.getQuestionID());
        if (i >= 0) {
            items.get(i).setIsFocus(focusQuestion.getIsFocus());
            notifyItemChanged(i);
        }
    }

    /**
     * The question arrives through an Intent (a copy), so its row is found by QuestionID.
     */
    public void remove(Question question) {
        int i = indexOf(question.getQuestionID());
        if (i >= 0) {
            items.remove(i);
            notifyItemRemoved(i);
        }
    }

    private int indexOf(int questionID) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getQuestionID() == questionID) return i;
        }
        return -1;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutRes, parent, false);
        return new BindingHolder(binding, activity);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        Question question = items.get(position);
        holder.binding.setVariable(brVariable, question);
        holder.binding.setVariable(BR_ON_CLICK_LISTENER, onClickListener);
        holder.binding.executePendingBindings();

        List<IPicDetails> pics = new ArrayList<>();
        if (question.getContentPic() != null && question.getContentPic().getItems() != null) {
            for (QuestionPic pic : question.getContentPic().getItems()) {
                pics.add(new PicDetails(WebService.FormatPhotoUrl(pic.getFilePath()), pic.getAttachmentID()));
            }
        }
        holder.photos.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        holder.photoAdapter.setImageList(pics);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        final RecyclerView photos;
        final TaskNoteImageAdapter<IPicDetails> photoAdapter;

        BindingHolder(ViewDataBinding binding, Activity activity) {
            super(binding.getRoot());
            this.binding = binding;
            photos = (RecyclerView) binding.getRoot().findViewById(R.id.recyclerView);
            photoAdapter = new TaskNoteImageAdapter<>(activity);
            photoAdapter.isEditMode = false;
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            photos.setLayoutManager(manager);
            photos.setAdapter(photoAdapter);
        }
    }
}
