package com.syvevik.ctzs.viewModel

import android.util.Log

import com.loopj.android.http.AsyncHttpResponseHandler

import cz.msebera.android.httpclient.Header

class ImpressionLinkResponseHandler : AsyncHttpResponseHandler() {

    override fun onSuccess(statusCode: Int, headers: Array<Header>, responseBody: ByteArray) {
        Log.e("backinfo", "impression_link")
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseBody: ByteArray?, error: Throwable?) {
    }

}
