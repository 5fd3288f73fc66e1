/*
 * Runs a listening screen whose audio engine is reached through JniWrapSingleton. initData builds
 * the popups, asks the view model for availability, settings and feedback state, and wires
 * LiveData observers that drive the engine. The start/stop button goes through the view model. Its
 * Audio event runs the microphone permission check, needsAudio asks the view model to start
 * listening, and ShowVoice then starts or stops the engine. The isPlayListning flag is shared by
 * start, stop, the ShowVoice observer and onDestroy. Headset connect and disconnect events change
 * the help option and view visibility.
 */
package com.syvevik.ctzs.activity.easy_listening

import androidx.lifecycle.Observer

import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityEasyListeningBinding
import com.syvevik.ctzs.utlis.ConnectListener
import com.syvevik.ctzs.utlis.JniWrapSingleton
import com.syvevik.ctzs.utlis.JumpPermissionManagement
import com.syvevik.ctzs.utlis.SingletonWindowManager
import com.syvevik.ctzs.utlis.StringUtil
import com.syvevik.ctzs.utlis.ToastUtil
import com.syvevik.ctzs.viewModel.EasyListeningViewModel
import com.syvevik.ctzs.wigde.AuxiliaryListeningPopWindow
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.syvevik.ctzs.wigde.FeedBackSuccessPopWindow
import com.syvevik.ctzs.wigde.ListeningFeedBackPopWindow
import com.syvevik.ctzs.wigde.VideoPopWindow
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import com.elrario.mvvmlibrary.net.bean.LoginBean
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.elrario.mvvmlibrary.utils.LogUtil

import io.reactivex.disposables.Disposable

import permissions.dispatcher.PermissionRequest

class EasyListeningActivity : DataBindingBaseActivity<ActivityEasyListeningBinding, EasyListeningViewModel>(R.layout.activity_easy_listening, BR.viewModel) {
    var pop: AuxiliaryListeningPopWindow? = null
    var disposable: Disposable? = null
    /**
     * True between start and stop. The ShowVoice observer reads it to avoid starting the engine
     * twice, and onDestroy reads it to decide whether to stop it.
     */
    var isPlayListning = false

    var feedbackPop: ListeningFeedBackPopWindow? = null

    var feedbackSuccessPop: FeedBackSuccessPopWindow? = null
    var permissionsPop: CommontPopWindow? = null
    var videoPopWindow: VideoPopWindow? = null
    override fun initData() {
        videoPopWindow = VideoPopWindow(this)
        pop = AuxiliaryListeningPopWindow(this)
        feedbackPop = ListeningFeedBackPopWindow(this)
        feedbackSuccessPop = FeedBackSuccessPopWindow(this)
        permissionsPop = CommontPopWindow(this)
        // This popup is shown through permissionAudio when microphone access is refused. Its right
        // button is labelled to send the user to system settings to turn the microphone on.
        permissionsPop?.setRightBtn("去开启")
        permissionsPop?.setContext("您尚未允许访问麦克风，请前往系统设置开启麦克风权限。")
        permissionsPop?.setImage(resources.getDrawable(R.mipmap.authorityimg))
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()

        mViewModel.getIsavailable()
        mViewModel.getListeningSetting()
        // Initial visibility follows the headset type reported now. The headset listener below
        // updates it on later connect and disconnect events.
        mViewModel.setViewVisibility(isEasy())
        mViewModel.showPop.observe(this, Observer {
            pop?.show()
        })
        this@EasyListeningActivity.needsAudioSettingsWithPermissionCheck()
       JniWrapSingleton.getInstance()?.onFrameRecorded {
            if (it != null) {
                try {
                    // map the first sample's amplitude onto the volume meter
                    var value = StringUtil.byteArray2short(it, 0)
                    // Example: a first sample of -150 gives 150 times 0.4 = 60. A sample of 250
                    // gives 100, which is capped to 80 here.
                    var db = (Math.abs(value.toInt()) * 0.4)
                    if (db > 80) db = 80.0
                    mBinding.voiceView.setVolume(db.toInt())
                }catch (e:Exception){

                }

            }
        }
        mViewModel.getFeedBack()

        mViewModel.ShowVoice.observe(this, Observer {
            if (it){
                // Guards against a repeated true emission restarting an engine that is already
                // running. The false branch calls stop without checking the flag.
                if (!isPlayListning)
                    start()
            } else {
                stop()
            }

        })

        mViewModel.showFeedbackPopobserve.observe(this, Observer {
            if (it) {
                feedbackPop?.show()
            } else {
                feedbackPop?.dismiss()
            }
        })


        mBinding.clickstartOrStopListening.setOnClickListener {
            mViewModel.startOrStopListening()
        }

        // The popup is closed before submitting. The view model's feedbackSuccess event later
        // opens the success popup.
        feedbackPop?.setFeedBackSubmitClickListener { notAgain, soundQuality, audioGain, noiseReduction, feedbackContent ->
            feedbackPop?.dismiss()
            mViewModel.submitFeedBack(notAgain, soundQuality, audioGain, noiseReduction, feedbackContent)
        }
        // Each Audio emission reruns the microphone permission check instead of starting directly,
        // so starting goes through the check first.
        mViewModel.Audio.observe(this, Observer {
            this@EasyListeningActivity.needsAudioWithPermissionCheck()
        })
        mViewModel.feedbackSuccess.observe(this, Observer {
            feedbackSuccessPop?.show()
        })

        // Noise level and channel choices from the settings popup go straight to the native
        // engine, and any exception from it is caught and ignored.
        pop?.setSoundSetttingClickListener(object : AuxiliaryListeningPopWindow.SoundSetttings {
            override fun noiseLevel(level: Int) {
                LogUtil.getInstance().e("level:" + level)
                try {
                    JniWrapSingleton.getInstance()?.setReduceLevel(level)
                }catch (e:Exception){

                }
            }

            override fun channelSelect(channel: Int) {
                LogUtil.getInstance().e("channel:" + channel)
                try {
                    JniWrapSingleton.getInstance()?.setChannelModel(channel)
                }catch (e:Exception){

                }

            }

        })

        // A connected headset sets help option 1 and a disconnected one sets 0, the same values
        // start picks from isEasy. The listener is removed in onDestroy.
        JniWrapSingleton.getInstance()?.registerHeadsetListener(ConnectListener { stata ->
            LogUtil.getInstance().e("stata" + stata)
            mViewModel.setViewVisibility(stata)
            if (stata) {
                ToastUtil.getInstance(this).showLongToast("耳机已连接")
                JniWrapSingleton.getInstance()?.setHelpOption(1)
            } else {
                ToastUtil.getInstance(this).showLongToast("耳机已断开")
                JniWrapSingleton.getInstance()?.setHelpOption(0)
            }
        }, this
        )

        // Both buttons finish the activity. Only the right one also opens the system permission
        // page through JumpPermissionManagement.
        permissionsPop?.setOnConfirmClickListener(object :CommontPopWindow.LeftAndRightClickListener{
            override fun left() {
               finish()
                permissionsPop?.dismiss()
            }

            override fun right() {
               finish()
                permissionsPop?.dismiss()
                JumpPermissionManagement.getinstance().JumpPermission(this@EasyListeningActivity)
            }

        })

        mViewModel.AudioSetting.observe(this, Observer {
            pop?.setTitleContent(it)
        })

        mViewModel.videoUrl.observe(this, Observer {
            videoPopWindow?.show()
            videoPopWindow?.loadImg(it)
        })

        // The stored login JSON decides whether getInit runs. It runs unless phoneType is "2", and
        // an empty value or a parse error skips it.
        var it= SPUtils.getLogin()
        if (!StringUtil.isNullOrEmpty(it)){
            try {
                val bean = Gson().fromJson<LoginBean>(it, LoginBean::class.java)
                if (bean.info.phoneType != "2"){
                    mViewModel.getInit()
                }
            }catch (e:Exception){

            }

        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                    grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the two-argument overload with only the request code and grant results.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroy() {
        // Stops the engine before the base teardown when it is running. The headset listener is
        // unregistered afterwards.
        if (isPlayListning) {
            stop()
        }
        super.onDestroy()
        JniWrapSingleton.getInstance()?.unRegisterHeadsetListener(this)
    }

    override fun onResume() {
        super.onResume()
        SingletonWindowManager.get().closeWindowManager()
        // When listening is active, the volume callback is registered again on return to the
        // foreground, after any window held by SingletonWindowManager is closed.
        if (mViewModel.ShowVoice.value == true) {
            FrameRecorded()
        }

    }

    /**
     * Registers the volume callback with a cap of 100 instead of initData's 80. After start or
     * resume, a sample of 250 gives 250 times 0.4 = 100 and shows 100.
     */
    fun FrameRecorded() {
        JniWrapSingleton.getInstance()?.onFrameRecorded {
            if (it != null) {
                var value = StringUtil.byteArray2short(it, 0)
                var db = (Math.abs(value.toInt()) * 0.4)
                if (db > 100) db = 100.0
                mBinding.voiceView.setVolume(db.toInt())
            }
        }
    }

    fun start() {
        try {
            isPlayListning = true
            FrameRecorded()
            // The help option follows the headset type, 1 when isEasy is true and 0 otherwise, and
            // it is set before the engine starts.
            if (isEasy()) {
                JniWrapSingleton.getInstance()?.setHelpOption(1)
            } else {
                JniWrapSingleton.getInstance()?.setHelpOption(0)
            }

            JniWrapSingleton.getInstance()?.start(this, true)
        }catch (e:Exception){

        }

    }

    fun stop() {
        try {
        isPlayListning = false
        JniWrapSingleton.getInstance()?.stop()
        }catch (e:Exception){

        }
    }

    fun needsAudioSettings() {
    }

    /**
     * Rationale callbacks proceed at once, so the system dialog is requested with no explanation
     * step.
     */
    fun showAudioSettings(request: PermissionRequest) {
        request.proceed()
    }

    fun needsAudio() {
        mViewModel.setStartListening()
    }

    fun showAudio(request: PermissionRequest) {
        request.proceed()
    }

    fun permissionAudio() {
        permissionsPop?.show()
    }

    fun needStorage() {

    }

    fun showStorage(request: PermissionRequest) {
        request.proceed()
    }


    /**
     * Headset types 1 and 2 give true. Any other value, or null when the singleton is unavailable,
     * gives false.
     */
    fun isEasy(): Boolean {
        val type = JniWrapSingleton.getInstance()?.getHeadsetType(this)
        return type == 1 || type == 2
    }




    /**
     * While showFeedbackPop is true, back shows the feedback popup instead of leaving. Otherwise
     * the activity finishes.
     */
    override fun onBackPressed() {
        if (mViewModel.showFeedbackPop.get() == true){
            feedbackPop?.show()
        }else{
            finish()
        }
    }

}
