package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.TextAssistedListeningViewModel;
import com.syvevik.ctzs.wigde.AppendTextView;

public abstract class ActivityTextAssistedListeningBinding extends ViewDataBinding {
  @NonNull
  public final EditText listeningText;

  @NonNull
  public final AppendTextView previousText;

  @Bindable
  protected TextAssistedListeningViewModel mViewModel;

  protected ActivityTextAssistedListeningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText listeningText, AppendTextView previousText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listeningText = listeningText;
    this.previousText = previousText;
  }

  public abstract void setViewModel(@Nullable TextAssistedListeningViewModel viewModel);

  @Nullable
  public TextAssistedListeningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTextAssistedListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextAssistedListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextAssistedListeningBinding>inflateInternal(inflater, R.layout.activity_text_assisted_listening, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextAssistedListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextAssistedListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextAssistedListeningBinding>inflateInternal(inflater, R.layout.activity_text_assisted_listening, null, false, component);
  }

  public static ActivityTextAssistedListeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextAssistedListeningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextAssistedListeningBinding)bind(component, view, R.layout.activity_text_assisted_listening);
  }
}
