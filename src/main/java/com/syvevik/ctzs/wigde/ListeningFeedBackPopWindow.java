/*
 * Shows a full-screen feedback popup over an activity's content, with three star ratings, a
 * checkbox and a text field, and passes the collected values to a FeedBackSubmit callback when
 * submit is tapped. The constructor builds and wires the whole view tree once through initPop, so
 * show can be called again on the same instance. Each rating listener keeps its bar at a rating of
 * at least 1, and a text watcher keeps a character counter in step with the text. Nothing is sent
 * until setFeedBackSubmitClickListener has been called, and submitting does not dismiss the popup.
 */
package com.syvevik.ctzs.wigde;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.syvevik.ctzs.databinding.ListeningFeedbackPopBinding;
import com.syvevik.ctzs.wigde.ratingbar.AndRatingBar;

public class ListeningFeedBackPopWindow extends PopupWindow {

    /**
     * Host activity; its window supplies the anchor view for show and its inflater builds the
     * layout.
     */
    private final Activity context;
    ListeningFeedbackPopBinding popBinding;

    public ListeningFeedBackPopWindow(Activity content) {
        this.context = content;
        initPop();
    }


    /**
     * The popup is anchored to the activity's content view and centred there; FocusChange is made
     * visible again on every show, not just the first.
     */
    public void show() {
        View parent = context.getWindow().getDecorView();
        View view = parent.findViewById(Window.ID_ANDROID_CONTENT);
        popBinding.FocusChange.setVisibility(View.VISIBLE);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initPop() {
        View contentView;
        popBinding = ListeningFeedbackPopBinding.inflate(LayoutInflater.from(context));
        contentView = popBinding.getRoot();
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with INPUT_METHOD_NEEDED lets the text field raise the soft keyboard,
        // and ADJUST_RESIZE shrinks the popup above it instead of letting the keyboard cover it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Translucent black background dims the screen behind the full-screen popup.
        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);

        popBinding.closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ListeningFeedBackPopWindow.this.dismiss();
            }
        });

        popBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {

                    // A checked box gives 0 and an unchecked one gives 1; the callback receives
                    // this int, not the boolean.
                    int notAgain = popBinding.notAgainUp.isChecked() ? 0 : 1;

                    // Ratings are doubled before sending, so 3.5 stars is reported as 7.0; with
                    // the floor of 1 set by the listeners below, the lowest value reported is 2.0.
                    float soundQuality = popBinding.peopleVoiceScore.getRating() * 2;
                    float audioGain = popBinding.voiceScore.getRating() * 2;
                    float noiseReduction = popBinding.NoiseScore.getRating() * 2;
                    Log.e("backinfo", "soundQuality:" + soundQuality + ",audioGain:" + audioGain + ",noiseReduction:" + noiseReduction);
                    // The text is read at the moment of the tap, so the callback gets whatever the
                    // field holds then, possibly an empty string.
                    mListener.Submit(notAgain, soundQuality, audioGain,
                            noiseReduction, popBinding.feedbackContent.getText().toString());
                }
            }
        });

        popBinding.feedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counter shows the current length against 500, e.g. 42 characters gives "42/500".
                popBinding.textLength.setText(editable.toString().length() + "/500");
            }
        });

        popBinding.peopleVoiceScore.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {

                Log.e("backinfo", "rating:" + rating);
                // Any rating at or below 1 is reset to 1, so the first star cannot be cleared.
                if (ratingBar.getRating() <= 1.0f) {
                    ratingBar.setRating(1);
                }

            }
        });
        popBinding.voiceScore.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
                // Same floor for this bar, checked with a strict comparison so a rating of exactly
                // 1 is left alone.
                if (rating < 1.0f) {
                    popBinding.voiceScore.setRating(1);
                }
            }
        });
        popBinding.NoiseScore.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
                if (rating < 1.0f) {
                    popBinding.NoiseScore.setRating(1);
                }
            }
        });

    }

    /**
     * notAgain is 0 or 1 as derived above, the three scores are doubled ratings, and
     * feedbackContent is the raw field text.
     */
    public interface FeedBackSubmit {

        void Submit(int notAgain, float soundQuality, float audioGain, float noiseReduction, String feedbackContent);

    }

    FeedBackSubmit mListener;

    /**
     * Replaces any earlier listener; passing null makes submit do nothing.
     */
    public void setFeedBackSubmitClickListener(FeedBackSubmit listener) {
        this.mListener = listener;
    }
}
