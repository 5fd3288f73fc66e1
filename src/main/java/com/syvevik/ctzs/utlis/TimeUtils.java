package com.syvevik.ctzs.utlis;

import java.util.Calendar;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 当前时间是否在[开始, 结束]时间段内
     *
     * @param now 以 "HH:mm" 结尾的时间文本，解析失败时取系统时间
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin, String now) {
        int current;
        try {
            String time = now.trim().substring(now.trim().lastIndexOf(' ') + 1);
            String[] parts = time.split(":");
            current = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (Exception e) {
            Calendar calendar = Calendar.getInstance();
            current = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        }
        return current >= beginHour * 60 + beginMin && current <= endHour * 60 + endMin;
    }
}
