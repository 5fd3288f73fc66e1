// Stand-in for pedro rtplibrary (not served by any registry): screen share over RTMP, reporting to a
// ConnectCheckerRtmp (see DisplayBase).
package com.pedro.rtplibrary.rtmp;

import android.content.Context;

import com.pedro.rtplibrary.base.DisplayBase;

import net.ossrs.rtmp.ConnectCheckerRtmp;

public class RtmpDisplay extends DisplayBase {
    private final ConnectCheckerRtmp checker;

    public RtmpDisplay(Context context, boolean useOpengl, ConnectCheckerRtmp checker) {
        super(context, useOpengl);
        this.checker = checker;
    }

    @Override protected String scheme() { return "rtmp"; }

    @Override protected void onConnectionStarted(String url) { checker.onConnectionStartedRtmp(url); }

    @Override protected void onConnectionSuccess() { checker.onConnectionSuccessRtmp(); }

    @Override protected void onConnectionFailed(String reason) { checker.onConnectionFailedRtmp(reason); }

    @Override protected void onDisconnect() { checker.onDisconnectRtmp(); }
}
