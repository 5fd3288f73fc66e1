package com.elrario.mvvmlibrary.base

interface IModel {
    fun onCleared()
}
