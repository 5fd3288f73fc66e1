/*
 * Gives typed access to the twelve views in the nomark_pop layout, which has a RelativeLayout
 * root. inflate creates the view tree detached, optionally adds it to a parent, and passes the
 * root to bind. bind finds each child by ID in a fixed order and returns a binding only once all
 * twelve exist; the first absent one ends the search and raises an exception that names that ID.
 * Nothing is cached or shared: each call yields a new binding over its own views.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvevik.ctzs.R;

public final class NomarkPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Praise;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final ImageView difference;

  @NonNull
  public final EditText evaluationContent;

  @NonNull
  public final TextView evaluationDescription;

  @NonNull
  public final ImageView improve;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView lengTv;

  @NonNull
  public final TextView markContent;

  @NonNull
  public final ImageView needImprovement;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ImageView worthSure;

  /**
   * Private, so every instance comes from bind with all twelve views already checked for null.
   */
  private NomarkPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Praise,
      @NonNull ImageView closePop, @NonNull ImageView difference,
      @NonNull EditText evaluationContent, @NonNull TextView evaluationDescription,
      @NonNull ImageView improve, @NonNull TextView leftBtn, @NonNull TextView lengTv,
      @NonNull TextView markContent, @NonNull ImageView needImprovement,
      @NonNull TextView rightBtn, @NonNull ImageView worthSure) {
    this.rootView = rootView;
    this.Praise = Praise;
    this.closePop = closePop;
    this.difference = difference;
    this.evaluationContent = evaluationContent;
    this.evaluationDescription = evaluationDescription;
    this.improve = improve;
    this.leftBtn = leftBtn;
    this.lengTv = lengTv;
    this.markContent = markContent;
    this.needImprovement = needImprovement;
    this.rightBtn = rightBtn;
    this.worthSure = worthSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NomarkPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NomarkPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, which bind needs; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nomark_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so any root whose subtree holds these IDs
   * can be bound.
   */
  @NonNull
  public static NomarkPopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing; for example, if both
      // improve and rightBtn are absent, only improve is named.
      id = R.id.Praise;
      ImageView Praise = rootView.findViewById(id);
      if (Praise == null) {
        break missingId;
      }

      id = R.id.closePop;
      ImageView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.difference;
      ImageView difference = rootView.findViewById(id);
      if (difference == null) {
        break missingId;
      }

      id = R.id.evaluationContent;
      EditText evaluationContent = rootView.findViewById(id);
      if (evaluationContent == null) {
        break missingId;
      }

      id = R.id.evaluationDescription;
      TextView evaluationDescription = rootView.findViewById(id);
      if (evaluationDescription == null) {
        break missingId;
      }

      id = R.id.improve;
      ImageView improve = rootView.findViewById(id);
      if (improve == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      TextView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.lengTv;
      TextView lengTv = rootView.findViewById(id);
      if (lengTv == null) {
        break missingId;
      }

      id = R.id.markContent;
      TextView markContent = rootView.findViewById(id);
      if (markContent == null) {
        break missingId;
      }

      id = R.id.needImprovement;
      ImageView needImprovement = rootView.findViewById(id);
      if (needImprovement == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.worthSure;
      ImageView worthSure = rootView.findViewById(id);
      if (worthSure == null) {
        break missingId;
      }

      // The root is not searched by ID; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new NomarkPopBinding((RelativeLayout) rootView, Praise, closePop, difference,
          evaluationContent, evaluationDescription, improve, leftBtn, lengTv, markContent,
          needImprovement, rightBtn, worthSure);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
