package com.elrario.mvvmlibrary.net.observer;

/**
 * 返回原始字符串的Observer
 */
public abstract class StringObserver extends CommonObserver<String> {
}
