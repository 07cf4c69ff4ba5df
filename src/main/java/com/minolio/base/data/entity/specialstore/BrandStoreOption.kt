/*
 * Groups the brand store's display settings, such as logo, background, navigation, icons, header,
 * search colour and default item sort and view, each as a non-null OptionValue.
 */
package com.minolio.base.data.entity.specialstore

class BrandStoreOption(
    val logo: OptionValue,
    val logoPosition: OptionValue,
    val bg: OptionValue,
    val shareClipIconType: OptionValue,
    val navi: OptionValue,
    val iconType: OptionValue,
    val topHeader: OptionValue,
    val topHeaderImg: OptionValue,
    val topHeaderImgTitle: OptionValue,
    val searchColor: OptionValue,
    val defaultItemSortType: OptionValue,
    val defaultItemViewType: OptionValue
)
