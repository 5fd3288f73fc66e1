/*
 * Binds the main screen's views to a MainViewModel: the constructor locates 23 views through
 * mapBindings, and each later pass of executeBindings writes only the parts whose dirty bits are
 * set. setViewModel and the onChange handlers set bits in mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings takes and clears those bits, moves its watches onto the seven
 * observable fields, reads their values, and writes text, images, visibility and click commands to
 * the views. A tap on jdImg comes back through _internalCallbackOnClick, which passes it on to the
 * current view model.
 */
package com.syvevik.ctzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.R;

/**
 * Implements the callback Listener so that the single click wrapper, mCallback8, can send taps
 * back into this binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.syvevik.ctzs.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array. These nine views, in slots
        // 14 to 22, are only held as fields and executeBindings never writes to them. Slots 0 to
        // 13 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonImg, 14);
        sViewsWithIds.put(R.id.centerImg, 15);
        sViewsWithIds.put(R.id.principleTv, 16);
        sViewsWithIds.put(R.id.JniwrapTv, 17);
        sViewsWithIds.put(R.id.contactTv, 18);
        sViewsWithIds.put(R.id.contactRl, 19);
        sViewsWithIds.put(R.id.easyUseTv, 20);
        sViewsWithIds.put(R.id.easyUseRl, 21);
        sViewsWithIds.put(R.id.fdTv, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 10 to 13 are the four containers that receive the audiometry, jniwrap, contact and
     * easyUse click commands.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * Slots 6 and 9 both show the title text, and slot 7 takes the setting click command.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * A slot count of 23 covers indices 0 to 22, and 22 is the highest index used in
     * sViewsWithIds. The filled array is then handed to the private constructor.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can watch, matching local field ids 0 to 6
        // in onFieldChange and updateRegistration. The casts below follow the parent constructor's
        // order, not slot order: slot 17 comes first and jdImg comes from slot 2.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Each view taken from slots 0 to 13 has its tag reset to null once it is held in a field.
        this.jdImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.time.setTag(null);
        this.timeDate.setTag(null);
        this.urlImg1.setTag(null);
        this.urlImg2.setTag(null);
        this.urlImg3.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find the binding from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.syvevik.ctzs.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by flag 8
                // alone. Every section mask in executeBindings contains 0x100, so this one bit
                // redraws everything. For example, 0x100 & 0x188 is nonzero, so timeDate is
                // written.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any set bit means executeBindings still has
        // work to do.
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
        // Id 2 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id stores nothing and returns false.
        if (2 == variableId) {
            setViewModel((com.syvevik.ctzs.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvevik.ctzs.viewModel.MainViewModel ViewModel) {
        // The field is stored before bit 0x80 is set, so the rebind that follows reads the new
        // model. 0x80 re-runs every section except the 0x100-only block, because every other mask
        // includes 0x80.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so 0 is title,
        // 1 is imgUrl2 and so on. An unknown id returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImgUrl2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsThreeImg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelImgUrl1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit. Returning true lets the base
        // class schedule a pass that refreshes mboundView6 and mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the image of urlImg3, not urlImg2.
     */
    private boolean onChangeViewModelImgUrl2(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the time text view.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the timeDate text view.
     */
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the image of urlImg1.
     */
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the shared visibility of urlImg2 and urlImg3.
     */
    private boolean onChangeViewModelIsThreeImg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsThreeImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the image of urlImg2.
     */
    private boolean onChangeViewModelImgUrl1(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives mid-pass
        // therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelIsThreeImgViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelImgUrl2Get = null;
        // mViewModel is read once, so every section of this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.syvevik.ctzs.viewModel.MainViewModel viewModel = mViewModel;
        java.lang.String ViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsThreeImg = null;
        java.lang.String ViewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl1 = null;
        java.lang.String ViewModelTimeTextGet = null;
        java.lang.String ViewModelImgUrl1Get = null;
        java.lang.String ViewModelImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl2 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText = null;
        java.lang.Boolean ViewModelIsThreeImgGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl = null;
        android.view.View.OnClickListener contactOnClickCommand = null;
        android.view.View.OnClickListener JniwrapOnClickCommand = null;
        android.view.View.OnClickListener audiometryOnClickCommand = null;
        android.view.View.OnClickListener settingOnClickCommand = null;
        android.view.View.OnClickListener easyUseOnClickCommand = null;

        // 0x1ff covers bits 0 to 8. With none of them set, nothing is read here, and every write
        // below is skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The five click commands come from plain getters, not observables, so they are read
            // again only when the model changes or on a full pass.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null model every local stays null. The views then get null click
                    // commands, null text and null image URIs, and isThreeImg unboxes to false.
                    if (viewModel != null) {
                        // read viewModel.contact
                        contactOnClickCommand = viewModel.getContact();
                        // read viewModel.jniwrap
                        JniwrapOnClickCommand = viewModel.getJniwrap();
                        // read viewModel.audiometry
                        audiometryOnClickCommand = viewModel.getAudiometry();
                        // read viewModel.setting
                        settingOnClickCommand = viewModel.getSetting();
                        // read viewModel.easyUse
                        easyUseOnClickCommand = viewModel.getEasyUse();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            ViewModelTitle = viewModel.getTitle();
                        }
                        // This runs even when the field is null, moving watch slot 0 onto the
                        // current observable and dropping the old one. Later set calls on the new
                        // field then reach onChangeViewModelTitle.
                        updateRegistration(0, ViewModelTitle);


                // If the model's title field is null, the text stays null.
                if (ViewModelTitle != null) {
                    // read viewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imgUrl2
                            ViewModelImgUrl2 = viewModel.getImgUrl2();
                        }
                        updateRegistration(1, ViewModelImgUrl2);


                if (ViewModelImgUrl2 != null) {
                    // read viewModel.imgUrl2.get()
                    ViewModelImgUrl2Get = ViewModelImgUrl2.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.time
                            ViewModelTime = viewModel.getTime();
                        }
                        updateRegistration(2, ViewModelTime);


                if (ViewModelTime != null) {
                    // read viewModel.time.get()
                    ViewModelTimeGet = ViewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeText
                            ViewModelTimeText = viewModel.getTimeText();
                        }
                        updateRegistration(3, ViewModelTimeText);


                if (ViewModelTimeText != null) {
                    // read viewModel.timeText.get()
                    ViewModelTimeTextGet = ViewModelTimeText.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imgUrl
                            ViewModelImgUrl = viewModel.getImgUrl();
                        }
                        updateRegistration(4, ViewModelImgUrl);


                if (ViewModelImgUrl != null) {
                    // read viewModel.imgUrl.get()
                    ViewModelImgUrlGet = ViewModelImgUrl.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isThreeImg
                            ViewModelIsThreeImg = viewModel.isThreeImg();
                        }
                        updateRegistration(5, ViewModelIsThreeImg);


                if (ViewModelIsThreeImg != null) {
                    // read viewModel.isThreeImg.get()
                    ViewModelIsThreeImgGet = ViewModelIsThreeImg.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isThreeImg.get())
                boolean ViewModelIsThreeImgViewVISIBLEViewGONEBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsThreeImgGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(ViewModelIsThreeImgViewVISIBLEViewGONEBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // For example, isThreeImg holding true gives VISIBLE, while false or null gives
                // GONE, which also takes the views out of layout.
                ViewModelIsThreeImgViewVISIBLEViewGONE = ViewModelIsThreeImgViewVISIBLEViewGONEBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imgUrl1
                            ViewModelImgUrl1 = viewModel.getImgUrl1();
                        }
                        updateRegistration(6, ViewModelImgUrl1);


                if (ViewModelImgUrl1 != null) {
                    // read viewModel.imgUrl1.get()
                    ViewModelImgUrl1Get = ViewModelImgUrl1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Only invalidateAll sets bit 0x100. The jdImg listener and the 0.5 ratio on urlImg3
            // are therefore applied on full passes only, never on model or field changes.
            this.jdImg.setOnClickListener(mCallback8);
            com.elrario.mvvmlibrary.binding.viewadapter.ratio.DataBindingAdapters.setWidthHeightRatio(this.urlImg3, 0.5d);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Each target gets its command with both extra adapter arguments null. The fifth call
            // gives slot 7 the setting command.
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView10, audiometryOnClickCommand, (java.lang.Boolean)null, (java.lang.Integer)null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView11, JniwrapOnClickCommand, (java.lang.Boolean)null, (java.lang.Integer)null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView12, contactOnClickCommand, (java.lang.Boolean)null, (java.lang.Integer)null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView13, easyUseOnClickCommand, (java.lang.Boolean)null, (java.lang.Integer)null);
            com.elrario.mvvmlibrary.binding.viewadapter.view.ViewAdapterKt.onClickCommand(this.mboundView7, settingOnClickCommand, (java.lang.Boolean)null, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The same title string feeds both text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, ViewModelTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDate, ViewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // urlImg1 shows imgUrl, with no placeholder or error drawable given.
            com.elrario.mvvmlibrary.binding.viewadapter.image.ViewAdapterKt.setImageUri(this.urlImg1, ViewModelImgUrlGet, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The two views always share one visibility value, and urlImg1's visibility is not
            // touched.
            this.urlImg2.setVisibility(ViewModelIsThreeImgViewVISIBLEViewGONE);
            this.urlImg3.setVisibility(ViewModelIsThreeImgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // urlImg2 shows imgUrl1.
            com.elrario.mvvmlibrary.binding.viewadapter.image.ViewAdapterKt.setImageUri(this.urlImg2, ViewModelImgUrl1Get, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // urlImg3 shows imgUrl2.
            com.elrario.mvvmlibrary.binding.viewadapter.image.ViewAdapterKt.setImageUri(this.urlImg3, ViewModelImgUrl2Get, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.syvevik.ctzs.viewModel.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback8 is the only callback. When no model is set,
        // the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the jdImg tap on to the current model.
            viewModel.gojD();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.imgUrl2
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.timeText
        flag 4 (0x10L): viewModel.imgUrl
        flag 5 (0x20L): viewModel.isThreeImg
        flag 6 (0x40L): viewModel.imgUrl1
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isThreeImg.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isThreeImg.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
