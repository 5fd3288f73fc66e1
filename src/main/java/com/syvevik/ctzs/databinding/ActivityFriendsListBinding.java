/*
 * Abstract data binding for the activity_friends_list layout. It holds the four views the layout
 * names by id, plus the FriendsListViewModel that the layout's expressions read. Each inflate and
 * bind factory passes the layout resource to ViewDataBinding, which builds the concrete subclass
 * and returns it under this type. The overloads without a component supply DataBindingUtil's
 * default component. Setting the view model is left to the subclass, which is where dirty tracking
 * and rebinding happen.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.FriendsListViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityFriendsListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView emptimg;

  @NonNull
  public final SwipeRecyclerView swipeList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * executeBindings in the subclass reads this field. It stays null until setViewModel is called,
   * and a null model makes the bindings fall back to null listeners, adapter and data.
   */
  @Bindable
  protected FriendsListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already found in the inflated layout, so none is looked up here.
   */
  protected ActivityFriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, ImageView emptimg, SwipeRecyclerView swipeList,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.emptimg = emptimg;
    this.swipeList = swipeList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable FriendsListViewModel viewModel);

  @Nullable
  public FriendsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding class for
    // R.layout.activity_friends_list. The root and attachToRoot arguments follow the usual
    // LayoutInflater rules.
    return (ActivityFriendsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_friends_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFriendsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_friends_list, null, false, component);
  }

  public static ActivityFriendsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an inflated activity_friends_list layout, and the result
    // is cast to this type.
    return (ActivityFriendsListBinding)bind(component, view, R.layout.activity_friends_list);
  }
}
