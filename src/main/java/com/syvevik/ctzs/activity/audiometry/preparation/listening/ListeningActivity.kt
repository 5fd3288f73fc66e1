/*
 * Drives a pure-tone hearing check: one PlayPure record holds the channel, frequency and level
 * being played, and the view model's LiveData values change it. Each observer updates that record
 * and the two ruler views, then stops the current tone and starts the new one through the JNI
 * singleton. Changing the channel resets the frequency to 250 and the level to 40. Changing the
 * frequency resets only the level to 40. The lifecycle callbacks stop the tone on pause and
 * destroy, and restart it on resume.
 */
package com.syvevik.ctzs.activity.audiometry.preparation.listening

import android.util.Log
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.bean.PlayPure
import com.syvevik.ctzs.databinding.ActivityListningBinding
import com.syvevik.ctzs.utlis.JniWrapSingleton
import com.syvevik.ctzs.utlis.preventRepeatedClick
import com.syvevik.ctzs.viewModel.ListningViewModel
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import com.elrario.mvvmlibrary.net.utils.GsonUtils
import com.elrario.mvvmlibrary.utils.LogUtil

class ListeningActivity : DataBindingBaseActivity<ActivityListningBinding,ListningViewModel>(R.layout.activity_listning,BR.viewModel) {
    /**
     * The one shared tone state read by playPureTone; every observer changes it before restarting
     * playback, and it starts matching the rulers' first values (250 and 40).
     */
    var playPure:PlayPure = PlayPure("Left",250,40)
    override fun initData() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }.init()
        mViewModel.setContext(this)
        mBinding.ruleView.setTopLeft("-")
        mBinding.ruleView.setCenter("250")
        mBinding.ruleView.setTopRight("500")
        // Sets the starting marker value to 30. The channel observer resets the marker to 30, and
        // the frequency observer steps on from its current value.
        mBinding.ruleView.setValue(0f,200f,30f,1f,5)
        mBinding.dbRuleView.setValue(0f,100f,40f,1f,5)
        // Only a value of exactly 1 makes the right label blink; null or any other value stops
        // that blink and makes the left label blink instead.
        mViewModel.leftAndRight.observe(this){
            if(it!=null&&it==1){
                mBinding.leftTv.clearAnimation()
                mViewModel.alpha(mBinding.rightTv)
            }else{
                mBinding.rightTv.clearAnimation()
                mViewModel.alpha(mBinding.leftTv)
            }
        }
        mViewModel.currentdB.observe(this){
            LogUtil.instance.e("db:"+it)
            mBinding.dbRuleView.setCurrentValue(it)
            playPure.db = it
            LogUtil.instance.e(GsonUtils.getGson().toJson(playPure))
            // Stops the old tone before starting the new one, so the change restarts playback
            // rather than starting a second tone.
            closePureTone()
            playPureTone()
        }
        mViewModel.currentHz.observe(this){
            LogUtil.instance.e("hz:"+it)
            mBinding.dbRuleView.setCurrentValue(40f)

            // Moves the marker 10 units on each frequency change whatever the new value is, so it
            // goes from 30 to 40 at the first change after a reset.
            mBinding.ruleView.setCurrentValue(mBinding.ruleView.currentValue+10)
            setTopText(it)
            // A new frequency always starts at 40 regardless of the level reached at the previous
            // one, matching the dB ruler reset above.
            playPure.db = 40
            playPure.hz = it
            LogUtil.instance.e(GsonUtils.getGson().toJson(playPure))
            closePureTone()
            playPureTone()
        }

        mViewModel.channel.observe(this){
            LogUtil.instance.e("channel:"+it)
            // A new channel starts over at 250 Hz and 40, and the frequency ruler goes back to its
            // starting position of 30.
            playPure.apply {
                channel = it
                db = 40
                hz = 250
            }
            mBinding.dbRuleView.setCurrentValue(40f)
            mBinding.ruleView.setCurrentValue(30f)
            LogUtil.instance.e(GsonUtils.getGson().toJson(playPure))
            setTopText(250)
            closePureTone()
            playPureTone()
        }
        mBinding.noHearClick.preventRepeatedClick {
            mViewModel.noHear()
        }
        mBinding.hearClick.preventRepeatedClick {
            mViewModel.hear()
        }
    }
    override fun onPause() {
        closePureTone()
        super.onPause()
    }

    override fun onResume() {
        // Closes first so that coming back from pause never leaves two tones running.
        closePureTone()
        playPureTone()
        super.onResume()
    }

    /**
     * Does not call super, so back does not close the screen by itself; the view model's popup
     * handles it.
     */
    override fun onBackPressed() {
        mViewModel.showPop()
    }
    override fun onDestroy() {
        super.onDestroy()
        closePureTone()
    }

    /**
     * 播放纯音
     */
    fun playPureTone(){
        LogUtil.instance.e("channel:"+playPure.channel+",hz:"+playPure.hz+"db:"+playPure.db)
        // If getInstance returns null nothing plays; native errors are only logged and the screen
        // keeps running.
        try {
            JniWrapSingleton.getInstance()?.playPureTone(playPure.channel,playPure.hz,playPure.db)
        }catch (e:Exception){
            Log.e("backinfo","playPureTone:"+e.message)
        }
    }

    /**
     * 停止纯音
     */
    fun closePureTone(){
        try {
            JniWrapSingleton.getInstance()?.closePureTone()
        }catch (e:Exception){
            Log.e("backinfo","closePureTone:"+e.message)
        }
    }
    /**
     * Labels the ruler with the previous, current and next step of 250, 500, 1000, 2000, 4000 and
     * 8000. At 8000 the right label is blank, and any other value leaves the labels unchanged.
     */
    fun setTopText(current:Int){
        when(current){
            250->{
                mBinding.ruleView.apply {
                    setTopLeft("-")
                    setCenter("250")
                    setTopRight("500")
                }
            }
            500->{
                mBinding.ruleView.apply {
                    setTopLeft("250")
                    setCenter("500")
                    setTopRight("1000")
                }
            }
            1000->{
                mBinding.ruleView.apply {
                    setTopLeft("500")
                    setCenter("1000")
                    setTopRight("2000")
                }
            }
            2000->{
                mBinding.ruleView.apply {
                    setTopLeft("1000")
                    setCenter("2000")
                    setTopRight("4000")
                }
            }
            4000->{
                mBinding.ruleView.apply {
                    setTopLeft("2000")
                    setCenter("4000")
                    setTopRight("8000")
                }
            }
            8000->{
                mBinding.ruleView.apply {
                    setTopLeft("4000")
                    setCenter("8000")
                    setTopRight("")
                }
            }
        }
    }
}
