/*
 * Nested data classes model a bid response. The response holds one Seatbid, which holds a list of
 * Bid. Each Bid carries one Adm whose items list holds Item records. Each record has URLs, text,
 * an image and video links.
 */
package com.syvevik.ctzs.bean

data class JdSuccee(
    val bidid: String,
    val id: String,
    val seatbid: Seatbid
) {
    data class Seatbid(
        val bid: List<Bid>
    ){
        data class Bid(
            val ad_type: String,
            val adid: String,
            val adm: Adm,
            val id: String,
            val impid: String,
            val price: Double
        ){
            data class Adm(
                val items: List<Item>
            ){
                data class Item(
                    val click_monitor_urls: List<String>,
                    val click_url: String,
                    val desc: String,
                    var dpl_url: String,
                    val exposal_url: String,
                    val exposal_urls: List<String>,
                    val id: String,
                    val img: String,
                    val media_style: String,
                    val title: String,
                    var video: String,
                    var video_start_url: String,
                    var video_valid_url: String,
                    var video_finish_url: String,
                )
            }
        }
    }
}
