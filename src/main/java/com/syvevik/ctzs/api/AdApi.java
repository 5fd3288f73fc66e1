/*
 * Retrofit GET on api/v3 with map-supplied query parameters, returning the raw body as a String.
 */
package com.syvevik.ctzs.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface AdApi {
    @GET("api/v3")
    Observable<String> AdApi(@QueryMap Map<String, Object> map);
}
