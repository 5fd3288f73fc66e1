package com.elrario.mvvmlibrary.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.elrario.mvvmlibrary.databinding.MvvmDlgLoadingBinding
import com.elrario.mvvmlibrary.utils.ActivityUtils
import java.io.Serializable
import java.lang.reflect.ParameterizedType

/**
 * @Description ViewBinding版本的Activity基类
 */
abstract class ViewBindingBaseActivity<V : ViewBinding, VM : BaseViewModel<out BaseModel>> :
    AppCompatActivity() {

    lateinit var mBinding: V
    lateinit var mViewModel: VM

    private var mLoadingDialog: Dialog? = null

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.add(this)
        mBinding = initBinding(layoutInflater, null)
        setContentView(mBinding.root)
        initViewModel()
        initUiChangeLiveData()
        initData()
    }

    /**
     * 初始化ViewModel：按第二个泛型参数创建，并监听页面生命周期
     */
    open fun initViewModel() {
        mViewModel = initViewModel(this)
        mViewModel.argumentsIntent = intent
        lifecycle.addObserver(mViewModel)
    }

    open fun initViewModel(owner: ViewModelStoreOwner): VM {
        @Suppress("UNCHECKED_CAST")
        val clz = typeArgument(this, 1) as Class<VM>
        return ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(clz)
    }

    /**
     * 初始化UI改变监听
     */
    open fun initUiChangeLiveData() {
        val ui = mViewModel.mUiChangeLiveData
        ui.showLoadingDialogEvent.observe(this) { showLoadingDialog(it) }
        ui.dismissLoadingDialogEvent.observe(this) { mLoadingDialog?.dismiss() }
        ui.startActivityEvent.observe(this) {
            it ?: return@observe
            ui.startActivityEvent.value = null
            startActivity(it.first, null, it.second)
        }
        ui.finishEvent.observe(this) { it ?: return@observe; ui.finishEvent.value = null; finish() }
    }

    open fun initData() {}

    private fun showLoadingDialog(msg: String?) {
        val binding = MvvmDlgLoadingBinding.inflate(layoutInflater)
        binding.tvMsg.text = msg ?: ""
        mLoadingDialog?.dismiss()
        mLoadingDialog = Dialog(this).apply {
            setContentView(binding.root)
            setCanceledOnTouchOutside(false)
        }
        if (!isFinishing) mLoadingDialog?.show()
    }

    fun startActivity(clz: Class<out Activity>) {
        startActivity(clz, null, null)
    }

    fun startActivity(clz: Class<out Activity>, map: Map<String, Any>?, bundle: Bundle?) {
        val intent = Intent(this, clz)
        map?.forEach { (key, value) ->
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
            }
        }
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    fun getBundle(): Bundle? = intent.extras

    fun getIntFromIntent(key: String, defaultValue: Int): Int = intent.getIntExtra(key, defaultValue)

    override fun onDestroy() {
        mLoadingDialog?.dismiss()
        ActivityUtils.remove(this)
        super.onDestroy()
    }
}

/**
 * [owner] 的类（或其父类）声明的第 index 个泛型参数的类
 */
internal fun typeArgument(owner: Any, index: Int): Class<*> {
    var type = owner.javaClass.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return type.actualTypeArguments[index] as Class<*>
}
