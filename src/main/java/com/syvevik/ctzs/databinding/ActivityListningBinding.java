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
import com.syvevik.ctzs.viewModel.ListningViewModel;
import com.syvevik.ctzs.wigde.RulerView;

public abstract class ActivityListningBinding extends ViewDataBinding {
  @NonNull
  public final RulerView dbRuleView;

  @NonNull
  public final TextView hearClick;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView noHearClick;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RulerView ruleView;

  @Bindable
  protected ListningViewModel mViewModel;

  protected ActivityListningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RulerView dbRuleView, TextView hearClick, TextView leftTv, TextView noHearClick,
      TextView rightTv, RulerView ruleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbRuleView = dbRuleView;
    this.hearClick = hearClick;
    this.leftTv = leftTv;
    this.noHearClick = noHearClick;
    this.rightTv = rightTv;
    this.ruleView = ruleView;
  }

  public abstract void setViewModel(@Nullable ListningViewModel viewModel);

  @Nullable
  public ListningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListningBinding>inflateInternal(inflater, R.layout.activity_listning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListningBinding>inflateInternal(inflater, R.layout.activity_listning, null, false, component);
  }

  public static ActivityListningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListningBinding)bind(component, view, R.layout.activity_listning);
  }
}
