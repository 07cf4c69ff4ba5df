/*
 * Represents one chat entry in the bot conversation, holding its text, custom type, timestamp,
 * optional SendBird message and attached bot data. The display time string is computed once from
 * createdAt in the constructor. Status changes are both stored in a field and posted to a LiveData
 * so observers can react. Equality and hashing depend on the underlying message when one is
 * present.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import android.os.AsyncTask;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sendbird.android.BaseMessage;

import unnamed.HtmlUtils2;

public class CSBotItem {
    /**
     * Latest status value, read directly by getStatus; observers see the same values through
     * _statusLiveData.
     */
    private int status;
    private int transState = 0;
    private String customType;
    private String message;
    private long createdAt;
    /**
     * Receives each status passed to setStatus and is exposed only as read-only LiveData.
     */
    private MutableLiveData<Integer> _statusLiveData = new MutableLiveData<>();
    private BaseMessage baseMessage;
    private String createdAtText;
    private AsyncTask asyncTask;
    private int type;
    private CSBotData data;
    /**
     * progressCnt and upLoadMax are public plain values; nothing here checks that progress stays
     * within the maximum.
     */
    public long progressCnt;
    public long upLoadMax;
    /**
     * Starts as an empty string rather than null, but the setter accepts null.
     */
    @Nullable
    private String msgRplcTxt = "";

    public CSBotItem(int transState, String customType, long createdAt, String message, @Nullable BaseMessage baseMessage) {
        this.transState = transState;
        this.customType = customType;
        this.createdAt = createdAt;
        this.message = message;
        this.baseMessage = baseMessage;
        // Every new item starts with type 300; callers change it with setType.
        this.type = 300;
        // Formatted once here; setCreatedAt does not refresh this text, so callers changing the
        // time must also call setCreatedAtText.
        this.createdAtText = HtmlUtils2.getDisplayTime(createdAt);
    }

    public AsyncTask getAsyncTask() {
        return asyncTask;
    }

    public BaseMessage getBaseMessage() {
        return baseMessage;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCreatedAtText() {
        return createdAtText;
    }

    public String getCustomType() {
        return customType;
    }

    @Nullable
    public CSBotData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Nullable
    public String getMsgRplcTxt() {
        return msgRplcTxt;
    }

    public long getProgressCnt() {
        return progressCnt;
    }

    public int getStatus() {
        return status;
    }

    public LiveData<Integer> getStatusLiveData() {
        return _statusLiveData;
    }

    public int getTransState() {
        return transState;
    }

    public int getType() {
        return type;
    }

    public long getUpLoadMax() {
        return upLoadMax;
    }

    public void setAsyncTask(AsyncTask asyncTask) {
        this.asyncTask = asyncTask;
    }

    public void setBaseMessage(BaseMessage baseMessage) {
        this.baseMessage = baseMessage;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAtText(String createdAtText) {
        this.createdAtText = createdAtText;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public void setData(CSBotData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgRplcTxt(@Nullable String msgRplcTxt) {
        this.msgRplcTxt = msgRplcTxt;
    }

    public void setProgressCnt(long progressCnt) {
        this.progressCnt = progressCnt;
    }

    /**
     * The field changes at once, but observers get the value through postValue, which can be
     * called from any thread and dispatches later on the main thread; several quick calls may
     * reach observers as only the last value.
     */
    public void setStatus(int status) {
        this.status = status;
        _statusLiveData.postValue(status);
    }

    public void setTransState(int transState) {
        this.transState = transState;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpLoadMax(long upLoadMax) {
        this.upLoadMax = upLoadMax;
    }

    /**
     * Two distinct items are equal only when both carry a base message with the same message id;
     * an item without a base message equals nothing but itself. Text, status and other fields are
     * ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CSBotItem item = (CSBotItem) o;

        if (baseMessage != null && item.baseMessage != null){
            if (baseMessage.getMessageId() != item.baseMessage.getMessageId()) return false;
        }else{
            return false;
        }

        return true;
    }

    /**
     * Hashes the base message when present, otherwise the createdAt timestamp boxed as a Long.
     */
    @Override
    public int hashCode() {
        int result;
        if(baseMessage == null){
            result = Long.valueOf(createdAt).hashCode();
        }else{
            result = baseMessage.hashCode();
        }
        return result;
    }
}
