/*
 * Base model whose onCleared does nothing; subclasses can override it to clean up.
 */
package com.elrario.mvvmlibrary.base

abstract class BaseModel : IModel {

    override fun onCleared() {
        // ignore.
    }

}
