/*
 * Gives LoadSir the layout resource it inflates for this callback's state view.
 */
package com.example.mvvmproject.loadsir.callback

import com.syvevik.ctzs.R
import com.kingja.loadsir.callback.Callback

// 加载数据为空时展示的界面
class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.load_sir_callback_empty
    }
}
