/*
 * Runs a pure-tone hearing test one ear at a time, left ear first, across six frequencies from 250
 * to 8000 Hz. The screen calls hear and noHear as the user answers. These move mcurrentdB and
 * mcurrentHz and mirror them into LiveData, and each confirmed threshold is written into the
 * per-ear list that initData filled. When the right ear finishes or is skipped, both lists are
 * serialized to JSON and passed to ListeningResultsActivity. setContext must run before onCreate,
 * which builds the exit confirmation popup from that Activity; onDestroy disposes the animation
 * timer and drops the context.
 */
package com.syvevik.ctzs.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.syvevik.ctzs.R
import com.syvevik.ctzs.activity.audiometry.preparation.listeningResults.ListeningResultsActivity
import com.syvevik.ctzs.bean.AddArchivesBean
import com.syvevik.ctzs.bean.AddArchivesBean.ArchivesData
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.syvevik.ctzs.wigde.CommontPopWindow.LeftAndRightClickListener
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel
import com.elrario.mvvmlibrary.net.utils.GsonUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 正式测试
 */
class ListningViewModel(app: Application) : BaseViewModel<BaseModel>(app) {
    var context: Context? = null
    /**
     * Subscription of the repeating fade animation started by alpha; stop disposes it.
     */
    var disposable: Disposable? = null
    var pop: CommontPopWindow? = null
    var alphaAnimation: Animation = AlphaAnimation(0.1f, 1.0f)

    var leftAndRight = MutableLiveData<Int>(0) //0左耳，1右耳
    var currentdB = MutableLiveData<Int>() //当前分贝
    /**
     * Working dB and Hz values; the matching LiveData fields only change when these are posted to
     * them.
     */
    var mcurrentdB = 40
    var currentHz = MutableLiveData<Int>()//当前频率
    var mcurrentHz = 250
    var channel = MutableLiveData<String>()
    var leftListenArchInfoList = ArrayList<AddArchivesBean.ArchivesData>()
    var rightListenArchInfoList = ArrayList<AddArchivesBean.ArchivesData>()
    /**
     * dB levels the user has already heard once at the current frequency. Only the presence of a
     * key is checked, so the stored value is never read.
     */
    val dbhashMap = HashMap<Int, String?>()
    fun setContext(mcontext: Activity) {
        context = mcontext

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initData()
        alphaAnimation.setDuration(2000)
        // Casts context, so setContext must have been called with an Activity before this
        // lifecycle callback runs.
        pop = CommontPopWindow(context as Activity)
        pop?.setTitle("提示");
        pop?.setContext("您确定要退出测试吗？");
        pop?.setImage((context as Activity).getDrawable(R.mipmap.popup_warring));
        pop?.setLeftBtn("取消");
        pop?.setRightBtn("退出");
        pop?.setOnConfirmClickListener(object : LeftAndRightClickListener {
            override fun left() {
                pop?.dismiss();
            }

            override fun right() {
                pop?.dismiss();
                finish()
            }
        });
    }

    fun hear() {
        //听到了
        if (dbhashMap.get(mcurrentdB) != null) {
            // Hearing a level for the second time at the same frequency confirms the threshold: it
            // is stored, and the test moves to the next frequency at 40 dB. For example, starting
            // at 40: heard (40 is recorded, level drops to 30), not heard (35), not heard (40),
            // heard again at 40, so 250 Hz gets "40" and 500 Hz starts.
            var nextHz = getNextHz(mcurrentHz)
            changValuse(mcurrentHz.toString(), mcurrentdB.toString())
            // getNextHz returns 8000 for 8000, so equality means the last frequency of this ear is
            // done.
            if(mcurrentHz == nextHz){
                // Any value other than 0 means the right ear was being tested, so both lists go to
                // the results screen.
                if (leftAndRight.value != 0) {
                    var bundle = Bundle()
                    bundle.putString(
                        "leftListenArchInfoList",
                        GsonUtils.getGson().toJson(leftListenArchInfoList)
                    )
                    bundle.putString(
                        "rightListenArchInfoList",
                        GsonUtils.getGson().toJson(rightListenArchInfoList)
                    )
                    startActivity(ListeningResultsActivity::class.java,bundle)
                    finish()
                } else {
                    mcurrentdB = 40
                    mcurrentHz = 250
                    leftAndRight.postValue(1)
                    channel.postValue("Right")
                    // Clearing the heard levels stops marks from one frequency or ear from
                    // confirming a threshold at the next.
                    dbhashMap.clear()
                }
            }else {
                mcurrentdB = 40
                mcurrentHz = nextHz
                currentHz.postValue(mcurrentHz)
                dbhashMap.clear()
            }
        } else {
            // First time this level is heard: it is remembered and the level drops 10 dB. The drop
            // happens only while the level is above 10, so 15 becomes 5 but 10 stays at 10.
            dbhashMap.put(mcurrentdB, dbhashMap.toString())
            if (mcurrentdB > 10) {
                mcurrentdB -= 10
                currentdB.postValue(mcurrentdB)
            }
        }

    }

    fun noHear() {
        //没听到
        if (mcurrentdB < 100) {
            mcurrentdB = mcurrentdB + 5
            currentdB.postValue(mcurrentdB)
        }
    }

    /**
     * Writes value into the entry whose hz string matches, in the list of the ear selected by
     * leftAndRight; a frequency that is not in the list changes nothing.
     */
    fun changValuse(hz: String, value: String) {
        if (leftAndRight.value == 0) {
            //左耳
            for (item in leftListenArchInfoList) {
                if (item.hz.equals(hz)) {
                    item.dbhl = value
                }
            }

        } else {
            //右耳
            for (item in rightListenArchInfoList) {
                if (item.hz.equals(hz)) {
                    item.dbhl = value
                }
            }

        }
    }

    fun alpha(textview: TextView) {
        stop()
        // Starts the 2000 ms fade from 0.1 to full opacity at once and then every 2 seconds on the
        // main thread; the stop call before it keeps only one timer alive.
        disposable = Observable.interval(0, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //每2秒重新播放一次渐变动画
                textview.startAnimation(alphaAnimation)
            }
            )
    }

    var back = View.OnClickListener {
        showPop()
    }
    fun showPop(){
        pop?.show()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stop()
        pop?.dismiss()
        context = null
    }

    fun stop() {
        if (disposable != null)
            disposable?.dispose();
    }

    /**
     * Skipping on the left ear moves to the right ear and leaves the untested left frequencies
     * with an empty dbhl. Skipping on the right ear ends the test with whatever was recorded so
     * far.
     */
    val skip = View.OnClickListener {
        stop()

        //跳过
        if (leftAndRight.value == 0) {
            mcurrentdB = 40
            mcurrentHz = 250
            leftAndRight.postValue(1)
            channel.postValue("Right")
            dbhashMap.clear()
        } else if(leftAndRight.value == 1){
            var bundle = Bundle()
            bundle.putString(
                "leftListenArchInfoList",
                GsonUtils.getGson().toJson(leftListenArchInfoList)
            )
            bundle.putString(
                "rightListenArchInfoList",
                GsonUtils.getGson().toJson(rightListenArchInfoList)
            )
            startActivity(ListeningResultsActivity::class.java,bundle)
            finish()

        }


    }

    /**
     * Six entries per ear, one per test frequency, each with an empty dB value; changValuse
     * matches them by hz string. onCreate calls this once.
     */
    fun initData() {
        leftListenArchInfoList.add(ArchivesData("250", ""))
        leftListenArchInfoList.add(ArchivesData("500", ""))
        leftListenArchInfoList.add(ArchivesData("1000", ""))
        leftListenArchInfoList.add(ArchivesData("2000", ""))
        leftListenArchInfoList.add(ArchivesData("4000", ""))
        leftListenArchInfoList.add(ArchivesData("8000", ""))
        rightListenArchInfoList.add(ArchivesData("250", ""))
        rightListenArchInfoList.add(ArchivesData("500", ""))
        rightListenArchInfoList.add(ArchivesData("1000", ""))
        rightListenArchInfoList.add(ArchivesData("2000", ""))
        rightListenArchInfoList.add(ArchivesData("4000", ""))
        rightListenArchInfoList.add(ArchivesData("8000", ""))
    }

    /**
     * 获取下个频率
     */
    fun getNextHz(current: Int): Int {
        // Steps through the test frequencies. 8000 maps to itself to mark the end, and any unknown
        // value restarts at 250.
        return when (current) {
            250 -> {
                500
            }
            500 -> {
                1000
            }
            1000 -> {
                2000
            }
            2000 -> {
                4000
            }
            4000 -> {
                8000
            }
            8000 -> {
                8000
            }
            else -> {
                250
            }
        }
    }
}
