package com.elrario.mvvmlibrary.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding

/**
 * @Description 带标题栏的DataBinding Activity基类：标题栏（AppBarV）放在页面内容之上，由处理器（P）绑定
 */
abstract class AppBarDataBindingBaseActivity<V : ViewDataBinding, VM : AppBarBaseViewModel<out BaseModel, P>, AppBarV : ViewDataBinding, P : IAppBarProcessor>
constructor(
    layoutId: Int,
    varViewModelId: Int? = null,
    private val varAppBarProcessorId: Int? = null
) : DataBindingBaseActivity<V, VM>(layoutId, varViewModelId) {

    lateinit var mAppBarBinding: AppBarV

    override fun setContentView(view: View) {
        @Suppress("UNCHECKED_CAST")
        mAppBarBinding = typeArgument(this, 2).getMethod("inflate", android.view.LayoutInflater::class.java)
            .invoke(null, layoutInflater) as AppBarV
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(mAppBarBinding.root)
        root.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.setContentView(root)
    }

    override fun initViewModel() {
        super.initViewModel()
        val processor = typeArgument(this, 3).getConstructor(Activity::class.java).newInstance(this) as IAppBarProcessor
        mViewModel.setProcessor(processor)
        if (varAppBarProcessorId != null) {
            mAppBarBinding.setVariable(varAppBarProcessorId, processor)
        }
        mAppBarBinding.lifecycleOwner = this
    }
}
