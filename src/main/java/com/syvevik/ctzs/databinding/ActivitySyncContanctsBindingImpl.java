/*
 * Binds the sync-contacts layout to a SyncContanctsViewModel: seven observable fields drive two
 * texts and the visibility of six views, and two click listeners go onto three text views. Each
 * watched field has a slot, the LAYOUT_ constants 0 to 6, and a dirty bit 1 << slot; 0x80 marks a
 * new view model and 0x100 a full invalidation. onFieldChange sets a field's bit when that field
 * reports a change, and the base class then schedules a rebind; setViewModel and invalidateAll set
 * their own bits and request one. executeBindings reads only the fields whose bit or a shared bit
 * is set, re-registers on them, and updates just the views that depend on them.
 */
package com.syvevik.ctzs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.viewModel.SyncContanctsViewModel;
import com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt;

public class ActivitySyncContanctsBindingImpl extends ActivitySyncContanctsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers passed to updateRegistration and received back in onFieldChange; slot n owns
     * dirty bit 1 << n, so timeTv in slot 5 owns 0x20.
     */
    private static final int LAYOUT_VIEWMODELTIMETV = 5;
    private static final int LAYOUT_VIEWMODELSYNCHRONIZATIONUPLOADBTN = 6;
    private static final int LAYOUT_VIEWMODELSYNCHRONIZATIONTV = 2;
    private static final int LAYOUT_VIEWMODELVISIBILITY = 3;
    private static final int LAYOUT_VIEWMODELSYNCHRONIZATIONFINSH = 0;
    private static final int LAYOUT_VIEWMODELSYNCHRONIZATIONFAIL = 4;
    private static final int LAYOUT_VIEWMODELSYNCHRONIZATIONBTN = 1;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // startAnim and resultimg are found by id into slots 8 and 9; they are only handed to the
        // base class and never bound here.
        sViewsWithIds.put(R.id.startAnim, 8);
        sViewsWithIds.put(R.id.resultimg, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Bits 0x1 to 0x40 mean the field in LAYOUT_ slot 0 to 6 changed, 0x80 a replaced view model,
     * 0x100 a full invalidation; 0x1ff covers all nine.
     */
    private long mDirtyFlags;

    public ActivitySyncContanctsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySyncContanctsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots 9, 8 and 4 become resultimg, startAnim and synchronizatioTv; 7 is the number
        // of observable-field slots, matching the seven LAYOUT_ constants.
        super(bindingComponent, root, 7, (ImageView) bindings[9], (ImageView) bindings[8]
                , (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        // synchronizatioTv came from a tagged slot, so its tag is cleared like the others; the two
        // id-found image views are left as they are.
        this.synchronizatioTv.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with 0x100 alone; every dependency mask in
            // executeBindings includes 0x100, so every view is refreshed.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the view model variable id
        if (2 == variableId) {
            this.setViewModel((com.syvevik.ctzs.viewModel.SyncContanctsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SyncContanctsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every dependency mask, so a new view model re-reads and re-registers all
            // seven fields and both listeners.
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the registered field in slot localFieldId reports a change; returning true
        // makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case LAYOUT_VIEWMODELSYNCHRONIZATIONFINSH:
                return onChangeViewModelSynchronizationfinsh((ObservableField<Boolean>) object, fieldId);
            case LAYOUT_VIEWMODELSYNCHRONIZATIONBTN:
                return onChangeViewModelSynchronizationBtn((ObservableField<Boolean>) object, fieldId);
            case LAYOUT_VIEWMODELSYNCHRONIZATIONTV:
                return onChangeViewModelSynchronizationTv((ObservableField<String>) object, fieldId);
            case LAYOUT_VIEWMODELVISIBILITY:
                return onChangeViewModelVisibility((ObservableField<Boolean>) object, fieldId);
            case LAYOUT_VIEWMODELSYNCHRONIZATIONFAIL:
                return onChangeViewModelSynchronizationfail((ObservableField<Boolean>) object, fieldId);
            case LAYOUT_VIEWMODELTIMETV:
                return onChangeViewModelTimeTv((ObservableField<String>) object, fieldId);
            case LAYOUT_VIEWMODELSYNCHRONIZATIONUPLOADBTN:
                return onChangeViewModelSynchronizationUploadBtn((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSynchronizationfinsh(ObservableField<Boolean> ViewModelSynchronizationfinsh, int fieldId) {
        // Field id 0 is the whole-value notification an ObservableField sends from set(); any
        // other id is ignored without marking anything dirty. The six handlers below follow the
        // same rule with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSynchronizationBtn(ObservableField<Boolean> ViewModelSynchronizationBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSynchronizationTv(ObservableField<String> ViewModelSynchronizationTv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(ObservableField<Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSynchronizationfail(ObservableField<Boolean> ViewModelSynchronizationfail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimeTv(ObservableField<String> ViewModelTimeTv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSynchronizationUploadBtn(ObservableField<Boolean> ViewModelSynchronizationUploadBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and zeroes them under the lock, so a field changing mid-pass sets a
        // fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SyncContanctsViewModel viewModel = this.mViewModel;
        // Defaults of 0 equal View.VISIBLE, but each value is computed before use, because every
        // view update below uses the same mask as the read that feeds it.
        int viewModelSynchronizationfinshViewVISIBLEViewGONE = 0;
        int viewModelSynchronizationBtnViewVISIBLEViewGONE = 0;
        View.OnClickListener viewModelSynchronizationFinish = null;
        View.OnClickListener viewModelSynchronization = null;
        String viewModelSynchronizationTvGet = null;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        int viewModelVisibilityViewGONEViewVISIBLE = 0;
        int viewModelSynchronizationfailViewVISIBLEViewGONE = 0;
        String viewModelTimeTvGet = null;
        int viewModelSynchronizationUploadBtnViewVISIBLEViewGONE = 0;
        // Skips all reads when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is field bit 0x1 plus view-model bit 0x80 plus invalidate bit 0x100; each
            // block below pairs its own field bit with the same two shared bits.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Boolean> viewModelSynchronizationfinsh = null;
                // read ViewModel.synchronizationfinsh
                if (viewModel != null) {
                    viewModelSynchronizationfinsh = viewModel.getSynchronizationfinsh();
                }
                // Moves slot 0's listener onto the current field, or drops it when the field is
                // null, so later changes to that field arrive as onFieldChange(0, ...).
                updateRegistration(LAYOUT_VIEWMODELSYNCHRONIZATIONFINSH, viewModelSynchronizationfinsh);
                // safeUnbox turns a missing field or a null value into false, so with a null view
                // model the finish view is hidden.
                boolean viewModelSynchronizationfinshGet = ViewDataBinding.safeUnbox(
                        viewModelSynchronizationfinsh != null ? viewModelSynchronizationfinsh.get() : null);
                dirtyFlags |= viewModelSynchronizationfinshGet ? 0x40000L : 0x20000L;
                viewModelSynchronizationfinshViewVISIBLEViewGONE = viewModelSynchronizationfinshGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<Boolean> viewModelSynchronizationBtn = null;
                // read ViewModel.synchronizationBtn
                if (viewModel != null) {
                    viewModelSynchronizationBtn = viewModel.getSynchronizationBtn();
                }
                updateRegistration(LAYOUT_VIEWMODELSYNCHRONIZATIONBTN, viewModelSynchronizationBtn);
                boolean viewModelSynchronizationBtnGet = ViewDataBinding.safeUnbox(
                        viewModelSynchronizationBtn != null ? viewModelSynchronizationBtn.get() : null);
                dirtyFlags |= viewModelSynchronizationBtnGet ? 0x4000L : 0x2000L;
                viewModelSynchronizationBtnViewVISIBLEViewGONE = viewModelSynchronizationBtnGet ? View.VISIBLE : View.GONE;
            }

            // Listeners are plain values, not observed, so they are re-read only under mask 0x180,
            // a new view model or full invalidation; with a null view model both stay null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelSynchronizationFinish = viewModel.getSynchronizationFinish();
                viewModelSynchronization = viewModel.getSynchronization();
            }

            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelSynchronizationTv = null;
                // read ViewModel.synchronizationTv
                if (viewModel != null) {
                    viewModelSynchronizationTv = viewModel.getSynchronizationTv();
                }
                updateRegistration(LAYOUT_VIEWMODELSYNCHRONIZATIONTV, viewModelSynchronizationTv);
                // A null field leaves the text null.
                if (viewModelSynchronizationTv != null) {
                    viewModelSynchronizationTvGet = viewModelSynchronizationTv.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<Boolean> viewModelVisibility = null;
                // read ViewModel.visibility
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibility();
                }
                updateRegistration(LAYOUT_VIEWMODELVISIBILITY, viewModelVisibility);
                // One boolean drives a pair in opposite ways: true shows mboundView1 and hides
                // mboundView2, while false or a null value does the reverse.
                boolean viewModelVisibilityGet = ViewDataBinding.safeUnbox(
                        viewModelVisibility != null ? viewModelVisibility.get() : null);
                if (viewModelVisibilityGet) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
                // read ViewModel.visibility.get() ? View.VISIBLE : View.GONE
                viewModelVisibilityViewVISIBLEViewGONE = viewModelVisibilityGet ? View.VISIBLE : View.GONE;
                // read ViewModel.visibility.get() ? View.GONE : View.VISIBLE
                viewModelVisibilityViewGONEViewVISIBLE = viewModelVisibilityGet ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Boolean> viewModelSynchronizationfail = null;
                // read ViewModel.synchronizationfail
                if (viewModel != null) {
                    viewModelSynchronizationfail = viewModel.getSynchronizationfail();
                }
                updateRegistration(LAYOUT_VIEWMODELSYNCHRONIZATIONFAIL, viewModelSynchronizationfail);
                boolean viewModelSynchronizationfailGet = ViewDataBinding.safeUnbox(
                        viewModelSynchronizationfail != null ? viewModelSynchronizationfail.get() : null);
                dirtyFlags |= viewModelSynchronizationfailGet ? 0x100000L : 0x80000L;
                // read ViewModel.synchronizationfail.get() ? View.VISIBLE : View.GONE
                viewModelSynchronizationfailViewVISIBLEViewGONE = viewModelSynchronizationfailGet ? View.VISIBLE : View.GONE;
            }

            // 0x1a0 is the timeTv bit 0x20 plus the two shared bits.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelTimeTv = null;
                // read ViewModel.timeTv
                if (viewModel != null) {
                    viewModelTimeTv = viewModel.getTimeTv();
                }
                updateRegistration(LAYOUT_VIEWMODELTIMETV, viewModelTimeTv);
                if (viewModelTimeTv != null) {
                    viewModelTimeTvGet = viewModelTimeTv.get();
                }
            }

            // 0x1c0 is the upload-button bit 0x40 plus the shared bits; it drives mboundView5's
            // visibility, while that view's text follows synchronizationTv under 0x184.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<Boolean> viewModelSynchronizationUploadBtn = null;
                // read ViewModel.synchronizationUploadBtn
                if (viewModel != null) {
                    viewModelSynchronizationUploadBtn = viewModel.getSynchronizationUploadBtn();
                }
                updateRegistration(LAYOUT_VIEWMODELSYNCHRONIZATIONUPLOADBTN, viewModelSynchronizationUploadBtn);
                boolean viewModelSynchronizationUploadBtnGet = ViewDataBinding.safeUnbox(
                        viewModelSynchronizationUploadBtn != null ? viewModelSynchronizationUploadBtn.get() : null);
                dirtyFlags |= viewModelSynchronizationUploadBtnGet ? 0x10000L : 0x8000L;
                viewModelSynchronizationUploadBtnViewVISIBLEViewGONE = viewModelSynchronizationUploadBtnGet ? View.VISIBLE : View.GONE;
            }
        }
        // mboundView7 and synchronizatioTv share the synchronization listener and mboundView6 gets
        // synchronizationFinish; null is passed for the adapter's two optional arguments.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapterKt.onClickCommand(this.mboundView6, viewModelSynchronizationFinish, (Boolean) null, (Integer) null);
            ViewAdapterKt.onClickCommand(this.mboundView7, viewModelSynchronization, (Boolean) null, (Integer) null);
            ViewAdapterKt.onClickCommand(this.synchronizatioTv, viewModelSynchronization, (Boolean) null, (Integer) null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeTvGet);
        }
        // Each view is written only when a bit it depends on is set: a change to synchronizationTv
        // sets just 0x4, so this pass runs only the 0x184 blocks and rewrites mboundView5's text,
        // leaving its visibility (0x1c0) and every other view untouched.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelSynchronizationTvGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView6.setVisibility(viewModelSynchronizationfinshViewVISIBLEViewGONE);
        }
        // mboundView1 and mboundView2 are always written together, with opposite visibilities.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView1.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView5.setVisibility(viewModelSynchronizationUploadBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView7.setVisibility(viewModelSynchronizationfailViewVISIBLEViewGONE);
        }
        // synchronizatioTv is shown or hidden by the synchronizationBtn field, not by anything
        // about its own text.
        if ((dirtyFlags & 0x182L) != 0) {

            this.synchronizatioTv.setVisibility(viewModelSynchronizationBtnViewVISIBLEViewGONE);
        }
    }

}
