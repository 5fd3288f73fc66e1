package com.elrario.mvvmlibrary.adapter.recyclerview;

/**
 * 列表条目的 DataBinding 配置：布局 id 与 ViewModel 的变量 id（BR）
 */
public class DataBindingConfig {
    private final int layoutId;
    private final int vmVariableId;

    public DataBindingConfig(int layoutId, int vmVariableId) {
        this.layoutId = layoutId;
        this.vmVariableId = vmVariableId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }
}
