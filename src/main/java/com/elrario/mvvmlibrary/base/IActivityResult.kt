/*
 * Callbacks for activity results with empty default bodies, so an implementing page overrides only
 * the result cases it handles.
 */
package com.elrario.mvvmlibrary.base

import android.content.Intent

interface IActivityResult {
    fun onActivityResultOk(intent: Intent) {
        // 默认实现为空，由需要处理正常返回数据的页面重写该方法处理
    }

    fun onActivityResultCanceled(intent: Intent) {
        // 默认实现为空，由需要处理取消返回的页面重写该方法处理
    }

    fun onActivityResult(resultCode: Int, intent: Intent) {
        // 默认实现为空，由需要处理返回结果的页面重写该方法处理
    }
}
