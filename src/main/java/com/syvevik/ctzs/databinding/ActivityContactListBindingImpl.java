/*
 * Binds the contact-list screen's views to a CantactListViewModel. It locates the views and an
 * included empty-view layout, watches six view-model values, and pushes their values into
 * visibility, text, background and click handlers. setViewModel, onFieldChange and invalidateAll
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose bits are set. Two select-all labels get fixed listeners
 * that route clicks back through _internalCallbackOnClick, and every read or write of mDirtyFlags
 * is guarded by synchronized(this).
 */
package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvevik.ctzs.BR;
import com.syvevik.ctzs.R;

/**
 * Implements the callback Listener so that the two OnClickListener objects built in the
 * constructor can route clicks, by id 1 or 2, back to this binding.
 */
public class ActivityContactListBindingImpl extends ActivityContactListBinding implements com.syvevik.ctzs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array, the same count passed to mapBindings. The single
        // include sits inside the view at slot 11, and its binding is stored at slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(11, 
            new String[] {"commont_empt_view"},
            new int[] {15},
            new int[] {com.syvevik.ctzs.R.layout.commont_empt_view});
        // These two views are found by id rather than by layout tag, and they land in slots 16 and
        // 17, after the include slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvevik.ctzs.R.id.swipeRefresh, 16);
        sViewsWithIds.put(com.syvevik.ctzs.R.id.dialog, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Hosts the included empty view; its own tag is cleared like the other mapped views.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Child binding for the included layout. Only its root visibility is driven here, and it is
     * invalidated, checked and executed along with this binding.
     */
    @Nullable
    private final com.syvevik.ctzs.databinding.CommontEmptViewBinding mboundView111;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 (id 1) and mCallback2 (id 2) are attached once, under the full-refresh bit 0x80,
     * to mboundView4 and mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills an 18-slot array with the views and the included binding,
     * using sIncludes and sViewsWithIds; the private constructor then casts each slot.
     */
    public ActivityContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching registration ids 0 to 5 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (com.syvevik.ctzs.wigde.DragFloatActionButton) bindings[13]
            , (com.syvevik.ctzs.wigde.MyListView) bindings[12]
            , (com.syvevik.ctzs.wigde.SideBar) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            );
        // Tags are cleared once mapBindings has used them to find the views; dialog and
        // swipeRefresh were found by id, so they are not cleared here.
        this.deleteContact.setTag(null);
        this.finsh.setTag(null);
        this.floatButton.setTag(null);
        this.lvContact.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (com.syvevik.ctzs.databinding.CommontEmptViewBinding) bindings[15];
        // Links the included binding to this one as its parent binding.
        setContainedBinding(this.mboundView111);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sidebar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.syvevik.ctzs.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.syvevik.ctzs.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs the flags. 0x80 alone is enough, because every section mask
        // in executeBindings includes bit 0x80, so all views are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included view keeps its own flags, so it must be invalidated separately.
        mboundView111.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then the included binding; pending work in
        // either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable, the same id announced in setViewModel. Any other
        // id leaves the value unused and returns false, so the caller knows it was not taken.
        if (2 == variableId) {
            setViewModel((com.syvevik.ctzs.viewModel.CantactListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.CantactListViewModel ViewModel) {
        // Only bit 0x40 is set. Every value section mask includes 0x40, so the next pass re-reads
        // all six observables from the new model and moves their registrations. The select-all
        // listeners are left alone because they read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Announces the property change under id 2, then schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same owner as this one.
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so each case casts to the type registered under that id. An unknown id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptvisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibilitycanlceAllSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibilityAllSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSynchronizationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibilitySelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-value change (BR._all), which ObservableField.set reports. It sets
     * bit 0x1, which drives the empty-view, list and sidebar visibility, and returns true so a
     * rebind is scheduled; other field ids are ignored.
     */
    private boolean onChangeViewModelEmptvisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptvisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2, which drives the delete button's text and background.
     */
    private boolean onChangeViewModelSelectCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4, which drives mboundView5's visibility.
     */
    private boolean onChangeViewModelVisibilitycanlceAllSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibilitycanlceAllSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x8, which drives mboundView4's visibility.
     */
    private boolean onChangeViewModelVisibilityAllSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibilityAllSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x10, which drives mboundView7's text.
     */
    private boolean onChangeViewModelSynchronizationTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSynchronizationTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes also arrive with BR._all; bit 0x20 drives the paired visibility of
     * mboundView2, 3, 6 and 9.
     */
    private boolean onChangeViewModelVisibilitySelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibilitySelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock. A change that arrives while views are
        // updating sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every section below works with the same
        // instance.
        com.syvevik.ctzs.viewModel.CantactListViewModel viewModel = mViewModel;
        // With no view model, each derived value comes from safeUnbox(null), which gives false or
        // 0, so every section still writes a defined value.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptvisibility = null;
        java.lang.Boolean viewModelEmptvisibilityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptvisibilityGet = false;
        int mboundView111Visibility = 0;
        int lvContactVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectCount = null;
        java.lang.Integer viewModelSelectCountGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectCountGet = 0;
        boolean viewModelSelectCountGetPositive = false;
        java.lang.String deleteContactText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibilitycanlceAllSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitycanlceAllSelectGet = false;
        int mboundView5Visibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibilityAllSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityAllSelectGet = false;
        int mboundView4Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSynchronizationTime = null;
        java.lang.String viewModelSynchronizationTimeGet = null;
        android.view.View.OnClickListener viewModelFinish = null;
        android.view.View.OnClickListener viewModelSelectPeople = null;
        android.view.View.OnClickListener viewModelSyncContancts = null;
        android.view.View.OnClickListener viewModelCallPhone = null;
        android.view.View.OnClickListener viewModelDeselect = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibilitySelect = null;
        java.lang.Boolean viewModelVisibilitySelectGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitySelectGetValue = false;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;

        // The sub-masks below each combine one observable's bit with 0x40 (new model) and 0x80
        // (full refresh). For example, a selectCount change alone gives dirtyFlags 0x2, so only
        // the 0xc2 section and the views it feeds are touched.
        if ((dirtyFlags & 0xffL) != 0) {

                // Example: emptvisibility true gives the empty view visibility 0 (View.VISIBLE)
                // and lvContact 8 (View.GONE). False, or a null model, field or value through
                // safeUnbox, gives the reverse.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptvisibility
                            viewModelEmptvisibility = viewModel.getEmptvisibility();
                        }
                        // Moves listener 0 to the current field. Passing null when there is no
                        // model drops any earlier registration, so an old model's field no longer
                        // triggers rebinds.
                        updateRegistration(0, viewModelEmptvisibility);


                        if (viewModelEmptvisibility != null) {
                            // read viewModel.emptvisibility.get()
                            viewModelEmptvisibilityGet = viewModelEmptvisibility.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptvisibility.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptvisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptvisibilityGet);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptvisibilityGet) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptvisibility.get()) ? 0 : 8
                        mboundView111Visibility = (androidxDatabindingViewDataBindingSafeUnboxViewModelEmptvisibilityGet) ? 0 : 8;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptvisibility.get()) ? 8 : 0
                        lvContactVisibility = (androidxDatabindingViewDataBindingSafeUnboxViewModelEmptvisibilityGet) ? 8 : 0;
                }
                // Example: selectCount 3 yields the text "删除(3)" and positive true, while 0 yields
                // "删除(0)" and false. The text concatenates the boxed value, but the > 0 test uses
                // safeUnbox, where null counts as 0.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectCount
                            viewModelSelectCount = viewModel.getSelectCount();
                        }
                        updateRegistration(1, viewModelSelectCount);


                        if (viewModelSelectCount != null) {
                            // read viewModel.selectCount.get()
                            viewModelSelectCountGet = viewModelSelectCount.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectCount.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectCountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectCountGet);
                        // read ("删除(") + (viewModel.selectCount.get()) + (")")
                        deleteContactText = ("删除(") + (viewModelSelectCountGet) + (")");
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectCount.get()) > 0
                        viewModelSelectCountGetPositive = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectCountGet) > (0);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelSelectCountGetPositive) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // The field's get() is guarded inline; a null field or value unboxes to false and
                // so hides mboundView5.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.visibilitycanlceAllSelect
                            viewModelVisibilitycanlceAllSelect = viewModel.getVisibilitycanlceAllSelect();
                        }
                        updateRegistration(2, viewModelVisibilitycanlceAllSelect);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilitycanlceAllSelect.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitycanlceAllSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilitycanlceAllSelect != null ? viewModelVisibilitycanlceAllSelect.get() : null);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitycanlceAllSelectGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilitycanlceAllSelect.get()) ? 0 : 8
                        mboundView5Visibility = (androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitycanlceAllSelectGet) ? 0 : 8;
                }
                // Same inline guard: null unboxes to false, which hides mboundView4.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.visibilityAllSelect
                            viewModelVisibilityAllSelect = viewModel.getVisibilityAllSelect();
                        }
                        updateRegistration(3, viewModelVisibilityAllSelect);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityAllSelect.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityAllSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityAllSelect != null ? viewModelVisibilityAllSelect.get() : null);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityAllSelectGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityAllSelect.get()) ? 0 : 8
                        mboundView4Visibility = (androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityAllSelectGet) ? 0 : 8;
                }
                // The raw String is kept, so a null model, field or value sets mboundView7's text
                // to null.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.synchronizationTime
                            viewModelSynchronizationTime = viewModel.getSynchronizationTime();
                        }
                        updateRegistration(4, viewModelSynchronizationTime);


                        if (viewModelSynchronizationTime != null) {
                            // read viewModel.synchronizationTime.get()
                            viewModelSynchronizationTimeGet = viewModelSynchronizationTime.get();
                        }
                }
                // Handlers are read only when the model changes or on a full refresh. With a null
                // model they stay null and are still applied below.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                        // read viewModel's click handlers
                        viewModelFinish = viewModel.getFinish();
                        viewModelSelectPeople = viewModel.getSelectPeople();
                        viewModelSyncContancts = viewModel.getSyncContancts();
                        viewModelCallPhone = viewModel.getCallPhone();
                        viewModelDeselect = viewModel.getDeselect();
                }
                // visibilitySelect is LiveData, so it goes through updateLiveDataRegistration,
                // which observes it only while a lifecycle owner is set. A null getValue() counts
                // as false; true gives mboundView2 visibility 0 and mboundView3 visibility 8.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.visibilitySelect
                            viewModelVisibilitySelect = viewModel.getVisibilitySelect();
                        }
                        updateLiveDataRegistration(5, viewModelVisibilitySelect);


                        if (viewModelVisibilitySelect != null) {
                            // read viewModel.visibilitySelect.getValue()
                            viewModelVisibilitySelectGetValue = viewModelVisibilitySelect.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilitySelect.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitySelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilitySelectGetValue);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitySelectGetValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilitySelect.getValue()) ? 0 : 8
                        mboundView2Visibility = (androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitySelectGetValue) ? 0 : 8;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilitySelect.getValue()) ? 8 : 0
                        mboundView3Visibility = (androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilitySelectGetValue) ? 8 : 0;
                }
        }
        // The drawable is loaded through AppCompatResources from deleteContact's own context, and
        // background and text are updated in the same pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deleteContact, androidx.appcompat.content.res.AppCompatResources.getDrawable(deleteContact.getContext(), viewModelSelectCountGetPositive ? R.drawable.shape_colorff2116 : R.drawable.shape_color8a8a8f_radius30));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteContact, deleteContactText);
        }
        // Five views take their click handlers from the view model, passed with null for the
        // adapter's two remaining arguments.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.finsh, viewModelFinish, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.floatButton, viewModelCallPhone, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView2, viewModelDeselect, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView3, viewModelSelectPeople, (java.lang.Boolean) null, (java.lang.Integer) null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView8, viewModelSyncContancts, (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        // The sidebar shares lvContact's visibility, so both hide together when the empty view
        // shows.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.lvContact.setVisibility(lvContactVisibility);
            this.mboundView111.getRoot().setVisibility(mboundView111Visibility);
            this.sidebar.setVisibility(lvContactVisibility);
        }
        // mboundView9 follows mboundView2 and mboundView6 follows mboundView3, and the two pairs
        // take opposite visibilities.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView6.setVisibility(mboundView3Visibility);
            this.mboundView9.setVisibility(mboundView2Visibility);
        }
        // Only on a full refresh: the listeners are fixed objects that look up the model at click
        // time, so a model change does not need to re-set them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSynchronizationTimeGet);
        }
        // Runs the included binding's pending work after this binding has set that view's root
        // visibility.
        executeBindingsOn(mboundView111);
    }
    /**
     * Entry point for mCallback1 and mCallback2. sourceId 1 calls AllSelect and 2 calls
     * CanlceAllSelect on the model read at click time; with no model, or any other id, the click
     * does nothing.
     */
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.syvevik.ctzs.viewModel.CantactListViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AllSelect();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.CanlceAllSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptvisibility
        flag 1 (0x2L): viewModel.selectCount
        flag 2 (0x4L): viewModel.visibilitycanlceAllSelect
        flag 3 (0x8L): viewModel.visibilityAllSelect
        flag 4 (0x10L): viewModel.synchronizationTime
        flag 5 (0x20L): viewModel.visibilitySelect
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
