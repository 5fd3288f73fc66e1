package com.syvevik.ctzs.viewModel

import android.util.Log

import com.loopj.android.http.AsyncHttpResponseHandler

import cz.msebera.android.httpclient.Header

class EasyToUseViewModelImpressionLinkClosure internal constructor() : AsyncHttpResponseHandler() {
    override fun onSuccess(statusCode: Int, headers: Array<Header>, responseBody: ByteArray) {
        Log.e("backinfo","impression_link")
    }
    // headers and body are null when the request fails before a response arrives
    override fun onFailure(
        statusCode: Int,
        headers: Array<Header>?,
        responseBody: ByteArray?,
        error: Throwable,
    ) {
    }
}
