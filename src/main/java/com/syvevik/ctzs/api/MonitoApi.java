/*
 * Retrofit GET on dsp/nc with map-supplied string query parameters, returning the raw body as a
 * String.
 */
package com.syvevik.ctzs.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MonitoApi {
    //https://ccc-x.jd.com/dsp/nc
    @GET("dsp/nc")
    Observable<String> JdMonitorApi(@QueryMap Map<String, String> map);
}
