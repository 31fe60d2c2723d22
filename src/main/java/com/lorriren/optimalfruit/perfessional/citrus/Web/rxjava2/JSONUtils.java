/*
 * Static RxJava 2 building blocks that turn Retrofit string responses into fastjson objects. The
 * transformers move work to the computation scheduler, take the body through Utils.body, parse it
 * and switch back to the Android main thread. EntityCollection runs the same steps but flattens
 * the response's "Items" array into a stream of typed entities. Small Function factories read a
 * named object, array or string from a JSONObject, and the parseObject function rejects null or
 * empty JSON objects.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lorriren.optimalfruit.perfessional.citrus.Web.service.SimpleResponse;
import com.lorriren.optimalfruit.perfessional.citrus.market.supplier.models.SupplierResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public final class JSONUtils {

    @NonNull
    public static final String REMARK = "Remark";
    @NonNull
    public static final SingleTransformer<Response<String>, SimpleResponse> SimpleResponse = new SingleTransformer<Response<String>, SimpleResponse>() {
        @Override
        public SingleSource<SimpleResponse> apply(Single<Response<String>> upstream) {
            return upstream
                    .observeOn(Schedulers.computation())
                    .map(Utils.body)
                    .map(parseObject(SimpleResponse.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    ;
        }
    };

    @NonNull
    public static final SingleTransformer<Response<String>, SupplierResponse> supplierResponseSingleTransformer = new SingleTransformer<Response<String>, SupplierResponse>() {

        @Override
        public SingleSource<SupplierResponse> apply(Single<Response<String>> upstream) {
            return upstream
                    .observeOn(Schedulers.computation())
                    .map(Utils.body)
                    .map(parseObject(SupplierResponse.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    ;
        }
    };
    private JSONUtils() {
    }

    @NonNull
    public static final Function<JSONObject, JSONArray> getItemsArray = getJSONArray("Items");

    @NonNull
    public static final Function<String, JSONObject> parseObject = new Function<String, JSONObject>() {
        @Override
        public JSONObject apply(String str) throws Exception {
            final JSONObject response = JSON.parseObject(str);
            if (response == null)
                throw new NullPointerException("parsed null json object: " + str);
            else if (response.isEmpty())
                throw new JSONException("parsed empty json object: " + str);
            return response;
        }
    };

    @NonNull
    public static final <T> List<T> parseEntityCollection(
            @NonNull JSONObject responseJSON,
            @NonNull Class<T> target) {
        return Collections.unmodifiableList(
                Flowable.just(responseJSON)
                        .flatMapIterable(getItemsArray)
                        .cast(JSONObject.class)
                        .map(toJavaObject(target))
                        .toList()
                        .blockingGet()
        );
    }

    @NonNull
    public static final <T> EntityCollection<T> EntityCollection(@NonNull Class<T> target) {
        return new EntityCollection<>(target);
    }

    @NonNull
    public static final <T> Function<JSONObject, T> toJavaObject(@NonNull final Class<T> target) {
        return new Function<JSONObject, T>() {
            @Override
            public T apply(JSONObject json) throws Exception {
                return json.toJavaObject(target);
            }
        };
    }

    @NonNull
    public static final Function<JSONObject, JSONObject> getJSONObject(@NonNull final String key) {
        return new Function<JSONObject, JSONObject>() {
            @Override
            public JSONObject apply(JSONObject json) throws Exception {
                return json.getJSONObject(key);
            }
        };
    }

    @NonNull
    public static final Function<JSONObject, JSONArray> getJSONArray(@NonNull final String key) {
        return new Function<JSONObject, JSONArray>() {
            @Override
            public JSONArray apply(JSONObject json) throws Exception {
                return json.getJSONArray(key);
            }
        };
    }

    @NonNull
    public static final Function<JSONObject, String> getString(@NonNull final String key, final boolean assertNonNull) {
        return new Function<JSONObject, String>() {
            @Override
            public String apply(JSONObject json) throws Exception {
                final String str = json.getString(key);
                if ((TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str)) && assertNonNull)
                    throw new JSONException("null string for key:" + key);
                return str;
            }
        };
    }

    @NonNull
    public static final Function<JSONObject, String> getString(@NonNull final String key) {
        return getString(key, false);
    }

    @NonNull
    public static final <T> ParseObject<T> parseObject(@NonNull final Class<T> target) {
        return new ParseObject<>(target);
    }

    /**
     * Both apply methods run the same chain: take the body, parse it, flatten "Items", cast each
     * element to JSONObject, convert it to T and observe on the main thread. The Single version
     * uses flattenAsFlowable to go from one response to many items.
     */
    private static final class EntityCollection<T>
            implements Function<Single<Response<String>>, Flowable<T>>, FlowableTransformer<Response<String>, T> {
        private final Class<T> target;

        private EntityCollection(Class<T> target) {
            this.target = target;
        }


        @Override
        public Flowable<T> apply(Single<Response<String>> upstream) throws Exception {
            return upstream
                    .observeOn(Schedulers.computation())
                    .map(Utils.body)
                    .map(parseObject)
                    .flattenAsFlowable(getItemsArray)
                    .cast(JSONObject.class)
                    .map(toJavaObject(target))
                    .observeOn(AndroidSchedulers.mainThread());
        }


        @Override
        public Flowable<T> apply(Flowable<Response<String>> upstream) {
            return upstream
                    .observeOn(Schedulers.computation())
                    .map(Utils.body)
                    .map(parseObject)
                    .flatMapIterable(getItemsArray)
                    .cast(JSONObject.class)
                    .map(toJavaObject(target))
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    private static final class ParseObject<T>
            implements SingleTransformer<Response<String>, T>, Function<String, T> {
        private final Class<T> target;

        ParseObject(@NonNull final Class<T> target) {
            this.target = target;
        }

        @Override
        public SingleSource<T> apply(Single<Response<String>> upstream) {
            return upstream
                    .map(Utils.body)
                    .map(this);
        }

        @Override
        public T apply(String str) throws Exception {
            return JSON.parseObject(str, target);
        }

    }

    @NonNull
    public static final String Items = "Items";

    @NonNull
    public static final String Total = "Total";
}
