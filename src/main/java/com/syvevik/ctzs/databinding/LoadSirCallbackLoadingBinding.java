/*
 * Wraps the load_sir_callback_loading layout and binds only its ConstraintLayout root. inflate
 * creates the view and passes it to bind, which rejects a null root and casts it.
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

public final class LoadSirCallbackLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadSirCallbackLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadSirCallbackLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadSirCallbackLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation yields the layout root; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.load_sir_callback_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadSirCallbackLoadingBinding bind(@NonNull View rootView) {
    // A null root is reported here with a message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is searched; a root of any type other than ConstraintLayout throws
    // ClassCastException.
    return new LoadSirCallbackLoadingBinding((ConstraintLayout) rootView);
  }
}
