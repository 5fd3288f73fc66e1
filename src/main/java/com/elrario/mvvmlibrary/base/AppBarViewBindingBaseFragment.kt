package com.elrario.mvvmlibrary.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.elrario.mvvmlibrary.databinding.MvvmDlgLoadingBinding
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * @Description 带标题栏的ViewBinding Fragment基类：标题栏（AppBarV）在内容（V）之上
 */
abstract class AppBarViewBindingBaseFragment<V : ViewBinding, VM : BaseViewModel<out BaseModel>, AppBarV : ViewBinding> :
    Fragment() {

    lateinit var mBinding: V
    lateinit var mAppBarBinding: AppBarV
    lateinit var mViewModel: VM
    var mLoadService: LoadService? = null

    private var mLoadingDialog: Dialog? = null

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V

    abstract fun initAppBarBinding(inflater: LayoutInflater, container: ViewGroup?): AppBarV

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = initBinding(inflater, container)
        mAppBarBinding = initAppBarBinding(inflater, container)
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.addView(mAppBarBinding.root)
        root.addView(mBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initUiChangeLiveData()
        initLoadSir()
        initData()
    }

    open fun initViewModel() {
        mViewModel = initViewModel(this)
        mViewModel.argumentsIntent = activity?.intent
        lifecycle.addObserver(mViewModel)
    }

    open fun initViewModel(viewModelStoreOwner: ViewModelStoreOwner): VM {
        @Suppress("UNCHECKED_CAST")
        val clz = typeArgument(this, 1) as Class<VM>
        return ViewModelProvider(viewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(clz)
    }

    /**
     * 初始化UI改变监听
     */
    open fun initUiChangeLiveData() {
        val ui = mViewModel.mUiChangeLiveData
        if (isNeedLoadingDialog()) {
            ui.showLoadingDialogEvent.observe(viewLifecycleOwner) { showLoadingDialog(loadingDialog(), it) }
            ui.dismissLoadingDialogEvent.observe(viewLifecycleOwner) { mLoadingDialog?.let { dismissLoadingDialog(it) } }
        }
        if (isViewModelNeedStartAndFinish()) {
            ui.startActivityEvent.observe(viewLifecycleOwner) {
                it ?: return@observe
                ui.startActivityEvent.value = null
                val intent = Intent(requireContext(), it.first)
                it.second?.let { bundle -> intent.putExtras(bundle) }
                if (isViewModelNeedStartForResult()) startActivityForResult(intent, 0) else startActivity(intent)
            }
            ui.finishEvent.observe(viewLifecycleOwner) { it ?: return@observe; ui.finishEvent.value = null; activity?.finish() }
        }
    }

    open fun isViewModelNeedStartAndFinish(): Boolean = true

    open fun isViewModelNeedStartForResult(): Boolean = false

    open fun initLoadSir() {
        getLoadSirTarget()?.let { mLoadService = LoadSir.getDefault().register(it) { onLoadSirReload() } }
    }

    open fun getLoadSirTarget(): Any? = null

    open fun onLoadSirReload() {}

    open fun onLoadSirShowed(callback: Class<out Callback>) {}

    open fun onLoadSirSuccess() {}

    open fun initData() {}

    override fun onDestroyView() {
        mLoadingDialog?.dismiss()
        super.onDestroyView()
    }

    open fun isNeedLoadingDialog(): Boolean = true

    @LayoutRes
    open fun loadingDialogLayout(): Int = 0

    @IdRes
    open fun loadingDialogLayoutMsgId(): Int = 0

    open fun isLoadingDialogCanceledOnTouchOutside(): Boolean = false

    open fun isLoadingDialogCancelable(): Boolean = true

    open fun isCancelConsumingTaskWhenLoadingDialogCanceled(): Boolean = true

    open fun onCancelLoadingDialog() {}

    private fun loadingDialog(): Dialog = mLoadingDialog ?: Dialog(requireContext()).also {
        if (loadingDialogLayout() == 0) it.setContentView(MvvmDlgLoadingBinding.inflate(layoutInflater).root)
        else it.setContentView(loadingDialogLayout())
        it.setCanceledOnTouchOutside(isLoadingDialogCanceledOnTouchOutside())
        it.setCancelable(isLoadingDialogCancelable())
        it.setOnCancelListener { if (isCancelConsumingTaskWhenLoadingDialogCanceled()) onCancelLoadingDialog() }
        mLoadingDialog = it
    }

    open fun showLoadingDialog(dialog: Dialog, msg: String?) {
        val msgId = if (loadingDialogLayout() == 0) com.elrario.mvvmlibrary.R.id.tv_msg else loadingDialogLayoutMsgId()
        if (msgId != 0) dialog.findViewById<TextView>(msgId)?.text = msg ?: ""
        dialog.show()
    }

    open fun dismissLoadingDialog(dialog: Dialog) {
        dialog.dismiss()
    }
}
