package com.syvevik.ctzs.utlis;

import com.syvevik.ctzs.bean.SortModel;
import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 联系人排序工具：按姓名拼音首字母排序
 */
public class DataUtil {

    /**
     * 填充首字母并按 A-Z 排序，# 排最后
     */
    public static List<SortModel> filledData(List<SortModel> data) {
        List<SortModel> list = new ArrayList<>(data);
        for (SortModel model : list) {
            model.setSortLetters(getFirstLetter(model.getName()));
        }
        Collections.sort(list, (o1, o2) -> {
            if (o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            }
            if ("#".equals(o1.getSortLetters())) {
                return 1;
            }
            if ("#".equals(o2.getSortLetters())) {
                return -1;
            }
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        });
        return list;
    }

    /**
     * 姓名首字母（大写，汉字取拼音首字母），不是字母时为 #
     */
    public static String getFirstLetter(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        char c = name.trim().charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        String letter = (pinyin != null && pinyin.length > 0 ? pinyin[0].substring(0, 1) : String.valueOf(c)).toUpperCase();
        return letter.matches("[A-Z]") ? letter : "#";
    }
}
