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
import com.syvevik.ctzs.viewModel.AccountSettingViewModel;

public abstract class ActivityAccoutSettingBinding extends ViewDataBinding {
  @Bindable
  protected AccountSettingViewModel mViewModel;

  protected ActivityAccoutSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AccountSettingViewModel viewModel);

  @Nullable
  public AccountSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccoutSettingBinding>inflateInternal(inflater, R.layout.activity_accout_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccoutSettingBinding>inflateInternal(inflater, R.layout.activity_accout_setting, null, false, component);
  }

  public static ActivityAccoutSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccoutSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccoutSettingBinding)bind(component, view, R.layout.activity_accout_setting);
  }
}
