/*
 * Binds the video_popwindow layout: a RelativeLayout root and four children found by ID, among
 * them a nested RelativeLayout. inflate builds the tree detached and hands its root to bind, which
 * returns a new binding only if every child is present. Otherwise it throws, naming the first ID
 * in lookup order that was not found.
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

public final class VideoPopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgPop;

  @NonNull
  public final TextView title;

  private VideoPopwindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closePop,
      @NonNull ImageView img, @NonNull RelativeLayout imgPop, @NonNull TextView title) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.img = img;
    this.imgPop = imgPop;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation gives bind the layout root; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.video_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPopwindowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.closePop;
      ImageView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Searched by ID like the other children, unlike the root, which is only cast.
      id = R.id.imgPop;
      RelativeLayout imgPop = rootView.findViewById(id);
      if (imgPop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VideoPopwindowBinding((RelativeLayout) rootView, closePop, img, imgPop, title);
    }
    // Reached only through a break; id still holds the failed ID, and getResourceName turns it
    // into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
