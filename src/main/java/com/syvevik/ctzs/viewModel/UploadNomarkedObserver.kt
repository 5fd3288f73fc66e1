package com.syvevik.ctzs.viewModel

import com.elrario.mvvmlibrary.net.observer.CommonObserver

class UploadNomarkedObserver : CommonObserver<String>() {
    override fun onSuccess(bean: String) {

    }

    override fun onError(errorMsg: String?) {

    }

}
