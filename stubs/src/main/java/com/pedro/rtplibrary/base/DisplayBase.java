// Stand-in for pedro rtplibrary (not served by any registry): a screen-share stream. No encoder and no
// streaming server exist here: prepare* succeed, and startStream/stopStream report to the subclass's
// connect checker as a connection would (started, then success for a well-formed url of the right
// scheme with a host, else failed; disconnect on stop).
package com.pedro.rtplibrary.base;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import com.pedro.rtplibrary.view.GlInterface;

import java.net.URI;

public abstract class DisplayBase {
    protected final Context context;
    private final GlInterface glInterface = new GlInterface();
    private boolean streaming;
    private boolean logs = true;
    private boolean audioEnabled = true;
    private int resultCode;
    private Intent resultData;

    protected DisplayBase(Context context, boolean useOpengl) {
        this.context = context;
    }

    public GlInterface getGlInterface() {
        return glInterface;
    }

    public Intent sendIntent() {
        MediaProjectionManager manager =
                (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        return manager.createScreenCaptureIntent();
    }

    public void setIntentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    public void setLogs(boolean enable) {
        this.logs = enable;
    }

    public void disableAudio() {
        audioEnabled = false;
    }

    public void enableAudio() {
        audioEnabled = true;
    }

    public boolean prepareVideo(int width, int height, int bitrate) {
        return true;
    }

    public boolean prepareAudio(int audioSource, int bitrate, int sampleRate, boolean isStereo,
                                boolean echoCanceler, boolean noiseSuppressor) {
        return true;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public boolean isRecording() {
        return false;
    }

    public void startStream(String url) {
        streaming = true;
        onConnectionStarted(url);
        String reason = checkUrl(url);
        if (reason == null) {
            onConnectionSuccess();
        } else {
            streaming = false;
            onConnectionFailed(reason);
        }
    }

    public void stopStream() {
        streaming = false;
        onDisconnect();
    }

    /** Null if the url can be connected to, else why not. */
    private String checkUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (scheme == null || !scheme.toLowerCase().startsWith(scheme())) {
                return "Endpoint malformed, should be: " + scheme() + "://ip:port/appname/streamname";
            }
            if (uri.getHost() == null || uri.getHost().isEmpty()) return "Endpoint malformed: no host in " + url;
            return null;
        } catch (Exception e) {
            return "Endpoint malformed: " + e.getMessage();
        }
    }

    /** "rtmp" or "rtsp" (the secure forms rtmps/rtsps are accepted too). */
    protected abstract String scheme();

    protected abstract void onConnectionStarted(String url);

    protected abstract void onConnectionSuccess();

    protected abstract void onConnectionFailed(String reason);

    protected abstract void onDisconnect();
}
