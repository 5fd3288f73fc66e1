// Stand-in for Qiniu PLDroidPlayer (not served by any registry): the player's integer options, kept by name.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String name, int value) {
        integers.put(name, value);
    }

    int getInteger(String name, int defaultValue) {
        Integer v = integers.get(name);
        return v != null ? v : defaultValue;
    }
}
