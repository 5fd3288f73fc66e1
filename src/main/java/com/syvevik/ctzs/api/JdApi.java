/*
 * Retrofit service for the ad host: it POSTs a JdAdvertisement bean to adx/wochangyou and declares
 * an api/v3 GET like AdApi's, both returning raw Strings.
 */
package com.syvevik.ctzs.api;

import com.syvevik.ctzs.bean.JdAdvertisement;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface JdApi {
    //https://dsp-x.jd.com/adx/wochangyou
    @POST("adx/wochangyou")
    Observable<String> JdApi(@Body JdAdvertisement jdAdvertisement);
    @GET("api/v3")
    Observable<String> AdApi(@QueryMap Map<String, Object> map);
}
