/*
 * Declares the abstract data-binding type for the commont_empt_view layout, along with static
 * factories that inflate or bind it through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take a component
 * explicitly. Every path names R.layout.commont_empt_view, so the data binding library can build
 * the concrete binding class for that layout.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

abstract public class CommontEmptViewBinding extends ViewDataBinding {
  @NonNull
  public static CommontEmptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommontEmptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching if asked, and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<CommontEmptViewBinding>inflateInternal(inflater, R.layout.commont_empt_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommontEmptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommontEmptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<CommontEmptViewBinding>inflateInternal(inflater, R.layout.commont_empt_view, null, false, component);
  }

  public static CommontEmptViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommontEmptViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for a view that is already
    // inflated.
    return (CommontEmptViewBinding)bind(component, view, R.layout.commont_empt_view);
  }

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * CommontEmptViewBindingImpl passes 0.
   */
  protected CommontEmptViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
