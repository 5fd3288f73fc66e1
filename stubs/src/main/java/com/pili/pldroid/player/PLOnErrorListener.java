// Stand-in for Qiniu PLDroidPlayer (not served by any registry): listener for an error; returns true if it was handled.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode, Object extraData);
}
