/*
 * Holds a list of ad entries, each with display content, app package details, tracking URLs and a
 * nested group of conversion-event strings; the classes only store values and add nothing beyond
 * what Kotlin data classes generate.
 */
package com.syvevik.ctzs.bean.Ad

/**
 * Equality and copy come from the data class, so two beans are equal when their lists match
 * element by element.
 */
data class AdBean(
    val list: List<AdData>
) {
    /**
     * Every property is a non-null val, so each instance must be built with all values supplied.
     */
    data class AdData(
        val ad_id: String,
        val advertiser_name: String,
        val app_info_url: String,
        val app_name: String,
        val app_version: String,
        val click_link: String,
        val conversion_event: ConversionEvent,
        val conversion_link: String,
        val creative_id: Long,
        val crt_id: String,
        val crt_type: Int,
        val img2_url: String,
        val img_height: Int,
        val img_url: String,
        val img_list: List<String>,
        val img_width: Int,
        val impression_link: String,
        val interact_type: Int,
        val landing_page_url: String,
        val loss_notice_url: String,
        val package_name: String,
        val package_size_bytes: Int,
        val package_url: String,
        val permissions_url: String,
        val privacy_agreement: String,
        val relation_target: String,
        val title: String,
        val trace_id: String,
        val win_notice_url: String,
        val market_url: String,
        val quick_app_link: String,
        val customized_invoke_url: String
    ) {
        /**
         * Four strings tied to download and install stages, immutable like their parent.
         */
        data class ConversionEvent(
            val app_installed: String,
            val download_finished: String,
            val download_started: String,
            val install_finished: String
        )
    }
}
