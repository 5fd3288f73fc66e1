/*
 * Declares the binding type for the activity_service_and_privacy layout. It holds the bindable
 * ServiceAndPrivacyViewModel and leaves setViewModel to a subclass. Its inflate and bind factories
 * resolve to ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.syvevik.ctzs.viewModel.ServiceAndPrivacyViewModel;

public abstract class ActivityServiceAndPrivacyBinding extends ViewDataBinding {
  @Bindable
  protected ServiceAndPrivacyViewModel mViewModel;

  protected ActivityServiceAndPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServiceAndPrivacyViewModel viewModel);

  @Nullable
  public ServiceAndPrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceAndPrivacyBinding>inflateInternal(inflater, R.layout.activity_service_and_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityServiceAndPrivacyBinding>inflateInternal(inflater, R.layout.activity_service_and_privacy, null, false, component);
  }

  public static ActivityServiceAndPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceAndPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view belongs to the activity_service_and_privacy layout.
    return (ActivityServiceAndPrivacyBinding)bind(component, view, R.layout.activity_service_and_privacy);
  }
}
