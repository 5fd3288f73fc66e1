package com.elrario.mvvmlibrary.base

// AppBar 处理的标记接口
interface IAppBarProcessor
