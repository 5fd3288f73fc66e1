/*
 * Binds custom_edittext_withdel, a LinearLayout holding an EditText and a delete ImageView, and
 * also exposes the root itself as llRootETwithDel. bind finds the input and the delete icon by id
 * and throws on the first one that is absent. The inflate overloads supply it with a freshly
 * inflated root.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvevik.ctzs.R;

public final class CustomEdittextWithdelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputETwithDel;

  @NonNull
  public final ImageView ivDelETwithDel;

  /**
   * The same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout llRootETwithDel;

  private CustomEdittextWithdelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputETwithDel, @NonNull ImageView ivDelETwithDel,
      @NonNull LinearLayout llRootETwithDel) {
    this.rootView = rootView;
    this.etInputETwithDel = etInputETwithDel;
    this.ivDelETwithDel = ivDelETwithDel;
    this.llRootETwithDel = llRootETwithDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextWithdelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextWithdelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the returned view the layout root, which bind needs. addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.custom_edittext_withdel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextWithdelBinding bind(@NonNull View rootView) {
    int id;
    // The resource ids use underscores, such as et_input_ETwithDel, while the fields use
    // camelCase. Renaming an id in the layout changes both together.
    missingId: {
      id = R.id.et_input_ETwithDel;
      EditText etInputETwithDel = rootView.findViewById(id);
      if (etInputETwithDel == null) {
        break missingId;
      }

      id = R.id.iv_del_ETwithDel;
      ImageView ivDelETwithDel = rootView.findViewById(id);
      if (ivDelETwithDel == null) {
        break missingId;
      }

      // A direct cast instead of a lookup, so this view cannot be reported missing. A root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout llRootETwithDel = (LinearLayout) rootView;

      return new CustomEdittextWithdelBinding((LinearLayout) rootView, etInputETwithDel,
          ivDelETwithDel, llRootETwithDel);
    }
    // Reports the missing view by resource name, for example com.syvevik.ctzs:id/iv_del_ETwithDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
