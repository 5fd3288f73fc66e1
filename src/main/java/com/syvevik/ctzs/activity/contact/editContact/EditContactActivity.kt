/*
 * Edits one contact named by the "id" intent extra: it loads that contact's details through the
 * view model, saves the name, remarks and a single phone number from the form, or deletes the
 * contact. The screen only reads views and builds request beans, and EditContanctViewModel handles
 * all loading, saving and deleting.
 */
package com.syvevik.ctzs.activity.contact.editContact

import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.bean.DeleteContancts
import com.syvevik.ctzs.bean.FriendPhones
import com.syvevik.ctzs.bean.SavaContanct
import com.syvevik.ctzs.databinding.ActivityEditContactBinding
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBinding
import com.syvevik.ctzs.viewModel.EditContanctViewModel
import com.syvevik.ctzs.viewModel.MyCommonAppBarProcessor
import com.gyf.immersionbar.ImmersionBar
import com.elrario.mvvmlibrary.base.AppBarDataBindingBaseActivity

class EditContactActivity : AppBarDataBindingBaseActivity<ActivityEditContactBinding, EditContanctViewModel, LayoutCommonAppBarBinding, MyCommonAppBarProcessor>(R.layout.activity_edit_contact, BR.viewModel, BR.appBarProcessor) {
    var id = ""
    var friendPhones: MutableList<FriendPhones> = ArrayList<FriendPhones>()
    override fun initData() {
        if (intent.extras != null) {
            // With no extras, or extras without "id", id stays empty, and that empty value is
            // still passed to the detail, save and delete calls.
            id = (intent.extras?.getString("id", ""))!!

        }
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        mBinding.saveContact.setOnClickListener {
            val friendPhone =
                FriendPhones(phone = mBinding.contactPhone.text.toString().trim(), phoneType = 1)
            // Each save replaces the list with exactly one number of phoneType 1, so earlier list
            // contents are never sent.
            friendPhones = arrayListOf(friendPhone)
            val savaContanct = SavaContanct(
                red_id = id,
                name = mBinding.contactName.text.toString().trim(),
                friend_phones = friendPhones,
                remarks = mBinding.contactRemarks.text.toString().trim()
            )
            mViewModel.SavaCantact(savaContanct)
        }
        mBinding.deleteContact.setOnClickListener {
            // Delete takes a list, but this screen always sends a one-element list holding the
            // current id.
            val ids = ArrayList<String>()
            ids.add(id)
            mViewModel.DeleteCantact(DeleteContancts(ids))
        }
        mViewModel.getCantactDetail(id)

    }

}
