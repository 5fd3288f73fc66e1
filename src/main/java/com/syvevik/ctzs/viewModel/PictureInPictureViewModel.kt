package com.syvevik.ctzs.viewModel

import android.app.Application
import com.elrario.mvvmlibrary.base.BaseModel
import com.elrario.mvvmlibrary.base.BaseViewModel

class PictureInPictureViewModel(app: Application) : BaseViewModel<BaseModel>(app)
