/*
 * Binds a popup layout whose root is a KeyboardListenRelativeLayout holding a TextView and an
 * ImageView. Callers either inflate the layout through one of the inflate overloads or hand an
 * already inflated root to bind. Both paths end in bind, which looks up each child by id and fails
 * at once with the resource name of the first one it cannot find. The root is reachable twice,
 * through getRoot and through keyboardRelativeLayout.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.wigde.KeyboardListenRelativeLayout;

public final class FeedbackSuccessPopBinding implements ViewBinding {
  @NonNull
  private final KeyboardListenRelativeLayout rootView;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final ImageView closePop;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final KeyboardListenRelativeLayout keyboardRelativeLayout;

  private FeedbackSuccessPopBinding(@NonNull KeyboardListenRelativeLayout rootView,
      @NonNull TextView backHome, @NonNull ImageView closePop,
      @NonNull KeyboardListenRelativeLayout keyboardRelativeLayout) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.closePop = closePop;
    this.keyboardRelativeLayout = keyboardRelativeLayout;
  }

  @Override
  @NonNull
  public KeyboardListenRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSuccessPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSuccessPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only supplies layout parameters and never attaches the view here;
    // parent.addView attaches it when asked, so passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.feedback_success_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSuccessPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found;
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.backHome;
      TextView backHome = rootView.findViewById(id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.closePop;
      ImageView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any other type.
      KeyboardListenRelativeLayout keyboardRelativeLayout = (KeyboardListenRelativeLayout) rootView;

      return new FeedbackSuccessPopBinding((KeyboardListenRelativeLayout) rootView, backHome,
          closePop, keyboardRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
