/*
 * Abstract data binding for the activity_listening_archives layout. It exposes the button row, the
 * SwipeRecyclerView and the SwipeRefreshLayout by id, and holds the ListeningArchivesViewModel the
 * layout reads. Each inflate and bind factory passes the layout resource to ViewDataBinding and
 * casts the binding it builds to this type. Overloads without a component use DataBindingUtil's
 * default component. The concrete subclass supplies setViewModel and the rebinding logic.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.ListeningArchivesViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityListeningArchivesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLy;

  @NonNull
  public final SwipeRecyclerView swipeList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written only through the subclass's setViewModel and read there by executeBindings. It stays
   * null until set, and getViewModel returns it as it is.
   */
  @Bindable
  protected ListeningArchivesViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass registers.
   */
  protected ActivityListeningArchivesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLy, SwipeRecyclerView swipeList,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLy = buttonLy;
    this.swipeList = swipeList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable ListeningArchivesViewModel viewModel);

  @Nullable
  public ListeningArchivesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListeningArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListeningArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class for
    // R.layout.activity_listening_archives. root and attachToRoot follow LayoutInflater rules.
    return (ActivityListeningArchivesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_listening_archives, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListeningArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListeningArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must
    // attach the root view.
    return (ActivityListeningArchivesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_listening_archives, null, false, component);
  }

  public static ActivityListeningArchivesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListeningArchivesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an activity_listening_archives layout, and the result is
    // cast to this type.
    return (ActivityListeningArchivesBinding)bind(component, view, R.layout.activity_listening_archives);
  }
}
