/*
 * Wraps the load_sir_callback_empty layout, whose root is a ConstraintLayout, and binds no child
 * views. inflate builds the view and passes it to bind, which only checks and casts the root.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvevik.ctzs.R;

public final class LoadSirCallbackEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadSirCallbackEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadSirCallbackEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadSirCallbackEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.load_sir_callback_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadSirCallbackEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here with a message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new LoadSirCallbackEmptyBinding((ConstraintLayout) rootView);
  }
}
