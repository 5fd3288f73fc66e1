/*
 * Base activity that inflates its layout by data binding from the given layout id, optionally
 * hands the view model to a layout variable, ties the binding to the activity lifecycle and
 * unbinds it on destroy.
 */
package com.elrario.mvvmlibrary.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * @Description BaseActivity
 */
abstract class DataBindingBaseActivity<V : ViewDataBinding, VM : BaseViewModel<out BaseModel>>
constructor(private val layoutId: Int, private val varViewModelId: Int? = null) :
    ViewBindingBaseActivity<V, VM>() {   //非ViewBinding版本

    var route: String = ""

    /**
     * Final, so subclasses choose the layout only through the constructor.
     */
    final override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V {
        return DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
    }

    open override fun initViewModel() {
        super.initViewModel()
        if (varViewModelId != null) {
            mBinding.setVariable(varViewModelId, mViewModel)
        }
        // Needed so LiveData used in layout expressions updates the views.
        mBinding.setLifecycleOwner(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        route = this.localClassName
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
    }


    open fun isNullOrEmpty(str: String?): Boolean {
        // Anything at or below a space counts as blank, so "\t\n" gives true.
        return str == null || str.trim { it <= ' ' }.isEmpty()
    }
}
