package com.syvevik.ctzs.viewModel

import com.elrario.mvvmlibrary.net.observer.CommonObserver

class TpnsTokenObserver : CommonObserver<String>() {
    override fun onSuccess(bean: String) {


    }

    override fun isHideToast(): Boolean = true

    override fun onError(errorMsg: String?) {

    }

}
