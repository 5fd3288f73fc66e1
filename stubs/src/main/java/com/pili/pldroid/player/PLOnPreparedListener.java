// Stand-in for Qiniu PLDroidPlayer (not served by any registry): listener for the player is ready to start.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
