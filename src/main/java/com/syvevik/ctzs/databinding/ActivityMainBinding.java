package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView JniwrapTv;

  @NonNull
  public final RelativeLayout buttonImg;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final RelativeLayout contactRl;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final RelativeLayout easyUseRl;

  @NonNull
  public final TextView easyUseTv;

  @NonNull
  public final TextView fdTv;

  @NonNull
  public final LinearLayout jdImg;

  @NonNull
  public final TextView principleTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final ImageView urlImg1;

  @NonNull
  public final ImageView urlImg2;

  @NonNull
  public final ImageView urlImg3;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView JniwrapTv,
      RelativeLayout buttonImg,
      ImageView centerImg,
      RelativeLayout contactRl,
      TextView contactTv,
      RelativeLayout easyUseRl,
      TextView easyUseTv,
      TextView fdTv,
      LinearLayout jdImg,
      TextView principleTv,
      TextView time,
      TextView timeDate,
      ImageView urlImg1,
      ImageView urlImg2,
      ImageView urlImg3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JniwrapTv = JniwrapTv;
    this.buttonImg = buttonImg;
    this.centerImg = centerImg;
    this.contactRl = contactRl;
    this.contactTv = contactTv;
    this.easyUseRl = easyUseRl;
    this.easyUseTv = easyUseTv;
    this.fdTv = fdTv;
    this.jdImg = jdImg;
    this.principleTv = principleTv;
    this.time = time;
    this.timeDate = timeDate;
    this.urlImg1 = urlImg1;
    this.urlImg2 = urlImg2;
    this.urlImg3 = urlImg3;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
