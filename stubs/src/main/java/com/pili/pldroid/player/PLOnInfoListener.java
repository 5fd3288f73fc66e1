// Stand-in for Qiniu PLDroidPlayer (not served by any registry): listener for an information event while playing.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra, Object extraData);
}
