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
import com.syvevik.ctzs.viewModel.PictureInPictureViewModel;

public abstract class ActivityPictureInPictureBinding extends ViewDataBinding {
  @Bindable
  protected PictureInPictureViewModel mViewModel;

  protected ActivityPictureInPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PictureInPictureViewModel viewModel);

  @Nullable
  public PictureInPictureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPictureInPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureInPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureInPictureBinding>inflateInternal(inflater, R.layout.activity_picture_in_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureInPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureInPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureInPictureBinding>inflateInternal(inflater, R.layout.activity_picture_in_picture, null, false, component);
  }

  public static ActivityPictureInPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureInPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureInPictureBinding)bind(component, view, R.layout.activity_picture_in_picture);
  }
}
