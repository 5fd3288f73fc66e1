package com.syvevik.ctzs.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 云端联系人（按首字母排序）
 */
public class SortModel {

    private String id;
    private String name;
    private List<String> phone_numbers = new ArrayList<>();
    private String sortLetters;//显示数据拼音的首字母
    private boolean check;//是否选中

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getPhone_numbers() {
        return phone_numbers;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
