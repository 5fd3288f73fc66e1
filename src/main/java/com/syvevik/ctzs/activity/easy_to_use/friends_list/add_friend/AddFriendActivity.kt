/*
 * Lets the user add a new friend, or edit or delete an existing one. The mode comes from the
 * bundle flag "addFriend", which defaults to add. In edit mode, a friend is parsed from the JSON
 * under "friendInfo" and fills the name, phone and remark fields. Save checks that name and phone
 * are not empty and that the phone differs from the logged-in user's own. It then calls
 * addFriends, or editorFriends with the parsed friend's id. The delete button opens a confirmation
 * popup whose confirm button calls DeleteFas with that id.
 */
package com.syvevik.ctzs.activity.easy_to_use.friends_list.add_friend

import android.util.Log
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.bean.FriendBeanList
import com.syvevik.ctzs.databinding.ActivityAddFriendBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.utlis.StringUtil
import com.syvevik.ctzs.utlis.ToastUtil
import com.syvevik.ctzs.viewModel.AddFriendViewModel
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.syvevik.ctzs.wigde.CommontPopWindow
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity
import com.elrario.mvvmlibrary.net.bean.LoginBean
import com.elrario.mvvmlibrary.net.utils.SPUtils

class AddFriendActivity :
    AppBarDataBindingBaseActivity<ActivityAddFriendBinding, AddFriendViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(
        R.layout.activity_add_friend,
        BR.viewModel,
        BR.appBarProcessor
    ) {


    /**
     * Defaults to add mode, and the bundle may overwrite it.
     */
    var addfriend = true
    /**
     * Set only in edit mode. While it is null, saving in edit mode and confirming a delete both do
     * nothing.
     */
    var info: FriendBeanList.Friend? = null
    var pop: CommontPopWindow? = null
    /**
     * Its phone is used to stop users adding themselves.
     */
    var userInfo: LoginBean? = null

    override fun initData() {
        super.initData()
        // The popup is built once and shown again on each delete tap.
        pop = CommontPopWindow(this)

        pop?.setImage(resources.getDrawable(R.mipmap.icons_popup_del))
        pop?.setTitle("删除")
        pop?.setContext("确定删除该亲友吗？删除后无法恢复，重新添加仍需要短信验证。")
        pop?.setLeftBtn("取消")
        pop?.setRightBtn("确认删除")

        userInfo = SPUtils.getLoginBean()

        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true).fitsSystemWindows(true).init()

        getBundle()?.apply {
            addfriend = this.getBoolean("addFriend", true)
            // The flag is mirrored into the view model so the bound layout can react to the mode.
            mViewModel.isAddFriend.set(addfriend)
            try {
                if (!addfriend) {
                    // A missing key yields an empty string. Parse errors are caught below and only
                    // logged.
                    val jsonString = getString("friendInfo", "");
                    info =
                        Gson().fromJson(jsonString, FriendBeanList.Friend::class.java);
                    mBinding.name.setText(info?.name)
                    mBinding.phone.setText(info?.phone)
                    mBinding.remark.setText(info?.remark)

                    Log.e("backinfo", "sssssssssss:${Gson().toJson(userInfo)}")
                }
                // If the code above throws, this line is skipped, and the value loaded at the
                // start of initData remains.
                userInfo = SPUtils.getLoginBean()
            } catch (e: Exception) {
                Log.e("backinfo", "sssssssssss:${e.message}")

            }


        }

        mBinding.savaInfo.setOnClickListener {
            // Checks run in order: name, then phone, then own number. The first failure shows a
            // toast and stops the save.
            if (StringUtil.isNullOrEmpty(mBinding.name.text.toString())) {
                ToastUtil.getInstance(this).showLongToast("请输入联系人")
                return@setOnClickListener
            }
            if (StringUtil.isNullOrEmpty(mBinding.phone.text.toString())) {
                ToastUtil.getInstance(this).showLongToast("请输入手机号")
                return@setOnClickListener
            }



            // This is an exact text comparison with no trimming. If userInfo or its info is null,
            // the check passes.
            if (mBinding.phone.text.toString() == userInfo?.info?.phone) {
                ToastUtil.getInstance(this).showLongToast("请勿添加自己为亲友")
                return@setOnClickListener
            }

            if (addfriend) {
                mViewModel.addFriends(
                    mBinding.name.text.toString(),
                    mBinding.phone.text.toString(),
                    mBinding.remark.text.toString()
                )
            } else {
                // If the parsed friend has no id, the !! assertion throws.
                info?.apply {
                    mViewModel.editorFriends(
                        this.id!!,
                        mBinding.name.text.toString(),
                        mBinding.phone.text.toString(),
                        mBinding.remark.text.toString()
                    )
                }

            }

        }
        // Left cancels by only closing the popup. Right closes it and then deletes.
        pop?.setOnConfirmClickListener(object : CommontPopWindow.LeftAndRightClickListener {
            override fun left() {
                pop?.dismiss()
            }

            override fun right() {
                pop?.dismiss()
                if (info != null) {
                    mViewModel.DeleteFas(info?.id!!)
                }

            }
        })

        // In add mode info is null, so confirming only closes the popup.
        mBinding.deleteFriend.setOnClickListener {
            pop?.show()
        }

    }

}
