/*
 * Declares the sync-contacts screen binding: three views exposed as fields plus a bindable
 * SyncContanctsViewModel, with setViewModel implemented by ActivitySyncContanctsBindingImpl. Every
 * inflate overload ends in inflateInternal with the activity_sync_contancts layout, and both bind
 * overloads bind an existing view as that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.SyncContanctsViewModel;

public abstract class ActivitySyncContanctsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resultimg;

  @NonNull
  public final ImageView startAnim;

  @NonNull
  public final TextView synchronizatioTv;

  /**
   * Returned by getViewModel; written through the subclass's setViewModel, which also flags the
   * change and schedules a rebind.
   */
  @Bindable
  protected SyncContanctsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can watch; the implementation
   * passes 7.
   */
  protected ActivitySyncContanctsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView resultimg, ImageView startAnim,
      TextView synchronizatioTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultimg = resultimg;
    this.startAnim = startAnim;
    this.synchronizatioTv = synchronizatioTv;
  }

  public abstract void setViewModel(@Nullable SyncContanctsViewModel viewModel);

  @Nullable
  public SyncContanctsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySyncContanctsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncContanctsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sync_contancts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyncContanctsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncContanctsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params on the layout's root are not resolved against
    // any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sync_contancts, null, false, component);
  }

  public static ActivitySyncContanctsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyncContanctsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view was inflated from activity_sync_contancts.
    return (ActivitySyncContanctsBinding)bind(component, view, R.layout.activity_sync_contancts);
  }
}
