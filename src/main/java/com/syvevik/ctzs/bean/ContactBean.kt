package com.syvevik.ctzs.bean

/**
 * 联系人变更事件（EventBus）
 */
class ContactBean
