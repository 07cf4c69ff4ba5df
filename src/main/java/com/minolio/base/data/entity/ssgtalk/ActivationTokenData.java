/*
 * Types the TalkActivationData payload as a plain ActivationToken, with no extra fields.
 */
package com.minolio.base.data.entity.ssgtalk;

@SuppressWarnings("unused")
public class ActivationTokenData extends TalkActivationData<ActivationToken> {

}
