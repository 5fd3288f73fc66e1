package com.elrario.mvvmlibrary.adapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * RecyclerView 的绑定适配：设置布局管理器与适配器（只设一次），再推入数据
 */
public class RecyclerBindingAdapter {

    @BindingAdapter(value = {"adapter", "layoutManager", "data"}, requireAll = false)
    public static <T> void initBaseRecyclerAdapter(RecyclerView recyclerView, BaseRecyclerAdapter<T, ?> adapter,
                                                   RecyclerView.LayoutManager layoutManager, List<T> data) {
        if (recyclerView == null || adapter == null) {
            return;
        }
        if (layoutManager != null && recyclerView.getLayoutManager() != layoutManager) {
            recyclerView.setLayoutManager(layoutManager);
        }
        if (currentAdapter(recyclerView) != adapter) {
            recyclerView.setAdapter(adapter);
        }
        if (data != null) {
            adapter.setData(data);
        }
    }

    private static RecyclerView.Adapter<?> currentAdapter(RecyclerView recyclerView) {
        if (recyclerView instanceof SwipeRecyclerView) {
            return ((SwipeRecyclerView) recyclerView).getOriginAdapter();
        }
        return recyclerView.getAdapter();
    }
}
