/*
 * Holds the views of the auxiliary_listening_pop layout under a RelativeLayout root. These are a
 * close icon, a goListeningArchives row and text views for leftVocalTract, rigthVocalTract,
 * leftAndgightEar, the three noise-reduction levels and timeTv. Every inflate overload inflates
 * the layout and passes its root to bind. bind resolves the children by id in field order, then
 * either returns a binding with all eleven fields set or throws, naming the first missing id. The
 * root is exposed twice, through getRoot and as closePopRl, and both refer to the same object.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvevik.ctzs.R;

public final class AuxiliaryListeningPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closePop;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of
   * searching, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout closePopRl;

  @NonNull
  public final LinearLayout goListeningArchives;

  @NonNull
  public final TextView leftAndgightEar;

  @NonNull
  public final TextView leftVocalTract;

  @NonNull
  public final TextView noNoiseReduction;

  @NonNull
  public final TextView rigthVocalTract;

  @NonNull
  public final TextView slightNoiseReduction;

  @NonNull
  public final TextView strongNoiseReduction;

  @NonNull
  public final TextView timeTv;

  private AuxiliaryListeningPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closePop, @NonNull RelativeLayout closePopRl,
      @NonNull LinearLayout goListeningArchives, @NonNull TextView leftAndgightEar,
      @NonNull TextView leftVocalTract, @NonNull TextView noNoiseReduction,
      @NonNull TextView rigthVocalTract, @NonNull TextView slightNoiseReduction,
      @NonNull TextView strongNoiseReduction, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.closePopRl = closePopRl;
    this.goListeningArchives = goListeningArchives;
    this.leftAndgightEar = leftAndgightEar;
    this.leftVocalTract = leftVocalTract;
    this.noNoiseReduction = noNoiseReduction;
    this.rigthVocalTract = rigthVocalTract;
    this.slightNoiseReduction = slightNoiseReduction;
    this.strongNoiseReduction = strongNoiseReduction;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxiliaryListeningPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuxiliaryListeningPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, LayoutInflater returns the layout's own root, which bind requires.
    // The parent only supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.auxiliary_listening_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuxiliaryListeningPopBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block carries the failing id
    // to the error below. The first miss ends the search, and later views are not checked.
    missingId: {
      id = R.id.closePop;
      ImageView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-view error.
      RelativeLayout closePopRl = (RelativeLayout) rootView;

      id = R.id.goListeningArchives;
      LinearLayout goListeningArchives = rootView.findViewById(id);
      if (goListeningArchives == null) {
        break missingId;
      }

      id = R.id.leftAndgightEar;
      TextView leftAndgightEar = rootView.findViewById(id);
      if (leftAndgightEar == null) {
        break missingId;
      }

      id = R.id.leftVocalTract;
      TextView leftVocalTract = rootView.findViewById(id);
      if (leftVocalTract == null) {
        break missingId;
      }

      id = R.id.noNoiseReduction;
      TextView noNoiseReduction = rootView.findViewById(id);
      if (noNoiseReduction == null) {
        break missingId;
      }

      id = R.id.rigthVocalTract;
      TextView rigthVocalTract = rootView.findViewById(id);
      if (rigthVocalTract == null) {
        break missingId;
      }

      id = R.id.slightNoiseReduction;
      TextView slightNoiseReduction = rootView.findViewById(id);
      if (slightNoiseReduction == null) {
        break missingId;
      }

      id = R.id.strongNoiseReduction;
      TextView strongNoiseReduction = rootView.findViewById(id);
      if (strongNoiseReduction == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new AuxiliaryListeningPopBinding((RelativeLayout) rootView, closePop, closePopRl,
          goListeningArchives, leftAndgightEar, leftVocalTract, noNoiseReduction, rigthVocalTract,
          slightNoiseReduction, strongNoiseReduction, timeTv);
    }
    // getResourceName turns the id into a readable name such as com.syvevik.ctzs:id/timeTv for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
