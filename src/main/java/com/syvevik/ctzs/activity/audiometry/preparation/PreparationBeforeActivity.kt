/*
 * Pre-test checks screen: it asks for the record-audio permission, and once that is granted it
 * runs three checks. One looks for an audio output device, one checks that media volume is at
 * maximum, and one samples ambient noise through JniWrapSingleton on an IO coroutine. The results
 * are written into PreparationBeforeViewModel, and the activity observes its LiveData to start or
 * stop the indicator animations, show the warning popup and re-run the checks. A denied permission
 * shows permissionsPop, which either closes the screen or opens the system permission settings.
 */
package com.syvevik.ctzs.activity.audiometry.preparation

import android.Manifest
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.activity.audiometry.preparation.listening.ListeningActivity
import com.syvevik.ctzs.databinding.ActivityPreparationBeforeBinding
import com.syvevik.ctzs.utlis.JniWrapSingleton
import com.syvevik.ctzs.utlis.JumpPermissionManagement
import com.syvevik.ctzs.viewModel.PreparationBeforeViewModel
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

//测试前准备页面
@RuntimePermissions
class PreparationBeforeActivity : DataBindingBaseActivity<ActivityPreparationBeforeBinding, PreparationBeforeViewModel>(
    R.layout.activity_preparation_before,
    BR.viewModel
) {



    override fun initData() {
        ImmersionBar.with(this)
             .titleBar(mBinding.toolbar)
            .init()

        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // If the permission is already held, this calls needsAudio and starts the checks right
        // away; otherwise the result comes back later through onRequestPermissionsResult.
        needsAudioWithPermissionCheck()
        permissionsPop= CommontPopWindow(this)
        permissionsPop?.setRightBtn("去开启")
        permissionsPop?.setContext("您尚未允许访问录音，请前往系统开启录音权限。")
        // Warning popup shown through the popWindow LiveData; confirming closes this screen and
        // opens ListeningActivity, and cancelling only dismisses the popup.
        pop =CommontPopWindow(this).apply {
            setTitle("提示")
            setContext("当前条件可能影响测听结果，您确定继续吗？")
            setImage(resources.getDrawable(R.mipmap.popup_warring))
            setLeftBtn("取消")
            setRightBtn("确定")
        }
        pop?.setOnConfirmClickListener(object :CommontPopWindow.LeftAndRightClickListener{
            override fun left() {
                pop?.dismiss()
            }

            override fun right() {
               pop?.dismiss()
                finish()
                startActivity(ListeningActivity::class.java)
            }

        })
        // True starts the three indicator animations and false stops them; startTesting posts true
        // before the checks and false after them.
        mViewModel.visibility.observe(this){
            if(it){
                mBinding.beQuiet.startAnimation()
                mBinding.connection.startAnimation()
                mBinding.phoneView.startAnimation()
            }else{
                mBinding.beQuiet.stopAnimation()
                mBinding.connection.stopAnimation()
                mBinding.phoneView.stopAnimation()
            }
        }
        mViewModel.popWindow.observe(this){
            pop?.show()
        }
        // Each reTest event runs all checks again.
        mViewModel.reTest.observe(this){
            startTesting()
        }
        permissionsPop?.setOnConfirmClickListener(object : CommontPopWindow.LeftAndRightClickListener {
            override fun left() {
                finish()
                permissionsPop?.dismiss()
            }

            // Finishes this screen and sends the user to the system permission page, so the check
            // does not run again until the screen is reopened.
            override fun right() {
                finish()
                permissionsPop?.dismiss()
                JumpPermissionManagement.getinstance().JumpPermission(this@PreparationBeforeActivity)
            }

        })

    }
    /**
     * 测听环境权限弹框
     */
    var permissionsPop: CommontPopWindow? =null
    /**
     * 检测环境弹框对象
     */
    var pop: CommontPopWindow? =null
    /**
     * The indicator views are detached before super.onDestroy, while the binding is still usable.
     */
    override fun onDestroy() {
        mBinding.connection.detachView()
        mBinding.beQuiet.detachView()
        mBinding.phoneView.detachView()
        super.onDestroy()
    }
    /**
     * 检测最大音量
     */
    fun getCurrentIsMaxVolume():Boolean{
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        val streamMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // True only when the current media volume has reached the maximum, for example 15 of 15;
        // 14 of 15 gives false.
        return streamMaxVolume <= currentVolume
    }

    /**
     * 检测耳机有无
     */
    fun checkIsWired():Boolean{
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // On API 23 and later the output devices are listed, and the first wired headphone, wired
        // headset, Bluetooth SCO or A2DP device returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val devices = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            for (device in devices) {
                val type = device.type
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                    || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                    || type== AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    return true
                }
            }
            return false
        } else {
            // Older APIs have no device list, so the legacy AudioManager routing flags are used
            // instead.
            return am.isBluetoothScoOn || am.isWiredHeadsetOn|| am.isBluetoothA2dpOn
        }
    }
    /**
     * 动态申请录音权限
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
     fun needsAudio(){
        // Runs only when RECORD_AUDIO is granted, either directly or through the dispatcher's
        // result branch.
        startTesting()
     }

    /**
     *  开始检测
     */
    fun startTesting(){
        // Disables the button and shows the "checking" state so the checks cannot be started twice
        // while a noise sample is running.
        mViewModel.preparationTv.set("正在检测")
        mViewModel.reTestBg.set(false)
        mBinding.testingTv.setClickable(false)
        mBinding.testingTv.setEnabled(false)
        mViewModel.visibilityDirect.set(false)
        mViewModel.visibility.postValue(true)
        // The device and volume checks run synchronously on the main thread; only the noise check
        // below goes to a background thread.
        mViewModel.setconnectionIcon(checkIsWired())
        mViewModel.setphoneViewIcon(getCurrentIsMaxVolume())

        // The native noise sample may block, so it runs on Dispatchers.IO, and the UI updates
        // switch back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            //检测环境
            val envSpl: Int? = JniWrapSingleton.getInstance()?.envSpl(3)
             withContext(Dispatchers.Main){
                 mViewModel.visibility.postValue(false)
                 mBinding.testingTv.setClickable(true)
                 mViewModel.reTestBg.set(true)
                 mBinding.testingTv.setEnabled(true)
                 // Only a result of exactly 1 marks the room as quiet; a null instance or any
                 // other value marks it as not quiet.
                 if(envSpl!=null&&envSpl==1){
                     mViewModel.setbequiteIcon(true);// 安静
                 }else{
                     mViewModel.setbequiteIcon(false)
                 }
                 //判断是否全部通过
                 if (mViewModel.bequite.get() == true && mViewModel.connection.get() == true
                     && mViewModel.phoneView.get()==true) {//全部通过
                      //准备就绪
                     mViewModel.visibilityDirect.set(false)
                     // Reached only when bequite, connection and phoneView all read true; a null
                     // value counts as failed.
                     mViewModel.preparationTv.set("准备就绪")
                 } else {
                     //重新检测
                     mViewModel.visibilityDirect.set(true)
                     // If any check failed, the retry state is shown and the button stays enabled
                     // for another run.
                     mViewModel.preparationTv.set("重新检测")
                 }
             }
        }
    }

    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    fun showAudio(request: PermissionRequest) {

        // No rationale dialog is shown; the system permission request is issued at once.
        request.proceed()
    }
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun permissionAudio() {
        // Called on denial from the dispatcher or from the request object's cancel.
        permissionsPop?.show()

    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The dispatcher extension takes only the request code and results, and for request code 4
        // it calls needsAudio or permissionAudio.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // NOTE: delegate the permission handling to the dispatcher
        this.onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

}
