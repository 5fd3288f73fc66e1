// Stand-in for pedro rtplibrary (not served by any registry): the OpenGL renderer handle of a display
// stream; nothing is rendered here, it only keeps the setting.
package com.pedro.rtplibrary.view;

public class GlInterface {
    private boolean forceRender;

    public void setForceRender(boolean forceRender) {
        this.forceRender = forceRender;
    }

    public boolean isForceRender() {
        return forceRender;
    }
}
