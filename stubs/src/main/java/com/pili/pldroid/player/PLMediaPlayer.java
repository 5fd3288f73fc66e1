// Stand-in for Qiniu PLDroidPlayer (not served by any registry): a player that decodes nothing. It
// keeps the URL; prepareAsync reports onPrepared(0) on the main looper when the URL has a scheme and a
// host, else onError; start/stop/isPlaying track the state.
package com.pili.pldroid.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class PLMediaPlayer {
    /** errorCode passed to onError when the data source cannot be opened. */
    public static final int ERROR_CODE_OPEN_FAILED = -2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AVOptions options;
    private String dataSource;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private boolean videoEnabled = true;
    private PLOnPreparedListener onPreparedListener;
    private PLOnInfoListener onInfoListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;

    public PLMediaPlayer(Context context, AVOptions options) {
        this.options = options != null ? options : new AVOptions();
    }

    public void setVideoEnabled(boolean enabled) { videoEnabled = enabled; }

    public void setWakeMode(Context context, int mode) { }

    public void setOnPreparedListener(PLOnPreparedListener l) { onPreparedListener = l; }

    public void setOnInfoListener(PLOnInfoListener l) { onInfoListener = l; }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener l) { onBufferingUpdateListener = l; }

    public void setOnCompletionListener(PLOnCompletionListener l) { onCompletionListener = l; }

    public void setOnErrorListener(PLOnErrorListener l) { onErrorListener = l; }

    public void setDataSource(String path) throws IOException {
        if (released) throw new IllegalStateException("player released");
        dataSource = path;
        prepared = false;
        playing = false;
    }

    public void prepareAsync() {
        if (released) throw new IllegalStateException("player released");
        final String url = dataSource;
        handler.post(() -> {
            if (released || url == null || !url.equals(dataSource)) return;
            Uri uri = Uri.parse(url);
            if (uri.getScheme() != null && uri.getHost() != null && !uri.getHost().isEmpty()) {
                prepared = true;
                if (onPreparedListener != null) onPreparedListener.onPrepared(0);
            } else if (onErrorListener != null) {
                onErrorListener.onError(ERROR_CODE_OPEN_FAILED, null);
            }
        });
    }

    public void start() {
        if (prepared && !released) playing = true;
    }

    public void stop() {
        playing = false;
        prepared = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        released = true;
        playing = false;
        prepared = false;
        handler.removeCallbacksAndMessages(null);
    }
}
