/*
 * Retrofit GET on dsp/np with map-supplied string query parameters, returning the raw body as a
 * String.
 */
package com.syvevik.ctzs.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ExposalApi {
    //https://im-x.jd.com/dsp/np
    @GET("dsp/np")
    Observable<String> JdExposalApi(@QueryMap Map<String, String> map);
}
