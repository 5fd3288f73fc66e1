package com.elrario.mvvmlibrary.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：条目由 {@link BaseViewHolder} 持有的 {@link BaseRvCustomView} 绑定
 *
 * @param <T>  条目数据
 * @param <VH> ViewHolder
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<T> mData = new ArrayList<>();

    public BaseRecyclerAdapter() {
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * 替换全部数据并刷新
     */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        notifyDataSetChanged();
    }

    /**
     * 追加数据并刷新
     */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 条目类型
     */
    public abstract int registerViewType(T data, int position);

    /**
     * 创建条目的 ViewHolder；此时 mContext 已是父视图的 Context
     */
    public abstract VH bindViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return bindViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(this, mData.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0 || position >= mData.size()) {
            return super.getItemViewType(position);
        }
        return registerViewType(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
