/*
 * Holds the base URL of each backend host and the string key that names it, and getAllUrl pairs
 * each key with its URL. ApiHelper passes the same key and URL pairs when it creates service
 * interfaces. The fields are public, static and not final, so a reassignment made before a call
 * changes what getAllUrl and the ApiHelper getters use.
 */
package com.syvevik.ctzs.api;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置接口url(可以一个或者多个接口url)
 */
public class AppUrlConfig {

    //配置接口url仓库
    public static String BASE_URL = "https://api.app.example/";

    //接口url的key
    public static String BASEAPI_KEY = "base_api";

    //升级更新接口url的key
    public static String UPDATEVERSION_KEY = "update_version_api";

    //升级更新接口url
    public static String UPDATE_VERSION_URL = "https://www.app.example/";

    //日常活动上传接口的key
    public static String DAILY_LIFE_KEY = "daily_life";

    //日常活动上传接口的路径
    public static String DAILY_LIFE_URL = "https://stats.app.example/daus/";

    //京东广告接口url
    public static String Jd_BASE_URL = "https://dsp-x.jd.com/";

    //京东接口ExposalApi
    public static String ExposalApi_URL = "https://im-x.jd.com/";

    //监测广告
    public static String Monitor_urls_URL = "https://ccc-x.jd.com/";

    //腾讯广告
    public static String AD_URL = "http://mi.gdt.qq.com/";

    //Jdkey
    public static String JdBASEAPI_KEY = "Jd_base_api";
    public static String ExposalApi_KEY = "ExposalApi";
    public static String Monitor_urls_KEY = "monitor_urls";
    public static String AD_KEY = "ad_key";

    /**
     * 多个host通过一个Map来保存
     */
    public static Map<String, String> getAllUrl() {
        // A new map with seven entries is built on each call, so changes to the returned map do
        // not touch the fields.
        Map<String, String> urlMap = new HashMap<>();
        urlMap.put (BASEAPI_KEY, BASE_URL);
        urlMap.put(UPDATEVERSION_KEY, UPDATE_VERSION_URL);
        urlMap.put (DAILY_LIFE_KEY, DAILY_LIFE_URL);
        urlMap.put (JdBASEAPI_KEY,Jd_BASE_URL);
        urlMap.put (ExposalApi_KEY, ExposalApi_URL);
        urlMap.put (Monitor_urls_KEY, Monitor_urls_URL);
        urlMap.put (AD_KEY, AD_URL);
        return urlMap;
    }
}
