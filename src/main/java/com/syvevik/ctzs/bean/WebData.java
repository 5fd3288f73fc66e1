package com.syvevik.ctzs.bean;

import java.util.List;

/**
 * 听力图数据（传给网页 setChartsData）
 */
public class WebData {

    private List<String> left;
    private List<String> right;

    public List<String> getLeft() {
        return left;
    }

    public void setLeft(List<String> left) {
        this.left = left;
    }

    public List<String> getRight() {
        return right;
    }

    public void setRight(List<String> right) {
        this.right = right;
    }
}
