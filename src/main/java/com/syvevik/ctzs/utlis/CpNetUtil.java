package com.syvevik.ctzs.utlis;

import android.content.Context;

/**
 * 网络类型工具（广点通 connect_type）
 */
public class CpNetUtil {

    private static final CpNetUtil instance = new CpNetUtil();

    public static CpNetUtil getInstance() {
        return instance;
    }

    public enum NetType {
        UNKNOWN(0), WIFI(1), NET_2G(2), NET_3G(3), NET_4G(4), NET_5G(5);

        public final int value;

        NetType(int value) {
            this.value = value;
        }
    }

    public NetType getNetType(Context context) {
        switch (GeneralUtils.getNetworkType(context)) {
            case 2:
                return NetType.WIFI;
            case 4:
                return NetType.NET_2G;
            case 5:
                return NetType.NET_3G;
            case 6:
                return NetType.NET_4G;
            case 7:
                return NetType.NET_5G;
            default:
                return NetType.UNKNOWN;
        }
    }
}
