/*
 * Holds the message returned after a like is deleted; Gson reads it from the deleteClipMsg JSON
 * key.
 */
package com.minolio.base.data.entity.like;

import com.google.gson.annotations.SerializedName;

public class LikeResultData {

    @SerializedName("deleteClipMsg")
    private String deleteLikeMsg;

    public String getDeleteLikeMsg() { return deleteLikeMsg; }

    public void setDeleteLikeMsg(String deleteLikeMsg) { this.deleteLikeMsg = deleteLikeMsg; }
}
