// Stand-in for Qiniu PLDroidPlayer (not served by any registry): listener for how much of the stream is buffered.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
