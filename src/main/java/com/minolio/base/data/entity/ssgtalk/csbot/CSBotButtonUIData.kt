/*
 * Groups three nullable, reassignable lists of button data: dialog, help and like/dislike.
 */
package com.minolio.base.data.entity.ssgtalk.csbot

data class CSBotButtonUIData (
    var dialogButtonList : List<CSBotMenuListData>?,
    var helpButtonList : List<CSBotMenuListData>?,
    var likeDislikeButtons : List<CSBotMenuListData>?
)
