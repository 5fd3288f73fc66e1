package com.syvevik.ctzs.utlis;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 手机信息工具（广告请求用）
 */
public class PhoneUtils {

    /**
     * 系统SDK版本号
     */
    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * 系统版本，如 10
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 手机厂商
     */
    public static String getMANUFACTURER() {
        return Build.MANUFACTURER;
    }

    public static String getDEVICE() {
        return Build.DEVICE;
    }

    public static String getTYPE() {
        return Build.TYPE;
    }

    /**
     * 手机品牌
     */
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * User-Agent
     */
    public static String getUa() {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    /**
     * 系统更新时间（毫秒）
     */
    public static long getTIME(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("android", 0).lastUpdateTime;
        } catch (Exception e) {
            return Build.TIME;
        }
    }

    /**
     * 本机IPv4地址
     */
    public static String getIP(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    private static String getSimOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm.getSimOperator();
            return operator == null ? "" : operator;
        } catch (Exception e) {//无权限或无SIM卡
            return "";
        }
    }

    /**
     * 运营商（广点通）：0未知 1移动 2联通 3电信
     */
    public static int getSimOperatorBy(Context context) {
        switch (getSimOperator(context)) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }

    /**
     * 运营商名称（京东）
     */
    public static String getSimOperatorByMnc(Context context) {
        switch (getSimOperatorBy(context)) {
            case 1:
                return "中国移动";
            case 2:
                return "中国联通";
            case 3:
                return "中国电信";
            default:
                return "";
        }
    }

    /**
     * SIM卡国家码
     */
    public static String getSimCountryIso(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String iso = tm.getSimCountryIso();
            return iso == null ? "" : iso;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 系统内存总大小（字节）
     */
    public static String getSysteTotalMemorySize(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            return String.valueOf(info.totalMem);
        } catch (Exception e) {
            return "";
        }
    }

    public static int getDeviceWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * 屏幕密度（dpi）
     */
    public static float getScreenDensity(Context context) {
        return getDisplayMetrics(context).densityDpi;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 控件宽或高（未绘制时先测量）
     */
    public static int getViewHeight(View view, boolean isHeight) {
        if (isHeight ? view.getHeight() > 0 : view.getWidth() > 0) {
            return isHeight ? view.getHeight() : view.getWidth();
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return isHeight ? view.getMeasuredHeight() : view.getMeasuredWidth();
    }

    public static String md5(String str) {
        return MD5Util.getMD5String(str);
    }

    /**
     * 广点通签名：md5(参数串 + 密钥)
     */
    public static String sign(String secret, String params) {
        return md5(params + secret);
    }

    /**
     * 手机号中间四位打码
     */
    public static String changPhoneNumber(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
