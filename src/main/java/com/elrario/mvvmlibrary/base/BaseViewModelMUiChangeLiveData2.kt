package com.elrario.mvvmlibrary.base

/**
 * 创建 mUiChangeLiveData 的实例
 */
private object BaseViewModelMUiChangeLiveData2 :
    Function0<BaseViewModel.UiChangeLiveData> {
    override fun invoke(): BaseViewModel.UiChangeLiveData {
        return BaseViewModel.UiChangeLiveData()
    }
}
