/*
 * Provides a typed handle for the activity_call_phone layout. It holds eight view references taken
 * from that layout, the CallPhoneViewModel variable, and static factories that inflate the layout
 * or bind to an existing view. Each factory resolves through ViewDataBinding with
 * R.layout.activity_call_phone, which yields the concrete subclass. That subclass passes the views
 * into the constructor here and implements setViewModel.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.CallPhoneViewModel;
import com.syvevik.ctzs.wigde.LastInputEditText;

public abstract class ActivityCallPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn0;

  @NonNull
  public final LinearLayout buttonLy;

  @NonNull
  public final LinearLayout centerLy;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView five;

  /**
   * Typed as LastInputEditText; the concrete binding sets its text from the view model's
   * callphoneNumber field.
   */
  @NonNull
  public final LastInputEditText phoneNumber;

  @NonNull
  public final TextView twoTv;

  /**
   * Set through the abstract setViewModel and read back by getViewModel; the subclass reads it
   * again at bind time and at click time.
   */
  @Bindable
  protected CallPhoneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view parameter is
   * stored unchanged in the field of the same name.
   */
  protected ActivityCallPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn0, LinearLayout buttonLy, LinearLayout centerLy, ImageView clearImg,
      TextView eight, TextView five, LastInputEditText phoneNumber, TextView twoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.buttonLy = buttonLy;
    this.centerLy = centerLy;
    this.clearImg = clearImg;
    this.eight = eight;
    this.five = five;
    this.phoneNumber = phoneNumber;
    this.twoTv = twoTv;
  }

  public abstract void setViewModel(@Nullable CallPhoneViewModel viewModel);

  @Nullable
  public CallPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallPhoneBinding>inflateInternal(inflater, R.layout.activity_call_phone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallPhoneBinding>inflateInternal(inflater, R.layout.activity_call_phone, null, false, component);
  }

  /**
   * Wraps a view tree that already holds activity_call_phone, using the default component.
   */
  public static ActivityCallPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallPhoneBinding)bind(component, view, R.layout.activity_call_phone);
  }
}
