package com.elrario.mvvmlibrary.net.observer;

import android.widget.Toast;

import com.elrario.mvvmlibrary.net.RxHttpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 通用的Observer：返回整个body
 */
public abstract class CommonObserver<T> implements Observer<T> {

    protected Disposable disposable;

    protected abstract void onError(String errorMsg);

    protected abstract void onSuccess(T t);

    protected boolean isHideToast() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        String msg = errorMessage(e);
        if (!isHideToast() && RxHttpUtils.getContext() != null) {
            Toast.makeText(RxHttpUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
        onError(msg);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 错误信息：服务器返回的errmsg，否则异常信息
     */
    static String errorMessage(Throwable e) {
        if (e instanceof HttpException) {
            try {
                JsonObject body = JsonParser.parseString(((HttpException) e).response().errorBody().string()).getAsJsonObject();
                return body.get("errmsg").getAsString();
            } catch (Exception ignored) {
                return "请求失败(" + ((HttpException) e).code() + ")";
            }
        }
        return e.getMessage() == null ? "网络错误" : e.getMessage();
    }
}
