package com.elrario.mvvmlibrary.adapter.recyclerview;

import android.content.Context;

/**
 * 列表条目的 ViewModel 基类；mCxt 由所在的 {@link BaseRvCustomView} 设置
 */
public class BaseRvCustomViewModel {
    public Context mCxt;

    public BaseRvCustomViewModel() {
    }
}
