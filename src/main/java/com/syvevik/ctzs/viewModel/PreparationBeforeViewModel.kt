/*
 * Drives the pre-listening checklist screen, where three environment checks are each stored as a
 * Boolean flag paired with a status icon. The view reports each check through the set…Icon
 * methods, and each method writes the flag and the icon together. Ready() reads the three flags.
 * It opens ListeningActivity only when all three are true, and otherwise posts reTest so the view
 * can prompt a retest. The onCreate hook and the direct-start listener only post LiveData events
 * (visibility, popWindow), which the observing view acts on.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.syvevik.ctzs.R
import com.syvevik.ctzs.activity.audiometry.preparation.listening.ListeningActivity
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel

class PreparationBeforeViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    /**
     * The application context, rather than an activity, resolves the status drawables, so this
     * ViewModel does not hold a screen instance.
     */
    private val context: Context = getApplication<Application>().applicationContext
    var visibility = MutableLiveData<Boolean>()
    var popWindow = MutableLiveData<Boolean>()
    var bequiteImg = ObservableField<Drawable>()
    var connectionImg = ObservableField<Drawable>()
    var phoneViewImg = ObservableField<Drawable>()


    var visibilityDirect = ObservableField<Boolean>()
    var bequite = ObservableField<Boolean>()
    var connection = ObservableField<Boolean>()
    var phoneView = ObservableField<Boolean>()
    var preparationTv = ObservableField<String>("准备就绪")
    var reTest = MutableLiveData<Boolean>()
    var reTestBg = ObservableField<Boolean>(true)
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // postValue delivers on the main thread after onCreate returns, so observers receive true
        // asynchronously.
        visibility.postValue(true)
    }

    fun Ready() {
        // ObservableField.get() is nullable, so the comparison uses == true. A check never
        // reported (null) counts as failed: with bequite true, connection null and phoneView true,
        // reTest is posted.
        if (bequite.get() == true && connection.get() == true && phoneView.get() == true) {
            startActivity(ListeningActivity::class.java)
            finish()
        }else{
            reTest.postValue(true)
        }
    }



    //安静
    fun setbequiteIcon(isNormal: Boolean) {
        bequite.set(isNormal)
        // All three checks share the same pair of drawables, normal or environmental_anomaly. The
        // flag is set before the icon, so Ready() sees the new state as soon as a setter returns.
        bequiteImg.set(if (isNormal) context.getDrawable(R.mipmap.normal) else context.getDrawable(R.mipmap.environmental_anomaly))
    }

    //连接
    fun setconnectionIcon(isNormal: Boolean) {
        connection.set(isNormal)
        connectionImg.set(if (isNormal) context.getDrawable(R.mipmap.normal) else context.getDrawable(R.mipmap.environmental_anomaly))
    }

    //视觉
    fun setphoneViewIcon(isNormal: Boolean) {
        phoneView.set(isNormal)
        phoneViewImg.set(if (isNormal) context.getDrawable(R.mipmap.normal) else context.getDrawable(R.mipmap.environmental_anomaly))
    }

    /**
     * This path bypasses Ready() and its three checks entirely and only asks the view to show its
     * popup.
     */
    val directAudiometry = View.OnClickListener {            //直接开始听测
        popWindow.postValue(true)
    }
}
