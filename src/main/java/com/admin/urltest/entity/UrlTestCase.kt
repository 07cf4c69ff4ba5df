package com.admin.urltest.entity

/**
 * URL test cases of the admin menu: groups (shown with their name as a header) of URLs that a
 * tester opens one by one.
 */
data class UrlTestCase(
    val groups: ArrayList<Group>? = null
) {
    /**
     * One group of test URLs; shardTestUrlItems is the list shown under the group's name.
     */
    data class Group(
        val groupName: String? = null,
        val shardTestUrlItems: ArrayList<UrlItem>? = null
    )

    /**
     * One test URL with its title and description; opening the item loads link.
     */
    data class UrlItem(
        val title: String? = null,
        val desc: String? = null,
        val link: String? = null
    )
}
