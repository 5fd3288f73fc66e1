/*
 * Fragment base for pages that have a view binding and an app bar but no view model of their own.
 * It fixes the view-model type to BaseViewModel<BaseModel>. It marks each view-model, LoadSir and
 * loading-dialog hook it overrides as final, so each one either does nothing or returns false, 0
 * or null. Subclasses then only supply the two bindings and their own UI.
 */
package com.elrario.mvvmlibrary.base

import android.app.Dialog
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.kingja.loadsir.callback.Callback

/**
 * V binds the page content and AppBarV binds the app bar.
 */
@Suppress("unused")
abstract class AppBarNoViewModelBaseFragment<V : ViewBinding, AppBarV : ViewBinding> :
    AppBarViewBindingBaseFragment<V, BaseViewModel<BaseModel>, AppBarV>() {

    /**
     * 初始化ViewModel
     */
    final override fun initViewModel() {}

    /**
     * 初始化UI改变监听
     */
    final override fun initUiChangeLiveData() {}

    /**
     * ViewModel是否需要启动和关闭页面
     */
    final override fun isViewModelNeedStartAndFinish(): Boolean = false

    /**
     * ViewModel是否需要用 startForResult的形式启动页面
     */
    final override fun isViewModelNeedStartForResult(): Boolean = false

    /**
     * 初始化Loadsir
     */
    final override fun initLoadSir() {}

    /**
     * No LoadSir target is returned, which matches the empty initLoadSir above.
     */
    final override fun getLoadSirTarget(): Nothing? = null

    /**
     * This only calls the parent version, and being final it stops subclasses from creating a
     * different view model.
     */
    final override fun initViewModel(viewModelStoreOwner: ViewModelStoreOwner): BaseViewModel<BaseModel> {
        return super.initViewModel(viewModelStoreOwner)
    }

    /**
     * These LoadSir callbacks have no effect, because this class never sets up LoadSir.
     */
    final override fun onLoadSirReload() {}

    final override fun onLoadSirShowed(callback: Class<out Callback>) {}

    final override fun onLoadSirSuccess() {}

    /**
     * 是否需要显示LoadingDialog
     */
    final override fun isNeedLoadingDialog(): Boolean = false

    /**
     * loading dialog中的layout文件id，使用文本就返回0
     */
    @LayoutRes
    final override fun loadingDialogLayout(): Int = 0

    /**
     * loading dialog中的layout文件文本id
     */
    @IdRes
    final override fun loadingDialogLayoutMsgId(): Int = 0

    /**
     * 是否允许外部点击
     */
    final override fun isLoadingDialogCanceledOnTouchOutside(): Boolean = false

    /**
     * 是否允许用户点击“返回按钮”取消
     */
    final override fun isLoadingDialogCancelable(): Boolean = false

    /**
     * 如果允许Cancel或点击外部区域取消，取消后是否需要取消正在消费的任务？
     */
    final override fun isCancelConsumingTaskWhenLoadingDialogCanceled(): Boolean = false

    /**
     * 当点击“返回按钮”或“外部触摸”，将会取消当前Dialog以及在ViewModel中正在消费的相关任务(如网络调用)
     */
    final override fun onCancelLoadingDialog() {}

    /**
     * 显示LoadingDialog的函数
     */
    final override fun showLoadingDialog(
        dialog: Dialog,
        msg: String?
    ) {
    }

    /**
     * 隐藏LoadingDialog的函数
     */
    final override fun dismissLoadingDialog(dialog: Dialog) {
    }
}
