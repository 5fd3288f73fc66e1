/*
 * Reads the device's contacts once READ_CONTACTS is granted, asks in a popup whether to upload
 * them, and sends them to SyncContanctsViewModel as one batch. PermissionsDispatcher annotations
 * drive the permission flow: a contactsWithPermissionCheck emission starts the check, a grant runs
 * needContacts, and a denial shows a popup that closes the screen. During a sync, an RxJava ticker
 * writes a percentage into SynchronizationTv and a faster spinner runs. A resultImg value stops
 * the ticker and shows a result icon.
 */
package com.syvevik.ctzs.activity.contact.syncContacts

import android.Manifest
import android.util.Log
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.bean.Contanct
import com.syvevik.ctzs.bean.MyContacts
import com.syvevik.ctzs.bean.UpdataContants
import com.syvevik.ctzs.databinding.ActivitySyncContanctsBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.utlis.ContactUtils
import com.syvevik.ctzs.utlis.JumpPermissionManagement
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.syvevik.ctzs.viewModel.SyncContanctsViewModel
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import java.util.concurrent.TimeUnit

/**
 * @description 同步通讯录
 */
@RuntimePermissions
class SyncContanctsActivity :
    AppBarDataBindingBaseActivity<ActivitySyncContanctsBinding, SyncContanctsViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(
        R.layout.activity_sync_contancts,
        BR.viewModel,
        BR.appBarProcessor
    ) {

    /**
     * stop() disposes this subscription but leaves the reference set, and start() calls stop()
     * first so two tickers never run at once.
     */
    var disposable: Disposable? = null
    var getContanctsPop: CommontPopWindow? = null
    var permissionsPop: CommontPopWindow? = null
    /**
     * Written on the IO coroutine in needContacts and read by updata on the main thread after the
     * user confirms; null until the first read.
     */
    var contactsList: ArrayList<MyContacts>? = null
    override fun initData() {
        getContanctsPop = CommontPopWindow(this)
        getContanctsPop?.setTitle("同步")
        getContanctsPop?.setImage(getResources().getDrawable(R.mipmap.popup_switchaccount))
        getContanctsPop?.setLeftBtn("取消")
        getContanctsPop?.setRightBtn("立即同步")
        getContanctsPop?.setOnConfirmClickListener(object : CommontPopWindow.LeftAndRightClickListener {
            override fun left() {
                getContanctsPop?.dismiss()
            }

            // Order: flag syncing, which swaps in the fast spinner, start the ticker, call
            // Uploading, then build and send the upload from contactsList.
            override fun right() {
                mViewModel.nowSynchronization.postValue(true)
                start()
                mViewModel.Uploading()
                updata()
                getContanctsPop?.dismiss()
            }
        })


        permissionsPop = CommontPopWindow(this)
        permissionsPop?.setRightBtn("去开启")
        permissionsPop?.setContext("您尚未允许访问通讯录，请前往系统设置开启通讯录权限。")
        permissionsPop?.setImage(getResources().getDrawable(R.mipmap.authorityimg))
        permissionsPop?.setOnConfirmClickListener(object : CommontPopWindow.LeftAndRightClickListener {
            // Both buttons close this screen, because syncing cannot go on without contacts
            // access; only the right button also calls JumpPermissionManagement.
            override fun left() {
                finish()
                permissionsPop?.dismiss()
            }

            override fun right() {
                finish()
                permissionsPop?.dismiss()
                JumpPermissionManagement.getinstance().JumpPermission(this@SyncContanctsActivity)
            }
        })
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        val idleAnimation =
            AnimationUtils.loadAnimation(this, R.anim.rotate_anim)
        idleAnimation.setInterpolator(LinearInterpolator())
        val syncingAnimation =
            AnimationUtils.loadAnimation(this, R.anim.rotate_anim1500)
        syncingAnimation.setInterpolator(LinearInterpolator())
        mBinding.startAnim.startAnimation(idleAnimation)
        // Clearing the current animation before starting the other one keeps the idle and syncing
        // rotations from stacking.
        mViewModel.nowSynchronization.observe(this,
            Observer<Boolean> { syncing ->
                mBinding.startAnim.clearAnimation()
                if (syncing){
                    mBinding.startAnim.startAnimation(syncingAnimation)
                }else{
                    mBinding.startAnim.startAnimation(idleAnimation)
                }
            })
        mViewModel.contactsWithPermissionCheck.observe(this, Observer {
            needContactsWithPermissionCheck()
        })
        // A result stops the ticker wherever it reached; true shows the done icon, false the
        // warning icon.
        mViewModel.resultImg.observe(this, Observer {
            stop()
            if (it) {
                mBinding.resultimg.setImageResource(R.mipmap.icons_done)
            } else {
                mBinding.resultimg.setImageResource(R.mipmap.icons_warning)
            }
        })


    }

    /**
     * Runs only once READ_CONTACTS is granted. Contacts are read on Dispatchers.IO, then the popup
     * gets the count and is shown on the main thread.
     */
    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    fun needContacts() {
        lifecycleScope.launch(Dispatchers.IO) {
            contactsList = ContactUtils.getAllContacts(this@SyncContanctsActivity)
            val size = contactsList?.size
            withContext(Dispatchers.Main) {
                getContanctsPop?.setContext("您有${size}个联系人未同步，是否同步至云端？")
                getContanctsPop?.show()
            }

        }

    }

    /**
     * 立即同步
     */
    fun updata() {
        // Only name and number are copied. With no list yet, nothing is sent, and an empty list
        // returns early, so upload never gets an empty batch.
        val contantList = ArrayList<Contanct>()
        if (contactsList != null) {
            for (item in contactsList!!) {
                contantList.add(Contanct(item.name, item.number))
            }
            if (contantList.size <= 0) {
                return
            }
            mViewModel.upload(UpdataContants(contantList))
        }
    }

    /**
     * The two-argument PermissionsDispatcher overload routes the result to needContacts,
     * permmissionContacts or permmissionAskAgainContacts.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Disposing before super stops the ticker from writing to the view model after the screen is
     * gone.
     */
    override fun onDestroy() {
        stop()
        super.onDestroy()
    }

    /**
     * The rationale step is skipped: proceed() requests the permission again at once, with no
     * explanation shown.
     */
    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    fun showContacts(request: PermissionRequest) {
        request.proceed()
    }

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    fun permmissionContacts() {
        permissionsPop?.show()
    }

    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    fun permmissionAskAgainContacts() {
        Log.e("backinfo","permmissionAskAgainContacts")
        permissionsPop?.show()
    }


    /**
     * 同步通讯录
     */
    fun start() {
        stop()
        // interval emits 0 at once and then one value every 50 ms. The text runs from 已上传0% to
        // 已上传99% in about 99 × 50 = 4950 ms, and stop() at 99 keeps the count from going past 99.
        // The number counts ticks only.
        disposable =
            Observable.interval(0, 50, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mViewModel.SynchronizationTv.set("已上传${it}%")
                    if (it == 99L) {
                        stop()
                    }
                }, { it.printStackTrace() })


    }

    /**
     * Disposing an already disposed subscription does nothing more, so start, onDestroy and the
     * resultImg observer can all call this.
     */
    fun stop() {
        disposable?.dispose()
    }
}
