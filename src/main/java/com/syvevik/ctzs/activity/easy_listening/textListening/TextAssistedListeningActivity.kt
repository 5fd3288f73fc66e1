/*
 * Shows live speech-to-text for audio captured through JniWrapSingleton. initData registers a
 * frame callback that sends each recorded frame, tagged with the current utterance id, over a
 * socket.io connection on the "singleAsrGateway" event. Server replies on that same event carry
 * text and an endFlag. The reply handler shows partial text in listeningText and, once an
 * utterance has ended, moves it into previousText before showing new text; endF and id track those
 * utterance boundaries. The text field takes focus and keeps its caret at the end, while the soft
 * keyboard is suppressed and copy and paste are disabled. Socket errors or disconnects finish the
 * activity, and onDestroy stops capture and disconnects the shared socket.
 */
package com.syvevik.ctzs.activity.easy_listening.textListening

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.WindowManager
import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.databinding.ActivityTextAssistedListeningBinding
import com.syvevik.ctzs.socket.SingleSocket
import com.syvevik.ctzs.utlis.EditTextUtils
import com.syvevik.ctzs.utlis.JniWrapSingleton
import com.syvevik.ctzs.utlis.ToastUtil
import com.syvevik.ctzs.utlis.UniJSCallback
import com.syvevik.ctzs.utlis.netutils.NetSpeedTimer
import com.syvevik.ctzs.viewModel.TextAssistedListeningViewModel
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import com.elrario.mvvmlibrary.net.utils.GsonUtils
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.elrario.mvvmlibrary.utils.LogUtil
import io.reactivex.disposables.Disposable
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.transports.WebSocket
import java.net.URLEncoder
import java.util.UUID

class TextAssistedListeningActivity :
    DataBindingBaseActivity<ActivityTextAssistedListeningBinding, TextAssistedListeningViewModel>(R.layout.activity_text_assisted_listening, BR.viewModel) {

    /**
     * The utterance id sent with every audio frame: a UUID with its dashes removed, so 32 hex
     * characters. It is replaced whenever the server reports endFlag 1, so the frames that follow
     * belong to a new utterance.
     */
    var id: String = UUID.randomUUID().toString().replace("-", "")

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.color082857).statusBarDarkFont(true).init()
        mBinding.listeningText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Moves the caret to the end after every change, including the programmatic
                // setText calls made by socket replies.
                mBinding.listeningText.setSelection(mBinding.listeningText.text.toString().length)
            }

        })
        mBinding.listeningText.setFocusable(true)
        mBinding.listeningText.setFocusableInTouchMode(true)
        mBinding.listeningText.requestFocus()
        // Each landscapeStata emission flips the current orientation. The view model is told true
        // when the screen was landscape before the flip and false otherwise.
        mViewModel.landscapeStata.observe(this, Observer {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //设置竖屏
                mViewModel.setLandscapeView(true)
            } else {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //设置横屏
                mViewModel.setLandscapeView(false)
            }

        })
        EditTextUtils.disableCopyAndPaste(mBinding.listeningText)
        mBinding.listeningText.setOnClickListener {
            try {
                mBinding.listeningText.clearFocus()
                mBinding.listeningText.setFocusable(true)
                mBinding.listeningText.setFocusableInTouchMode(true)
                mBinding.listeningText.requestFocus()
                mBinding.listeningText.setSelection(mBinding.listeningText.text!!.length)
            } catch (e: Exception) {
            }

        }
        // On API 10 or lower the field gets no input type. On newer versions the window hides the
        // keyboard and setShowSoftInputOnFocus(false) is called by reflection, so the field can
        // hold focus and a caret without opening a keyboard.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            mBinding.listeningText.setInputType(InputType.TYPE_NULL)
        } else {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            try {
                val cls = EditText::class.java
                val setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                                                            java.lang.Boolean.TYPE)
                setShowSoftInputOnFocus.setAccessible(true)
                setShowSoftInputOnFocus.invoke(mBinding.listeningText, java.lang.Boolean.FALSE)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Each frame is sent under whatever id is current when it arrives. Frames that arrive
        // before mSocket is assigned below are skipped by the null check in sendMsg.
        JniWrapSingleton.getInstance()?.onFrameRecorded(object :UniJSCallback{
            override fun invokeAndKeepAlive(csenn: ByteArray?) {
                sendMsg(csenn, id)
            }

        })

        start()
        val options = IO.Options()
        // The access token is URL-encoded into the handshake query. Transports are limited to
        // WebSocket, so the client never falls back to polling.
        options.query = "token=" + URLEncoder.encode(SPUtils.getAccessToken())
        options.transports = arrayOf(WebSocket.NAME)
        mSocket = SingleSocket.getInstance().getSocket(options)
        getSocketMsg()
        // Clears both text views only; endF and id keep their values.
        mViewModel.clean.observe(this, Observer {
            mBinding.previousText.setText("")
            mBinding.listeningText.setText("")
        })
    }
    /**
     * True once the server has closed the current utterance. The next non-blank reply then
     * archives listeningText into previousText before showing its own text.
     */
    var endF=ObservableField<Boolean>(false)
    fun start(){
        try {
            // If native capture fails to start, a toast is shown and the activity finishes.
            JniWrapSingleton.getInstance()?.start(this, true)

        }catch (e:Exception){
            //监听失败
            ToastUtil.getInstance(this).showMessage("监听失败")
            finish()
        }


    }
    var disposable: Disposable? = null
    private var mSocket: Socket? = null
    var mNetSpeedTimer: NetSpeedTimer? = null
    /**
     * Only logs NET_SPEED_TIMER_DEFAULT messages, whose obj must be a String for the cast to
     * succeed.
     */
    private val mHandle = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == NetSpeedTimer.NET_SPEED_TIMER_DEFAULT) {
                val data = msg.obj as String
                Log.i("backinfo", "current net speed  = $data")

            }
        }
    }

    /**
     * 获取消息
     */
    fun getSocketMsg() {
        //消息
        mSocket?.on("singleAsrGateway", object : Emitter.Listener {
            override fun call(vararg args: Any) {
                try {
                    if (args.size > 0) {
                        val info = JSONObject.parseObject(args[0].toString())
                        // fastjson's getIntValue yields 0 when endFlag is absent, so such a reply
                        // counts as a partial result.
                        val endFlag = info.getIntValue("endFlag")
                        val content = info.getString("content")
                        LogUtil.getInstance().e("info:" + GsonUtils.toJson(info))
                              // Posted to the UI thread because the views may only be changed
                              // there.
                              this@TextAssistedListeningActivity.runOnUiThread {
                                        // A blank reply is ignored entirely, even with endFlag 1,
                                        // so neither id nor endF changes.
                                        if (!content.isNullOrBlank()) {
                                            // Example: replies "he"(0), "hello"(1), "wor"(0). The
                                            // first two replace listeningText, and the second also
                                            // sets endF and a new id. The third appends "hello" to
                                            // previousText and shows "wor" with endF false.
                                            if(endF.get()==false){
                                                if (endFlag == 1){
                                                    id = UUID.randomUUID().toString().replace("-", "")
                                                    endF.set(true)
                                                }else{
                                                    endF.set(false)
                                                }
                                                mBinding.listeningText.setText(content)
                                            }else{
                                                val length = mBinding.previousText.getText().length
                                                // A newline is added only between entries, never
                                                // before the first one.
                                                if (length>0){
                                                    mBinding.previousText.appendStr("\n")
                                                }
                                                mBinding.previousText.appendStr(mBinding.listeningText.text.toString())
                                                if (endFlag == 1) id = UUID.randomUUID().toString().replace("-", "")
                                                endF.set(endFlag == 1)
                                                mBinding.listeningText.setText(content)
                                            }
                                        }
                                    }
        }
                } catch (e: Exception) {
                }
            }
        })

        // The connect event is only logged.
        mSocket?.on("connect", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                LogUtil.getInstance().e("connect:")
                        }
        })
        mSocket?.on("error", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                LogUtil.getInstance().e("error:")
                // Any socket error ends the activity, and so does a disconnect below.
                finish();
            }
        })
        mSocket?.on("disconnect", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                LogUtil.getInstance().e("disconnect:")
                       finish();
            }
        })

    }

    /**
     * Each frame goes out as a JSON header string (id, endFlag always 0, autoBreak true), with the
     * raw bytes as a second argument.
     */
    fun sendMsg(csenn: ByteArray?,id:String){
        var json = JSONObject()
        json.put("id", id)
        json.put("endFlag", 0)
        json.put("autoBreak", true)
        if (mSocket != null) {
            mSocket?.emit("singleAsrGateway", GsonUtils.toJson(json),csenn)
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops capture before disconnecting the shared socket. Any exception is swallowed, so
            // destruction still completes.
            JniWrapSingleton.getInstance()?.stop()
            SingleSocket.getInstance().disConnect()
        } catch (e: Exception) {

        }

    }
    /**
     * 是否开启了轻松听
     */
    fun isEasy(): Boolean {
        val headsetType = JniWrapSingleton.getInstance()?.getHeadsetType(this)
        // True only for headset types 1 or 2; a null instance gives null, which counts as false.
        return headsetType == 1 || headsetType == 2
    }

}
