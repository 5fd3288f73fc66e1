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
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.io.IOException
import java.net.URISyntaxException
import java.net.URLEncoder

/**
 * Foreground service that pushes the screen over RTMP or RTSP, plays the pulled stream as audio
 * only, and syncs call state over socket.io. INSTANCE is set in onCreate and onStartCommand and
 * cleared in onDestroy.
 */
class DisplayService : Service() {
    companion object {
        var INSTANCE: DisplayService? = null
        const val notifyId: Int = 123456
        private const val TAG = "DisplayService"
        private const val channelId = "视频客服"
    }
    var screenListener: ScreenStataListener? = null
    private var pushUrl: String? = null
    private var pullUrl: String? = null

    private var displayBase: DisplayBase? = null
    private var listener: SocketEventListener? = null

    private var notificationManager: NotificationManager? = null
    private var socket: Socket? = null
    private var mMediaPlayer: PLMediaPlayer? = null
    private var mAVOptions: AVOptions? = null
    private var mIsStopped = true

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
        // Uses id 1 rather than notifyId, so showNotification and stopStream's cancel(notifyId)
        // never replace or remove this foreground notification.
        startForeground(1, notification)

    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        INSTANCE = this
        Log.i(TAG, "RTP Display service started")
        // A live stream is kept across repeated start commands. Otherwise this defaults to RTMP,
        // and prepareStreamRtp picks the type later.
        if (displayBase?.isStreaming != true) {
            displayBase = RtmpDisplay(baseContext, true, connectCheckerRtp)
        }
        displayBase?.glInterface?.setForceRender(true)
        // Rebuilt on every start command, but prepare() reads it only when it creates the player,
        // so an existing player keeps the options it was built with.
        mAVOptions = AVOptions()
        // 10 * 1000 = 10000.
        mAVOptions!!.setInteger("timeout", 10 * 1000)
        mAVOptions!!.setInteger("mediacodec", 0)

        mAVOptions!!.setInteger("start-position", 0)
        // 0-VERBOSE 1-DEBUG 2-INFO 3-WARN 4-ERROR
        mAVOptions!!.setInteger("log-level", 4)
        // After a kill the system restarts the service with a null intent, which is fine because
        // the intent is never read.
        return START_STICKY
    }

    /**
     * Stop comes before release. Nulling the player and setting mIsStopped makes the next
     * startPull build a fresh player through prepare().
     */
    fun release(){
        if(mMediaPlayer != null){
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
        mIsStopped = true
    }

    /**
     * Listeners and wake mode are attached only when the player is created, while the data source
     * is set on every call. pullUrl stays null until a PENDING or SERVING state arrives.
     */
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

    fun setSocketListener(listener: SocketEventListener) {
        this.listener = listener
    }

    fun initSocket(socketUrl: String, token: String) {
        try {
            val options = IO.Options()
            // The token goes into the query string, so it is URL-encoded.
            options.query = "token=" + URLEncoder.encode(token)
            options.transports = arrayOf("websocket")
            options.forceNew = true // its own connection: under the setting both shares share one host
            socket = IO.socket(com.syvevik.ctzs.App.url(socketUrl), options)
            // EVENT_CONNECT is registered twice and both handlers run: this one logs, the later
            // one notifies the listener.
            socket!!.on(Socket.EVENT_CONNECT) { Log.d(TAG, "connect_" + socket?.id()) }.on(
                "state",
                Emitter.Listener {
                    val responseData = JSONObject.parseObject(it[0].toString())
                    // Switch changes are forwarded only when both keys are present.
                    if (screenListener != null && responseData["audioSwitch"] != null && responseData["videoSwitch"] != null) {
                        val audioSwitch: Boolean = responseData.getBoolean("audioSwitch")
                        val videoSwitch: Boolean = responseData.getBoolean("videoSwitch")
                        screenListener?.onScreenStata(audioSwitch, videoSwitch)
                    }
                    // Any other state is ignored. CLOSED leaves the stored URLs untouched.
                    when (responseData.getString("state")) {
                        "PENDING" -> {
                            pushUrl = responseData.getString("pushUrl")
                            pullUrl = responseData.getString("pullUrl")
                            listener?.OnPending(responseData)
                        }
                        "SERVING" -> {
                            pushUrl = responseData.getString("pushUrl")
                            pullUrl = responseData.getString("pullUrl")
                            listener?.OnServing(responseData)
                            Log.e("backinfo", "客服：" + JSON.toJSONString(responseData))
                        }
                        "CLOSED" -> listener?.OnClose(responseData)
                    }
                }).on(Socket.EVENT_CONNECT_ERROR) { listener?.SocketConnectError() }
                .on(Socket.EVENT_CONNECT) { listener?.Socketconnect() }
                .on(Socket.EVENT_DISCONNECT) { listener?.SocketDisConnect() }
                .on("reconnect") { listener?.SocketReconnect() }
            socket?.connect()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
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
        // A connected socket first announces LEAVING. Otherwise it is just disconnected.
        if (socket?.connected() == true) {
            stopSocket()
        } else {
            socket?.disconnect()
        }
        stopStream()
        INSTANCE = null
        release()
    }

    fun prepareStreamRtp(endpoint: String, resultCode: Int, data: Intent) {
        // The running stream is stopped before displayBase is replaced. Endpoints starting with
        // "rtmp" use RtmpDisplay, and all others use RTSP.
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
        // The server is told a stream is being requested only after the display is set up.
        socket?.emit("state", json.toJSONString())
    }


    fun disableMic() {
        displayBase?.disableAudio()
        val json = JSONObject()
        json["audioSwitch"] = false
        socket?.emit("updconf", json.toJSONString())
    }

    fun enableMic() {
        displayBase?.enableAudio()
        val json = JSONObject()
        json["audioSwitch"] = true
        socket?.emit("updconf", json.toJSONString())
    }

    /**
     * Only the server is told. The local video track is left as it is, unlike the mic methods.
     */
    fun enableScreen(){
        val json = JSONObject()
        json["videoSwitch"] = true
        socket?.emit("updconf", json.toJSONString())
    }
    fun disableScreen(){
        val json = JSONObject()
        json["videoSwitch"] = false
        socket?.emit("updconf", json.toJSONString())
    }

    fun startPull(){
        // mIsStopped turns false only in the prepared callback and true only together with
        // release, so the else branch has a player.
        if (mIsStopped) {
            prepare()
        } else {
            mMediaPlayer!!.start()
        }
    }
    fun stopSocket() {
        val json = JSONObject()
        json["state"] = "LEAVING"
        socket?.emit("state", json.toJSONString())
        // LEAVING is emitted before disconnect so it goes out on the open socket.
        socket?.disconnect()
    }
    fun startStreamRtp(endpoint: String) {
        if (displayBase?.isStreaming != true) {
            // 720x1280 at a bitrate of 1024 * 1200 = 1,228,800. Audio is 64 * 1024 = 65536 at
            // 48000 Hz, with the three flags for stereo, echo canceling and noise suppression. The
            // stream starts only if both prepares return true; otherwise nothing is reported.
            if (displayBase?.prepareVideo(720, 1280, 1024 * 1200) == true) {
                if (displayBase?.prepareAudio(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 64 * 1024, 48000, true, true, true) == true) {
                    displayBase?.startStream(endpoint)
                }
            }
        } else {
            showNotification("You are already streaming :(")
        }
    }

    fun setScreenStataListener(mscreenListener: ScreenStataListener){
        this.screenListener = mscreenListener
    }
}
