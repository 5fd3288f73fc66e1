package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.AudiometricResultsViewModel;

public abstract class ActivityAudiometricResultsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView leftEar;

  @NonNull
  public final TextView rightEar;

  @NonNull
  public final View rightView;

  @NonNull
  public final WebView webview;

  @Bindable
  protected AudiometricResultsViewModel mViewModel;

  protected ActivityAudiometricResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView leftEar, TextView rightEar, View rightView,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.leftEar = leftEar;
    this.rightEar = rightEar;
    this.rightView = rightView;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable AudiometricResultsViewModel viewModel);

  @Nullable
  public AudiometricResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAudiometricResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudiometricResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudiometricResultsBinding>inflateInternal(inflater, R.layout.activity_audiometric_results, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudiometricResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudiometricResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudiometricResultsBinding>inflateInternal(inflater, R.layout.activity_audiometric_results, null, false, component);
  }

  public static ActivityAudiometricResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudiometricResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudiometricResultsBinding)bind(component, view, R.layout.activity_audiometric_results);
  }
}
