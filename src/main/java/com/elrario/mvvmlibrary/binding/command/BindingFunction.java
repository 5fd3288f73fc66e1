/*
 * Callback contract that maps one input of type T to a result of type R.
 */
package com.elrario.mvvmlibrary.binding.command;

public interface BindingFunction<T, R> {
    /**
     * 执行一个有一个参数，有一个返回值的方法
     */
    R apply(T t);
}
