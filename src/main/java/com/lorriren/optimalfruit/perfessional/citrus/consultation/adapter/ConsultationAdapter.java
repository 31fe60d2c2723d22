package com.lorriren.optimalfruit.perfessional.citrus.consultation.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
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
public class ConsultationAdapter extends DataBindingAdapter<Question> {

    private final Activity activity;

    public ConsultationAdapter(Activity activity, int layoutRes, int brVariable) {
        super(layoutRes, brVariable);
        this.activity = activity;
    }

    /**
     * Shows the new collect state on the row of that question.
     */
    public void updateFocus(Question.FocusQuestion focusQuestion) {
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
        BindingHolder holder = super.onCreateViewHolder(parent, viewType);
        RecyclerView photos = holder.itemView.findViewById(R.id.recyclerView);
        TaskNoteImageAdapter<IPicDetails> photoAdapter = new TaskNoteImageAdapter<>(activity);
        photoAdapter.isEditMode = false;
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photos.setLayoutManager(manager);
        photos.setAdapter(photoAdapter);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Question question = items.get(position);
        List<IPicDetails> pics = new ArrayList<>();
        if (question.getContentPic() != null && question.getContentPic().getItems() != null) {
            for (QuestionPic pic : question.getContentPic().getItems()) {
                pics.add(new PicDetails(WebService.FormatPhotoUrl(pic.getFilePath()), pic.getAttachmentID()));
            }
        }
        RecyclerView photos = holder.itemView.findViewById(R.id.recyclerView);
        photos.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        ((TaskNoteImageAdapter<IPicDetails>) photos.getAdapter()).setImageList(pics);
    }
}
