/*
 * Shows the invite screen for a friend screen-sharing session and sends the invitation as a WeChat
 * mini-program message. It reads a session id, user ids and a friendInfo JSON from the launching
 * intent, and shows the friend's name with a masked phone number. Close and back both stop the
 * FriendDisplayService socket and service and finish FriendScreenShareActivity along with this
 * activity, while share sends the message and finishes only this activity. The system back key is
 * ignored, so these buttons are the only ways out.
 */
package com.syvevik.hearing_plugin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.elrario.mvvmlibrary.utils.ActivityUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareActivity extends AppCompatActivity {

    TextView close;


    RelativeLayout share;

    TextView content;
    ImageView btn_back;
    /**
     * Intent extras copied in onCreate; the first three become query parameters in sendReq.
     */
    String sessionid,fhs_user_id,ct_uid,friendInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_layout);
        // Registers this activity with ActivityUtils, the same helper used below to finish
        // FriendScreenShareActivity by class.
        ActivityUtils.add(ShareActivity.this);

        close  = findViewById(R.id.close);
        share = findViewById(R.id.share);
        content = findViewById(R.id.content);
        btn_back = findViewById(R.id.btn_back);

        // Close and back run the same teardown: stop the socket and service if an instance exists,
        // then finish the sharing activity and this one.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FriendDisplayService instance = FriendDisplayService.Companion.getINSTANCE();

                if (instance != null) {
                    instance.stopSocket();
                    stopService(new Intent(getApplicationContext(), FriendDisplayService.class));
                }
                ActivityUtils.finishActivityclass(FriendScreenShareActivity.class);
                finish();

            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FriendDisplayService instance = FriendDisplayService.Companion.getINSTANCE();

                if (instance != null) {
                    instance.stopSocket();
                    stopService(new Intent(getApplicationContext(), FriendDisplayService.class));
                }
                ActivityUtils.finishActivityclass(FriendScreenShareActivity.class);
                finish();

            }
        });

        // Share leaves the friend service running and finishes only this screen after handing the
        // request to the SDK.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendReq();
                finish();
            }
        });


        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.parseColor("#161616"));

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        Intent intent = getIntent();
       sessionid = intent.getStringExtra("sessionid");
       fhs_user_id = intent.getStringExtra("fhs_user_id");
       ct_uid = intent.getStringExtra("ct_uid");
       friendInfo = intent.getStringExtra("friendInfo");

        // Any exception here, such as from a missing friendInfo or phone, is swallowed and the
        // content text stays as it is in the layout.
        try {
            JSONObject json = JSONObject.parseObject(friendInfo);

            Log.e("backinfo","friendInfo:"+friendInfo);
            content.setText("点击【去邀请】通过微信消息发送邀请链接给亲友【"+json.getString("name")+","+changPhoneNumber(json.getString("phone"))+"】，屏幕共享期间请注意保护您的个人隐私与交易密码。");

        }catch (Exception e){

        }



    }




    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Log.e("backinfo","onNewIntentonNewIntentonNewIntent");

    }
    /**
     * Masks the middle of a phone number. Input longer than 10 characters keeps the first three
     * characters and characters 8 to 11 and drops anything after the eleventh, so 12345678901
     * gives 123****8901; shorter input returns an empty string.
     */
    public String changPhoneNumber(String phoneNumber){

        StringBuffer sb = new StringBuffer();

        if(phoneNumber.length()>10) {
            String middleDigits = phoneNumber.substring(3, 7);
            // middleDigits is always four characters, so replacing it with itself as the target
            // always yields the four asterisks.
            sb.append(phoneNumber.substring(0, 3)).append(middleDigits.replace(middleDigits, "****")).append(phoneNumber.substring(7, 11));

            return sb.toString();
        }else{
            return "";
        }


    }
    /**
     * Every finish, including the ones from the buttons, uses the fade animations.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);

    }
    /**
     * Left empty so the system back key does not leave this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Builds the mini-program page path with sessionid, fhs_user_id and ct_uid as query parameters
     * and sends it to a chat session, with a title, a description and a thumbnail from
     * sharefriendimg. Any exception during setup or sending is only printed.
     */
    private void sendReq(){
        String url = "/pages/login/login?sessionid=" + sessionid+"&fhs_user_id="+fhs_user_id+"&ct_uid="+ct_uid;


        Log.e("backinfo","url:::::/pages/login/login");
        try {
            // The API object is created and registered anew on every call, before the request is
            // built.
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",true);
            api.registerApp("YOUR_WX_APP_ID");
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl="https://www.company.example/index";   //兼容低版本的网页链接
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
            miniProgramObj.path =url;            //小程序页面路径

            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = "亲友邀请您远程协助";                    // 小程序消息title
            msg.description = "亲友同屏小程序";               // 小程序消息desc

            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.sharefriendimg);
            msg.thumbData = BitmapUtlis.bmpToByteArray(bm , true);  // 小程序消息封面图片，小于128k

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话

            api.sendReq(req);


        }catch (Exception e){
            e.printStackTrace();
        }



    }
}
