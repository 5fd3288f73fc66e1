package com.syvevik.ctzs.utlis;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * url参数解析
 */
public class UrlParse {

    /**
     * 把url的查询参数转为map（值已解码）
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        if (url == null) {
            return map;
        }
        int index = url.indexOf('?');
        String query = index >= 0 ? url.substring(index + 1) : url;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (Exception e) {
            }
            map.put(key, value);
        }
        return map;
    }
}
