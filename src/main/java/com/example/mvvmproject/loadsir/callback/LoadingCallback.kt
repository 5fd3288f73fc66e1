/*
 * Returns the loading layout resource LoadSir inflates when this callback is shown.
 */
package com.example.mvvmproject.loadsir.callback

import com.syvevik.ctzs.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.load_sir_callback_loading
    }
}
