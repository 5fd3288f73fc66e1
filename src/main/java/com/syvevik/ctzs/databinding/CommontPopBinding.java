/*
 * Binds the commont_pop layout: title and content text views, an image, and leftBtn and rightBtn
 * text views, under a RelativeLayout root that is also exposed as closePopRl. Both inflate
 * overloads end in bind. bind takes the root as closePopRl without searching, then looks up the
 * remaining five children by id and throws on the first one that is missing. Callers reach each
 * view through its public final field.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvevik.ctzs.R;

public final class CommontPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root and never searches for it.
   */
  @NonNull
  public final RelativeLayout closePopRl;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView title;

  private CommontPopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout closePopRl,
      @NonNull TextView content, @NonNull ImageView image, @NonNull TextView leftBtn,
      @NonNull TextView rightBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.closePopRl = closePopRl;
    this.content = content;
    this.image = image;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommontPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommontPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root instead of the parent. Attaching,
    // when requested, happens through addView below.
    View root = inflater.inflate(R.layout.commont_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommontPopBinding bind(@NonNull View rootView) {
    int id;
    // id is first set at the content lookup. The root cast before it cannot break out of the
    // block, so it needs no id.
    missingId: {
      RelativeLayout closePopRl = (RelativeLayout) rootView;

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      TextView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root, and a different root type throws
      // ClassCastException.
      return new CommontPopBinding((RelativeLayout) rootView, closePopRl, content, image, leftBtn,
          rightBtn, title);
    }
    // Converts the failing id, for example com.syvevik.ctzs:id/leftBtn, to its name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
