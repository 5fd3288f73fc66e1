package com.elrario.mvvmlibrary.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目视图：按 {@link #getDataBindingConfig()} 填充布局，并把 {@link #getViewModel()} 设为布局变量
 *
 * @param <T>  条目数据
 * @param <VM> 条目 ViewModel
 */
public abstract class BaseRvCustomView<T, VM extends BaseRvCustomViewModel> extends FrameLayout {
    protected VM mViewModel;
    protected ViewDataBinding mDataBinding;

    public BaseRvCustomView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mViewModel = getViewModel();
        mViewModel.mCxt = getContext();
        DataBindingConfig config = getDataBindingConfig();
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), config.getLayoutId(), this, false);
        mDataBinding.setVariable(config.getVmVariableId(), mViewModel);
        addView(mDataBinding.getRoot());
    }

    public ViewDataBinding getDataBinding() {
        return mDataBinding;
    }

    /**
     * 把一条数据交给子类填入 ViewModel，然后立即执行绑定
     */
    public void bindData(BaseRecyclerAdapter<?, ? extends BaseViewHolder<?>> adapter, T data, int position) {
        convert(adapter, data, position);
        mDataBinding.executePendingBindings();
    }

    public abstract VM getViewModel();

    public abstract DataBindingConfig getDataBindingConfig();

    public abstract void convert(BaseRecyclerAdapter<?, ? extends BaseViewHolder<?>> adapter, T data, int position);
}
