/*
 * Keeps the easy-listening screen's views in step with an EasyListeningViewModel through Android
 * data binding. The constructor pulls 17 views out of the inflated layout, clears their binding
 * tags and marks everything dirty. setViewModel and seven observable-field callbacks then OR bits
 * into mDirtyFlags, and the base class later calls executeBindings, which takes and clears those
 * bits and refreshes only the views whose group of bits is set. Bits 0x1 to 0x40 stand for the
 * seven observable fields by local field id, 0x80 for the view model itself and 0x100 for a full
 * refresh, so every group mask includes 0x180.
 */
package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.syvevik.ctzs.BR;
import com.syvevik.ctzs.R;
import com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt;

/**
 * Each view field below is taken once from the mapBindings array by index. The only mutable state
 * is mDirtyFlags plus the mViewModel it inherits, and mDirtyFlags is only read or written while
 * synchronized on this instance.
 */
public class ActivityEasyListeningBindingImpl extends ActivityEasyListeningBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are located by id rather than by
     * a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With this table, topRl lands in slot 15 and buttonLy in slot 16, which is why the
        // private constructor reads those two indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRl, 15);
        sViewsWithIds.put(R.id.buttonLy, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRl;
    /**
     * These private views are assigned only in the constructor; executeBindings then changes their
     * visibility, text or click handling.
     */
    @NonNull
    private final android.widget.TextView getIntoPipTv;
    @NonNull
    private final android.widget.TextView textListeningTv;
    @NonNull
    private final android.widget.RelativeLayout stateRl;
    @NonNull
    private final android.widget.TextView listeningTextTv;
    @NonNull
    private final android.widget.TextView auxiliaryTv;
    @NonNull
    private final android.widget.RelativeLayout voiceVisibilityRl;
    @NonNull
    private final android.widget.RelativeLayout visibilityRl;
    @NonNull
    private final android.widget.RelativeLayout visibilityHavaRl;
    @NonNull
    private final android.widget.TextView startListeningTv;
    @NonNull
    private final android.widget.LinearLayout startListeningLy;
    /**
     * Starting with every bit set makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityEasyListeningBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The library walks the root view and collects 17 views into an array, indexed by binding
        // tag or by the sViewsWithIds table, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEasyListeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are reserved in the base class, one for each observable read from the
        // view model; their ids 0 to 6 are the ones used with updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.syvevik.ctzs.wigde.VoiceLineView) bindings[4]
            );
        // Clearing each tag removes the binding marker the layout placed on the view, so the tag
        // is free for other use.
        this.backImg.setTag(null);
        this.beoverdueImg.setTag(null);
        this.clickstartOrStopListening.setTag(null);
        this.rootRl = (android.widget.RelativeLayout) bindings[0];
        this.rootRl.setTag(null);
        this.getIntoPipTv = (android.widget.TextView) bindings[10];
        this.getIntoPipTv.setTag(null);
        this.textListeningTv = (android.widget.TextView) bindings[11];
        this.textListeningTv.setTag(null);
        this.stateRl = (android.widget.RelativeLayout) bindings[13];
        this.stateRl.setTag(null);
        this.listeningTextTv = (android.widget.TextView) bindings[14];
        this.listeningTextTv.setTag(null);
        this.auxiliaryTv = (android.widget.TextView) bindings[2];
        this.auxiliaryTv.setTag(null);
        this.voiceVisibilityRl = (android.widget.RelativeLayout) bindings[5];
        this.voiceVisibilityRl.setTag(null);
        this.visibilityRl = (android.widget.RelativeLayout) bindings[6];
        this.visibilityRl.setTag(null);
        this.visibilityHavaRl = (android.widget.RelativeLayout) bindings[7];
        this.visibilityHavaRl.setTag(null);
        this.startListeningTv = (android.widget.TextView) bindings[8];
        this.startListeningTv.setTag(null);
        this.startListeningLy = (android.widget.LinearLayout) bindings[9];
        this.startListeningLy.setTag(null);
        this.voiceView.setTag(null);
        // Ties this binding to the root view, so that data-binding lookups on that root can find
        // it.
        setRootTag(root);
        // Replaces the -1 start value with 0x100, which every group mask in executeBindings
        // contains, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x100 already selects every group and
                // any field bits set earlier would add nothing.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means executeBindings has work left to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setViewModel notifies with; any other id leaves the binding
        // untouched and returns false to the caller.
        if (2 == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under id 2.
            setViewModel((com.syvevik.ctzs.viewModel.EasyListeningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.EasyListeningViewModel ViewModel) {
        // executeBindings copies mViewModel into a local once, so a single pass works against one
        // model from start to end.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 reselects every group, because each group rereads its observable or its
            // listeners from the model.
            mDirtyFlags |= 0x80L;
        }
        // Informs anyone observing this binding that variable 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this with the local field id that was passed to updateRegistration
        // for the observable that fired. Ids outside 0 to 6 fall through to false, which means
        // nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVoiceStartListen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVoiceVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelListeningTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBeoverdueVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelStartListening((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelVisibilityHava((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the seven handlers reacts only to a whole-value change (BR._all), which is what
     * ObservableField reports when set is called. It ORs in its field's bit and returns true so
     * the base class schedules a rebind. For example, a change to voiceStartListen sets 0x1, and
     * the next pass redoes only the 0x181 group.
     */
    private boolean onChangeViewModelVoiceStartListen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoiceStartListen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the voiceVisibility group (mask 0x182).
     */
    private boolean onChangeViewModelVoiceVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoiceVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the visibility group (mask 0x184).
     */
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the listeningTv text group (mask 0x188).
     */
    private boolean onChangeViewModelListeningTv(androidx.databinding.ObservableField<java.lang.String> ViewModelListeningTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the beoverdueVisibility group (mask 0x190).
     */
    private boolean onChangeViewModelBeoverdueVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBeoverdueVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the startListening group (mask 0x1a0).
     */
    private boolean onChangeViewModelStartListening(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStartListening, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the visibilityHava group (mask 0x1c0).
     */
    private boolean onChangeViewModelVisibilityHava(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibilityHava, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every computed value starts at null, 0 or false. When a group is skipped its value keeps
        // that default, which is why each view update at the bottom is guarded by the same mask as
        // the group that computes its value.
        java.lang.Boolean ViewModelVisibilityGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibilityJavaLangBooleanViewModel = null;
        java.lang.Boolean ViewModelVoiceStartListenGetValue = null;
        int ViewModelBeoverdueVisibilityViewGONEViewVISIBLE = 0;
        int ViewModelVoiceVisibilityViewGONEViewVISIBLE = 0;
        java.lang.Boolean ViewModelVoiceStartListenGetValueBoxedBooleanFal = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoiceStartListenAndroidxDatabindingObservableFieldJavaLangBooleanViewModel = null;
        android.graphics.drawable.Drawable clickstartOrStopListeningAndroidDrawableDrawableCallbackIntStartListeningGetValueContextGetDrawableRDrawableShapeColor8a8a8fSolidcolorffffffClickstartOrStopListeningAndroidDrawableDrawableCallbackIntStartListeningGetValueContextGetDrawableRDrawableShapeColor8a8a8fSolidcolorffffff = null;
        java.lang.Boolean ViewModelStartListeningGetValueBoxedBooleanFalse = null;
        android.view.View.OnClickListener ViewModelPay = null;
        java.lang.Boolean ViewModelStartListeningGetValue = null;
        android.view.View.OnClickListener ViewModelTextListening = null;
        int ViewModelVisibilityHavaViewGONEViewVISIBLE = 0;
        int ViewModelVoiceVisibilityViewGONEViewVISIBLE1 = 0;
        android.view.View.OnClickListener ViewModelGetIntoPIP = null;
        int ViewModelVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStartListeningAndroidxDatabindingObservableFieldJavaLangBooleanViewModel = null;
        android.graphics.drawable.Drawable stateRlAndroidDrawableDrawableCallbackIntVoiceStartListenGetValueContextGetDrawableRDrawableShapeColorFfffffStateRlAndroidDrawableDrawableCallbackIntVoiceStartListenGetValueContextGetDrawableRDrawableShapeColorFfffffStateRlAndroidDrawableDrawableCallbackIntVoiceStartListenGetValueContextGetDrawableRDrawableShapeColorSolid1aff2116 = null;
        java.lang.String ViewModelListeningTvGetValue = null;
        java.lang.Boolean ViewModelVisibilityHavaGetValueBoxedBooleanFals = null;
        // Reading the model once means a concurrent setViewModel cannot switch models partway
        // through this pass.
        com.syvevik.ctzs.viewModel.EasyListeningViewModel viewModel = mViewModel;
        java.lang.Boolean ViewModelBeoverdueVisibilityGetValue = null;
        android.view.View.OnClickListener ViewModelBack = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelListeningTvAndroidxDatabindingObservableFieldJavaLangStringViewModel = null;
        android.view.View.OnClickListener ViewModelAuxiliary = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibilityHavaAndroidxDatabindingObservableFieldJavaLangBooleanViewModel = null;
        android.view.View.OnClickListener ViewModelStartListeningClick = null;
        java.lang.Boolean ViewModelVoiceVisibilityGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBeoverdueVisibilityAndroidxDatabindingObservableFieldJavaLangBooleanViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoiceVisibilityAndroidxDatabindingObservableFieldJavaLangBooleanViewModel = null;
        boolean ViewModelVoiceVisibilityGetValueBoxedBooleanFalse = false;
        boolean ViewModelVisibilityGetValueBoxedBooleanFalse = false;
        boolean ViewModelBeoverdueVisibilityGetValueBoxedBooleanFalse = false;
        int ViewModelStartListeningViewGONEViewVISIBLE = 0;
        int ViewModelStartListeningViewVISIBLEViewGONE = 0;
        java.lang.Boolean ViewModelVisibilityHavaGetValue = null;

        // 0x1ff covers all nine input bits; when none of them is set, nothing is read and no view
        // is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The voiceStartListen group reruns on a full refresh, on a new view model, or when
            // field 0 changes.
            if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.voiceStartListen
                            ViewModelVoiceStartListenAndroidxDatabindingObservableFieldJavaLangBooleanViewModel = viewModel.getVoiceStartListen();
                        }
                        // Points the field-0 listener at the current observable. With a null
                        // model, null is passed, the previously watched observable stops being
                        // watched, and it no longer drives the views.
                        updateRegistration(0, ViewModelVoiceStartListenAndroidxDatabindingObservableFieldJavaLangBooleanViewModel);


                        // With no model or no observable, the Boolean stays null, and safeUnbox
                        // then turns it into false.
                        if (ViewModelVoiceStartListenAndroidxDatabindingObservableFieldJavaLangBooleanViewModel != null) {
                            // read ViewModel.voiceStartListen.getValue()
                            ViewModelVoiceStartListenGetValue = ViewModelVoiceStartListenAndroidxDatabindingObservableFieldJavaLangBooleanViewModel.get();
                        }


                        // read ViewModel.voiceStartListen.getValue().booleanValue()
                        ViewModelVoiceStartListenGetValueBoxedBooleanFal = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVoiceStartListenGetValue);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(ViewModelVoiceStartListenGetValueBoxedBooleanFal) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // @drawable/shape_color8a8a8f_solidcolorffffff in both states
                        clickstartOrStopListeningAndroidDrawableDrawableCallbackIntStartListeningGetValueContextGetDrawableRDrawableShapeColor8a8a8fSolidcolorffffffClickstartOrStopListeningAndroidDrawableDrawableCallbackIntStartListeningGetValueContextGetDrawableRDrawableShapeColor8a8a8fSolidcolorffffff = AppCompatResources.getDrawable(clickstartOrStopListening.getContext(), R.drawable.shape_color8a8a8f_solidcolorffffff);
                        // read ViewModel.voiceStartListen.getValue().booleanValue() ? @drawable/shape_colorsolid1aff2116 : @drawable/shape_colorffffff
                        stateRlAndroidDrawableDrawableCallbackIntVoiceStartListenGetValueContextGetDrawableRDrawableShapeColorFfffffStateRlAndroidDrawableDrawableCallbackIntVoiceStartListenGetValueContextGetDrawableRDrawableShapeColorFfffffStateRlAndroidDrawableDrawableCallbackIntVoiceStartListenGetValueContextGetDrawableRDrawableShapeColorSolid1aff2116 = ViewModelVoiceStartListenGetValueBoxedBooleanFal ? AppCompatResources.getDrawable(stateRl.getContext(), R.drawable.shape_colorsolid1aff2116) : AppCompatResources.getDrawable(stateRl.getContext(), R.drawable.shape_colorffffff);
                    }

                    // Click listeners come from plain getters rather than observables, so they are
                    // reread only on a new model or a full refresh (0x180) and never on a field
                    // change.
                    if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.auxiliary
                            ViewModelAuxiliary = viewModel.getAuxiliary();
                            // read ViewModel.startListeningClick
                            ViewModelStartListeningClick = viewModel.getStartListeningClick();
                            // read ViewModel.textListening
                            ViewModelTextListening = viewModel.getTextListening();
                            // read ViewModel.back
                            ViewModelBack = viewModel.getBack();
                            // read ViewModel.getIntoPIP
                            ViewModelGetIntoPIP = viewModel.getGetIntoPIP();
                            // read ViewModel.pay
                            ViewModelPay = viewModel.getPay();
                        }
                    }

            // One Boolean drives two views in opposite ways: true gives voiceVisibilityRl GONE and
            // voiceView VISIBLE, while false or null gives the reverse.
            if((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.voiceVisibility
                            ViewModelVoiceVisibilityAndroidxDatabindingObservableFieldJavaLangBooleanViewModel = viewModel.getVoiceVisibility();
                        }
                        // Local field 1 is re-registered every time this group runs, so the
                        // listener always follows the observable of the current model.
                        updateRegistration(1, ViewModelVoiceVisibilityAndroidxDatabindingObservableFieldJavaLangBooleanViewModel);


                        if (ViewModelVoiceVisibilityAndroidxDatabindingObservableFieldJavaLangBooleanViewModel != null) {
                            // read ViewModel.voiceVisibility.getValue()
                            ViewModelVoiceVisibilityGetValue = ViewModelVoiceVisibilityAndroidxDatabindingObservableFieldJavaLangBooleanViewModel.get();
                        }


                        // read ViewModel.voiceVisibility.getValue().booleanValue()
                        ViewModelVoiceVisibilityGetValueBoxedBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVoiceVisibilityGetValue);
                    if((dirtyFlags & 0x182L) != 0) {
                        if(ViewModelVoiceVisibilityGetValueBoxedBooleanFalse) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read ViewModel.voiceVisibility.getValue().booleanValue() ? View.GONE : View.VISIBLE
                        ViewModelVoiceVisibilityViewGONEViewVISIBLE = ((ViewModelVoiceVisibilityGetValueBoxedBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModel.voiceVisibility.getValue().booleanValue() ? View.VISIBLE : View.GONE
                        ViewModelVoiceVisibilityViewGONEViewVISIBLE1 = ((ViewModelVoiceVisibilityGetValueBoxedBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    // For visibility, true shows visibilityRl, while false or null hides it with
                    // GONE.
                    if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.visibility
                            ViewModelVisibilityJavaLangBooleanViewModel = viewModel.getVisibility();
                        }
                        updateRegistration(2, ViewModelVisibilityJavaLangBooleanViewModel);


                        if (ViewModelVisibilityJavaLangBooleanViewModel != null) {
                            // read ViewModel.visibility.getValue()
                            ViewModelVisibilityGetValue = ViewModelVisibilityJavaLangBooleanViewModel.get();
                        }


                        // read ViewModel.visibility.getValue().booleanValue()
                        ViewModelVisibilityGetValueBoxedBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVisibilityGetValue);
                    if((dirtyFlags & 0x184L) != 0) {
                        if(ViewModelVisibilityGetValueBoxedBooleanFalse) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read ViewModel.visibility.getValue().booleanValue() ? View.VISIBLE : View.GONE
                        ViewModelVisibilityViewVISIBLEViewGONE = ((ViewModelVisibilityGetValueBoxedBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    // This group does no unboxing: a null model or a null field value leaves the
                    // text null, and that null is passed to setText.
                    if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.listeningTv
                            ViewModelListeningTvAndroidxDatabindingObservableFieldJavaLangStringViewModel = viewModel.getListeningTv();
                        }
                        updateRegistration(3, ViewModelListeningTvAndroidxDatabindingObservableFieldJavaLangStringViewModel);


                        if (ViewModelListeningTvAndroidxDatabindingObservableFieldJavaLangStringViewModel != null) {
                            // read ViewModel.listeningTv.getValue()
                            ViewModelListeningTvGetValue = ViewModelListeningTvAndroidxDatabindingObservableFieldJavaLangStringViewModel.get();
                        }
                    }

                    // For beoverdueVisibility, true shows beoverdueImg, while false or null hides
                    // it with GONE.
                    if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.beoverdueVisibility
                            ViewModelBeoverdueVisibilityAndroidxDatabindingObservableFieldJavaLangBooleanViewModel = viewModel.getBeoverdueVisibility();
                        }
                        updateRegistration(4, ViewModelBeoverdueVisibilityAndroidxDatabindingObservableFieldJavaLangBooleanViewModel);


                        if (ViewModelBeoverdueVisibilityAndroidxDatabindingObservableFieldJavaLangBooleanViewModel != null) {
                            // read ViewModel.beoverdueVisibility.getValue()
                            ViewModelBeoverdueVisibilityGetValue = ViewModelBeoverdueVisibilityAndroidxDatabindingObservableFieldJavaLangBooleanViewModel.get();
                        }


                        // read ViewModel.beoverdueVisibility.getValue().booleanValue()
                        ViewModelBeoverdueVisibilityGetValueBoxedBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBeoverdueVisibilityGetValue);
                    if((dirtyFlags & 0x190L) != 0) {
                        if(ViewModelBeoverdueVisibilityGetValueBoxedBooleanFalse) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read ViewModel.beoverdueVisibility.getValue().booleanValue() ? View.VISIBLE : View.GONE
                        ViewModelBeoverdueVisibilityViewGONEViewVISIBLE = ((ViewModelBeoverdueVisibilityGetValueBoxedBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    // For startListening, true gives startListeningTv GONE and startListeningLy
                    // VISIBLE, and false swaps them, so exactly one of the two is shown.
                    if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.startListening
                            ViewModelStartListeningAndroidxDatabindingObservableFieldJavaLangBooleanViewModel = viewModel.getStartListening();
                        }
                        updateRegistration(5, ViewModelStartListeningAndroidxDatabindingObservableFieldJavaLangBooleanViewModel);


                        if (ViewModelStartListeningAndroidxDatabindingObservableFieldJavaLangBooleanViewModel != null) {
                            // read ViewModel.startListening.getValue()
                            ViewModelStartListeningGetValue = ViewModelStartListeningAndroidxDatabindingObservableFieldJavaLangBooleanViewModel.get();
                        }


                        // read ViewModel.startListening.getValue().booleanValue()
                        ViewModelStartListeningGetValueBoxedBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStartListeningGetValue);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(ViewModelStartListeningGetValueBoxedBooleanFalse) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read ViewModel.startListening.getValue().booleanValue() ? View.GONE : View.VISIBLE
                        ViewModelStartListeningViewGONEViewVISIBLE = ((ViewModelStartListeningGetValueBoxedBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModel.startListening.getValue().booleanValue() ? View.VISIBLE : View.GONE
                        ViewModelStartListeningViewVISIBLEViewGONE = ((ViewModelStartListeningGetValueBoxedBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    // For visibilityHava, true shows visibilityHavaRl, while false or null hides
                    // it with GONE.
                    if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.visibilityHava
                            ViewModelVisibilityHavaAndroidxDatabindingObservableFieldJavaLangBooleanViewModel = viewModel.getVisibilityHava();
                        }
                        updateRegistration(6, ViewModelVisibilityHavaAndroidxDatabindingObservableFieldJavaLangBooleanViewModel);


                        if (ViewModelVisibilityHavaAndroidxDatabindingObservableFieldJavaLangBooleanViewModel != null) {
                            // read ViewModel.visibilityHava.getValue()
                            ViewModelVisibilityHavaGetValue = ViewModelVisibilityHavaAndroidxDatabindingObservableFieldJavaLangBooleanViewModel.get();
                        }


                        // read ViewModel.visibilityHava.getValue().booleanValue()
                        ViewModelVisibilityHavaGetValueBoxedBooleanFals = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVisibilityHavaGetValue);
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(ViewModelVisibilityHavaGetValueBoxedBooleanFals) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read ViewModel.visibilityHava.getValue().booleanValue() ? View.VISIBLE : View.GONE
                        ViewModelVisibilityHavaViewGONEViewVISIBLE = ((ViewModelVisibilityHavaGetValueBoxedBooleanFals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        // Listeners are applied again only when 0x80 or 0x100 is set; with a null model, each
        // listener is passed as null.
        if ((dirtyFlags & 0x180L) != 0) {
                ViewAdapterKt.onClickCommand(this.backImg, ViewModelBack, (java.lang.Boolean)null, (java.lang.Integer)null );
                ViewAdapterKt.onClickCommand(this.beoverdueImg, ViewModelPay, (java.lang.Boolean)null, (java.lang.Integer)null );
                ViewAdapterKt.onClickCommand(this.getIntoPipTv, ViewModelGetIntoPIP, (java.lang.Boolean)null, (java.lang.Integer)null );
                ViewAdapterKt.onClickCommand(this.textListeningTv, ViewModelTextListening, (java.lang.Boolean)null, (java.lang.Integer)null );
                ViewAdapterKt.onClickCommand(this.auxiliaryTv, ViewModelAuxiliary, (java.lang.Boolean)null, (java.lang.Integer)null );
                ViewAdapterKt.onClickCommand(this.startListeningTv, ViewModelStartListeningClick, (java.lang.Boolean)null, (java.lang.Integer)null );
        }
        // Each view update repeats its group's mask. For example, if only listeningTv changed
        // (dirtyFlags 0x8), the visibility value is still its default 0, which equals
        // View.VISIBLE, so writing it would wrongly show visibilityRl.
        if ((dirtyFlags & 0x190L) != 0) {

            this.beoverdueImg.setVisibility(ViewModelBeoverdueVisibilityViewGONEViewVISIBLE);
        }
        // Both backgrounds are set together, because both are computed in the 0x181 group.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clickstartOrStopListening, clickstartOrStopListeningAndroidDrawableDrawableCallbackIntStartListeningGetValueContextGetDrawableRDrawableShapeColor8a8a8fSolidcolorffffffClickstartOrStopListeningAndroidDrawableDrawableCallbackIntStartListeningGetValueContextGetDrawableRDrawableShapeColor8a8a8fSolidcolorffffff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stateRl, stateRlAndroidDrawableDrawableCallbackIntVoiceStartListenGetValueContextGetDrawableRDrawableShapeColorFfffffStateRlAndroidDrawableDrawableCallbackIntVoiceStartListenGetValueContextGetDrawableRDrawableShapeColorFfffffStateRlAndroidDrawableDrawableCallbackIntVoiceStartListenGetValueContextGetDrawableRDrawableShapeColorSolid1aff2116);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The adapter skips the write when the text is unchanged, which avoids needless
            // relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listeningTextTv, ViewModelListeningTvGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.voiceVisibilityRl.setVisibility(ViewModelVoiceVisibilityViewGONEViewVISIBLE);
            // voiceView receives the inverse of voiceVisibilityRl's visibility, as computed in the
            // 0x182 group.
            this.voiceView.setVisibility(ViewModelVoiceVisibilityViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.visibilityRl.setVisibility(ViewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.visibilityHavaRl.setVisibility(ViewModelVisibilityHavaViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.startListeningTv.setVisibility(ViewModelStartListeningViewGONEViewVISIBLE);
            // The two start-listening views are updated together, so they never show at the same
            // time.
            this.startListeningLy.setVisibility(ViewModelStartListeningViewVISIBLEViewGONE);
        }
    }
}
