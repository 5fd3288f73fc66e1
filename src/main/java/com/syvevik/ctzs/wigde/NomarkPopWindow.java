/*
 * Shows a full-screen service-rating popup with five selectable score icons, a comment box and two
 * buttons, and reports the chosen score and comment through a Submit callback. The selected score
 * lives in the Evaluate field, starting at 5; each icon's click handler writes its score there and
 * calls choiceEvaluateIv, which switches every icon to its clicked or normal image and updates the
 * description through getText. The close and left buttons report a score of 0 with an empty
 * comment, while the right button reports Evaluate and the comment text. Each of these three
 * dismisses only after calling the listener, and does nothing when no listener is set.
 */
package com.syvevik.ctzs.wigde;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.databinding.NomarkPopBinding;

public class NomarkPopWindow extends PopupWindow {
    private final Activity context;
    NomarkPopBinding popBinding;
    /**
     * Current score, 1 to 5, defaulting to 5; the icons and description are only redrawn from it
     * once an icon is clicked, so until then the layout's own images show.
     */
    int Evaluate = 5;

    public NomarkPopWindow(Activity context) {
        this.context = context;
        initPop();
    }


    public void show() {
        View parent = context.getWindow().getDecorView();
        View view = parent.findViewById(Window.ID_ANDROID_CONTENT);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Puts csno into a fixed prompt sentence in the header; it needs popBinding, which the
     * constructor has already created.
     */
    public void setContext(String csno){
        popBinding.markContent.setText("邀请您对"+csno+"客服（轻松用）的服务进行评价");
    }

    private void initPop() {
        View contentView;
        popBinding = NomarkPopBinding.inflate(LayoutInflater.from(context));
        contentView = popBinding.getRoot();
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // Translucent black background dims the screen behind the full-screen popup.
        ColorDrawable dw = new ColorDrawable(0x33000000);
        this.setBackgroundDrawable(dw);
        popBinding.closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Score 0 with an empty comment lies outside the 1 to 5 range the icons set,
                    // which keeps a close apart from a real rating.
                    mListener.Submit(0, "");
                    NomarkPopWindow.this.dismiss();
                }
            }
        });
        //急需改善
        popBinding.improve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each icon handler stores its score and then redraws all five icons, so only the
                // last one clicked stays highlighted.
                Evaluate = 1;
                choiceEvaluateIv(popBinding, Evaluate);
            }
        });
        //比较差
        popBinding.difference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Evaluate = 2;
                choiceEvaluateIv(popBinding, Evaluate);
            }
        });
        //添加滚动效果
        popBinding.evaluationContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        //还需改善
        popBinding.needImprovement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Evaluate = 3;
                choiceEvaluateIv(popBinding, Evaluate);
            }
        });
        //值得肯定
        popBinding.worthSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Evaluate = 4;
                choiceEvaluateIv(popBinding, Evaluate);
            }
        });
        //十分好评
        popBinding.Praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Evaluate = 5;
                choiceEvaluateIv(popBinding, Evaluate);
            }
        });

        popBinding.leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Same result as the close button: score 0 and an empty comment.
                    mListener.Submit(0, "");
                    NomarkPopWindow.this.dismiss();
                }
            }
        });

        popBinding.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Sends the last selected score, or the default 5 if no icon was touched,
                    // together with the comment text.
                    mListener.Submit(Evaluate, popBinding.evaluationContent.getText().toString());
                    NomarkPopWindow.this.dismiss();
                }
            }
        });


        popBinding.evaluationContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Counter shows the length against 150, e.g. 12 characters gives "12/150".
                popBinding.lengTv.setText(editable.toString().length() + "/150");

            }
        });

    }

    /**
     * All five icons are set in one pass, each to its clicked image only when its number matches,
     * so no earlier choice stays highlighted; the parameter shadows the field of the same name.
     */
    private void choiceEvaluateIv(NomarkPopBinding popBinding, int evaluate) {
        popBinding.improve.setImageResource(evaluate == 1 ? R.mipmap.scoreoneclick : R.mipmap.scoreone);
        popBinding.difference.setImageResource(evaluate == 2 ? R.mipmap.scoretwoclick : R.mipmap.scoretwo);
        popBinding.needImprovement.setImageResource(evaluate == 3 ? R.mipmap.scorethreeclick : R.mipmap.scorethree);
        popBinding.worthSure.setImageResource(evaluate == 4 ? R.mipmap.scorefourclick : R.mipmap.scorefour);
        popBinding.Praise.setImageResource(evaluate == 5 ? R.mipmap.scoreclickfive : R.mipmap.scorefive);
        popBinding.evaluationDescription.setText(getText(evaluate));
    }


    public interface Submit {
        void Submit(int evaluate, String content);
    }

    Submit mListener;

    /**
     * Without a listener the close, left and right buttons all do nothing, including not
     * dismissing.
     */
    public void setSubmitClickListener(Submit listener) {
        this.mListener = listener;
    }

    /**
     * Maps 1 to 4 to their own labels; every other value, 5 and anything out of range, falls to
     * the default top label.
     */
    private String getText(int evaluate) {
        String str = "";
        switch (evaluate) {
            case 1:
                str = "急需改善";
                break;
            case 2:
                str = "比较差";
                break;
            case 3:
                str = "还需改善";
                break;
            case 4:
                str = "值得肯定";
                break;
            default:
                str = "十分好评";
                break;

        }
        return str;
    }
}
