/*
 * Binds customerservice_time_pop, a RelativeLayout with title and content text views, an image and
 * a rightBtn text view. bind looks up the four children by id in field order and returns them
 * together with the root, or throws naming the first missing id. The inflate overloads inflate the
 * layout and hand its root to bind. Unlike CommontPopBinding, it has no leftBtn and no field that
 * aliases the root.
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

public final class CustomerserviceTimePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView title;

  private CustomerserviceTimePopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull ImageView image, @NonNull TextView rightBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerserviceTimePopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerserviceTimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the layout root rather than the parent, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.customerservice_time_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerserviceTimePopBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break leaves the failing id in place for the
    // error message. Views after the first miss are not checked.
    missingId: {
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

      // The cast requires the layout root to be a RelativeLayout.
      return new CustomerserviceTimePopBinding((RelativeLayout) rootView, content, image, rightBtn,
          title);
    }
    // For example, a layout without rightBtn yields "Missing required view with ID:
    // com.syvevik.ctzs:id/rightBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
