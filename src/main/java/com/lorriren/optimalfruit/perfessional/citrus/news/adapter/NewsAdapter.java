/*
 * Keeps its own list of News and binds each row generically through setVariable, so one adapter
 * serves any layout whose binding has brVariable. clear and addAll are the only ways to change the
 * list, and each sends the matching change notice. Binding also fills a nested topic list in the
 * same row when the row layout has one.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.adapter.DataBindingAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;
import tc.android.databinding.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * The news list: each row is the layoutRes binding with its News as variable brVariable. A topic
 * row (NewsType 5) also lists the topic's cells (NewsTopicList.ItemsCellShow, as
 * NewsList.FormatNews prepares them) in the row's recyclerView.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.BindingHolder> {

    private final Context context;
    private final int layoutRes;
    private final int brVariable;
    private final List<News> items = new ArrayList<>();

    public NewsAdapter(Context context, int layoutRes, int brVariable) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.brVariable = brVariable;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<News> list) {
        // Announces only the new range: with 10 rows, adding 5 inserts positions 10 to 14, so rows
        // already shown are not rebound. A null list is ignored.
        if (list == null) return;
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        News news = items.get(position);
        holder.binding.setVariable(brVariable, news);
        // Applies the binding now instead of on the next frame, so the row has its content before
        // it is measured and laid out.
        holder.binding.executePendingBindings();

        RecyclerView topicView = (RecyclerView) holder.binding.getRoot().findViewById(R.id.recyclerView);
        // Layouts without a view of id recyclerView have no topic list to fill.
        if (topicView == null) return;
        if (news.getNewsType() == 5 && news.getNewsTopicList() != null
                && news.getNewsTopicList().ItemsCellShow != null) {
            DataBindingAdapter<News> topicAdapter = new DataBindingAdapter<>(R.layout.item_news_topic_layout, BR.item);
            topicAdapter.addAll(news.getNewsTopicList().ItemsCellShow);
            topicView.setLayoutManager(new LinearLayoutManager(context));
            topicView.setAdapter(topicAdapter);
            topicView.setVisibility(View.VISIBLE);
        } else {
            topicView.setAdapter(null);
            topicView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
