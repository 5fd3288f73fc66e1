/*
 * Retrofit calls for activity statistics: POST fetches a session id, and PUT sends a heartbeat,
 * each with a map body.
 */
package com.syvevik.ctzs.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface DailyLifeApi {

    @POST("api/v1/sessionid")
    Observable<String> getSessionid(@Body Map map);



    @PUT("api/v1/heartbeat")
    Observable<String> putHeartbeat(@Body Map map);

}
