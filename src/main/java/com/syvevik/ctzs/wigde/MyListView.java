package com.syvevik.ctzs.wigde;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 通讯录的 ListView：在 SmartRefreshLayout 中自己滚动，字母索引可以定位到它的行
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
