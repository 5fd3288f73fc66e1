package com.elrario.mvvmlibrary.binding.command;

/**
 * Callback that receives one value of type T and returns nothing.
 */
public interface BindingConsumer<T> {
    /**
     * 执行一个有一个参数，无返回值的方法
     *
     * @param t 参数类型
     */
    void call(T t);
}
