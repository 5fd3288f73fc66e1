/*
 * Declares the base binding for the activity_easy_listening layout: it holds final references to
 * six views and a bindable view model, and offers static inflate and bind factories. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which do the actual inflating or binding for that layout. setViewModel is left to a concrete
 * subclass.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.EasyListeningViewModel;
import com.syvevik.ctzs.wigde.VoiceLineView;

public abstract class ActivityEasyListeningBinding extends ViewDataBinding {
  public final ImageView backImg;

  public final ImageView beoverdueImg;

  public final LinearLayout buttonLy;

  public final RelativeLayout clickstartOrStopListening;

  public final RelativeLayout topRl;

  public final VoiceLineView voiceView;

  @Bindable
  protected EasyListeningViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the observable registrations a subclass can
   * use.
   */
  protected ActivityEasyListeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView beoverdueImg, LinearLayout buttonLy,
      RelativeLayout clickstartOrStopListening, RelativeLayout topRl, VoiceLineView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.beoverdueImg = beoverdueImg;
    this.buttonLy = buttonLy;
    this.clickstartOrStopListening = clickstartOrStopListening;
    this.topRl = topRl;
    this.voiceView = voiceView;
  }

  public abstract void setViewModel(@Nullable EasyListeningViewModel viewModel);

  @Nullable
  public EasyListeningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEasyListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEasyListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEasyListeningBinding>inflateInternal(inflater, R.layout.activity_easy_listening, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEasyListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEasyListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityEasyListeningBinding>inflateInternal(inflater, R.layout.activity_easy_listening, null, false, component);
  }

  @NonNull
  public static ActivityEasyListeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEasyListeningBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding for activity_easy_listening is created over the
    // given view, then casts the result to this type.
    return (ActivityEasyListeningBinding)bind(component, view, R.layout.activity_easy_listening);
  }
}
