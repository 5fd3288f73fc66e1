/*
 * Runs the user side of a screen-sharing service session. It reads a token and socket URL from the
 * launching intent, stops any running FriendDisplayService, and either re-attaches to a
 * DisplayService that is already streaming or shows a confirmation sheet. Confirming leads through
 * the microphone permission to the capture intent from DisplayService.sendIntent(), and the
 * capture result then connects the socket and prepares the RTP stream. Socket callbacks drive the
 * status text and start pushing and pulling once a push URL arrives, while the mic and screen
 * buttons toggle the service and mirror the state it reports back. Each service access goes
 * through the DisplayService singleton and is skipped when it is null.
 */
package com.syvevik.hearing_plugin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ScreenShareActivity extends AppCompatActivity {
    private static final String TAG = "ScreenShareActivity";
    /**
     * Assigned in initClicks and also written by the screen-state listener, so initClicks must run
     * before initSocketListener installs that listener.
     */
    ImageButton btnMic;
    ImageButton btnScreen;


    private TextView tvState;

    private BottomSheetDialog dialog;
    /**
     * Last push URL received in OnServing; null or blank values start nothing.
     */
    private  String pushUrl;

    /**
     * Request code for the capture intent returned by DisplayService.sendIntent();
     * onActivityResult accepts it whenever data is non-null, whatever the result code.
     */
    private final int REQUEST_CODE_STREAM = 179;

    /**
     * Request code for the RECORD_AUDIO permission request; onActivityResult also accepts it when
     * the result is RESULT_OK.
     */
    private final int REQUEST_CODE_RECORD = 180;
    /**
     * Local mirrors of mic and screen state, flipped by the buttons and overwritten by
     * onScreenStata; they decide which enable or disable call the next click makes.
     */
    private boolean isMicEnable=true;
    private boolean isScreenEnable=true;

    /**
     * Replaced in onCreate by the token and socketUrl intent extras, which may be null, and passed
     * to initSocket once capture is granted.
     */
    private String TOKEN="this is a token";
    private String SOCKET_URL="this is a url";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_share);

        // Opaque dark status bar, and the screen kept on while this activity is visible.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(android.R.color.background_dark));
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        TOKEN = intent.getStringExtra("token");
        SOCKET_URL = intent.getStringExtra("socketUrl");



        // Logs only whether the token is present, never its value.
        Log.d("TOKEN",TOKEN==null?"token is null":"token is set");
        Log.d("SOCKET_URL",SOCKET_URL==null?"socket url is null":SOCKET_URL);
        // Views and click handlers are set up before showWarningDialog, because its streaming
        // branch installs a listener that writes btnMic and btnScreen.
        initView();
        initClicks();
        // A running FriendDisplayService is stopped before this DisplayService session begins.
        if (ServiceUtils.isServiceRunning(this,  FriendDisplayService.class.getName())) {
            stopService(new Intent(getApplicationContext(), FriendDisplayService.class));
        }
        // Runs before startService, so on a first launch no instance exists yet and the
        // confirmation sheet is shown.
        showWarningDialog();
         // The service is started only when no singleton exists, so reopening during a stream
         // reuses the running one.
         if (DisplayService.Companion.getINSTANCE() == null) {
                startService(new Intent(this, DisplayService.class));
         }



    }
    private void initView() {
            tvState = findViewById(R.id.tv_status);
    }
    /**
     * Builds a non-cancelable bottom sheet: cancel closes the activity, and confirm requests
     * RECORD_AUDIO if it is missing or else launches the service's capture intent. If the service
     * is already streaming, the sheet is not shown and only the listeners are re-attached.
     */
    private void showWarningDialog() {
        dialog = new BottomSheetDialog(this);
        dialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        dialog.setContentView(view);
        BottomSheetBehavior.from((View) view.getParent());
        View btnConfirm = view.findViewById(R.id.btn_confirm);
        View btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> finish());
        btnConfirm.setOnClickListener(v -> {
            // Without the permission, launching the capture intent moves to
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_RECORD);
            } else {
                DisplayService instance = DisplayService.Companion.getINSTANCE();
                if (instance != null) {
                    startActivityForResult(instance.sendIntent(), REQUEST_CODE_STREAM);
                }
            }
        });
        DisplayService displayService = DisplayService.Companion.getINSTANCE();
        if (displayService!= null && displayService.isStreaming()) {
            initSocketListener();
        } else {
            dialog.show();
        }
    }
    /**
     * Registers socket and screen-state listeners on the current DisplayService instance and does
     * nothing when there is none.
     */
    private void initSocketListener(){
        DisplayService displayService = DisplayService.Companion.getINSTANCE();
        if(displayService!=null){
            displayService.setSocketListener(new SocketEventListener() {
                @Override
                public void Socketconnect() {

                }
                @Override
                public void OnPending(JSONObject info) {
                    // Shows the queue position from pendingIndex; UI updates in these callbacks
                    // are posted through runOnUiThread.
                    runOnUiThread(() -> tvState.setText("您当前排在第" + info.getString("pendingIndex") + "位,请耐心等待。"));

                }
                @Override
                public void OnServing(JSONObject info) {
                    // A null or blank pushUrl leaves streaming and the status text unchanged.
                    pushUrl = info.getString("pushUrl");
                    if (!isNullOrEmpty(pushUrl)) {
                        // The isPlaying check keeps a repeated OnServing from starting the push
                        // and pull a second time.
                        if (!displayService.isPlaying()) {
                            displayService.startStreamRtp(pushUrl);
                            displayService.startPull();
                        }
                        // Shows the serving agent's number taken from csno.
                        runOnUiThread(() -> tvState.setText("工号" + info.getString("csno") + "为您服务中"));
                    }

                }

                @Override
                public void OnClose(JSONObject json) {
                    // The remote side closed the session: the socket and the service are stopped
                    // and the activity is finished.
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "客服已断开连接。 ", Toast.LENGTH_SHORT).show());
                    DisplayService instance = DisplayService.Companion.getINSTANCE();
                    if (instance != null) {
                        instance.stopSocket();
                        stopService(new Intent(getApplicationContext(), DisplayService.class));
                    }
                    finish();
                }

                @Override
                public void SocketConnectError() {
                    Log.d(TAG, "socket_error");
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "网络连接错误。", Toast.LENGTH_SHORT).show());


                }


                @Override
                public void SocketDisConnect() {
                    Log.d(TAG, "socket_disconnect");
                }

                @Override
                public void SocketReconnect() {
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "正在尝试重新连接。", Toast.LENGTH_SHORT).show());
                }

            });
            // Applies the audio and video state reported by the service to the icons and the local
            // flags, so the next click toggles from the reported state.
            displayService.setScreenListener(new ScreenStataListener() {
                @Override
                public void onScreenStata(boolean audioSwitch, boolean videoSwitch) {
                    if(audioSwitch){
                        btnMic.setImageResource(R.drawable.ic_service_mic_on);
                        isMicEnable=true;
                    }else{
                        btnMic.setImageResource(R.drawable.ic_service_mic_off);
                        isMicEnable=false;
                    }

                    if(videoSwitch){
                        btnScreen.setImageResource(R.drawable.ic_service_speaker_on);
                        isScreenEnable=true;
                    }else{
                        btnScreen.setImageResource(R.drawable.ic_service_speaker_off);
                        isScreenEnable=false;
                    }
                }
            });
        }
    }

    /**
     * True for null and for whitespace-only text; for example "  " trims to length 0 and returns
     * true.
     */
    public boolean isNullOrEmpty(String value) {
        if (value == null) {
            return true;
        } else {
            return value.trim().length() == 0;
        }
    }
    /**
     * Handles only the RECORD_AUDIO request: on a grant the capture intent is launched as the
     * confirm button does, while a denial or an empty result array shows a toast and closes the
     * activity.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] results
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        if (requestCode == REQUEST_CODE_RECORD) {
            if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                DisplayService instance = DisplayService.Companion.getINSTANCE();
                if (instance != null) {
                    startActivityForResult(instance.sendIntent(), REQUEST_CODE_STREAM);
                }
            } else {
                Toast.makeText(this, "请开启麦克风权限后使用", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
    /**
     * Wires the back, mic, screen and hang-up buttons; a mic or screen click does nothing when no
     * service instance exists, leaving the icon and flag unchanged.
     */
    private void initClicks() {
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        btnMic = findViewById(R.id.btn_mic);
        btnMic.setOnClickListener(view -> {
            DisplayService instance = DisplayService.Companion.getINSTANCE();
            if (instance != null) {
                // Example: with isMicEnable true, a click calls disableMic, shows the off icon and
                // stores false, so the next click calls enableMic.
                if(isMicEnable){
                    instance.disableMic();
                    btnMic.setImageResource(R.drawable.ic_service_mic_off);
                    isMicEnable=false;

                }else{
                    instance.enableMic();
                    btnMic.setImageResource(R.drawable.ic_service_mic_on);
                    isMicEnable=true;
                }
            }
        });
        btnScreen = findViewById(R.id.btn_screen);
        btnScreen.setOnClickListener(view -> {
            DisplayService instance = DisplayService.Companion.getINSTANCE();
            if (instance != null) {
                if(isScreenEnable){
                    btnScreen.setImageResource(R.drawable.ic_service_speaker_off);
                    instance.disableScreen();
                    isScreenEnable=false;

                }else{
                    btnScreen.setImageResource(R.drawable.ic_service_speaker_on);
                    instance.enableScreen();
                    isScreenEnable=true;
                }
            }
        });
        // Hang-up stops the socket and the service when an instance exists, then finishes; the
        // toast is still shown after finish.
        ImageButton btnHangUp = findViewById(R.id.btn_hang_up);
        btnHangUp.setOnClickListener(view -> {
            DisplayService instance = DisplayService.Companion.getINSTANCE();
            if (instance != null) {
                instance.stopSocket();
                stopService(new Intent(this, DisplayService.class));
            }
            finish();
            Toast.makeText(this, "已挂断", Toast.LENGTH_SHORT).show();
        });
    }
    /**
     * Stops the service only when it is neither streaming nor recording, so leaving mid-session
     * keeps the stream alive for a later onCreate to re-attach to.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DisplayService instance = DisplayService.Companion.getINSTANCE();
        if (instance != null && !instance.isStreaming() && !instance.isRecording()) {
            stopService(new Intent(this, DisplayService.class));
        }
        // The sheet may still be showing if the activity closes before confirmation.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    /**
     * Proceeds only with non-null data and either the stream request code or the record code with
     * RESULT_OK. Listeners are attached before initSocket so early socket events reach them, and
     * the capture resultCode and data go on to prepareStreamRtp. Any other result, including a
     * canceled capture with null data, shows a toast and keeps the activity open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null
                && (requestCode == REQUEST_CODE_STREAM
                || (requestCode == REQUEST_CODE_RECORD && resultCode == RESULT_OK))) {
            DisplayService instance = DisplayService.Companion.getINSTANCE();
            if (instance != null) {
                initSocketListener();
                instance.initSocket(SOCKET_URL, TOKEN);
                instance.prepareStreamRtp("rtmp://192.168.1.16:1935/app/12346", resultCode, data);
            }
            if (dialog != null) dialog.dismiss();
        } else {
            Toast.makeText(this, "用户取消授权", Toast.LENGTH_SHORT).show();
        }
    }
    static class ServiceState {
        static final String PENDING = "PENDING";
        static final String SERVING = "SERVING";
        static final String CLOSED = "CLOSED";
    }
}
