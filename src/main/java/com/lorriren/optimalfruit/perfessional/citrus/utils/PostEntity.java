/*
 * Fluent builder for a request body. Pairs go into a fastjson JSONObject, and put and remove
 * return the same instance so that calls can be chained. toString and toJSONString both serialise
 * the map as one JSON object, which lets the entity be passed anywhere fastjson accepts a
 * JSONAware. Equality and hash code depend only on the map contents.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONAware;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * 把需要发送的数据结构title-content放到Map<String, Object>中
 *
 */
public final class PostEntity implements JSONAware {

    /**
     * The map is a fastjson JSONObject, so a put with an existing key replaces its value.
     */
    @NonNull
    private final Map<String, Object> map = new JSONObject();

    @NonNull
    public PostEntity put(@NonNull String key, Object value) {
        map.put(key, value);
        return this;
    }

    @NonNull
    public PostEntity put(@NonNull String key, @NonNull ObservableField<CharSequence> value) {
        // The field's current text is copied once; later changes to the ObservableField are not
        // tracked, and an empty field stores a null value under the key.
        CharSequence content = value.get();
        map.put(key, content == null ? null : content.toString());
        return this;
    }

    @NonNull
    public PostEntity remove(@NonNull String key) {
        map.remove(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another PostEntity with equal map contents is equal; for example, two entities
        // built as with("a", 1) are equal.
        if (o == null || getClass() != o.getClass()) return false;

        PostEntity entity = (PostEntity) o;

        return map.equals(entity.map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        // Returns the same JSON text as toJSONString, so a logged entity shows exactly what would
        // be sent.
        return JSON.toJSONString(map);
    }

    @Override
    public String toJSONString() {
        return JSON.toJSONString(map);
    }

    @NonNull
    public static PostEntity with(@NonNull String key, Object value) {
        return new PostEntity()
                .put(key, value);
    }

    @NonNull
    public static PostEntity with(@NonNull String key, @NonNull ObservableField<CharSequence> value) {
        return new PostEntity()
                .put(key, value);
    }

}
