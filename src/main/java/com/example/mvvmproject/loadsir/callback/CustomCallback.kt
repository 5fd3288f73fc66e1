/*
 * Supplies the layout_custom resource as the view for this LoadSir callback state.
 */
package com.example.mvvmproject.loadsir.callback

import com.syvevik.ctzs.R
import com.kingja.loadsir.callback.Callback

class CustomCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_custom
    }
}
