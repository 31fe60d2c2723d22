/*
 * Server calls and list helpers for news. The three static request methods build a parameter map
 * and post it to a news service path through the WebService singleton, passing the caller's
 * JsonCallback through unchanged. SortNews and FormatNews prepare a fetched list for display in
 * place, and the instance fields mirror a paged list response.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news.model;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class NewsList {

    /**
     * Number of topic entries shown before a "more" entry is added.
     */
    public static final int topicCellMaxCount = 5;

    public static News.NewsTopicList TopicList;
    private String Info;

    private int Total;
    private List<News> Items;

    public static void SortNews(List<News> newses) {
        Collections.sort(newses,new Comparator<News>(){
            public int compare(News news0, News news1) {

                // Sorts by IsTop in descending order: it returns 1 when news1 ranks higher, so
                // IsTop values 0,1,0 sort to 1,0,0; Collections.sort is stable, so equal items
                // keep their order.
                return news1.getIsTop()>news0.getIsTop()?1:(news1.getIsTop()==news0.getIsTop()?0:-1);
            }
        });
    }

    public static void FormatNews(List<News> titleNewsList) {
        for (News item : titleNewsList) {
            News.NewsTopicList topicList = item.getNewsTopicList();
            if (topicList != null) {
                // For example, 7 topic items give an ItemsCellShow of items 0 to 4 plus the
                // synthetic entry, 6 in all, while 5 or fewer reuse Items itself.
                if (topicList.getItems().size() > topicCellMaxCount) {
                    ArrayList<News> topicsTmp = new ArrayList<>();
                    topicsTmp.addAll(topicList.getItems().subList(0, topicCellMaxCount));
                    topicList.ItemsCellShow = topicsTmp;
                    // Synthetic "more" entry that shares the parent's topic list, title and
                    // picture, flagged by isTopicMore and NewsType 5.
                    News tmpNew = new News();
                    tmpNew.setNewsTopicList(item.getNewsTopicList());
                    tmpNew.isTopicMore = true;
                    tmpNew.setNewsType(5);
                    tmpNew.setTitle(item.getTitle());
                    tmpNew.setTitlePic(item.getTitlePic());
                    topicList.ItemsCellShow.add(tmpNew);
                } else {
                    topicList.ItemsCellShow = topicList.getItems();
                }
            }
        }
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<News> getItems() {
        return Items;
    }

    public void setItems(List<News> items) {
        Items = items;
    }

    public static void GetNewsByNewsID(Activity activity, News news, JsonCallback callback) {

        HashMap<String, Integer> param = new HashMap<>();

        param.put("NewsID", news.getNewsID());
        // Only NewsID is sent; the response carries the full record, including its pictures.
        WebService.getInstance(activity.getBaseContext()).post("NewsService.svc/GetNewsByNewsID", param, callback);
    }

    public static void GetReleasedNewsList(Activity activity, int pageNumber, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        // The page size comes from WebService, and PageNumber selects the page.
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put("PageNumber", pageNumber);
        WebService.getInstance(activity.getBaseContext()).post("NewsService.svc/GetReleasedNewsList", param, callback);
    }
    public static void GetReleasedNewsList(Activity activity, int pageNumber,String search, JsonCallback callback) {
        // Values are Object because the map mixes integers with the Title search string.
        HashMap<String, Object> param = new HashMap<>();
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put("PageNumber", pageNumber);
        param.put("Title", search);
        WebService.getInstance(activity.getBaseContext()).post("NewsService.svc/GetReleasedNewsList", param, callback);
    }
}
