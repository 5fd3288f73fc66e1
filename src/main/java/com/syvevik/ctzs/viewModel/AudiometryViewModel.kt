/*
 * Start screen for the hearing test. It sets the app bar title on creation and offers a click
 * listener that opens PreparationBeforeActivity.
 */
package com.syvevik.ctzs.viewModel

import android.app.Application
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.syvevik.ctzs.activity.audiometry.preparation.PreparationBeforeActivity
import com.elrario.mvvmlibrary.base.AppBarBaseViewModel
import com.elrario.mvvmlibrary.base.BaseModel

class AudiometryViewModel(
    app: Application
) : AppBarBaseViewModel<BaseModel, MyCommonAppBarProcessor>(app){
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mAppBarProcessor.title.value="测听"
    }

    /**
     * Bound from the view; every click starts a new preparation screen.
     */
    val newJoin = View.OnClickListener {
        startActivity(PreparationBeforeActivity::class.java)
    }
}
