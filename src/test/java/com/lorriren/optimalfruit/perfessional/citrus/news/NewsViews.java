package com.lorriren.optimalfruit.perfessional.citrus.news;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorriren.optimalfruit.perfessional.citrus.news.model.News;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.StandInServer;

/** Test helpers for the news screens: click a shown News row, and read a News as the stand-in sends it. */
final class NewsViews {
    private NewsViews() {
    }

    /** Clicks the shown view tagged with the News newsId (the rows' click target); false if none. */
    static boolean clickNews(View v, int newsId) {
        if (v.isShown() && v.hasOnClickListeners() && v.getTag() instanceof News
                && ((News) v.getTag()).getNewsID() == newsId) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickNews(((ViewGroup) v).getChildAt(i), newsId)) return true;
            }
        }
        return false;
    }


    /** NewsService.svc/GetNewsByNewsID of the running stand-in, read into the app's model. */
    static News fetch(int newsId) throws Exception {
        Request request = new Request.Builder().url("http://" + StandInServer.HOST + ":" + StandInServer.API_PORT + "/NewsService.svc/GetNewsByNewsID")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"NewsID\":" + newsId + "}")).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), News.class);
        }
    }
}
