/*
 * Declares the data-binding type for a friends-list item layout. It holds a
 * FriendsListItemViewModel as its bindable variable and supplies static factories that inflate or
 * bind that layout through ViewDataBinding. setViewModel is left abstract, so the concrete
 * subclass decides how a new view model marks state dirty and schedules a rebind; getViewModel
 * only returns the stored field. The factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.adapter.viewModel.FriendsListItemViewModel;

public abstract class FriendsListItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; null is allowed, and the subclass then binds null text
   * and null click listeners.
   */
  @Bindable
  protected FriendsListItemViewModel mViewModel;

  protected FriendsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FriendsListItemViewModel viewModel);

  @Nullable
  public FriendsListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; attachToRoot is passed
    // through, so the returned view may already be inside root.
    return ViewDataBinding.<FriendsListItemBinding>inflateInternal(inflater, R.layout.friends_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<FriendsListItemBinding>inflateInternal(inflater, R.layout.friends_list_item, null, false, component);
  }

  public static FriendsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns a general binding for this layout id, which is cast to
    // this type.
    return (FriendsListItemBinding)bind(component, view, R.layout.friends_list_item);
  }
}
