/*
 * Retrofit GET for the version check; the leading slash makes the path start at the host root.
 */
package com.syvevik.ctzs.api;

import com.syvevik.ctzs.bean.VersionUpdate;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface AppUpDateApi {
    @GET("/api/v1/version/check")
    Observable<VersionUpdate> appVersionUpdate();
}
