/*
 * Connects the settings screen's layout to a SettingViewModel: eight row containers each get a
 * click listener read from the view model, and a version-name text view found by id is handed to
 * the base binding. One dirty-flag word records why a rebind is needed. setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the flags
 * under the instance lock and pushes the listeners onto the rows. No observable fields are
 * watched, so listeners changed inside an already-set view model reach the views only after
 * another setViewModel or invalidateAll.
 */
package com.syvevik.ctzs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.SettingViewModel;
import com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views addressed by resource id rather than by binding tag, mapped to their slot in the
        // bindings array; the version-name view lands in slot 9, which the constructor passes to
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.versionName, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Bit 0x1 marks a replaced view model and bit 0x2 a full invalidation; executeBindings does
     * its work when either is set, that is, on mask 3.
     */
    private long mDirtyFlags;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its tagged descendants into a 10-slot array: slot 0 is the
        // RelativeLayout root, slots 1 to 8 the row containers, and slot 9 the id-mapped
        // version-name view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[9]);
        // Starts with every bit set; invalidateAll at the end of the constructor then replaces it
        // with the full-invalidation bit alone.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find this view in the layout, now that the view is held
        // in its field.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag((Object) null);
        // Records this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Forces a first pass; with no view model set yet, every row receives a null listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view-model bit is replaced, but both bits fall
            // under the same mask 3 in executeBindings, so the same work still runs.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 2 is the view model variable id
        if (2 == variableId) {
            this.setViewModel((com.syvevik.ctzs.viewModel.SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // The field is written before the flag so the pass triggered below reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that property 2, the view model, changed; requestRebind
        // then schedules executeBindings.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and zeroes them under the lock, so a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingViewModel viewModel = this.mViewModel;
        View.OnClickListener viewModelWebviewAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelServiceprivacyAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelAccountsettingAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelFeedBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelListeningArchivesAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOtherAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelPersonalAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelNotificationSettingAndroidViewViewOnClickListener = null;

        // With a null view model all eight listeners stay null and are still pushed to the rows
        // below.
        if ((dirtyFlags & 3) != 0) {

            if (viewModel != null) {
                // read viewModel.webview;
                viewModelWebviewAndroidViewViewOnClickListener = viewModel.getWebview();
                // read viewModel.serviceprivacy;
                viewModelServiceprivacyAndroidViewViewOnClickListener = viewModel.getServiceprivacy();
                // read viewModel.accountsetting;
                viewModelAccountsettingAndroidViewViewOnClickListener = viewModel.getAccountsetting();
                // read viewModel.feedBack;
                viewModelFeedBackAndroidViewViewOnClickListener = viewModel.getFeedBack();
                // read viewModel.listeningArchives;
                viewModelListeningArchivesAndroidViewViewOnClickListener = viewModel.getListeningArchives();
                // read viewModel.other;
                viewModelOtherAndroidViewViewOnClickListener = viewModel.getOther();
                // read viewModel.personal;
                viewModelPersonalAndroidViewViewOnClickListener = viewModel.getPersonal();
                // read viewModel.notificationSetting;
                viewModelNotificationSettingAndroidViewViewOnClickListener = viewModel.getNotificationSetting();
            }
        }
        // Row mapping: view 1 gets accountsetting, 2 notificationSetting, 3 listeningArchives, 4
        // webview, 5 feedBack, 6 serviceprivacy, 7 personal, 8 other; null is passed for the
        // adapter's two optional arguments.
        if ((dirtyFlags & 3) != 0) {

            ViewAdapterKt.onClickCommand(this.mboundView1, viewModelAccountsettingAndroidViewViewOnClickListener, (Boolean) null, (Integer) null);
            ViewAdapterKt.onClickCommand(this.mboundView2, viewModelNotificationSettingAndroidViewViewOnClickListener, (Boolean) null, (Integer) null);
            ViewAdapterKt.onClickCommand(this.mboundView3, viewModelListeningArchivesAndroidViewViewOnClickListener, (Boolean) null, (Integer) null);
            ViewAdapterKt.onClickCommand(this.mboundView4, viewModelWebviewAndroidViewViewOnClickListener, (Boolean) null, (Integer) null);
            ViewAdapterKt.onClickCommand(this.mboundView5, viewModelFeedBackAndroidViewViewOnClickListener, (Boolean) null, (Integer) null);
            ViewAdapterKt.onClickCommand(this.mboundView6, viewModelServiceprivacyAndroidViewViewOnClickListener, (Boolean) null, (Integer) null);
            ViewAdapterKt.onClickCommand(this.mboundView7, viewModelPersonalAndroidViewViewOnClickListener, (Boolean) null, (Integer) null);
            ViewAdapterKt.onClickCommand(this.mboundView8, viewModelOtherAndroidViewViewOnClickListener, (Boolean) null, (Integer) null);
        }
    }

}
