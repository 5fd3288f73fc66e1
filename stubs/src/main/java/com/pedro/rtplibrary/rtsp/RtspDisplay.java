// Stand-in for pedro rtplibrary (not served by any registry): screen share over RTSP, reporting to a
// ConnectCheckerRtsp (see DisplayBase).
package com.pedro.rtplibrary.rtsp;

import android.content.Context;

import com.pedro.rtplibrary.base.DisplayBase;
import com.pedro.rtsp.utils.ConnectCheckerRtsp;

public class RtspDisplay extends DisplayBase {
    private final ConnectCheckerRtsp checker;

    public RtspDisplay(Context context, boolean useOpengl, ConnectCheckerRtsp checker) {
        super(context, useOpengl);
        this.checker = checker;
    }

    @Override protected String scheme() { return "rtsp"; }

    @Override protected void onConnectionStarted(String url) { checker.onConnectionStartedRtsp(url); }

    @Override protected void onConnectionSuccess() { checker.onConnectionSuccessRtsp(); }

    @Override protected void onConnectionFailed(String reason) { checker.onConnectionFailedRtsp(reason); }

    @Override protected void onDisconnect() { checker.onDisconnectRtsp(); }
}
