package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * NewsService over "news" rows (fields as news/model/News.java; NewsStatus 1 = released; picture news
 * (NewsType 2) keep their pictures in "newsPictures" rows (NewsPics fields); a topic (NewsType 5) lists the
 * NewsIDs of its news in TopicNewsIDs).
 */
public final class NewsServices {
    private NewsServices() {
    }

    public static void register() {
        StandInServer.register("NewsService.svc/GetReleasedNewsList", r -> {
            String title = r.s("Title");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : Store.table("news")) {
                if (Store.i(n, "NewsStatus") != 1) continue;
                if (!Store.isEmpty(title) && !contains(n, title.trim())) continue;
                rows.add(news(n));
            }
            rows.sort((a, b) -> {
                int top = Store.i(b, "IsTop") - Store.i(a, "IsTop");
                return top != 0 ? top : Store.s(b, "ReleaseTime").compareTo(Store.s(a, "ReleaseTime"));
            });
            return Store.page(rows, r);
        });
        StandInServer.register("NewsService.svc/GetNewsByNewsID", r -> {
            JsonObject n = Store.find("news", "NewsID", r.i("NewsID"));
            if (n == null || Store.i(n, "NewsStatus") != 1) return Store.fail("该资讯不存在");
            return news(n);
        });
    }

    private static boolean contains(JsonObject n, String text) {
        for (String k : new String[]{"Title", "KeyWords"}) {
            String v = Store.s(n, k);
            if (v != null && v.contains(text)) return true;
        }
        return false;
    }

    /** The News reply: with NewsPic {Total, Info, Items} for picture news and NewsTopicList for a topic. */
    static JsonObject news(JsonObject n) {
        JsonObject o = Store.copy(n, "TopicNewsIDs");
        if (Store.i(n, "NewsType") == 2) {
            List<JsonObject> pics = new ArrayList<>();
            for (JsonObject p : Store.where("newsPictures", "NewsID", Store.i(n, "NewsID"))) pics.add(p.deepCopy());
            JsonObject list = Store.list(pics);
            for (JsonElement e : list.getAsJsonArray("Items")) e.getAsJsonObject().remove("RecordIndex");
            o.add("NewsPic", list);
        }
        if (n.has("TopicNewsIDs")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : n.getAsJsonArray("TopicNewsIDs")) {
                JsonObject t = Store.find("news", "NewsID", id.getAsInt());
                if (t != null && Store.i(t, "NewsStatus") == 1) items.add(news(t));
            }
            JsonObject list = Store.list(items);
            o.add("NewsTopicList", list);
        }
        return o;
    }

}
