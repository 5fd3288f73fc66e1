package com.syvevik.ctzs.bean

/**
 * 京东广告请求的地理位置（不上报）
 */
class Geo
