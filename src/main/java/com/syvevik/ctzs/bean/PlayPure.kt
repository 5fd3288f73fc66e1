package com.syvevik.ctzs.bean

/**
 * Plain class with mutable channel, hz and db fields; equality is by reference.
 */
class PlayPure (
    var channel:String,
    var hz:Int,
    var db:Int,
)
