/*
 * Declares the binding type for the layout_common_app_bar layout. It exposes the back-button frame
 * and the title text view, and holds the current MyCommonAppBarProcessor variable. Its static
 * factories inflate or bind that layout through ViewDataBinding. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so every path reaches inflateInternal or
 * ViewDataBinding.bind with the same layout id. The concrete subclass supplies setAppBarProcessor,
 * and getAppBarProcessor returns whatever that setter stored.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor;

public abstract class LayoutCommonAppBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonAppBarBackBtnId;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MyCommonAppBarProcessor mAppBarProcessor;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the two views arrive
   * already resolved from the mapped view array.
   */
  protected LayoutCommonAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonAppBarBackBtnId, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBarBackBtnId = commonAppBarBackBtnId;
    this.tvTitle = tvTitle;
  }

  public abstract void setAppBarProcessor(@Nullable MyCommonAppBarProcessor appBarProcessor);

  @Nullable
  public MyCommonAppBarProcessor getAppBarProcessor() {
    return mAppBarProcessor;
  }

  @NonNull
  public static LayoutCommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through lets the caller decide whether the inflated bar joins
    // root at once or only takes layout params from it.
    return ViewDataBinding.<LayoutCommonAppBarBinding>inflateInternal(inflater, R.layout.layout_common_app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutCommonAppBarBinding>inflateInternal(inflater, R.layout.layout_common_app_bar, null, false, component);
  }

  public static LayoutCommonAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonAppBarBinding)bind(component, view, R.layout.layout_common_app_bar);
  }
}
