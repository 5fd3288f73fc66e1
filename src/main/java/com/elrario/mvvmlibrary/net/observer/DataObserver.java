package com.elrario.mvvmlibrary.net.observer;

import com.elrario.mvvmlibrary.net.bean.BaseData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 返回BaseData中data的Observer
 */
public abstract class DataObserver<T> implements Observer<BaseData<T>> {

    private final CommonObserver<BaseData<T>> common = new CommonObserver<BaseData<T>>() {
        @Override
        protected void onError(String errorMsg) {
            DataObserver.this.onError(errorMsg);
        }

        @Override
        protected void onSuccess(BaseData<T> data) {
            DataObserver.this.onSuccess(data.getData());
        }

        @Override
        protected boolean isHideToast() {
            return DataObserver.this.isHideToast();
        }
    };

    protected abstract void onError(String errorMsg);

    protected abstract void onSuccess(T data);

    protected boolean isHideToast() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        common.onSubscribe(d);
    }

    @Override
    public void onNext(BaseData<T> data) {
        common.onNext(data);
    }

    @Override
    public void onError(Throwable e) {
        common.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
