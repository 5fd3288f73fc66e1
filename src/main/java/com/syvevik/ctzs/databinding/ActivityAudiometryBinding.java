/*
 * Provides a typed handle for the activity_audiometry layout. It exposes the one view reached by
 * id (name), keeps the AudiometryViewModel variable, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each factory goes through
 * ViewDataBinding with R.layout.activity_audiometry, so the object returned is the concrete
 * subclass for that layout. setViewModel is abstract here and implemented by that subclass.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.AudiometryViewModel;

public abstract class ActivityAudiometryBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Holds whatever the concrete setViewModel last stored, and getViewModel returns it as is, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected AudiometryViewModel mViewModel;

  protected ActivityAudiometryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setViewModel(@Nullable AudiometryViewModel viewModel);

  @Nullable
  public AudiometryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAudiometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudiometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudiometryBinding>inflateInternal(inflater, R.layout.activity_audiometry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityAudiometryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudiometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudiometryBinding>inflateInternal(inflater, R.layout.activity_audiometry, null, false, component);
  }

  /**
   * Wraps a view tree that already holds the activity_audiometry layout, using the default binding
   * component.
   */
  public static ActivityAudiometryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudiometryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudiometryBinding)bind(component, view, R.layout.activity_audiometry);
  }
}
