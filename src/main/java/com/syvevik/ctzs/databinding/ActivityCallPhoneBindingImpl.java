/*
 * Concrete binding for activity_call_phone that wires a keypad screen to CallPhoneViewModel.
 * Sixteen views get click listeners read from the view model, and phoneNumber shows the text of
 * the view model's callphoneNumber field. clearImg routes its clicks back into this object, which
 * then calls removeString on the current view model. Changes arrive as three bits in mDirtyFlags:
 * 0x1 when the observed callphoneNumber field changes, 0x2 when a view model is set, and 0x4 on
 * full invalidation. executeBindings takes the bits and refreshes only the matching groups of
 * views, so a text change alone skips the listener work.
 */
package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

public class ActivityCallPhoneBindingImpl extends ActivityCallPhoneBinding implements com.syvevik.ctzs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // buttonLy and centerLy are reached only by id, in slots 19 and 20. They carry no binding
        // expressions, so the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonLy, 19);
        sViewsWithIds.put(R.id.centerLy, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * A single listener instance for clearImg, created once in the constructor; it forwards clicks
     * with source id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityCallPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 to 20, cover the root, every tagged view and the two id-only
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCallPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the callphoneNumber ObservableField so its changes can
        // trigger a rebind. Base views come from fixed slots; for example, btn0 is slot 10,
        // phoneNumber is 17 and twoTv is 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.syvevik.ctzs.wigde.LastInputEditText) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        // Once mapBindings has located each view, its binding tag is cleared.
        this.btn0.setTag(null);
        this.clearImg.setTag(null);
        this.eight.setTag(null);
        this.five.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneNumber.setTag(null);
        this.twoTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.syvevik.ctzs.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every section of executeBindings, because each mask there
                // (0x7, 0x6, 0x4) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is this binding's viewModel id, matching notifyPropertyChanged(2); other ids return
        // false.
        if (2 == variableId) {
            setViewModel((com.syvevik.ctzs.viewModel.CallPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.CallPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the listeners and re-reads callphoneNumber, since a new view model
            // may hold a different field object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallphoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallphoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCallphoneNumber, int fieldId) {
        // ObservableField reports a value change with field id 0, so only that case marks the text
        // stale. Returning true tells ViewDataBinding a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCallphoneNumber = null;
        android.view.View.OnClickListener viewModelAdd0AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCallPhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddNineAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddEightAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCallphoneNumberGet = null;
        android.view.View.OnClickListener viewModelAddCommaAndroidViewViewOnClickListener = null;
        com.syvevik.ctzs.viewModel.CallPhoneViewModel ViewModel = mViewModel;
        android.view.View.OnClickListener viewModelAddSevenAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddOneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddSixAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelFinshAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddjinghaoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddFiveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddFourAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelVideoCharAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddThreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddTwoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSosAndroidViewViewOnClickListener = null;

        // 0x7 matches any of the three bits, and in every case the phone number text is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new view model (0x2) or a full invalidation (0x4) re-reads the listeners. A
            // bare text change skips them: flags 0x1 give 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {

                // With no view model every listener stays null, and null is what each
                // onClickCommand call receives.
                if (ViewModel != null) {
                    // read ViewModel.add0
                    viewModelAdd0AndroidViewViewOnClickListener = ViewModel.getAdd0();
                    // read ViewModel.callPhone
                    viewModelCallPhoneAndroidViewViewOnClickListener = ViewModel.getCallPhone();
                    // read ViewModel.addNine
                    viewModelAddNineAndroidViewViewOnClickListener = ViewModel.getAddNine();
                    // read ViewModel.addEight
                    viewModelAddEightAndroidViewViewOnClickListener = ViewModel.getAddEight();
                    // read ViewModel.addComma
                    viewModelAddCommaAndroidViewViewOnClickListener = ViewModel.getAddComma();
                    // read ViewModel.addSeven
                    viewModelAddSevenAndroidViewViewOnClickListener = ViewModel.getAddSeven();
                    // read ViewModel.addOne
                    viewModelAddOneAndroidViewViewOnClickListener = ViewModel.getAddOne();
                    // read ViewModel.addSix
                    viewModelAddSixAndroidViewViewOnClickListener = ViewModel.getAddSix();
                    // read ViewModel.finsh
                    viewModelFinshAndroidViewViewOnClickListener = ViewModel.getFinsh();
                    // read ViewModel.addjinghao
                    viewModelAddjinghaoAndroidViewViewOnClickListener = ViewModel.getAddjinghao();
                    // read ViewModel.addFive
                    viewModelAddFiveAndroidViewViewOnClickListener = ViewModel.getAddFive();
                    // read ViewModel.addFour
                    viewModelAddFourAndroidViewViewOnClickListener = ViewModel.getAddFour();
                    // read ViewModel.videoChar
                    viewModelVideoCharAndroidViewViewOnClickListener = ViewModel.getVideoChar();
                    // read ViewModel.addThree
                    viewModelAddThreeAndroidViewViewOnClickListener = ViewModel.getAddThree();
                    // read ViewModel.addTwo
                    viewModelAddTwoAndroidViewViewOnClickListener = ViewModel.getAddTwo();
                    // read ViewModel.sos
                    viewModelSosAndroidViewViewOnClickListener = ViewModel.getSos();
                }
            }

                // Read again even when only 0x1 is set, so the field in use is always the current
                // view model's.
                if (ViewModel != null) {
                    // read ViewModel.callphoneNumber
                    viewModelCallphoneNumber = ViewModel.getCallphoneNumber();
                }
                // Moves the slot 0 observer onto this field object and drops the previous one;
                // with null it just stops observing.
                updateRegistration(0, viewModelCallphoneNumber);


                // A missing view model or field leaves the text null.
                if (viewModelCallphoneNumber != null) {
                    // read ViewModel.callphoneNumber.get()
                    viewModelCallphoneNumberGet = viewModelCallphoneNumber.get();
                }
        }
        // Same 0x6 test as above, so listeners are replaced only when they may have changed; the
        // two nulls fill the remaining onClickCommand arguments.
        if ((dirtyFlags & 0x6L) != 0) {

            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.btn0, viewModelAdd0AndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.eight, viewModelAddEightAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.five, viewModelAddFiveAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView11, viewModelAddCommaAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView12, viewModelAddjinghaoAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView13, viewModelSosAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView14, viewModelCallPhoneAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView15, viewModelVideoCharAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView16, viewModelFinshAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView2, viewModelAddOneAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView3, viewModelAddThreeAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView5, viewModelAddFourAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView6, viewModelAddSixAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView8, viewModelAddSevenAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView9, viewModelAddNineAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.twoTv, viewModelAddTwoAndroidViewViewOnClickListener, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        // This listener does not depend on the view model, so it is attached only on full
        // invalidation; the view model is looked up at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clearImg.setOnClickListener(mCallback9);
        }
        // Runs for any bit. For example, when the field changes from "12" to "123" the flags are
        // 0x1, and of the three sections only this setText runs.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, viewModelCallphoneNumberGet);
        }
    }
    /**
     * sourceId goes unchecked because mCallback9, with id 1, is the only callback. mViewModel is
     * read at click time, so a click before any view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syvevik.ctzs.viewModel.CallPhoneViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ViewModel.removeString();
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll then narrows the value to
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.callphoneNumber
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
