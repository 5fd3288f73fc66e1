package com.syvevik.ctzs.viewModel

import android.view.View
import android.widget.TextView

import com.syvevik.ctzs.R

import listener.OnInitUiListener

import model.UiConfig
import model.UpdateConfig

class VersionUpdateUiListener(private val appVersion: String, private val updateLog: String) :
    OnInitUiListener {
    override fun onInitUpdateUi(
        rootView: View?,
        updateConfig: UpdateConfig,
        uiConfig: UiConfig
    ) {
        rootView?.findViewById<TextView>(R.id.tv_update_title)?.text = "$appVersion版本更新"
        rootView?.findViewById<TextView>(R.id.tv_update_content)?.text = updateLog
    }

}
