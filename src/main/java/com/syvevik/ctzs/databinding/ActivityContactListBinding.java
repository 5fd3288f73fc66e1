/*
 * Provides a typed handle for the activity_contact_list layout. It holds seven view references,
 * among them a MyListView, a SideBar, a SmartRefreshLayout and a DragFloatActionButton, plus the
 * CantactListViewModel variable. Static factories inflate the layout or attach to an existing
 * view, always through ViewDataBinding with R.layout.activity_contact_list, so the object returned
 * is the concrete subclass for that layout. That subclass supplies the views to the constructor
 * here and implements the abstract setViewModel.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.CantactListViewModel;
import com.syvevik.ctzs.wigde.DragFloatActionButton;
import com.syvevik.ctzs.wigde.MyListView;
import com.syvevik.ctzs.wigde.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityContactListBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteContact;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ImageView finsh;

  @NonNull
  public final DragFloatActionButton floatButton;

  @NonNull
  public final MyListView lvContact;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Holds whatever setViewModel last stored, and getViewModel returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  protected CantactListViewModel mViewModel;

  /**
   * Each view parameter is stored unchanged in the matching final field; the component, root and
   * _localFieldCount go to ViewDataBinding.
   */
  protected ActivityContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteContact, TextView dialog, ImageView finsh, DragFloatActionButton floatButton,
      MyListView lvContact, SideBar sidebar, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteContact = deleteContact;
    this.dialog = dialog;
    this.finsh = finsh;
    this.floatButton = floatButton;
    this.lvContact = lvContact;
    this.sidebar = sidebar;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable CantactListViewModel viewModel);

  @Nullable
  public CantactListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot true adds the inflated tree to root; false only takes
   * layout parameters from root.
   */
  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component instead of the default one;
   * marked deprecated.
   */
  @NonNull
  @Deprecated
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_contact_list, using the default component.
   */
  public static ActivityContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because ViewDataBinding resolves the binding for the activity_contact_list
   * layout id.
   */
  @Deprecated
  public static ActivityContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactListBinding)bind(component, view, R.layout.activity_contact_list);
  }
}
