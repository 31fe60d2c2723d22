/*
 * Declares the trade service's Retrofit POST endpoints, and each one sends a fastjson JSONObject
 * as the request body. Most return a Single of the raw string Response, which callers map
 * themselves. CreateSupplier instead returns a Call typed as SupplierResponse.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.service;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.lorriren.optimalfruit.perfessional.citrus.market.supplier.models.SupplierResponse;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MarketService {


    @POST("/TradeService.svc/CreateTradeCommodityInfo")
    Single<Response<String>> CreateTradeCommodityInfo(@Body @NonNull JSONObject entity);

    @POST("/TradeService.svc/UpdateTradeCommodityInfo")
    Single<Response<String>> UpdateTradeCommodityInfo(@Body @NonNull JSONObject entity);

    /**
     * CreateSupplier and CreateTradeSupplier post to the same path and differ only in how the
     * reply is delivered.
     */
    @POST("/TradeService.svc/CreateTradeSupplier")
    Call<SupplierResponse> CreateSupplier(@Body @NonNull JSONObject entity);

    @POST("/TradeService.svc/CreateTradeSupplier")
    Single<Response<String>> CreateTradeSupplier(@Body @NonNull JSONObject entity);

    @POST("/TradeService.svc/UpdateTradeSupplier")
    Single<Response<String>> UpdateTradeSupplier(@Body @NonNull JSONObject entity);
}
