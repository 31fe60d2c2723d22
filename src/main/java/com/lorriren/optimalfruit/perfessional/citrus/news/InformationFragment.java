/*
 * Shows a paged news list with a banner header above it. onActivityCreated wraps a NewsAdapter in
 * a HeaderAndFooterWrapper and requests page 1; refresh resets pages to 1 and nextPage increments
 * it, and each then calls getNewsOfNet. A non-empty first page is split into banner items (isTop
 * == 10) and list rows, and its total is saved for the base class through getTotal. Later pages
 * are appended to the adapter. List rows, banner slides and topic items all open through
 * showDetail, which picks the activity by news type.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.databinding.FragmentInformationBinding;
import com.lorriren.optimalfruit.perfessional.citrus.deprecated.TCBaseSuperRecyclerViewFragment;
import com.lorriren.optimalfruit.perfessional.citrus.news.adapter.NewsAdapter;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.NewsList;
import com.lorriren.optimalfruit.perfessional.citrus.utils.HeaderAndFooterRecyclerView.wrapper.HeaderAndFooterWrapper;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Network;
import com.lorriren.optimalfruit.perfessional.citrus.utils.image.GlideImageLoader;
import com.lorriren.optimalfruit.perfessional.citrus.utils.web.WebActivity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import tc.android.databinding.BR;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InformationFragment extends TCBaseSuperRecyclerViewFragment implements OnBannerListener {

    private FragmentInformationBinding binding;

    private NewsAdapter adapter;
    private FragmentActivity activity;
    /**
     * Total from the latest non-empty first page, returned by getTotal; stays 0 until such a page
     * arrives.
     */
    private int total;
    /**
     * One-based page sent with each request; nextPage raises it before the request and onFailure
     * lowers it again.
     */
    private int pages = 1;
    Banner banner;

    /**
     * Banner items from the last non-empty first page; OnBannerClick indexes into this list by
     * slide position.
     */
    List<News> topImageNews = new ArrayList<>();
    /**
     * Rows of the most recent page, sorted and formatted before they are appended to the adapter.
     */
    List<News> titleNewsList = new ArrayList<>();

    private int topImagesNewsCount = 3;

    /**
     * Inflated once in setHeaderView, so later first-page loads refill the same banner instead of
     * adding another header.
     */
    private View headerView;
    HeaderAndFooterWrapper headerAndFooterWrapper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_information, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new NewsAdapter(getActivity(), R.layout.item_infomation_photo, BR.news);
        // The wrapper lets a header sit above the news rows, so change notifications go to the
        // wrapper rather than to the adapter.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        binding.recyclerView.setAdapter(headerAndFooterWrapper);
        binding.recyclerView.setRefreshingColor(getResources().getColor(R.color.themeColor), getResources().getColor(R.color.themeColor),
                getResources().getColor(R.color.themeColor), getResources().getColor(R.color.themeColor));

        activity = getActivity();

        getNewsOfNet();
        // Stops the refresh spinner at once; the request is asynchronous, so this does not wait
        // for its reply.
        binding.recyclerView.setRefreshing(false);

        binding.search.setOnClickListener(searchListener);
    }

    private View.OnClickListener searchListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivityForResult(new Intent(getActivity(), NewsSearchActivity.class), 0);
        }
    };

    private void getNewsOfNet() {
        // View work in both callbacks is posted to the UI thread and skipped when the fragment has
        // no activity.
        NewsList.GetReleasedNewsList(getActivity(), pages, new JsonCallback<NewsList>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Host resolution failures call Network.SaveIPAddress. A failed later page is
                // stepped back so it can be requested again.
                if (e != null && e.getLocalizedMessage() != null && e.getLocalizedMessage().contains("No address associated with hostname")) {
                    Network.SaveIPAddress(getContext());
                }
                FragmentActivity current = getActivity();
                if (current != null) {
                    current.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 is never lowered; for example, nextPage raises pages from 2
                            // to 3, and a failure returns it to 2 so the same page is asked for
                            // again.
                            if (pages > 1) {
                                pages--;
                                binding.recyclerView.getMoreProgressView().setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, final NewsList object) throws IOException {
                if (object != null && object.getItems() != null) {
                    FragmentActivity current = getActivity();
                    // Detached fragment: the reply is dropped and nothing is shown.
                    if (current == null) return;
                    current.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<News> items = object.getItems();
                            // Only a non-empty first page resets both lists and the adapter before
                            // splitting the items.
                            if (pages == 1 && items != null && items.size() > 0) {
                                topImageNews.clear();
                                titleNewsList.clear();
                                adapter.clear();
                                for (News item : object.getItems()) {

                                    // Items with isTop 10 go only to the banner and never become
                                    // list rows.
                                    if (item.getIsTop() == 10) {
                                        topImageNews.add(item);
                                    } else {
                                        titleNewsList.add(item);
                                    }
                                }
                                total = object.getTotal();
                            } else {
                                // On later pages, and on an empty first page, this page's items
                                // replace titleNewsList.
                                titleNewsList = items;
                            }

                            // An empty page hides the load-more spinner and leaves the adapter as
                            // it was, even on page 1.
                            if (items.size() == 0) {
                                binding.recyclerView.getMoreProgressView().setVisibility(View.GONE);
                            } else {
                                // Sorting applies to this page only, so the order is kept within
                                // each page and not across pages.
                                NewsList.SortNews(titleNewsList);
                                NewsList.FormatNews(titleNewsList);


                                adapter.addAll(titleNewsList);

                                // The banner is rebuilt only on page 1, where topImageNews was
                                // just refilled.
                                if (pages == 1) {
                                    setHeaderView();
                                    headerAndFooterWrapper.notifyDataSetChanged();
                                }
                            }
                        }
                    });

                }

            }
        });
    }

    /**
     * True when the visible extent plus the scroll offset reaches the range; for example, 800 +
     * 1200 >= 2000. A null view gives false.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        return recyclerView != null && recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

    @Override
    protected SuperRecyclerView getSuperRecyclerView() {

        return binding.recyclerView;
    }

    private void setHeaderView() {
        // No header is added while detached or without banner items; a header that already exists
        // keeps its previous slides.
        if (getContext() == null) return;
        if (topImageNews.size() == 0) return;
        if (headerView == null) {
            headerView = LayoutInflater.from(getContext()).inflate(R.layout.info_list_head_news, binding.recyclerView, false);
            banner = (Banner) headerView.findViewById(R.id.banner);
            headerAndFooterWrapper.addHeaderView(headerView);
        }


        // images and titles share indexes, so slide i shows the formatted title picture and the
        // title of topImageNews item i.
        ArrayList<String> images = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (News item : topImageNews) {
            images.add(WebService.FormatPhotoUrl(item.getTitlePic()));
            titles.add(item.getTitle());
        }

        // This fragment is the banner listener, so a tapped slide reaches OnBannerClick with its
        // position.
        banner.setImages(images)
                .setBannerTitles(titles)
                .setBannerStyle(5)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();

    }

    @Override
    protected int getTotal() {
        return total;
    }

    public static View.OnClickListener itemNewsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openNewsDetails(v);
        }
    };

    public static void openNewsDetails(View v) {

        // The clicked view's tag must hold the News; a null tag makes showDetail do nothing.
        News news = (News) v.getTag();

        showDetail(v.getContext(), news);

    }

    public static void showDetail(Context context, News news) {
        if (news != null) {
            Intent intent = null;
            // Types 0 and 1 open WebActivity, 2 opens YGImageNewsShowActivity and 5 opens
            // NewsTopicActivity; any other type opens nothing.
            switch (news.getNewsType()) {
                case 0:
                case 1:
                    intent = new Intent(context, WebActivity.class);
                    break;
                case 2:
                    intent = new Intent(context, YGImageNewsShowActivity.class);
                    break;
                case 5:
                    // The topic list is stored in a static field on NewsList before the topic
                    // activity starts.
                    NewsList.TopicList = news.getNewsTopicList();
                    intent = new Intent(context, NewsTopicActivity.class);
                    break;
            }
            if (intent != null) {

                // The whole News goes in the "NewsID" extra, which NewsTopicActivity and
                // YGHtmlNewsDetailsActivity read back.
                intent.putExtra("NewsID", news);
                context.startActivity(intent);
            }
        }
    }

    @Override
    protected void refresh() {
        pages = 1;
        getNewsOfNet();
        // The toast appears as soon as the request is sent, before any reply arrives.
        Toast.makeText(getContext(), "更新完毕", Toast.LENGTH_SHORT).show();
        binding.recyclerView.setRefreshing(false);
    }

    @Override
    protected void nextPage() {
        pages++;
        getNewsOfNet();
    }

    @Override
    public void OnBannerClick(int position) {
        // The position matches the order in which setHeaderView added the slides from
        // topImageNews.
        News news = topImageNews.get(position);
        showDetail(getContext(), news);
    }
}
