package com.elrario.mvvmlibrary.net.bean

/**
 * 登录失效事件（EventBus）
 */
class LogoutBean
