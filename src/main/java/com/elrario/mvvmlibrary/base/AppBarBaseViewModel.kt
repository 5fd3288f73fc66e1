/*
 * Adds an app-bar processor of type P to the base view model; setProcessor must run before
 * mAppBarProcessor is read.
 */
package com.elrario.mvvmlibrary.base

import android.app.Application

open class AppBarBaseViewModel<M : BaseModel, P : IAppBarProcessor> : BaseViewModel<M> {

    lateinit var mAppBarProcessor: P

    constructor(app: Application) : super(app)

    constructor(app: Application, model: M) : super(app, model)

    internal fun setProcessor(processor: IAppBarProcessor) {
        // The cast is unchecked, so a processor of the wrong type fails only later, where it is
        // used as P.
        @Suppress("UNCHECKED_CAST")
        mAppBarProcessor = processor as P
    }

}
