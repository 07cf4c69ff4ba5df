/*
 * An SsgTalkResult with a typed payload that must extend ActivationToken; the public data field
 * may be null.
 */
package com.minolio.base.data.entity.ssgtalk;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class TalkActivationData<T extends ActivationToken> extends SsgTalkResult {
    public T data;

    @Nullable
    public T getData() {
        return data;
    }

}
