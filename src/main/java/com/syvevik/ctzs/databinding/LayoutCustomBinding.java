/*
 * Holds direct view references for layout_custom, whose root is itself a LinearLayout that
 * contains an ImageView with id iv_gift. inflate never attaches during inflation and adds the root
 * to the parent afterwards only when asked, then hands the root to bind. bind looks up iv_gift and
 * throws at once when it is absent.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvevik.ctzs.R;

public final class LayoutCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llCustom;

  private LayoutCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull LinearLayout llCustom) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.llCustom = llCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps parent for layout params only; attaching afterwards means root stays the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      // llCustom and the root are the same object; the cast fails if the view given to bind is not
      // a LinearLayout.
      LinearLayout llCustom = (LinearLayout) rootView;

      return new LayoutCustomBinding((LinearLayout) rootView, ivGift, llCustom);
    }
    // Reached only through break missingId; the resource name of the missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
