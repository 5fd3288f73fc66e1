// Stand-in for KingJA LoadSir (not served by any registry): a state page (loading, empty, error...)
// given by the layout its subclass returns from onCreateView().
package com.kingja.loadsir.callback;

public abstract class Callback {
    public Callback() {
    }

    public interface OnReloadListener {
        void onReload(android.view.View v);
    }

    protected abstract int onCreateView();

    /** Layout id of this state page; lets the core package reach the protected onCreateView(). */
    public final int layoutId() {
        return onCreateView();
    }
}
