package com.syvevik.ctzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.EditContanctViewModel;

public abstract class ActivityEditContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText contactName;

  @NonNull
  public final EditText contactPhone;

  @NonNull
  public final EditText contactRemarks;

  @NonNull
  public final TextView deleteContact;

  @NonNull
  public final TextView saveContact;

  @Bindable
  protected EditContanctViewModel mViewModel;

  protected ActivityEditContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contactName,
      EditText contactPhone,
      EditText contactRemarks,
      TextView deleteContact,
      TextView saveContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contactRemarks = contactRemarks;
    this.deleteContact = deleteContact;
    this.saveContact = saveContact;
  }

  public abstract void setViewModel(@Nullable EditContanctViewModel viewModel);

  @Nullable
  public EditContanctViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditContactBinding>inflateInternal(inflater, R.layout.activity_edit_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditContactBinding>inflateInternal(inflater, R.layout.activity_edit_contact, null, false, component);
  }

  public static ActivityEditContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditContactBinding)bind(component, view, R.layout.activity_edit_contact);
  }
}
