/*
 * Serializable data holder for one news item: author, content, title, release time, a picture set
 * and an optional topic list of nested News items. Because it is Serializable, a whole News can
 * travel as an intent extra, which YGImageNewsShowActivity reads under NewsID_Str.
 * NewsList.SortNews orders items by IsTop, and NewsList.FormatNews fills
 * NewsTopicList.ItemsCellShow from Items, adding a synthetic entry marked by isTopicMore.
 * showTopicDetail opens the detail view for the News stored as a clicked view's tag.
 */
package com.lorriren.optimalfruit.perfessional.citrus.news.model;

import android.view.View;

import com.lorriren.optimalfruit.perfessional.citrus.news.InformationFragment;

import java.io.Serializable;
import java.util.List;

public class News implements Serializable{
    private String Author;
    private String Content;
    private String KeyWords;
    private int NewsID;
    /**
     * Picture set of the item; its items supply the picture URLs and captions that the image pager
     * shows.
     */
    private NewsPicture NewsPic;
    private int NewsStatus;
    private int NewsType;
    private int PicType;
    private String Publisher;
    private int PublisherID;
    private int RecordIndex;
    private String ReleaseTime;
    private String Source;
    private String Title;
    private String TitlePic;
    /**
     * Sort key for NewsList.SortNews; larger values are placed first.
     */
    private int IsTop;

    private String __type;


    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getKeyWords() {
        return KeyWords;
    }

    public void setKeyWords(String KeyWords) {
        this.KeyWords = KeyWords;
    }

    public int getNewsID() {
        return NewsID;
    }

    public void setNewsID(int NewsID) {
        this.NewsID = NewsID;
    }

    public NewsPicture getNewsPic() {
        return NewsPic;
    }

    public void setNewsPic(NewsPicture NewsPic) {
        this.NewsPic = NewsPic;
    }

    public int getNewsStatus() {
        return NewsStatus;
    }

    public void setNewsStatus(int NewsStatus) {
        this.NewsStatus = NewsStatus;
    }

    public int getNewsType() {
        return NewsType;
    }

    public void setNewsType(int NewsType) {
        this.NewsType = NewsType;
    }

    public int getPicType() {
        return PicType;
    }

    public void setPicType(int PicType) {
        this.PicType = PicType;
    }

    public String getPublisher() {
        return Publisher;
    }

    public void setPublisher(String Publisher) {
        this.Publisher = Publisher;
    }

    public int getPublisherID() {
        return PublisherID;
    }

    public void setPublisherID(int PublisherID) {
        this.PublisherID = PublisherID;
    }

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int RecordIndex) {
        this.RecordIndex = RecordIndex;
    }


    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        ReleaseTime = releaseTime;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitlePic() {
        return TitlePic;
    }

    public void setTitlePic(String TitlePic) {
        this.TitlePic = TitlePic;
    }

    public int getIsTop() {
        return IsTop;
    }

    public void setIsTop(int IsTop) {
        this.IsTop = IsTop;
    }
    /**
     * Optional nested list of related News; when it is null the item has no topic list, and
     * FormatNews skips it.
     */
    private NewsTopicList NewsTopicList;

    public News.NewsTopicList getNewsTopicList() {
        return NewsTopicList;
    }

    public void setNewsTopicList(News.NewsTopicList newsTopicList) {
        NewsTopicList = newsTopicList;
    }

    /**
     * Topic list that carries all items in Items and the subset to display in ItemsCellShow.
     */
    public static class NewsTopicList implements Serializable{
        /**
         * Display list built by NewsList.FormatNews: Items itself when there are five or fewer,
         * otherwise a copy of the first five plus one "more" entry.
         */
        public List<News> ItemsCellShow;
        private String Total;

        public String getTotal() {
            return Total;
        }

        public void setTotal(String total) {
            Total = total;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String info) {
            Info = info;
        }

        private String Info;

        public List<News> getItems() {
            return Items;
        }

        public void setItems(List<News> items) {
            Items = items;
        }

        /**
         * Full topic list; FormatNews calls size on it, so it must be non-null whenever the topic
         * list exists.
         */
        private List<News> Items;
    }

    /**
     * Expects the clicked view's tag to hold a News; any other tag fails the cast.
     */
    public void showTopicDetail(View view) {
        InformationFragment.showDetail(view.getContext(), (News) view.getTag());
    }

    /**
     * Intent extra key under which the full serialized News is stored, not just its ID.
     */
    public static final String NewsID_Str="NewsID";

    /**
     * True only on the extra "more" entry that FormatNews appends to ItemsCellShow.
     */
    public boolean isTopicMore;

}
