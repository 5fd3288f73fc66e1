package com.syvevik.ctzs.activity.easy_listening.pip

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSONObject
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.activity.easy_listening.EasyListeningActivity
import com.syvevik.ctzs.callback.ListeningOffCallback
import com.syvevik.ctzs.databinding.ActivityPictureInPictureBinding
import com.syvevik.ctzs.socket.SingleSocket
import com.syvevik.ctzs.utlis.JniWrapSingleton
import com.syvevik.ctzs.utlis.MEIZU
import com.syvevik.ctzs.utlis.MIUI
import com.syvevik.ctzs.utlis.SingletonWindowManager
import com.syvevik.ctzs.utlis.UniJSCallback
import com.syvevik.ctzs.utlis.WindowPermissionUtils
import com.syvevik.ctzs.viewModel.PictureInPictureViewModel
import com.syvevik.ctzs.wigde.LockableNestedScrollView
import com.elrario.mvvmlibrary.base.DataBindingBaseActivity
import com.elrario.mvvmlibrary.net.utils.GsonUtils
import com.elrario.mvvmlibrary.net.utils.SPUtils
import com.elrario.mvvmlibrary.utils.DensityUtil
import com.elrario.mvvmlibrary.utils.LogUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.TimeUnit

class PictureInPictureActivity :
    DataBindingBaseActivity<ActivityPictureInPictureBinding, PictureInPictureViewModel>(
        R.layout.activity_picture_in_picture, BR.viewModel
    ) {
    var manager: WindowManager? = null
    var params: WindowManager.LayoutParams? = null
    var statusBarHeight = -1

    private var isInit = true // 是否是初始化
    private var isShowScale = true;

    private var isMoved = true

    // 手指初始按下位置
    private var start_X = 0f
    private var start_Y = 0f

    // 移动偏移量
    private var offset = 0

    lateinit var settingLy: LinearLayout
    var settingHight = 0
    var settingView = 0

    var style = ObservableField(false)

    lateinit var showOrHideLy: LinearLayout
    lateinit var changwight: ImageView
    private var mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
    var txtHight = DensityUtil.dp2px(220f)


    lateinit var textSizeSmall: TextView
    lateinit var textSizeIn: TextView
    lateinit var textSizeLarge: TextView
    var textSizeChoic = 0

    lateinit var noiseNone: TextView //无降噪
    lateinit var noiseSlight: TextView //轻度降噪
    lateinit var strongNoise: TextView //强降噪
    var noiseChoic = 0

    lateinit var bgTranslucent: TextView //半透明
    lateinit var bgHighlight: TextView //高亮
    lateinit var bgTransparent: TextView //全透明
    var bgChoic = 0

    lateinit var previousText: TextView //前文显示
    lateinit var acquisitionMode: TextView //收音模式
    lateinit var Microphone: TextView //麦克风
    lateinit var mobileAudio: TextView //手机音频
    lateinit var switchSource: ImageView //切换音源
    var soundSwitching = 0; //0是麦克风 1是手机音频
    lateinit var backApp: TextView //返回应用
    lateinit var closePIP: TextView //关闭画中画
    lateinit var showSetting: ImageView
    lateinit var cleanText: ImageView
    lateinit var textSizeTitle: TextView //字号
    lateinit var noiseTitle: TextView //降噪
    lateinit var bgTitle: TextView //前文背景
    lateinit var pipHight: LinearLayout
    var ShowLarge = false

    lateinit var ns: LockableNestedScrollView

    var toucherLayout: FrameLayout? = null

    override fun initData() {
        super.initData()
        remove()
        showFloatingWindow()

    }

    /**
     * 启用悬浮窗
     */
    private fun showFloatingWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0+
            //检测是否开启悬浮窗权限
            if (!Settings.canDrawOverlays(this)) {
                //没有浮层权限
                Toast.makeText(applicationContext, "请开启悬浮窗权限", Toast.LENGTH_LONG).show()
                //跳转至该应用的系统权限页面
                if (!MEIZU.isMeizuFlymeOS()) {
                    this.startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + this.packageName)
                        ), 0
                    )
                } else {//Meizu
                    this.startActivityForResult(
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
                        0
                    )
                }
                finish()
            } else {
                showWindow()
            }
        } else if (MIUI.rom()) {
            if (WindowPermissionUtils.hasPermission(this)) {
                showWindow()
            } else {
                MIUI.req(this)
                finish()
            }
        } else {
            showWindow()
        }

    }

    var id = UUID.randomUUID().toString().replace("-", "")

    var endF = ObservableField(false)

    private fun showWindow() {
        startRecording(false)
        //socket接入
        var options = IO.Options()
        options.query = "token=" + URLEncoder.encode(SPUtils.getAccessToken())
        options.transports = arrayOf(io.socket.engineio.client.transports.WebSocket.NAME)
        mSocket = SingleSocket.getInstance().getSocket(options) //建立连接


        manager = getSystemService(WINDOW_SERVICE) as WindowManager
        params = WindowManager.LayoutParams()
        // 设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params?.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        //设置像素格式
        params?.format = PixelFormat.RGBA_8888

        //设置Window flag
        params?.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        //控件的起始位置从屏幕左上角开始
        params?.gravity = Gravity.LEFT or Gravity.TOP

        //获取手机状态栏高度
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }

        // 获取浮动窗口视图所在布局
        toucherLayout = FrameLayout(this)

        val inflate =
            LayoutInflater.from(this).inflate(R.layout.flating_window_view_item, null);
        //浮动窗口按钮
        settingLy = inflate.findViewById(R.id.settingLy)
        showOrHideLy = inflate.findViewById(R.id.showOrHideLy)
        showSetting = inflate.findViewById(R.id.showSetting)
        changwight = inflate.findViewById(R.id.changwight)
        previousText = inflate.findViewById(R.id.previousText)
        pipHight = inflate.findViewById(R.id.pipHight)


        backApp = inflate.findViewById(R.id.backApp)
        closePIP = inflate.findViewById(R.id.closePIP)



        textSizeSmall = inflate.findViewById(R.id.textSizeSmall)
        textSizeIn = inflate.findViewById(R.id.textSizeIn)
        textSizeLarge = inflate.findViewById(R.id.textSizeLarge)
        noiseNone = inflate.findViewById(R.id.noiseNone)
        noiseSlight = inflate.findViewById(R.id.noiseSlight)
        strongNoise = inflate.findViewById(R.id.strongNoise)
        bgTranslucent = inflate.findViewById(R.id.bgTranslucent)
        bgTransparent = inflate.findViewById(R.id.bgTransparent)
        bgHighlight = inflate.findViewById(R.id.bgHighlight)
        textSizeTitle = inflate.findViewById(R.id.textSizeTitle)
        noiseTitle = inflate.findViewById(R.id.noiseTitle)
        bgTitle = inflate.findViewById(R.id.bgTitle)
        cleanText = inflate.findViewById(R.id.cleanText)
        buttonLy = inflate.findViewById(R.id.buttonLy)
        switchSource = inflate.findViewById(R.id.switchSource)

        ns = inflate.findViewById(R.id.ns)
        acquisitionMode = inflate.findViewById(R.id.acquisitionMode)
        Microphone = inflate.findViewById(R.id.Microphone)
        mobileAudio = inflate.findViewById(R.id.mobileAudio)
        SingletonWindowManager.get().close = object : ListeningOffCallback() {
            override fun closeWindow() {
                remove()
            }

        }

        toucherLayout?.addView(inflate, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        changwight.setOnClickListener {
            if (settingLy.isShown) {
                isScale = false
                hideSetting(settingLy)
            }
            if (ShowLarge) {
                txtHight = DensityUtil.dp2px(220f)
                params?.height = txtHight
                manager?.updateViewLayout(toucherLayout, params);
                ShowLarge = false
            } else {
                txtHight = DensityUtil.dp2px(300f)
                params?.height = txtHight
                manager?.updateViewLayout(toucherLayout, params);
                ShowLarge = true
            }
        }
        previousText.setTextSize(12f)
        ns.setScrollingEnabled(false)
        startCountDown()
        pipHight.setOnClickListener {
            if (settingLy.isShown) {
                return@setOnClickListener
            }
            if (!showOrHideLy.isShown) {
                showOrHideLy.visibility = View.VISIBLE
                startCountDown()
            } else {
                showOrHideLy.visibility = View.GONE
            }
        }
        var allstringBuffer = ""
        var offset = 0;//拖动判定的偏移量
        mSocket?.on("singleAsrGateway", object : Emitter.Listener {
            override fun call(vararg args: Any?) { //args[0]代表消息数据
                try {
                    if (args.isNotEmpty()) {
                        val info = JSONObject.parseObject(args[0].toString());
                        var isFinish = info.getIntValue("endFlag")
                        var str = info.getString("content")
                        LogUtil.getInstance().e("info:${GsonUtils.toJson(info)}")
                        if (str.isNullOrBlank()) {
                            return
                        }
                        if (isFinish == 1) {
                            id = UUID.randomUUID().toString().replace("-", "")
                            synchronized(this@PictureInPictureActivity) { allstringBuffer += str }
                        } else {
                            var message = handler.obtainMessage()
                            var bundle = Bundle()
                            synchronized(this@PictureInPictureActivity) { bundle.putString("data", allstringBuffer + str) }
                            bundle.putInt("length", str.length)
                            message.data = bundle
                            message.what = 1;
                            handler.sendMessage(message)
                        }
                    }
                } catch (e: Exception) {

                }

            }
        })?.on("connect", object : Emitter.Listener {
            override fun call(vararg args: Any?) {
            }
        })
            ?.on("error", object : Emitter.Listener {
                override fun call(vararg args: Any) {
                    remove()
                }
            })?.on("disconnect", object : Emitter.Listener {
                override fun call(vararg args: Any) {
                    remove()
                }
            })
        //设置监听
        textSizeSmall.setOnClickListener {
            textSizeChoic = 0
            textsizeChoiceBg()
            previousText.setTextSize(12f)
            ScrolButton()
        }
        textSizeIn.setOnClickListener {
            textSizeChoic = 1
            textsizeChoiceBg()
            previousText.setTextSize(16f)
            ScrolButton()
        }
        textSizeLarge.setOnClickListener {
            textSizeChoic = 2
            textsizeChoiceBg()
            previousText.setTextSize(22f)
            ScrolButton()
        }

        noiseNone.setOnClickListener {
            noiseChoic = 0
            noiseChoice()
            setReduceLevel(1)
        }
        noiseSlight.setOnClickListener {
            noiseChoic = 1
            noiseChoice()
            setReduceLevel(2)
        }
        strongNoise.setOnClickListener {
            noiseChoic = 2
            noiseChoice()
            setReduceLevel(3)
        }

        Microphone.setOnClickListener {
            soundSwitching = 0;
            sourceSwitching();
        }
        mobileAudio.setOnClickListener {
            soundSwitching = 1;
            sourceSwitching();
        }

        cleanText.setOnClickListener {
            sendforceAsrEnd()
            id = UUID.randomUUID().toString().replace("-", "")
            synchronized(this@PictureInPictureActivity) { allstringBuffer = "" }
            previousText.setText("")
        }

        bgTranslucent.setOnClickListener { //半透明
            settingBgTranslucent()
        }

        bgTransparent.setOnClickListener { //全透明
            settingTransparent()
        }

        bgHighlight.setOnClickListener { //高亮
            settingHighlight()
        }
        backApp.setOnClickListener { //返回应用
            remove()
            startActivity(EasyListeningActivity::class.java)
        }
        closePIP.setOnClickListener { //关闭画中画
            remove()
        }
        switchSource.setOnClickListener {
            JniWrapSingleton.getInstance()?.switchSoundSource(this@PictureInPictureActivity)
        }


        //设置获取高度
        val observer = settingLy.viewTreeObserver;
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                settingLy.viewTreeObserver
                    .removeGlobalOnLayoutListener(this)
                settingHight = settingLy.measuredHeight
                settingLy.visibility = View.GONE
            }
        })
        //设置获取高度
        val showOrHideObserver = showOrHideLy.viewTreeObserver;
        showOrHideObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                showOrHideLy.viewTreeObserver
                    .removeGlobalOnLayoutListener(this)
                settingView = showOrHideLy.measuredHeight
            }
        })


        //第一次进入额时候 刷新控件
        if (isInit) {
            manager?.addView(toucherLayout, params)
        } else {
            manager?.updateViewLayout(toucherLayout, params);
            remove()
        }

        showSetting.setOnClickListener {
            if (isScale) {
                //隐藏设置View
                hideSetting(settingLy);
                startCountDown()
                isScale = false
            } else {
                //展开设置View
                showSettingView(settingLy)
                isScale = true
            }
        }
        toucherLayout?.measure(0, 0)
        //设置拖动和点击
        toucherLayout?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isMoved = false
                    lastX = event.rawX
                    lastY = event.rawY
                    start_X = event.rawX
                    start_Y = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    isMoved = true
                    val newX = event.rawX
                    val newY = event.rawY
                    val dx = newX - lastX
                    val dy = newY - lastY
                    // 更新浮动窗口位置参数
                    params!!.x += dx.toInt()
                    params!!.y += dy.toInt()

                    // 在当前位置刷新窗口
                    if (toucherLayout != null) {
                        manager?.updateViewLayout(toucherLayout, params)
                    }

                    // 记录当前坐标作为下一次计算的上一次移动的位置坐标
                    lastX = newX
                    lastY = newY
                }
                MotionEvent.ACTION_UP -> {
                    // 松开时的位移超出偏移量则视为被拖动
                    isMoved = !(Math.abs(event.rawX - start_X) < offset && Math.abs(event.rawY - start_Y) < offset)
                    isMoved = true
                }
            }
            isMoved
        }

        isInit = false
        isShowScale = false
        params!!.x = 10; //屏幕宽度的10个像素
        params!!.y = DensityUtil.dp2px(50f)
        params?.width = getScreenWidth(this) - 20; //屏幕宽度

        params?.height = txtHight
        manager?.updateViewLayout(toucherLayout, params);
        //默认降噪
        setReduceLevel(1)
        moveTaskToBack(true)
        finish()
    }

    /**
     * 开始录音，并把录到的音频帧发送出去
     *
     * @param microphone
     */
    fun startRecording(microphone: Boolean) {
        JniWrapSingleton.getInstance()?.start(this, microphone)
        JniWrapSingleton.getInstance()?.onFrameRecorded(object : UniJSCallback {
            override fun invokeAndKeepAlive(csenn: ByteArray?) {
                sendMsg(csenn, id)
            }
        })
    }

    /**
     * @param csenn
     * @param id
     * 发送消息
     */
    fun sendMsg(csenn: ByteArray?, id: String) {
        val jsonObject = JSONObject()
        jsonObject["id"] = id
        jsonObject["endFlag"] = 0
        jsonObject["autoBreak"] = true
        mSocket?.emit("singleAsrGateway", GsonUtils.toJson(jsonObject), csenn)
    }

    /**
     * 结束本次说话
     */
    fun sendforceAsrEnd() {
        val jsonObject = JSONObject()
        jsonObject["id"] = id
        mSocket?.emit("forceAsrEnd", GsonUtils.toJson(jsonObject))
    }

    /**
     * @param view
     * @return
     * 获取textview的高度
     */
    private fun getTextViewHeight(view: TextView): Int {
        return view.getLayout().getLineTop(view.getLineCount()) +
                view.getCompoundPaddingTop() +
                view.getCompoundPaddingBottom()
    }

    private var mSocket: Socket? = null
    var count = 5
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                val bundle = msg.data
                val str = bundle.getString("data")
                val length = bundle.getInt("length")
                val style = SpannableStringBuilder(str)
                if (str != null) {
                    style.setSpan(
                        ForegroundColorSpan(Color.parseColor("#1677FF")),
                        str.length - length,
                        str.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                previousText.text = style
                ScrolButton()
            }
        }
    }

    private var disposable: Disposable? = null
    private var isScale = false

    fun setReduceLevel(noiseLevel: Int) {
        try {
            JniWrapSingleton.getInstance()?.setReduceLevel(noiseLevel)
        } catch (e: Exception) {

        }
    }

    fun ScrolButton() {
        ns.post(Runnable { //将滚动条的位置聚焦到底部
            ns.fullScroll(View.FOCUS_DOWN)
        })
    }

    lateinit var buttonLy: LinearLayout

    fun settingBgTranslucent() {
        showSetting.setImageResource(R.mipmap.pipsetting)
        cleanText.setImageResource(R.mipmap.pipdelete)
        changwight.setImageResource(R.mipmap.pipfull)
        previousText.setTextColor(Color.parseColor("#ffffff"))
        textunSelectedstyle.set(Color.parseColor("#ffffff"))
        textSelectedstyle.set(Color.parseColor("#000000"))

        textSizeTitle.setTextColor(Color.parseColor("#ffffff"))
        noiseTitle.setTextColor(Color.parseColor("#ffffff"))
        bgTitle.setTextColor(Color.parseColor("#ffffff"))
        acquisitionMode.setTextColor(Color.parseColor("#ffffff"))
        pipHight.setBackgroundResource(R.drawable.shape_color4d000000)
        buttonLy.setBackgroundResource(R.drawable.shape_color313131)
        textsizeChoiceBg()
        noiseChoice()
        sourceSwitching()
        bgTransparent.setTextColor(textunSelectedstyle.get()!!);
        bgTransparent.setBackground(getDrawable(R.drawable.shape_color00000000))
        bgHighlight.setTextColor(textunSelectedstyle.get()!!);
        bgHighlight.setBackground(getDrawable(R.drawable.shape_color00000000))
        bgTranslucent.setTextColor(textSelectedstyle.get()!!);
        bgTranslucent.setBackground(getDrawable(R.drawable.shape_colorffffff_bg))
        previousText.setTextColor(Color.parseColor("#ffffff"));
        backApp.setTextColor(Color.parseColor("#ffffff"));
        closePIP.setTextColor(Color.parseColor("#000000"));
        closePIP.setBackgroundResource(R.drawable.shape_colorffffff_bg);
    }

    fun settingTransparent() {
        pipHight.setBackgroundResource(R.drawable.shape_color00000000)
        bgTransparent.setBackgroundResource(R.drawable.shape_colorffffff_bg)
        bgTransparent.setTextColor(textSelectedstyle.get()!!);
        bgTranslucent.setBackgroundResource(R.drawable.shape_color00000000)
        bgTranslucent.setTextColor(textunSelectedstyle.get()!!);
        bgHighlight.setBackgroundResource(R.drawable.shape_color00000000)
        bgHighlight.setTextColor(textunSelectedstyle.get()!!);
    }

    fun settingHighlight() {
        previousText.setTextColor(Color.parseColor("#000000"))
        showSetting.setImageResource(R.mipmap.highlightsetting)
        cleanText.setImageResource(R.mipmap.highlightdeleteimg)
        changwight.setImageResource(R.mipmap.highlightfull)
        pipHight.setBackgroundResource(R.drawable.shape_colorffffff_bg)
        buttonLy.setBackgroundResource(R.drawable.shape_colorffffff_bg)
        textunSelectedstyle.set(Color.parseColor("#000000"))
        textSelectedstyle.set(Color.parseColor("#000000"))
        textSizeTitle.setTextColor(Color.parseColor("#000000"))
        noiseTitle.setTextColor(Color.parseColor("#000000"))
        bgTitle.setTextColor(Color.parseColor("#000000"))
        backApp.setTextColor(Color.parseColor("#000000"));
        acquisitionMode.setTextColor(Color.parseColor("#000000"))
        textsizeChoiceBg()
        noiseChoice()
        sourceSwitching()
        bgHighlight.setTextColor(textSelectedstyle.get()!!);
        bgHighlight.setBackground(getDrawable(R.drawable.shape_colorffffff_bg))
        bgTransparent.setTextColor(textunSelectedstyle.get()!!);
        bgTransparent.setBackground(getDrawable(R.drawable.shape_color00000000))
        bgTranslucent.setTextColor(textSelectedstyle.get()!!);
        bgTranslucent.setBackground(getDrawable(R.drawable.shape_color00000000))
        closePIP.setTextColor(Color.parseColor("#ffffff"));
        closePIP.setBackgroundResource(R.drawable.shape_color313131);
    }

    var textSelectedstyle = ObservableField(Color.parseColor("#000000"))
    var textunSelectedstyle = ObservableField(Color.parseColor("#ffffff"))

    // 背景颜色
    fun textsizeChoiceBg() {
        textSizeSmall.setBackground(getDrawable(R.drawable.shape_color00000000))
        textSizeIn.setBackground(getDrawable(R.drawable.shape_color00000000))
        textSizeLarge.setBackground(getDrawable(R.drawable.shape_color00000000))
        textSizeSmall.setTextColor(textunSelectedstyle.get()!!)
        textSizeIn.setTextColor(textunSelectedstyle.get()!!)
        textSizeLarge.setTextColor(textunSelectedstyle.get()!!)
        if (textSizeChoic == 0) {
            textSizeSmall.setTextColor(textSelectedstyle.get()!!)
            textSizeSmall.setBackground(getDrawable(R.drawable.shape_colorffffff_setting))
        } else if (textSizeChoic == 1) {
            textSizeIn.setTextColor(textSelectedstyle.get()!!)
            textSizeIn.setBackground(getDrawable(R.drawable.shape_colorffffff_setting))
        } else {
            textSizeLarge.setTextColor(textSelectedstyle.get()!!)
            textSizeLarge.setBackground(getDrawable(R.drawable.shape_colorffffff_setting))
        }
    }

    fun noiseChoice() {
        noiseNone.setBackground(getDrawable(R.drawable.shape_color00000000))
        noiseSlight.setBackground(getDrawable(R.drawable.shape_color00000000))
        strongNoise.setBackground(getDrawable(R.drawable.shape_color00000000))
        noiseNone.setTextColor(textunSelectedstyle.get()!!)
        noiseSlight.setTextColor(textunSelectedstyle.get()!!)
        strongNoise.setTextColor(textunSelectedstyle.get()!!)
        if (noiseChoic == 0) {
            noiseNone.setTextColor(textSelectedstyle.get()!!)
            noiseNone.setBackground(getDrawable(R.drawable.shape_colorffffff_setting))
        } else if (noiseChoic == 1) {
            noiseSlight.setTextColor(textSelectedstyle.get()!!)
            noiseSlight.setBackground(getDrawable(R.drawable.shape_colorffffff_setting))
        } else {
            strongNoise.setTextColor(textSelectedstyle.get()!!)
            strongNoise.setBackground(getDrawable(R.drawable.shape_colorffffff_setting))
        }
    }

    fun sourceSwitching() {
        Microphone.setBackground(getDrawable(R.drawable.shape_color00000000))
        mobileAudio.setBackground(getDrawable(R.drawable.shape_color00000000))
        Microphone.setTextColor(textunSelectedstyle.get()!!)
        mobileAudio.setTextColor(textunSelectedstyle.get()!!)
        if (soundSwitching == 0) {
            Microphone.setTextColor(textSelectedstyle.get()!!)
            Microphone.setBackground(getDrawable(R.drawable.shape_colorffffff_setting))
        } else {
            mobileAudio.setTextColor(textSelectedstyle.get()!!)
            mobileAudio.setBackground(getDrawable(R.drawable.shape_colorffffff_setting))
        }
    }

    //默认更新UI
    fun updataManager(params: WindowManager.LayoutParams) {
        manager?.updateViewLayout(toucherLayout, params);
    }

    /**
     * @param ly 展开设置UI
     */
    fun showSettingView(ly: LinearLayout) {
        params?.height = txtHight + settingHight + settingView + DensityUtil.dp2px(29f)
        manager?.updateViewLayout(toucherLayout, params);
        ly.visibility = View.VISIBLE
    }

    /**
     * @param ly 隐藏设置UI
     */
    fun hideSetting(ly: LinearLayout) {
        params?.height = txtHight
        manager?.updateViewLayout(toucherLayout, params)
        ly.visibility = View.GONE
    }

    /**
     * 移除悬浮球
     */
    fun remove() {
        JniWrapSingleton.getInstance()?.stop()
        if (manager != null && toucherLayout != null) {
            try {
                manager?.removeView(toucherLayout)
                SingleSocket.getInstance().disConnect()
                isInit = true
                isShowScale = true
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * @param context
     * @return
     * 获取屏幕宽度
     */
    private fun getScreenWidth(context: Context): Int {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        return displayMetrics.widthPixels
    }

    /**
     * @param context
     * @return
     * 获取屏幕高度
     */
    private fun getScreenHeight(context: Context): Int {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        return displayMetrics.heightPixels
    }

    private var lastX = 0f
    private var lastY = 0f

    /**
     * 显示或者隐藏
     */
    private fun startCountDown() {
        stopCountDown()
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .map { aLong: Long -> count - aLong }
            .take((count + 1).toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long?) {
                    Log.e(
                        "backinfo",
                        "accept" + t
                    )
                    // 倒计时结束且设置未展开时隐藏按钮栏
                    if (t != null && t == 0L && !settingLy.isShown) {
                        showOrHideLy.visibility = View.GONE
                    }
                }
            })

    }

    private fun stopCountDown() {
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }

    override fun onDestroy() {
        stopCountDown()
        super.onDestroy()
    }

}
