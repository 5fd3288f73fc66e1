package com.syvevik.hearing_plugin

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.Vibrator
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.pedro.rtplibrary.base.DisplayBase
import com.pedro.rtplibrary.rtmp.RtmpDisplay
import com.pedro.rtplibrary.rtsp.RtspDisplay
import com.pili.pldroid.player.AVOptions
import com.pili.pldroid.player.PLMediaPlayer
import com.pili.pldroid.player.PLOnBufferingUpdateListener
import com.pili.pldroid.player.PLOnCompletionListener
import com.pili.pldroid.player.PLOnErrorListener
import com.pili.pldroid.player.PLOnInfoListener
import com.pili.pldroid.player.PLOnPreparedListener
import com.syvevik.ctzs.App
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.URISyntaxException
import java.net.URLEncoder

/**
 * 亲友同屏服务（客服同屏 DisplayService 的亲友版）
 *
 * Socket 事件
 * 客户端发送：state {"state":"REQUEST"} / {"state":"LEAVING"}，updconf {"audioSwitch":bool} / {"videoSwitch":bool}
 * 服务端发送：OnServing {record_id, push_url, pull_url, fhs_user_id}，joinRoom {fhs_user_name}，leaveRoom，
 * illegalWords {reason}，SocketError {reason|msg}
 */
class FriendDisplayService : Service() {
    companion object {
        var INSTANCE: FriendDisplayService? = null
        const val notifyId: Int = 123457
        private const val TAG = "FriendDisplayService"
        private const val channelId = "亲友同屏"
    }
    private var screenListener: ScreenListener? = null
    private var pushUrl: String? = null
    private var pullUrl: String? = null

    private var displayBase: DisplayBase? = null
    private var listener: FriendSocketEventListener? = null

    private var notificationManager: NotificationManager? = null
    private var socket: Socket? = null
    private var mMediaPlayer: PLMediaPlayer? = null
    private var mAVOptions: AVOptions? = null
    private var mIsStopped = true

    var vibrator: Vibrator? = null
    var reason: String = ""
    private var title: String = "正在连接…"
    private var microphoneStatus = true
    private var screenStatus = true

    private val mOnPreparedListener =
        PLOnPreparedListener { preparedTime ->
            Log.i(TAG, "On Prepared !")
            mMediaPlayer?.start()
            mIsStopped = false
        }

    private val mOnInfoListener =
        PLOnInfoListener { what, extra, extraData -> }

    private val mOnBufferingUpdateListener =
        PLOnBufferingUpdateListener { percent -> }

    private val mOnCompletionListener =
        PLOnCompletionListener { Log.d(TAG, "Play Completed !") }

    private val mOnErrorListener =
        PLOnErrorListener { errorCode, extra ->
            Log.e(TAG, "Error happened, errorCode = $errorCode")
            // Every error code except -3 is reported as handled
            errorCode != -3
        }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        Log.i(TAG, "RTP Display service create")
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
            notificationManager?.createNotificationChannel(notificationChannel)
        }
        keepAliveTrick()
    }
    private fun keepAliveTrick() {
        val notification: Notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle("正在录制中")
            .setContentText("screen sharing")
            .setOngoing(false).build()
        startForeground(2, notification)

    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        INSTANCE = this
        Log.i(TAG, "RTP Display service started")
        if (displayBase?.isStreaming != true) {
            displayBase = RtmpDisplay(baseContext, true, connectCheckerRtp)
        }
        displayBase?.glInterface?.setForceRender(true)
        mAVOptions = AVOptions()
        mAVOptions!!.setInteger("timeout", 10 * 1000)
        mAVOptions!!.setInteger("mediacodec", 0)

        mAVOptions!!.setInteger("start-position", 0)
        // 0-VERBOSE 1-DEBUG 2-INFO 3-WARN 4-ERROR
        mAVOptions!!.setInteger("log-level", 4)
        return START_STICKY
    }

    fun release(){
        if(mMediaPlayer != null){
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
        mIsStopped = true
    }

    private fun prepare() {
        // Set some listeners
        if (mMediaPlayer == null) {
            mMediaPlayer = PLMediaPlayer(applicationContext, mAVOptions)
            mMediaPlayer!!.setVideoEnabled(false)
            mMediaPlayer!!.setOnPreparedListener(mOnPreparedListener)
            mMediaPlayer!!.setOnCompletionListener(mOnCompletionListener)
            mMediaPlayer!!.setOnErrorListener(mOnErrorListener)
            mMediaPlayer!!.setOnInfoListener(mOnInfoListener)
            mMediaPlayer!!.setOnBufferingUpdateListener(mOnBufferingUpdateListener)
            mMediaPlayer!!.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
        }
        try {
            mMediaPlayer?.setDataSource(pullUrl)
            mMediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun setSocketListener(listener: FriendSocketEventListener) {
        this.listener = listener
    }

    /** socket 事件数据转 JSON（无数据时为空对象） */
    private fun toJson(args: Array<Any?>): JSONObject {
        val data = args.firstOrNull() ?: return JSONObject()
        return try {
            JSONObject.parseObject(data.toString()) ?: JSONObject()
        } catch (e: Exception) {
            val json = JSONObject()
            json["reason"] = data.toString()
            json
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun initSocket(socketUrl: String, token: String?, phone: String?) {
        try {
            val options = IO.Options()
            options.query = "token=" + URLEncoder.encode(token ?: "") + "&phone=" + URLEncoder.encode(phone ?: "")
            options.transports = arrayOf("websocket")
            options.forceNew = true // its own connection: under the setting both shares share one host
            socket = IO.socket(App.url(socketUrl), options)
            socket!!.on(Socket.EVENT_CONNECT) { Log.d(TAG, "connect_" + socket?.id()) }.on(
                "OnServing",
                Emitter.Listener {
                    val responseData = toJson(it)
                    pushUrl = responseData.getString("push_url")
                    pullUrl = responseData.getString("pull_url")
                    listener?.OnServing(responseData)
                    Log.e("backinfo", "亲友：" + JSON.toJSONString(responseData))
                }).on(
                "joinRoom",
                Emitter.Listener {
                    val responseData = toJson(it)
                    title = "正在和" + responseData.getString("fhs_user_name") + "共享屏幕…"
                    GlobalScope.launch(Dispatchers.Main) {
                        // 震动一次
                        vibrator?.vibrate(500L)
                        Toast.makeText(
                            applicationContext,
                            "亲友已连接。",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    listener?.joinRoom(responseData)
                }).on(
                "leaveRoom",
                Emitter.Listener {
                    title = "亲友已离开…"
                    GlobalScope.launch(Dispatchers.Main) { release() }
                    listener?.leaveRoom()
                }).on(
                "illegalWords",
                Emitter.Listener {
                    val responseData = toJson(it)
                    reason = responseData.getString("reason") ?: ""
                    showReason()
                    listener?.illegalWords()
                }).on(
                "SocketError",
                Emitter.Listener {
                    val responseData = toJson(it)
                    reason = responseData.getString("reason") ?: responseData.getString("msg") ?: ""
                    showReason()
                    listener?.SocketError(reason)
                }).on(Socket.EVENT_CONNECT_ERROR) { listener?.SocketConnectError() }
                .on(Socket.EVENT_CONNECT) { listener?.Socketconnect() }
                .on(Socket.EVENT_DISCONNECT) { listener?.SocketDisConnect(it.firstOrNull()?.toString() ?: "") }
            socket?.connect()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun showReason() {
        if (reason.isEmpty()) return
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(
                applicationContext,
                reason,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun sendIntent(): Intent? {
        return displayBase?.sendIntent()
    }

    fun isStreaming(): Boolean {
        return displayBase?.isStreaming ?: false
    }

    fun isRecording(): Boolean {
        return displayBase?.isRecording ?: false
    }
    fun isPlaying(): Boolean {
        return mMediaPlayer?.isPlaying ?: false
    }
    fun stopStream() {
        if (displayBase?.isStreaming == true) {
            displayBase?.stopStream()
            notificationManager?.cancel(notifyId)
        }
    }

    private val connectCheckerRtp: ConnectCheckerRtp = object : ConnectCheckerRtp {
        override fun onConnectionSuccessRtp() {
            showNotification("Stream started")
        }

        override fun onConnectionFailedRtp(reason: String) {
            showNotification("Stream connection failed")
            Log.i(TAG, "RTP service destroy:$reason")
        }

        override fun onNewBitrateRtp(bitrate: Long) {
        }

        override fun onDisconnectRtp() {
            showNotification("Stream stopped")
        }

        override fun onAuthErrorRtp() {
            showNotification("Stream auth error")
        }

        override fun onAuthSuccessRtp() {
            showNotification("Stream auth success")
        }

        override fun onConnectionStartedRtp(rtpUrl: String) {}
    }

    private fun showNotification(text: String) {
        val notification: Notification = NotificationCompat.Builder(baseContext, channelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle("RTP Display Stream")
            .setContentText(text)
            .setOngoing(false).build()
        notificationManager?.notify(notifyId, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (socket?.connected() == true) {
            stopSocket()
        } else {
            // 未连接时也关闭，停止重连
            socket?.disconnect()
            socket = null
        }
        stopStream()
        INSTANCE = null
        release()
    }

    fun prepareStreamRtp(endpoint: String, resultCode: Int, data: Intent) {
        stopStream()
        if (endpoint.startsWith("rtmp")) {
            displayBase = RtmpDisplay(baseContext, true, connectCheckerRtp)
            displayBase?.setIntentResult(resultCode, data)
        } else {
            displayBase = RtspDisplay(baseContext, true, connectCheckerRtp)
            displayBase?.setIntentResult(resultCode, data)
        }
        displayBase?.glInterface?.setForceRender(true)
        displayBase?.setLogs(false)
        val json = JSONObject()
        json["state"] = "REQUEST"
        socket?.emit("state", json.toJSONString())
    }


    fun disablemicrophoneStatus() {
        displayBase?.disableAudio()
        microphoneStatus = false
        val json = JSONObject()
        json["audioSwitch"] = false
        socket?.emit("updconf", json.toJSONString())
        screenListener?.microphoneStatus(false)
    }

    fun enablemicrophoneStatus() {
        displayBase?.enableAudio()
        microphoneStatus = true
        val json = JSONObject()
        json["audioSwitch"] = true
        socket?.emit("updconf", json.toJSONString())
        screenListener?.microphoneStatus(true)
    }

    fun enableSrcee(){
        screenStatus = true
        val json = JSONObject()
        json["videoSwitch"] = true
        socket?.emit("updconf", json.toJSONString())
        screenListener?.sreenStatus(true)
    }
    fun disableSrcee(){
        screenStatus = false
        val json = JSONObject()
        json["videoSwitch"] = false
        socket?.emit("updconf", json.toJSONString())
        screenListener?.sreenStatus(false)
    }

    fun getmicrophoneStatus(): Boolean {
        return microphoneStatus
    }

    fun getscreenStatus(): Boolean {
        return screenStatus
    }

    fun getTitle(): String {
        return title
    }

    fun startPull(pullUrl: String){
        this.pullUrl = pullUrl
        if (mIsStopped) {
            prepare()
        } else {
            mMediaPlayer!!.start()
        }
    }
    fun stopSocket() {
        // 先置空，断开时的 disconnect 回调再次调用 stopSocket 不会重复发送
        val mSocket = socket ?: return
        socket = null
        val json = JSONObject()
        json["state"] = "LEAVING"
        mSocket.emit("state", json.toJSONString())
        mSocket.disconnect()
    }
    fun startStreamRtp(endpoint: String) {
        if (displayBase?.isStreaming != true) {
            if (displayBase?.prepareVideo(720, 1280, 1024 * 1200) == true) {
                if (displayBase?.prepareAudio(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 64 * 1024, 48000, true, true, true) == true) {
                    displayBase?.startStream(endpoint)
                }
            }
        } else {
            showNotification("You are already streaming :(")
        }
    }

    fun setScreenListener(mscreenListener: ScreenListener){
        this.screenListener = mscreenListener
    }
}
