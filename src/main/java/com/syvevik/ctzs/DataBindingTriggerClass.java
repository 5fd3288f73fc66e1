package com.syvevik.ctzs;

/**
 *  Don't delete this java file.
 *  It just for trigger dataBinding.
 */
public class DataBindingTriggerClass {
}
