/*
 * Callback contract with no arguments and no result, run through call.
 */
package com.elrario.mvvmlibrary.binding.command;

public interface BindingAction {
    /**
     * 执行一个无参数，无返回值的方法
     */
    void call();
}
