package com.elrario.mvvmlibrary.net.bean;

/**
 * 接口返回的数据外壳：{errcode, errmsg, data}
 */
public class BaseData<T> {
    private String errcode;
    private String errmsg;
    private T data;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
