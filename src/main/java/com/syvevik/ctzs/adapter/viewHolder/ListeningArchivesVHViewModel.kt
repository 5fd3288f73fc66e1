/*
 * Binds one listening archive row from the listening_archives_item layout. convert writes the
 * in-use flag, id, creation time and left and right ear labels into the row's
 * ListeningArchivesItemViewModel. getStringName turns each ear's numeric status into its label
 * through mutableList.
 */
package com.syvevik.ctzs.adapter.viewHolder

import android.content.Context
import com.syvevik.ctzs.BR
import com.syvevik.ctzs.R
import com.syvevik.ctzs.adapter.viewModel.ListeningArchivesItemViewModel
import com.syvevik.ctzs.bean.ArchivesBean
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseRecyclerAdapter
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseRvCustomView
import com.elrario.mvvmlibrary.adapter.recyclerview.BaseViewHolder
import com.elrario.mvvmlibrary.adapter.recyclerview.DataBindingConfig

class ListeningArchivesVHViewModel (context: Context) :
    BaseRvCustomView<ArchivesBean.ArchivesList, ListeningArchivesItemViewModel>(context) {
    /**
     * The ear status code is the index: 0 skip, 1 normal, 2 mild, 3 moderate, 4 severe, 5
     * profound.
     */
    var mutableList= mutableListOf("跳过", "正常","轻度","中度","重度","极重度")


    override fun getViewModel(): ListeningArchivesItemViewModel {
        return ListeningArchivesItemViewModel()

    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.listening_archives_item, BR.viewModel)
    }


    override fun convert(
        adapter: BaseRecyclerAdapter<*, out BaseViewHolder<*>>?,
        data: ArchivesBean.ArchivesList,
        position: Int,
    ) {
        // This follows the same rule as the adapter's view type: only is_use equal to 1 counts as
        // in use.
        if (data.is_use==1){
            mViewModel.visibility.set(true)
        }else {
            mViewModel.visibility.set(false);
        }
        // The numeric id is turned into text for the string field.
        mViewModel.listenArchiveId.set("${data.id}")
        mViewModel.time.set(data.created_at)
        // Example: leftEarStatus 2 gives the left prefix followed by the mild label; a status of 6
        // gives just the prefix.
        mViewModel.leftText.set("左："+getStringName(data.leftEarStatus))
        mViewModel.rightText.set("右："+getStringName(data.rightEarStatus))


    }


    fun getStringName(type: Int): String {

        // Statuses of 6 or more, past the six labels, map to an empty string instead of failing
        // the lookup.
        return if (type < mutableList.size) {
            mutableList[type]
        } else {
            ""
        }

    }

}
