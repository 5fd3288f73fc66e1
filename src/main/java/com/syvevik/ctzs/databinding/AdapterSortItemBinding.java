/*
 * Wraps the views of the adapter_sort_item layout in one object, with a final field for each
 * child: a call-phone row, text views for catalog, firstName, phone and title, and the lookCantact
 * and selectCantact images. Callers either inflate the layout, and every inflate overload ends in
 * bind, or call bind on a view that was inflated elsewhere. bind finds each child by id and either
 * returns a binding with every field set or throws. getRoot returns the LinearLayout root so it
 * can be added to a list row or a container.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvevik.ctzs.R;

public final class AdapterSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callPhoneLy;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final ImageView lookCantact;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView selectCantact;

  @NonNull
  public final TextView title;

  private AdapterSortItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout callPhoneLy,
      @NonNull TextView catalog, @NonNull TextView firstName, @NonNull ImageView lookCantact,
      @NonNull TextView phone, @NonNull ImageView selectCantact, @NonNull TextView title) {
    this.rootView = rootView;
    this.callPhoneLy = callPhoneLy;
    this.catalog = catalog;
    this.firstName = firstName;
    this.lookCantact = lookCantact;
    this.phone = phone;
    this.selectCantact = selectCantact;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent, and
    // bind needs that root. When a parent is given it still supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSortItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null test. A break out of this labeled block
    // therefore leaves id naming the first view that was not found. Lookups run in field order and
    // stop at the first miss.
    missingId: {
      id = R.id.callPhoneLy;
      LinearLayout callPhoneLy = rootView.findViewById(id);
      if (callPhoneLy == null) {
        break missingId;
      }

      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lookCantact;
      ImageView lookCantact = rootView.findViewById(id);
      if (lookCantact == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.selectCantact;
      ImageView selectCantact = rootView.findViewById(id);
      if (selectCantact == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterSortItemBinding((LinearLayout) rootView, callPhoneLy, catalog, firstName,
          lookCantact, phone, selectCantact, title);
    }
    // Turns the numeric id into its resource name, for example com.syvevik.ctzs:id/phone, so the
    // error names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
