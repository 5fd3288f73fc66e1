// Stand-in for pedro rtplibrary's RTSP side (not served by any registry): the connection events an
// RtspDisplay reports.
package com.pedro.rtsp.utils;

public interface ConnectCheckerRtsp {
    void onConnectionStartedRtsp(String rtspUrl);

    void onConnectionSuccessRtsp();

    void onConnectionFailedRtsp(String reason);

    void onNewBitrateRtsp(long bitrate);

    void onDisconnectRtsp();

    void onAuthErrorRtsp();

    void onAuthSuccessRtsp();
}
