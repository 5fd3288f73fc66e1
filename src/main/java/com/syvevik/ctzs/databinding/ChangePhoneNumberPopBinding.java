/*
 * Binds the change_phone_number_pop layout, a RelativeLayout holding cancel, determine and getCode
 * text views, a code EditText, an image and an EditTextWithDel named newPhone. bind checks the six
 * children in declaration order and throws on the first one absent. The inflate overloads pass it
 * a freshly inflated root. Callers reach each view through its public final field to attach
 * listeners and read input.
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
import com.syvevik.ctzs.wigde.EditTextWithDel;

public final class ChangePhoneNumberPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView determine;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the app's EditTextWithDel. The view with id newPhone must be that class or a
   * subclass, otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final EditTextWithDel newPhone;

  private ChangePhoneNumberPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull EditText code, @NonNull TextView determine, @NonNull TextView getCode,
      @NonNull ImageView image, @NonNull EditTextWithDel newPhone) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.code = code;
    this.determine = determine;
    this.getCode = getCode;
    this.image = image;
    this.newPhone = newPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneNumberPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneNumberPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the returned view is the layout root that bind expects, and the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.change_phone_number_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneNumberPopBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id still holds the id of the view that was
    // null, and the code below reports it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.determine;
      TextView determine = rootView.findViewById(id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.newPhone;
      EditTextWithDel newPhone = rootView.findViewById(id);
      if (newPhone == null) {
        break missingId;
      }

      return new ChangePhoneNumberPopBinding((RelativeLayout) rootView, cancel, code, determine,
          getCode, image, newPhone);
    }
    // The resource name, for example com.syvevik.ctzs:id/code, makes the message point to the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
