package com.elrario.mvvmlibrary.adapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有一个 {@link BaseRvCustomView} 的 ViewHolder，把数据交给它绑定
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final BaseRvCustomView<T, ?> mCustomView;

    public BaseViewHolder(BaseRvCustomView<T, ?> view) {
        super(view);
        this.mCustomView = view;
    }

    public BaseRvCustomView<T, ?> getCustomView() {
        return mCustomView;
    }

    public void bind(BaseRecyclerAdapter<?, ? extends BaseViewHolder<?>> adapter, T data, int position) {
        mCustomView.bindData(adapter, data, position);
    }
}
