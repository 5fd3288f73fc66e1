/*
 * Creates Retrofit service instances for the secondary hosts by handing RxHttpUtils.createApi a
 * key and base URL from AppUrlConfig along with the interface class. Each getter pairs one key
 * with its matching URL, so a service's relative paths resolve against that host.
 */
package com.syvevik.ctzs.api;

import com.elrario.mvvmlibrary.net.RxHttpUtils;

/**
 * 用来创建Api
 */
public class ApiHelper {

    /**
     * 升级更新接口
     */
    public static AppUpDateApi getAppUpdateApi() {
        return RxHttpUtils.createApi(AppUrlConfig.UPDATEVERSION_KEY,AppUrlConfig.UPDATE_VERSION_URL,AppUpDateApi.class);
    }

    /**
     * 日常活动上传接口
     */
    public static DailyLifeApi getDailyLifeApi() {
        return RxHttpUtils.createApi(AppUrlConfig.DAILY_LIFE_KEY,AppUrlConfig.DAILY_LIFE_URL,DailyLifeApi.class);
    }


    /**
     * 京东广告接口url
     */
    public static JdApi getJdApi() {
        return RxHttpUtils.createApi(AppUrlConfig.JdBASEAPI_KEY,AppUrlConfig.Jd_BASE_URL,JdApi.class);
    }

    /**
     * 京东暴光url
     */
    public static ExposalApi getJdExposalApi() {
        return RxHttpUtils.createApi(AppUrlConfig.ExposalApi_KEY,AppUrlConfig.ExposalApi_URL,ExposalApi.class);
    }

    /**
     * 京东广告监测url
     */
    public static MonitoApi getMonitopi() {
        return RxHttpUtils.createApi(AppUrlConfig.Monitor_urls_KEY,AppUrlConfig.Monitor_urls_URL,MonitoApi.class);
    }

    /**
     * 腾讯广告接口url
     */
    public static AdApi  getAdApi() {
        // AdApi resolves api/v3 against AD_URL, while the method on JdApi with the same signature
        // resolves against Jd_BASE_URL.
        return RxHttpUtils.createApi(AppUrlConfig.AD_KEY,AppUrlConfig.AD_URL,AdApi.class);
    }

}
