package com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback that reads the JSON reply into T, the type argument the concrete subclass gives
 * (new JsonCallback&lt;User&gt;() {...}), with Gson by the models' field names. An HTTP error, a
 * reply that is not T, or a failed call go to onFailure(Call, Exception); an empty body arrives
 * as null. Both methods run on OkHttp's thread.
 */
public abstract class JsonCallback<T> extends Callback {

    private static final Gson GSON = new Gson();

    private final Type type;

    public JsonCallback() {
        type = resolveType(getClass());
    }

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(Call call, T object) throws IOException;

    @Override
    public void onFailure(Call call, IOException e) {
        onFailure(call, (Exception) e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String json;
        ResponseBody body = response.body();
        try {
            if (!response.isSuccessful()) {
                onFailure(call, new IOException("HTTP " + response.code() + " " + response.message()
                        + " " + response.request().url()));
                return;
            }
            json = body == null ? "" : body.string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        } finally {
            response.close();
        }

        final T object;
        try {
            object = parse(json);
        } catch (JsonParseException e) {
            onFailure(call, e);
            return;
        }
        onResponse(call, object);
    }

    @SuppressWarnings("unchecked")
    private T parse(String json) {
        if (type == String.class) {
            return (T) json;
        }
        return GSON.fromJson(json, type);
    }

    /**
     * T as the subclass chain binds it; String when it stays a type variable (a raw subclass).
     */
    private static Type resolveType(Class<?> cls) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> current = cls;
        while (current != null && current != JsonCallback.class) {
            Type superType = current.getGenericSuperclass();
            Class<?> superClass = current.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] vars = superClass.getTypeParameters();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    Type arg = args[i];
                    while (arg instanceof TypeVariable && bound.containsKey(arg)) {
                        arg = bound.get(arg);
                    }
                    bound.put(vars[i], arg);
                }
            }
            current = superClass;
        }
        Type t = bound.get(JsonCallback.class.getTypeParameters()[0]);
        return t == null || t instanceof TypeVariable ? String.class : t;
    }
}
