/*
 * Integer constants naming four ways of choosing between cached data and a network request,
 * grouped in an annotation type so callers refer to them as CacheType.X.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit;

public @interface CacheType {
    //仅仅使用网络请求，这个是默认的加载类型
    int ONLY_NETWORK = 0;
    //只使用换存
    int ONLY_CACHED = 1;
    //优先使用换缓存,然后在使用网络请求
    int CACHED_ELSE_NETWORK = 2;
    //优先使用网络请求,然后在使用换缓存
    int NETWORK_ELSE_CACHED = 3;
}
