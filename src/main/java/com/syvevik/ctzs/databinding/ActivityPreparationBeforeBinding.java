package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.PreparationBeforeViewModel;
import com.syvevik.ctzs.wigde.ChrysanthemumView;

public abstract class ActivityPreparationBeforeBinding extends ViewDataBinding {
  @NonNull
  public final ChrysanthemumView beQuiet;

  @NonNull
  public final ChrysanthemumView connection;

  @NonNull
  public final ChrysanthemumView phoneView;

  @NonNull
  public final TextView testingTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topimg;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected PreparationBeforeViewModel mViewModel;

  protected ActivityPreparationBeforeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChrysanthemumView beQuiet, ChrysanthemumView connection,
      ChrysanthemumView phoneView, TextView testingTv, Toolbar toolbar, ImageView topimg,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beQuiet = beQuiet;
    this.connection = connection;
    this.phoneView = phoneView;
    this.testingTv = testingTv;
    this.toolbar = toolbar;
    this.topimg = topimg;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable PreparationBeforeViewModel viewModel);

  @Nullable
  public PreparationBeforeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPreparationBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreparationBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreparationBeforeBinding>inflateInternal(inflater, R.layout.activity_preparation_before, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreparationBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreparationBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreparationBeforeBinding>inflateInternal(inflater, R.layout.activity_preparation_before, null, false, component);
  }

  public static ActivityPreparationBeforeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreparationBeforeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreparationBeforeBinding)bind(component, view, R.layout.activity_preparation_before);
  }
}
