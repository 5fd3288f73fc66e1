/*
 * Full-screen popup over an activity that offers two single-choice groups of options and reports
 * the chosen codes to an optional listener. The view binding is inflated and every click handler
 * is wired in the constructor, so the popup can be filled with setTitleContent and shown right
 * after construction. In each group, a click first resets all three views to the unselected style,
 * then highlights the clicked one and forwards a fixed integer to SoundSetttings if one is
 * registered. Two separate close views dismiss the popup, and another view opens
 * ListeningArchivesActivity and then dismisses.
 */
package com.syvevik.ctzs.wigde;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.activity.setting.listeningArchives.ListeningArchivesActivity;
import com.syvevik.ctzs.databinding.AuxiliaryListeningPopBinding;

public class AuxiliaryListeningPopWindow extends PopupWindow {
    /**
     * Created once in initPop during construction, so it is non-null for the popup's whole life.
     */
    AuxiliaryListeningPopBinding popBinding;

    private final Activity context;

    /**
     * Null until setSoundSetttingClickListener is called; clicks made before that still change the
     * highlight but report nothing.
     */
    SoundSetttings soundSettingsListener;
    public AuxiliaryListeningPopWindow(Activity context) {
        this.context = context;
        initPop();
    }
    /**
     * Anchors to the activity's content view; with MATCH_PARENT size and CENTER gravity the popup
     * covers the whole window.
     */
    public void show(){
        showAtLocation((View) context.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Can be called before show because the binding already exists.
     */
    public void setTitleContent(String time){
        popBinding.timeTv.setText(time);
    }
    private void initPop() {
        popBinding = AuxiliaryListeningPopBinding.inflate(LayoutInflater.from(context));
        View view = popBinding.getRoot();
         setContentView(view);
        // Full-window size plus the translucent colour drawable below gives a dimmed backdrop
        // behind the popup's content.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x33000000));

        // closePop and closePopRl both just dismiss, so either view closes the popup.
        popBinding.closePop.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        popBinding.goListeningArchives.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Activity itself is the launching context, so no new-task flag is needed; the
                // popup is dismissed after the launch.
                context.startActivity(new Intent(context, ListeningArchivesActivity.class));
                dismiss();
            }
        });
        popBinding.noNoiseReduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset has to run before the highlight, otherwise it would clear the style
                // just applied to the clicked view.
                setinitBg(popBinding);
                popBinding.noNoiseReduction.setTextColor(Color.parseColor("#ffffff"));
                popBinding.noNoiseReduction.setBackgroundResource(R.drawable.shape_color1f79f7);
                if(soundSettingsListener !=null){
                    // noNoiseReduction reports 1, slightNoiseReduction 2 and strongNoiseReduction
                    // 3.
                    soundSettingsListener.noiseLevel(1);
                }
            }
        });
        popBinding.closePopRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        popBinding.slightNoiseReduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setinitBg(popBinding);
                popBinding.slightNoiseReduction.setTextColor(Color.parseColor("#ffffff"));
                popBinding.slightNoiseReduction.setBackgroundResource(R.drawable.shape_color1f79f7);
                if(soundSettingsListener !=null){
                    soundSettingsListener.noiseLevel(2);
                }
            }
        });
        popBinding.strongNoiseReduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setinitBg(popBinding);
                popBinding.strongNoiseReduction.setTextColor(Color.parseColor("#ffffff"));
                popBinding.strongNoiseReduction.setBackgroundResource(R.drawable.shape_color1f79f7);
                if(soundSettingsListener !=null){
                    soundSettingsListener.noiseLevel(3);
                }
            }
        });
        // The channel group has its own reset method, so picking a channel leaves the noise
        // selection highlighted.
        popBinding.rigthVocalTract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setinitChannelBg(popBinding);
                popBinding.rigthVocalTract.setTextColor(Color.parseColor("#ffffff"));
                popBinding.rigthVocalTract.setBackgroundResource(R.drawable.shape_color1f79f7);
                if(soundSettingsListener !=null){
                    soundSettingsListener.channelSelect(1);
                }
            }
        });
        popBinding.leftVocalTract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setinitChannelBg(popBinding);
                popBinding.leftVocalTract.setTextColor(Color.parseColor("#ffffff"));
                popBinding.leftVocalTract.setBackgroundResource(R.drawable.shape_color1f79f7);
                if(soundSettingsListener !=null){
                    // The codes do not follow view order: leftVocalTract reports 0,
                    // rigthVocalTract 1 and leftAndgightEar 2.
                    soundSettingsListener.channelSelect(0);
                }
            }
        });
        popBinding.leftAndgightEar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setinitChannelBg(popBinding);
                popBinding.leftAndgightEar.setTextColor(Color.parseColor("#ffffff"));
                popBinding.leftAndgightEar.setBackgroundResource(R.drawable.shape_color1f79f7);
                if(soundSettingsListener !=null){
                    soundSettingsListener.channelSelect(2);
                }
            }
        });
    }

    /**
     * Puts all three noise views back to the unselected text colour and background before one of
     * them is highlighted again.
     */
    private void setinitBg(AuxiliaryListeningPopBinding popBinding){
        popBinding.noNoiseReduction.setTextColor(Color.parseColor("#4d3C3C43"));
        popBinding.slightNoiseReduction.setTextColor(Color.parseColor("#4d3C3C43"));
        popBinding.strongNoiseReduction.setTextColor(Color.parseColor("#4d3C3C43"));

        popBinding.noNoiseReduction.setBackgroundResource(R.drawable.shape_color4d8a8a8f_no_click);
        popBinding.slightNoiseReduction.setBackgroundResource(R.drawable.shape_color4d8a8a8f_no_click);
        popBinding.strongNoiseReduction.setBackgroundResource(R.drawable.shape_color4d8a8a8f_no_click);
    }


    /**
     * Same reset as setinitBg, but for the three channel views only.
     */
    private void setinitChannelBg(AuxiliaryListeningPopBinding popBinding){
        popBinding.leftAndgightEar.setTextColor(Color.parseColor("#4d3C3C43"));
        popBinding.leftVocalTract.setTextColor(Color.parseColor("#4d3C3C43"));
        popBinding.rigthVocalTract.setTextColor(Color.parseColor("#4d3C3C43"));

        popBinding.leftAndgightEar.setBackgroundResource(R.drawable.shape_color4d8a8a8f_no_click);
        popBinding.leftVocalTract.setBackgroundResource(R.drawable.shape_color4d8a8a8f_no_click);
        popBinding.rigthVocalTract.setBackgroundResource(R.drawable.shape_color4d8a8a8f_no_click);
    }

    /**
     * Replaces any earlier listener; passing null stops all reporting while the highlights keep
     * working.
     */
    public  void setSoundSetttingClickListener(SoundSetttings soundSettingsListener){
        this.soundSettingsListener=soundSettingsListener;
    }

    /**
     * noiseLevel receives 1, 2 or 3 and channelSelect receives 0, 1 or 2, one call per click.
     */
    public interface SoundSetttings {
        void noiseLevel(int noise);
        void channelSelect(int channel);
    }
}
