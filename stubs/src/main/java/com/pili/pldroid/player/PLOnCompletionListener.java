// Stand-in for Qiniu PLDroidPlayer (not served by any registry): listener for the stream has ended.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
