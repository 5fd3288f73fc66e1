/*
 * Binds a layout rooted at a RelativeLayout and exposes twenty-seven of its children as typed
 * final fields: eighteen TextViews, four LinearLayouts, four ImageViews and one
 * LockableNestedScrollView. The inflate overloads create the view tree, optionally add it to a
 * parent, and then pass the root to bind. bind looks up every child in a fixed order and stops at
 * the first id that is absent, reporting that id's resource name. A binding object therefore only
 * exists when every view was found.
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
import com.syvevik.ctzs.wigde.LockableNestedScrollView;

/**
 * Callers reach views through these fields instead of repeated findViewById calls; each field is
 * set once by the private constructor, which only bind invokes.
 */
public final class FlatingWindowViewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Microphone;

  @NonNull
  public final TextView acquisitionMode;

  @NonNull
  public final TextView backApp;

  @NonNull
  public final TextView bgHighlight;

  @NonNull
  public final TextView bgTitle;

  @NonNull
  public final TextView bgTranslucent;

  @NonNull
  public final TextView bgTransparent;

  @NonNull
  public final LinearLayout buttonLy;

  @NonNull
  public final ImageView changwight;

  @NonNull
  public final ImageView cleanText;

  @NonNull
  public final TextView closePIP;

  @NonNull
  public final TextView mobileAudio;

  @NonNull
  public final TextView noiseNone;

  @NonNull
  public final TextView noiseSlight;

  @NonNull
  public final TextView noiseTitle;

  @NonNull
  public final LockableNestedScrollView ns;

  @NonNull
  public final LinearLayout pipHight;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final LinearLayout settingLy;

  @NonNull
  public final LinearLayout showOrHideLy;

  @NonNull
  public final ImageView showSetting;

  @NonNull
  public final TextView strongNoise;

  @NonNull
  public final ImageView switchSource;

  @NonNull
  public final TextView textSizeIn;

  @NonNull
  public final TextView textSizeLarge;

  @NonNull
  public final TextView textSizeSmall;

  @NonNull
  public final TextView textSizeTitle;

  /**
   * Arguments follow the same order as the lookups in bind, so adding a view means keeping the
   * field, the parameter, the assignment and the bind call in step.
   */
  private FlatingWindowViewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView Microphone,
      @NonNull TextView acquisitionMode, @NonNull TextView backApp, @NonNull TextView bgHighlight,
      @NonNull TextView bgTitle, @NonNull TextView bgTranslucent, @NonNull TextView bgTransparent,
      @NonNull LinearLayout buttonLy, @NonNull ImageView changwight, @NonNull ImageView cleanText,
      @NonNull TextView closePIP, @NonNull TextView mobileAudio, @NonNull TextView noiseNone,
      @NonNull TextView noiseSlight, @NonNull TextView noiseTitle, @NonNull LockableNestedScrollView ns,
      @NonNull LinearLayout pipHight, @NonNull TextView previousText,
      @NonNull LinearLayout settingLy, @NonNull LinearLayout showOrHideLy,
      @NonNull ImageView showSetting, @NonNull TextView strongNoise,
      @NonNull ImageView switchSource, @NonNull TextView textSizeIn, @NonNull TextView textSizeLarge,
      @NonNull TextView textSizeSmall, @NonNull TextView textSizeTitle) {
    this.rootView = rootView;
    this.Microphone = Microphone;
    this.acquisitionMode = acquisitionMode;
    this.backApp = backApp;
    this.bgHighlight = bgHighlight;
    this.bgTitle = bgTitle;
    this.bgTranslucent = bgTranslucent;
    this.bgTransparent = bgTransparent;
    this.buttonLy = buttonLy;
    this.changwight = changwight;
    this.cleanText = cleanText;
    this.closePIP = closePIP;
    this.mobileAudio = mobileAudio;
    this.noiseNone = noiseNone;
    this.noiseSlight = noiseSlight;
    this.noiseTitle = noiseTitle;
    this.ns = ns;
    this.pipHight = pipHight;
    this.previousText = previousText;
    this.settingLy = settingLy;
    this.showOrHideLy = showOrHideLy;
    this.showSetting = showSetting;
    this.strongNoise = strongNoise;
    this.switchSource = switchSource;
    this.textSizeIn = textSizeIn;
    this.textSizeLarge = textSizeLarge;
    this.textSizeSmall = textSizeSmall;
    this.textSizeTitle = textSizeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatingWindowViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatingWindowViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only gives the root its layout parameters; attachment happens
    // below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.flating_window_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatingWindowViewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in the order written and the first miss breaks out. If both noiseTitle and ns
    // were absent, the message would name only noiseTitle, because it is searched first.
    missingId: {
      id = R.id.Microphone;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of the missing-view error.
      TextView Microphone = rootView.findViewById(id);
      if (Microphone == null) {
        break missingId;
      }

      id = R.id.acquisitionMode;
      TextView acquisitionMode = rootView.findViewById(id);
      if (acquisitionMode == null) {
        break missingId;
      }

      id = R.id.backApp;
      TextView backApp = rootView.findViewById(id);
      if (backApp == null) {
        break missingId;
      }

      id = R.id.bgHighlight;
      TextView bgHighlight = rootView.findViewById(id);
      if (bgHighlight == null) {
        break missingId;
      }

      id = R.id.bgTitle;
      TextView bgTitle = rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.bgTranslucent;
      TextView bgTranslucent = rootView.findViewById(id);
      if (bgTranslucent == null) {
        break missingId;
      }

      id = R.id.bgTransparent;
      TextView bgTransparent = rootView.findViewById(id);
      if (bgTransparent == null) {
        break missingId;
      }

      id = R.id.buttonLy;
      LinearLayout buttonLy = rootView.findViewById(id);
      if (buttonLy == null) {
        break missingId;
      }

      id = R.id.changwight;
      ImageView changwight = rootView.findViewById(id);
      if (changwight == null) {
        break missingId;
      }

      id = R.id.cleanText;
      ImageView cleanText = rootView.findViewById(id);
      if (cleanText == null) {
        break missingId;
      }

      id = R.id.closePIP;
      TextView closePIP = rootView.findViewById(id);
      if (closePIP == null) {
        break missingId;
      }

      id = R.id.mobileAudio;
      TextView mobileAudio = rootView.findViewById(id);
      if (mobileAudio == null) {
        break missingId;
      }

      id = R.id.noiseNone;
      TextView noiseNone = rootView.findViewById(id);
      if (noiseNone == null) {
        break missingId;
      }

      id = R.id.noiseSlight;
      TextView noiseSlight = rootView.findViewById(id);
      if (noiseSlight == null) {
        break missingId;
      }

      id = R.id.noiseTitle;
      TextView noiseTitle = rootView.findViewById(id);
      if (noiseTitle == null) {
        break missingId;
      }

      id = R.id.ns;
      LockableNestedScrollView ns = rootView.findViewById(id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.pipHight;
      LinearLayout pipHight = rootView.findViewById(id);
      if (pipHight == null) {
        break missingId;
      }

      id = R.id.previousText;
      TextView previousText = rootView.findViewById(id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.settingLy;
      LinearLayout settingLy = rootView.findViewById(id);
      if (settingLy == null) {
        break missingId;
      }

      id = R.id.showOrHideLy;
      LinearLayout showOrHideLy = rootView.findViewById(id);
      if (showOrHideLy == null) {
        break missingId;
      }

      id = R.id.showSetting;
      ImageView showSetting = rootView.findViewById(id);
      if (showSetting == null) {
        break missingId;
      }

      id = R.id.strongNoise;
      TextView strongNoise = rootView.findViewById(id);
      if (strongNoise == null) {
        break missingId;
      }

      id = R.id.switchSource;
      ImageView switchSource = rootView.findViewById(id);
      if (switchSource == null) {
        break missingId;
      }

      id = R.id.textSizeIn;
      TextView textSizeIn = rootView.findViewById(id);
      if (textSizeIn == null) {
        break missingId;
      }

      id = R.id.textSizeLarge;
      TextView textSizeLarge = rootView.findViewById(id);
      if (textSizeLarge == null) {
        break missingId;
      }

      id = R.id.textSizeSmall;
      TextView textSizeSmall = rootView.findViewById(id);
      if (textSizeSmall == null) {
        break missingId;
      }

      id = R.id.textSizeTitle;
      TextView textSizeTitle = rootView.findViewById(id);
      if (textSizeTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the root itself is cast to
      // RelativeLayout, so a root of any other type throws ClassCastException here.
      return new FlatingWindowViewItemBinding((RelativeLayout) rootView, Microphone, acquisitionMode,
          backApp, bgHighlight, bgTitle, bgTranslucent, bgTransparent, buttonLy, changwight,
          cleanText, closePIP, mobileAudio, noiseNone, noiseSlight, noiseTitle, ns, pipHight,
          previousText, settingLy, showOrHideLy, showSetting, strongNoise, switchSource, textSizeIn,
          textSizeLarge, textSizeSmall, textSizeTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for an id
    // with no name it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view therefore fails when bind is called, not later when a field
    // would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
