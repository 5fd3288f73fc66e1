package com.elrario.mvvmlibrary.net;

import android.annotation.SuppressLint;
import android.content.Context;

import com.elrario.mvvmlibrary.net.bean.LogoutBean;
import com.elrario.mvvmlibrary.net.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求：每个域名一个Retrofit，请求头带上access token；服务器拒绝token时发出LogoutBean
 */
public class RxHttpUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static String baseUrl;
    private static final Map<String, Retrofit> retrofits = new HashMap<>();
    private static OkHttpClient client;

    public static void init(Context ctx, String defaultBaseUrl) {
        context = ctx.getApplicationContext();
        baseUrl = defaultBaseUrl;
        retrofits.clear();
    }

    public static Context getContext() {
        return context;
    }

    public static <T> T createApi(Class<T> cls) {
        return createApi("base_api", baseUrl, cls);
    }

    public static synchronized <T> T createApi(String key, String url, Class<T> cls) {
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(getClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit.create(cls);
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        String token = SPUtils.getAccessToken();
                        Request request = chain.request();
                        if (!token.isEmpty()) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        Response response = chain.proceed(request);
                        if (response.code() == 401 && !token.isEmpty()) {
                            EventBus.getDefault().post(new LogoutBean());
                        }
                        return response;
                    })
                    .build();
        }
        return client;
    }
}
