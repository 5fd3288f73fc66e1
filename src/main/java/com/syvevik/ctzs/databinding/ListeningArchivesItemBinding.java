/*
 * Declares the binding type for the listening_archives_item layout. It holds the
 * ListeningArchivesItemViewModel variable and offers static inflate and bind factories. It exposes
 * no view fields, so all view access lives in the concrete subclass. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and every path reaches inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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
import com.syvevik.ctzs.adapter.viewModel.ListeningArchivesItemViewModel;

public abstract class ListeningArchivesItemBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass setViewModel; getViewModel returns it as stored, null until set.
   */
  @Bindable
  protected ListeningArchivesItemViewModel mViewModel;

  /**
   * No views are passed up because this type exposes none of the row's views.
   */
  protected ListeningArchivesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ListeningArchivesItemViewModel viewModel);

  @Nullable
  public ListeningArchivesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListeningArchivesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListeningArchivesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the row is added to root now or only takes layout
    // params from it.
    return ViewDataBinding.<ListeningArchivesItemBinding>inflateInternal(inflater, R.layout.listening_archives_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListeningArchivesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListeningArchivesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so layout params from a list container are not applied until the
    // caller adds the root.
    return ViewDataBinding.<ListeningArchivesItemBinding>inflateInternal(inflater, R.layout.listening_archives_item, null, false, component);
  }

  public static ListeningArchivesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListeningArchivesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (ListeningArchivesItemBinding)bind(component, view, R.layout.listening_archives_item);
  }
}
