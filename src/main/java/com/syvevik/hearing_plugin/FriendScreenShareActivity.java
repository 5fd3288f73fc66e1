/*
 * Runs the caller's side of a screen-sharing session with a friend and drives FriendDisplayService
 * through its static instance. onCreate stops the plain DisplayService. It then either starts
 * FriendDisplayService or, if the service already exists, copies its microphone, screen and title
 * state into the UI. A non-cancelable bottom sheet leads from the RECORD_AUDIO permission to the
 * screen-capture request. onActivityResult then registers the listeners, opens the socket and
 * prepares the stream. Socket events supply the push and pull URLs, launch ShareActivity once the
 * other user and record are known, and tear everything down on error or disconnect.
 */
package com.syvevik.hearing_plugin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elrario.mvvmlibrary.utils.ActivityUtils;

public class FriendScreenShareActivity extends AppCompatActivity {

    AlertDialog.Builder builder;
    private BottomSheetDialog dialog;
    private TextView tvState;
    /**
     * Request code for the activity started from FriendDisplayService.sendIntent; it comes back
     * through onActivityResult.
     */
    private final int REQUEST_CODE_STREAM = 179;
    /**
     * Request code for the RECORD_AUDIO permission request, handled in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_RECORD = 180;
    /**
     * Filled from each OnServing event. pushUrl feeds startStreamRtp, and pullUrl is only read
     * later by joinRoom, so a join that arrives before any serving event pulls nothing.
     */
    private String pushUrl;
    String pullUrl;
    private String record_id;
    private String fhs_user_id;
    /**
     * Overwritten in onCreate by the intent extras, so these hold null whenever the caller left an
     * extra out. TOKEN, SOCKET_URL and PHONE are later passed to initSocket.
     */
    private String TOKEN = "this is a token";
    private String SOCKET_URL = "this is a url";
    private String PHONE = "";
    /**
     * Forwarded unchanged to ShareActivity when the other user enters the room.
     */
    private String ct_uid = "";
    private String friendInfo = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_screen_share);
        ActivityUtils.add(this);

        //设置状态栏颜色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.background_dark));

        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        TOKEN = intent.getStringExtra("token");
        SOCKET_URL = intent.getStringExtra("socketUrl");
        PHONE = intent.getStringExtra("phone");
        ct_uid = intent.getStringExtra("ct_uid");
        friendInfo = intent.getStringExtra("friendInfo");

        Log.d("TOKEN", TOKEN == null ? "token is null" : TOKEN);
        Log.d("SOCKET_URL", SOCKET_URL == null ? "socket url is null" : SOCKET_URL);
        Log.d("phone", "".equals(PHONE) ? "空" : PHONE);

        Log.d("urerInfo", ct_uid);

        // Stops the separate DisplayService, looked up by class name, so that only the
        // friend-sharing service is used from here on.
        if (ServiceUtils.isServiceRunning(FriendScreenShareActivity.this, "com.syvevik.hearing_plugin.DisplayService")) {
            stopService(new Intent(getApplicationContext(), DisplayService.class));
        }

        // initView and initClicks must run before the service branch below, because that branch
        // writes to tvState, btnMic and btnScreen.
        initView();
        initClicks();
        showWarningDialog();


        // An existing instance means a session is already under way, so the UI is synced from the
        // service instead of keeping the default true flags.
        FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
        if (displayService == null) {
            // startService is asynchronous, so the instance may still be null right afterwards;
            // the null checks in the click handlers make an early tap do nothing.
            startService(new Intent(FriendScreenShareActivity.this, FriendDisplayService.class));
        }else{
            ismicEnable = displayService.getmicrophoneStatus();
            isScreeEnable = displayService.getscreenStatus();
            btnMic.setImageResource(ismicEnable ? R.drawable.ic_service_mic_on : R.drawable.ic_service_mic_off);
            btnScreen.setImageResource(isScreeEnable ? R.drawable.ic_service_speaker_on : R.drawable.ic_service_speaker_off);
            tvState.setText(displayService.getTitle());

        }
    }

    private void initView() {
        tvState = findViewById(R.id.tv_status);
    }

    /**
     * Builds the consent sheet. Cancel tears down the socket and service and closes the screen,
     * while confirm starts the permission-then-capture chain that ends in onActivityResult.
     */
    private void showWarningDialog() {

        dialog = new BottomSheetDialog(this);

        // The user has to pick one of the two buttons; back presses and outside touches cannot
        // dismiss the sheet.
        dialog.setCancelable(false);
        @SuppressLint("InflateParams") View vDialog = getLayoutInflater().inflate(R.layout.bottom_sheet, null);

        dialog.setContentView(vDialog);
        BottomSheetBehavior.from((View) vDialog.getParent());

        vDialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {

            FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
            if (displayService != null) {
                displayService.stopSocket();
                stopService(new Intent(getApplicationContext(), FriendDisplayService.class));
            }
            finish();
        });

        vDialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {


            // Microphone permission is checked first. The capture request is then made either here
            // or from onRequestPermissionsResult once the permission is granted, so both paths
            // arrive at onActivityResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_RECORD);
            } else {
                FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
                // If the service instance does not exist yet, the tap has no effect and the sheet
                // stays open.
                if (displayService != null) {
                    startActivityForResult(displayService.sendIntent(), REQUEST_CODE_STREAM);
                }
            }
        });

        // A service that is already streaming means the session survives from an earlier visit, so
        // only the listeners are reattached and the sheet is never shown.
        FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
        if (displayService != null && displayService.isStreaming()) {
            //首次进入已经在服务中
            initSocketListener();
        } else {
            //首次进入还没开始服务
            dialog.show();
        }
    }


    static class ServiceState {//会议室状态常量
        final static String CLOSED = "CLOSED";
        final static String PENDING = "PENDING";
        final static String SERVING = "SERVING";
    }

    private void showDialog() {
    }

    /**
     * Replaces the service's socket and screen listeners with ones bound to this activity. It is
     * called on re-entry and also before initSocket, so events from a new connection reach this
     * screen.
     */
    private void initSocketListener() {

        FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();

        if (displayService != null) {

            displayService.setSocketListener(new FriendSocketEventListener() {


                @Override
                public void Socketconnect() {

                }

                @Override
                public void OnServing(JSONObject info) {
                    Log.e("backinfo", "onserving" + JSON.toJSONString(info));

                    // All four fields are overwritten on every serving event, including with null
                    // when a key is missing from the JSON.
                    record_id = info.getString("record_id");
                    pushUrl = info.getString("push_url");
                    fhs_user_id = info.getString("fhs_user_id");
                    pullUrl = info.getString("pull_url");

                    // Both ids present means the other party has entered. A value of null or
                    // whitespace, such as " ", counts as absent.
                    if(!isNullOrEmpty(fhs_user_id) && !isNullOrEmpty(record_id))
                    {//对方已进入房间，打开共享页面
                        runOnUiThread(() -> {
                            // The launch is gated on ServiceUtils.isActivityTop for this class
                            // before ShareActivity is started with the session ids.
                            if (ServiceUtils.isActivityTop(FriendScreenShareActivity.class,FriendScreenShareActivity.this)) {
                                Intent intent = new Intent(FriendScreenShareActivity.this, ShareActivity.class);
                                intent.putExtra("sessionid", record_id);
                                intent.putExtra("fhs_user_id",  fhs_user_id);
                                intent.putExtra("ct_uid", ct_uid);
                                intent.putExtra("friendInfo", friendInfo);
                                startActivity(intent);
                                overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                            }
                        });
                    }

                    runOnUiThread(() -> {
                        // Pushing starts only when a push URL is present and the service reports
                        // it is not already playing, so repeated serving events do not restart the
                        // stream.
                        if (!isNullOrEmpty(pushUrl) && !displayService.isPlaying()) {
                            Log.e("backinfo", "开始推流");
                            displayService.startStreamRtp(pushUrl);
                        }
                    });
                }

                @Override
                public void joinRoom(JSONObject json)
                {

                    Log.e("backinfo", "joinRoom" + JSON.toJSONString(json));

                    runOnUiThread(() -> {

                        // Shows the joining user's name and starts pulling from the pullUrl stored
                        // by the last OnServing, subject to the same isPlaying check used for
                        // pushing.
                        String userName = json.getString("fhs_user_name");

                        tvState.setText("正在和" + userName + "共享屏幕…");

                        if (!isNullOrEmpty(pullUrl) && !displayService.isPlaying())
                        {
                            displayService.startPull(pullUrl);
                        }
                    });
                }

                @Override
                public void leaveRoom() {

                    // Only the status text changes; the socket and streams are left running.
                    runOnUiThread(() -> {
                        tvState.setText("亲友已离开…");
                    });


                }

                @Override
                public void SocketConnectError() {
                    // A connection failure ends the session: it shows a toast, stops the socket,
                    // stops the service and closes this screen, and any exception along the way is
                    // swallowed.
                    runOnUiThread(() -> {
                        try {
                            Toast.makeText(getApplicationContext(), "网络连接错误。", Toast.LENGTH_SHORT).show();

                            FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
                            if (displayService != null) {
                                displayService.stopSocket();

                                stopService(new Intent(getApplicationContext(), FriendDisplayService.class));
                            }

                            finish();

                        } catch (Exception e) {
                        }


                    });

                }

                @Override
                public void SocketError(String errmsg) {
                }

                @Override
                public void SocketDisConnect(String desc) {
                    // Same teardown as a connection error, but without the toast.
                    runOnUiThread(() -> {
                        try {
                            FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
                            if (displayService != null) {
                                displayService.stopSocket();

                                stopService(new Intent(getApplicationContext(), FriendDisplayService.class));
                            }

                            finish();
                        } catch (Exception e) {
                        }
                    });


                }


                @Override
                public void illegalWords() {
                    // Same teardown as a disconnect.
                    runOnUiThread(() -> {
                        try {
                            FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
                            if (displayService != null) {
                                displayService.stopSocket();

                                stopService(new Intent(getApplicationContext(), FriendDisplayService.class));
                            }

                            finish();
                        } catch (Exception e) {
                        }
                    });
                }


            });


            // Mirrors the states reported by the service into the flags and icons. Those flags
            // decide which toggle the mic and screen buttons call next.
            displayService.setScreenListener(new ScreenListener() {
                @Override
                public void sreenStatus(boolean video) {
                    isScreeEnable = video;
                    if(video){
                        btnScreen.setImageResource(R.drawable.ic_service_speaker_on);
                    }else{
                        btnScreen.setImageResource(R.drawable.ic_service_speaker_off);
                    }
                }

                @Override
                public void microphoneStatus(boolean phoneStatus) {
                    ismicEnable = phoneStatus;
                    if(phoneStatus){
                        btnMic.setImageResource(R.drawable.ic_service_mic_on);
                    }else{
                        btnMic.setImageResource(R.drawable.ic_service_mic_off);
                    }
                }
            });
        }

    }

    /**
     * Treats null, empty and whitespace-only strings alike; for example, both "" and "  " return
     * true.
     */
    public boolean isNullOrEmpty(String str)
    {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Start as true and change only in onCreate's sync or in the ScreenListener callbacks, never
     * from a button click itself.
     */
    private boolean isScreeEnable = true;
    private boolean ismicEnable = true;
    
    ImageButton btnMic;
    ImageButton btnScreen;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_RECORD:
                // An empty grantResults array, as happens when the permission request is
                // interrupted, is treated like a denial: a toast is shown and the activity
                // finishes.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
                    if (displayService != null) {
                        startActivityForResult(displayService.sendIntent(), REQUEST_CODE_STREAM);
                    }
                } else {
                    Toast.makeText(this, "请开启麦克风权限后使用", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void initClicks() {

        // Leaves without stopping anything; onDestroy then decides whether the service keeps
        // running.
        findViewById(R.id.btn_back).setOnClickListener(view -> {
            finish();
        });

        btnMic = findViewById(R.id.btn_mic);
        // Asks the service to flip the microphone according to the cached flag; the icon and flag
        // update only when microphoneStatus is called back.
        btnMic.setOnClickListener(view -> {

            FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
            if (displayService != null) {
                if (ismicEnable) {
                    displayService.disablemicrophoneStatus();
                } else {
                    displayService.enablemicrophoneStatus();
                }
            }

        });


        btnScreen = findViewById(R.id.btn_screen);
        // Works the same way as the mic button, toggling the screen through disableSrcee or
        // enableSrcee and waiting for sreenStatus to update the icon.
        btnScreen.setOnClickListener(view -> {

            FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
            if (displayService != null) {
                if (isScreeEnable) {
                    displayService.disableSrcee();
                } else {
                    displayService.enableSrcee();
                }
            }

        });

        // Hanging up always closes this screen; the socket and service are stopped first only when
        // an instance exists.
        findViewById(R.id.btn_hang_up).setOnClickListener(view -> {

            FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
            if (displayService != null) {
                displayService.stopSocket();
                stopService(new Intent(FriendScreenShareActivity.this, FriendDisplayService.class));
            }

            finish();

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is kept alive while it is streaming or recording, so a session started here
        // continues after the activity is gone.
        FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
        if (displayService != null) {
            if (!displayService.isStreaming() && !displayService.isRecording()) {
                stopService(new Intent(this, FriendDisplayService.class));
            }
        }
        // Dismisses the sheet so that its window is not leaked when the activity is destroyed
        // while the sheet is showing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && (requestCode == REQUEST_CODE_STREAM || requestCode == REQUEST_CODE_RECORD && resultCode == RESULT_OK)) {

            FriendDisplayService displayService = FriendDisplayService.Companion.getINSTANCE();
            if (displayService != null) {

                //首次进入初始化 Socket 进行连接

                initSocketListener();
                displayService.initSocket(SOCKET_URL, TOKEN, PHONE);
                // Hands the screen-capture resultCode and data on to prepareStreamRtp.
                displayService.prepareStreamRtp("rtmp://192.168.1.16:1935/app/12346", resultCode, data);
            }

            // Once capture is set up, the consent sheet is no longer needed.
            if (dialog != null) {
                dialog.dismiss();
            }

        } else {
            // Every other outcome shows the cancellation toast.
            Toast.makeText(this, "用户取消授权", Toast.LENGTH_SHORT).show();
        }
    }
}
