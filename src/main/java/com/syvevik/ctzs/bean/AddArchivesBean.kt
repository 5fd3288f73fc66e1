/*
 * Carries two lists, one per ear, each entry pairing hz and dbhl values as strings.
 */
package com.syvevik.ctzs.bean

/**
 * 添加听力档案
 */
data class AddArchivesBean(
    var leftListenArchInfoList: ArrayList<ArchivesData>,
    var rightListenArchInfoList: ArrayList<ArchivesData>
) {
    data class ArchivesData(
        var hz: String,
        var dbhl: String,
    )
}
