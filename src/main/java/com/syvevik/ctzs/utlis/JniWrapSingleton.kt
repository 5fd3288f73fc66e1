/*
 * Bridges the app to the native hearing module by wiring the recorder, the player and the native
 * processing calls together. Recorded frames flow from audioRecordFun through JniWrap.csenn to the
 * JS callback, and are also played through manager when hearing help is on. start, stop and
 * switchSoundSource share the Microphone and isOpenHearingHelp flags, so stop also turns hearing
 * help off. Headset events reach a ConnectListener through the shared headsetPlugReceiver, with
 * the first event after each registration dropped. init copies the bin_param assets into the files
 * directory and hands that directory to JniWrap.initSdk.
 */
package com.syvevik.ctzs.utlis

import android.bluetooth.BluetoothHeadset
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import com.syvevik.ctzs.bean.AuxiliarylisteningBean
import com.syvevik.hearing_plugin.AudioRecordFun
import com.syvevik.hearing_plugin.SyvevikAudioManager
import com.syvevik.hearing_plugin.HeadSetListener
import com.syvevik.hearing_plugin.HeadsetPlugReceiver
import com.syvevik.hearing_plugin.JniWrap
import com.elrario.mvvmlibrary.net.RxHttpUtils
import com.elrario.mvvmlibrary.utils.LogUtil
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * JniWrap单例
 */
class JniWrapSingleton private constructor() {


    companion object {
        @Volatile
        var instance: JniWrapSingleton? = null
            private set
            /**
             * Java sees this getter as instance(), because the default name getInstance() would
             * clash with the function declared below.
             */
            @JvmName("instance")
            get() {
                if (null == field) {
                    synchronized(JniWrapSingleton::class.java) {
                        if (field == null) {
                            field = JniWrapSingleton()
                        }
                    }
                }
                return field
            }

        /**
         * The getter always creates an instance before returning, so the !! cannot throw.
         */
        fun getInstance(): JniWrapSingleton = instance!!
    }

    var TAG = "Hearing_Module" //sdk TAG
    var manager = SyvevikAudioManager.getInstance()
    var audioRecordFun = AudioRecordFun.GetInstance()
    /**
     * This flag is read on every recorded frame; when it is true, processed frames are also played
     * aloud.
     */
    var isOpenHearingHelp = false

    //注册广播接收器
    var headsetPlugReceiver = HeadsetPlugReceiver()
    var isFirstRegisterHeadset = true//定义记录是否是第一次注册广播

    fun onStart(callback: StartCallbackListener) {
        audioRecordFun.setOnStartListener { callback.invokeAndKeepAlive(true) }
    }

    fun onStop(callback: StartCallbackListener) {
        audioRecordFun.setOnStopListener { callback.invokeAndKeepAlive(false) }
    }

    fun setHelpOption(option: Int) {
        // Only option 1 turns help on; 0, 2 or any other value turns it off.
        isOpenHearingHelp = option == 1
    }

    fun stop() {
        // The flag is cleared before the recorder stops, so a frame that still arrives is not
        // played.
        isOpenHearingHelp = false
        audioRecordFun.stop()
        JniWrap.closeEq()
        JniWrap.closeCsenn()
    }

    /**
     * Holds the source last passed to start; switchSoundSource flips it.
     */
    var Microphone = true

    fun onFrameRecorded(callback: UniJSCallback) {
        try {
            // Null frames are ignored. Every other frame goes through csenn and is sent to the
            // callback; helpHearing and playback are added only while help is on.
            audioRecordFun.setOnRecordListener {
                if (it != null) {
                    val res = JniWrap.csenn(it)
                    if (isOpenHearingHelp) {
                        manager.play(JniWrap.helpHearing(res))
                    }
                    callback.invokeAndKeepAlive(res)
                }
            }
        } catch (e: Exception) {
            LogUtil.getInstance().e("${e.message}")
        }
    }

    fun init(mcontext: Context) {
        // The files directory is taken from RxHttpUtils' context, while the asset copy uses
        // mcontext.
        val dir = RxHttpUtils.getContext().filesDir
        val absolutePath = dir.absolutePath
        FilesUtils.copyFilesFromAssets(mcontext, "bin_param", absolutePath)
        // mkdir just returns false when wav_out already exists, so calling init again is harmless
        // here.
        File("$absolutePath/wav_out").mkdir()
        JniWrap.initSdk(absolutePath)
    }

    fun switchSoundSource(context: Context) {
        Microphone = !Microphone
        // stop() also clears isOpenHearingHelp, so after a switch the frames are not played until
        // setHelpOption(1) is called again.
        stop()
        start(context, Microphone)
    }

    /**
     * 设置麦克风模式
     * @param model 麦克风模式
     */
    fun setMicrophone(model: Int, context: Context) {
        Log.d(TAG, "mic model : $model")
        audioRecordFun.setMicrophone(model, context)

    }


    fun getIsMicrophone():Boolean{
        return Microphone
    }

    /**
     * 设置增益级别
     */
    fun setReduceLevel(level: Int) {
        Log.d(TAG, "LEVEL : $level")
        JniWrap.setHelpLevel(level)
    }

    /**
     * 选择通道模式
     * @param model 通道模式
     */
    fun setChannelModel(model: Int) {
        Log.d(TAG, "model : $model")
        JniWrap.setChannel(model)
    }

    fun start(context: Context, microphone: Boolean) {
        // audioRecordFun comes from a Java getter; when it is null, neither Microphone nor the
        // recorder changes.
        audioRecordFun?.let {
            Microphone = microphone
            audioRecordFun?.start(context, microphone)
        }
    }

    /**
     *
     * @return 环境噪音分贝值
     */
    fun envSpl(time: Int): Int {
        val frequency = 16000
        val channelConfiguration = AudioFormat.CHANNEL_IN_MONO
        val audioEncoding = AudioFormat.ENCODING_PCM_16BIT
        val min =
            AudioRecord.getMinBufferSize(frequency, channelConfiguration, audioEncoding)
        val record =
            AudioRecord(
                MediaRecorder.AudioSource.MIC,
                frequency,
                channelConfiguration,
                audioEncoding,
                min
            )
        try {
            record.startRecording()
            //设置读取长度
            val recordSpl = ByteArray(frequency * time * 16 / 8)
            record.read(recordSpl, 0, recordSpl.size)
            val res = JniWrap.envSpl(recordSpl, frequency, time)
            record.stop()
            return res
        } finally {
            // The recorder is released even if recording, reading or envSpl throws; stop() runs
            // only on the normal path.
            record.release()
        }
    }

    /**
     * 生成纯音
     */
    fun playPureTone(channel: String, frequency: Int, db: Int) {
        // The tone is generated off the caller's thread, and it is played only if a non-empty path
        // comes back.
        GlobalScope.launch { // 在后台启动一个新的协程并继续
            val tonePath = JniWrap.generatePureTone(channel, frequency, db)
            LogUtil.getInstance().e("PrueTone dir: $tonePath")
            if (!StringUtil.isNullOrEmpty(tonePath)) {
                manager.playPrueTone(tonePath)
            }
        }
    }

    fun closePureTone() {
        manager.closePrueTone()
    }

    /**
     * 注册耳机监听
     */
    fun registerHeadsetListener(callback: ConnectListener, context: Context) {
        // Resetting the flag on every registration means each registration drops its first event.
        isFirstRegisterHeadset = true
        headsetPlugReceiver.setListener(object : HeadSetListener {
            override fun connected() {
                // Both callbacks share one flag, so whichever event comes first is dropped;
                // ACTION_HEADSET_PLUG is a sticky broadcast and is replayed as soon as the
                // receiver is registered.
                if (isFirstRegisterHeadset) {
                    isFirstRegisterHeadset = false
                    return
                }
                callback.ConnectStata(true)
            }

            override fun disconnected() {
                if (isFirstRegisterHeadset) {
                    isFirstRegisterHeadset = false
                    return
                }
                callback.ConnectStata(false)
            }

        })
        registerHeadsetPlugReceiver(context)
    }

    /**
     * 注销耳机监听
     */
    fun unRegisterHeadsetListener(context: Context) {
        try {
            isFirstRegisterHeadset = true
            // unregisterReceiver throws if the receiver is not registered; the exception is
            // swallowed, so a second call does no harm.
            context.unregisterReceiver(headsetPlugReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * 注册耳机监听器
     */
    fun registerHeadsetPlugReceiver(context: Context) {
        //注册耳机监听
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        // Both wired plug events and Bluetooth headset connection changes go to the same receiver.
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        context.registerReceiver(headsetPlugReceiver, filter)
    }

    /**
     * 获取耳机连接类型
     *
     * @return 耳机断开 type -> 0
     *         有线耳机接入 type -> 1
     *         蓝牙耳机接入 type -> 2
     */
    fun getHeadsetType(context: Context): Int {
        val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Wired is checked first, so with both wired and Bluetooth connected the result is 1.
        return if (mAudioManager.isWiredHeadsetOn) {
            1 //有线耳机
        } else if (mAudioManager.isBluetoothScoOn || mAudioManager.isBluetoothA2dpOn) {
            2 //蓝牙耳机
        } else {
            0 //未接入设备
        }
    }

    /**
     * 设置左右耳Eq参数给sdk
     */
    fun setEarParams(
        leftData: List<AuxiliarylisteningBean.LeftData>,
        right_data: List<AuxiliarylisteningBean.RightData>
    ) {
        val leftEars = IntArray(6)
        for (index in 0..5) {
            // Each list must hold at least six entries, or the index throws. An entry containing
            // "Hz" in any case loses its last two characters, so "30hz" gives 30. An empty value
            // gives 0, and a non-numeric value throws NumberFormatException.
            val data = leftData[index]
            if (!StringUtil.isNullOrEmpty(data.dbhl)) {
                if (data.dbhl.contains("Hz", true)) {
                    leftEars[index] = data.dbhl.substring(0, data.dbhl.length - 2).toInt()
                } else {
                    leftEars[index] = data.dbhl.toInt()
                }
            } else {
                leftEars[index] = 0
            }
        }
        val rightEars = IntArray(6)
        for (index in 0..5) {
            val data = right_data[index]
            if (!StringUtil.isNullOrEmpty(data.dbhl)) {
                if (data.dbhl.contains("Hz", true)) {
                    rightEars[index] = data.dbhl.substring(0, data.dbhl.length - 2).toInt()
                } else {
                    rightEars[index] = data.dbhl.toInt()
                }
            } else {
                rightEars[index] = 0
            }
        }
        JniWrap.setEqParams(leftEars, rightEars)
        // The EQ is left closed right after the new parameters are set, the same as after stop().
        JniWrap.closeEq()
    }
}
