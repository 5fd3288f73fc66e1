package com.syvevik.ctzs.viewModel;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.elrario.mvvmlibrary.base.IAppBarProcessor;

/**
 * 通用标题栏：标题与左右按钮，左按钮关闭页面
 */
public class MyCommonAppBarProcessor implements IAppBarProcessor {

    private final MutableLiveData<String> title = new MutableLiveData<>("");
    private final ObservableField<View.OnClickListener> onAppBarLeftBtnClick = new ObservableField<>();
    private final ObservableField<View.OnClickListener> onAppBarRightBtnClick = new ObservableField<>();

    public MyCommonAppBarProcessor(Activity activity) {
        onAppBarLeftBtnClick.set(v -> activity.finish());
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public ObservableField<View.OnClickListener> getOnAppBarLeftBtnClick() {
        return onAppBarLeftBtnClick;
    }

    public ObservableField<View.OnClickListener> getOnAppBarRightBtnClick() {
        return onAppBarRightBtnClick;
    }
}
