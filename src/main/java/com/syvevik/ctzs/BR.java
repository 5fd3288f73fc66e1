/*
 * Integer ids for bindable properties, numbered consecutively from zero.
 */
package com.syvevik.ctzs;

public class BR {
    /**
     * Zero goes to the all-properties entry; named properties start at one.
     */
    public static final int _all = 0;
    public static final int appBarProcessor = 1;
    public static final int viewModel = 2;
}
