/*
 * Plain class, not a data class, holding two strings and two ints, so equality is by reference.
 */
package com.syvevik.ctzs.bean

class ListningFeedBackBean(val errcode :String,val errmsg :String,val globalSW :Int,val sw :Int) {

}
