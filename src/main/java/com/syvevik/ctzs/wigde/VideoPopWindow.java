/*
 * Shows a full-screen popup with an ad item's title and image, and opens the item's deep link when
 * the image is tapped. loadImg must be called before a tap does anything, since the click handler
 * ignores taps while item is null. A tap first sends the first exposal URL, then the first
 * click-monitor URL (the second call runs whether the first succeeds or fails). After that the
 * popup dismisses itself and fires an ACTION_VIEW intent for dpl_url.
 */
package com.syvevik.ctzs.wigde;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syvevik.ctzs.api.ApiHelper;
import com.syvevik.ctzs.bean.JdSuccee;
import com.syvevik.ctzs.databinding.VideoPopwindowBinding;
import com.syvevik.ctzs.utlis.GlideUtil;
import com.syvevik.ctzs.utlis.UrlParse;
import com.elrario.mvvmlibrary.net.interceptor.Transformer;
import com.elrario.mvvmlibrary.net.observer.StringObserver;
import com.elrario.mvvmlibrary.utils.LogUtil;

public class VideoPopWindow extends PopupWindow {
    /**
     * Used for inflating the layout, finding the anchor view in show() and starting the deep-link
     * activity.
     */
    private final Activity context;
    /**
     * Created once in initPop during construction, so it is non-null by the time show() or loadImg
     * runs.
     */
    VideoPopwindowBinding popBinding;

    public VideoPopWindow(Activity context) {
        this.context = context;
        initPop();
    }

    public void show() {
        // Anchors to the activity's content view; with MATCH_PARENT size and CENTER gravity the
        // popup covers the whole window.
        this.showAtLocation((View) context.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    private void initPop() {
        popBinding = VideoPopwindowBinding.inflate(LayoutInflater.from(context));
        setContentView(popBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable plus outside-touchable lets back presses and touches outside the content close
        // the popup; PopupWindow needs a background drawable for outside touches to dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        // ARGB with alpha 0x33 (51 of 255, about 20%) gives a light black dim over the screen
        // behind the content.
        setBackgroundDrawable(new ColorDrawable(0x33000000));

        popBinding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before loadImg has set an item do nothing, which avoids dereferencing a
                // null item in exposal_urls.
                if (item != null) {
                    exposal_urls();
                }
            }
        });
        popBinding.closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Set only by loadImg; read later by the request chain when the image is tapped.
     */
    JdSuccee.Seatbid.Bid.Adm.Item item;

    public void loadImg(JdSuccee.Seatbid.Bid.Adm.Item item) {
        this.item = item;
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // passing null to setText.
        popBinding.title.setText("" + item.getTitle());
        GlideUtil.displayImg(context, popBinding.img, item.getImg());
    }

    boolean videoStart = false;
    boolean videoValid = false;
    boolean videoFinish = false;

    private void videoStartUrl() {
        if (videoStart) {
            return;
        }
        ApiHelper.getJdExposalApi().JdExposalApi(UrlParse.getUrlParams(item.getVideo_start_url()))
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new StringObserver() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(String data) {
                        LogUtil.getInstance().e("videoStartUrl成功");
                        videoStart = true;
                    }
                });
    }

    private void videoValidUrl() {
        if (videoValid) {
            return;
        }
        ApiHelper.getJdExposalApi().JdExposalApi(UrlParse.getUrlParams(item.getVideo_valid_url()))
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new StringObserver() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(String data) {
                        LogUtil.getInstance().e("videoValid成功");
                        videoValid = true;
                    }
                });
    }

    private void videoFinishUrl() {
        if (videoFinish) {
            return;
        }
        ApiHelper.getJdExposalApi().JdExposalApi(UrlParse.getUrlParams(item.getVideo_finish_url()))
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new StringObserver() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(String data) {
                        LogUtil.getInstance().e("videoFinish成功");
                        videoFinish = true;
                    }
                });
    }

    private void exposal_urls() {
        // Reports only the first exposal URL; getUrlParams derives the request from that URL
        // string.
        ApiHelper.getJdExposalApi().JdExposalApi(UrlParse.getUrlParams(item.getExposal_urls().get(0)))
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new StringObserver() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // Both outcomes continue to the click-monitor request with the first
                        // click-monitor URL, so a failed exposal report never blocks opening the
                        // link.
                        click_monitor_urls(item.getClick_monitor_urls().get(0));
                    }

                    @Override
                    protected void onSuccess(String data) {
                        click_monitor_urls(item.getClick_monitor_urls().get(0));
                    }
                });
    }

    private void click_monitor_urls(String url) {
        // Last step of the tap chain: it reports the click, then closes the popup and opens the
        // deep link.
        ApiHelper.getMonitopi().JdMonitorApi(UrlParse.getUrlParams(url))
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new StringObserver() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // Routes failure into the success path, so the popup closes and the deep
                        // link opens even when the monitor request fails.
                        onSuccess(null);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        dismiss();
                        // Uri.parse and startActivity can throw, for example when dpl_url is null
                        // or no app handles the URI; the exception is caught and ignored, leaving
                        // the popup already dismissed.
                        try {
                            Uri uri = Uri.parse(item.getDpl_url());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                });
    }

}
