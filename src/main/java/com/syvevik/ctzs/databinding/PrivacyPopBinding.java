/*
 * Binds the privacy_pop layout, a RelativeLayout root with three TextViews looked up by ID.
 * inflate builds the tree detached and passes its root to bind; bind returns a binding only when
 * all three are found, and otherwise throws, naming the first missing one.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvevik.ctzs.R;

public final class PrivacyPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView disAgree;

  private PrivacyPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView content, @NonNull TextView disAgree) {
    this.rootView = rootView;
    this.agree = agree;
    this.content = content;
    this.disAgree = disAgree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachment is done separately; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.privacy_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both agree and disAgree are missing, only agree is
      // reported.
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disAgree;
      TextView disAgree = rootView.findViewById(id);
      if (disAgree == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than a
      // missing-view error.
      return new PrivacyPopBinding((RelativeLayout) rootView, agree, content, disAgree);
    }
    // getResourceName maps the failed ID held in id to its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
