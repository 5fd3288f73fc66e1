/*
 * Binds edit_pop, a RelativeLayout holding cancel and determine text views, an image and an
 * EditTextWithDel named nickName. bind resolves the four children by id in declaration order and
 * returns a binding only when all of them exist. Otherwise it throws, naming the first missing id.
 * The inflate overloads inflate the layout and pass its root to bind.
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
import com.syvevik.ctzs.wigde.EditTextWithDel;

public final class EditPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView determine;

  @NonNull
  public final ImageView image;

  /**
   * Must be the app's EditTextWithDel or a subclass in the layout, otherwise the typed
   * findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextWithDel nickName;

  private EditPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView determine, @NonNull ImageView image, @NonNull EditTextWithDel nickName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.determine = determine;
    this.image = image;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. The parent only lends layout
    // params, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.edit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPopBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id holding the view that
    // was not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.determine;
      TextView determine = rootView.findViewById(id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nickName;
      EditTextWithDel nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, and any other type throws ClassCastException.
      return new EditPopBinding((RelativeLayout) rootView, cancel, determine, image, nickName);
    }
    // The resource name, for example com.syvevik.ctzs:id/nickName, identifies which view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
