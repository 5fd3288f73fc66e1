/*
 * Holds typed references to the views of the listening_feedback_pop layout so callers can reach
 * them without repeated lookups. A binding comes either from inflate, which builds the layout and
 * hands the new root to bind, or from bind called directly on a root that is already inflated.
 * bind looks up every required child by ID and builds the instance only when all are found;
 * otherwise it throws and names the first missing ID. The root must be a
 * KeyboardListenRelativeLayout, and it is exposed twice: through getRoot and through the
 * keyboardRelativeLayout field.
 */
package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.wigde.KeyboardListenRelativeLayout;
import com.syvevik.ctzs.wigde.ratingbar.AndRatingBar;

public final class ListeningFeedbackPopBinding implements ViewBinding {
  /**
   * Same object as keyboardRelativeLayout; this is what getRoot returns.
   */
  @NonNull
  private final KeyboardListenRelativeLayout rootView;

  @NonNull
  public final LinearLayout FocusChange;

  @NonNull
  public final AndRatingBar NoiseScore;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final EditText feedbackContent;

  /**
   * Not looked up by ID: bind casts the root view itself into this field.
   */
  @NonNull
  public final KeyboardListenRelativeLayout keyboardRelativeLayout;

  @NonNull
  public final CheckBox notAgainUp;

  @NonNull
  public final AndRatingBar peopleVoiceScore;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final AndRatingBar voiceScore;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListeningFeedbackPopBinding(@NonNull KeyboardListenRelativeLayout rootView,
      @NonNull LinearLayout FocusChange, @NonNull AndRatingBar NoiseScore,
      @NonNull ImageView closePop, @NonNull EditText feedbackContent,
      @NonNull KeyboardListenRelativeLayout keyboardRelativeLayout, @NonNull CheckBox notAgainUp,
      @NonNull AndRatingBar peopleVoiceScore, @NonNull NestedScrollView scrollview,
      @NonNull TextView submit, @NonNull TextView textLength, @NonNull AndRatingBar voiceScore) {
    this.rootView = rootView;
    this.FocusChange = FocusChange;
    this.NoiseScore = NoiseScore;
    this.closePop = closePop;
    this.feedbackContent = feedbackContent;
    this.keyboardRelativeLayout = keyboardRelativeLayout;
    this.notAgainUp = notAgainUp;
    this.peopleVoiceScore = peopleVoiceScore;
    this.scrollview = scrollview;
    this.submit = submit;
    this.textLength = textLength;
    this.voiceScore = voiceScore;
  }

  @Override
  @NonNull
  public KeyboardListenRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListeningFeedbackPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's XML layout params have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningFeedbackPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately below, so bind gets the layout's own root rather
    // than the parent it was added to.
    View root = inflater.inflate(R.layout.listening_feedback_pop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListeningFeedbackPopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; for
      // example, if notAgainUp is absent, id equals R.id.notAgainUp when the message is built.
      id = R.id.FocusChange;
      LinearLayout FocusChange = rootView.findViewById(id);
      if (FocusChange == null) {
        break missingId;
      }

      id = R.id.Noise_score;
      AndRatingBar NoiseScore = rootView.findViewById(id);
      if (NoiseScore == null) {
        break missingId;
      }

      id = R.id.closePop;
      ImageView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.feedbackContent;
      EditText feedbackContent = rootView.findViewById(id);
      if (feedbackContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of any other type throws
      // ClassCastException here instead of the missing-view exception below.
      KeyboardListenRelativeLayout keyboardRelativeLayout = (KeyboardListenRelativeLayout) rootView;

      id = R.id.notAgainUp;
      CheckBox notAgainUp = rootView.findViewById(id);
      if (notAgainUp == null) {
        break missingId;
      }

      id = R.id.people_voice_score;
      AndRatingBar peopleVoiceScore = rootView.findViewById(id);
      if (peopleVoiceScore == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textLength;
      TextView textLength = rootView.findViewById(id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.voice_score;
      AndRatingBar voiceScore = rootView.findViewById(id);
      if (voiceScore == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and keyboardRelativeLayout refer
      // to the same view.
      return new ListeningFeedbackPopBinding((KeyboardListenRelativeLayout) rootView, FocusChange,
          NoiseScore, closePop, feedbackContent, keyboardRelativeLayout, notAgainUp,
          peopleVoiceScore, scrollview, submit, textLength, voiceScore);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
