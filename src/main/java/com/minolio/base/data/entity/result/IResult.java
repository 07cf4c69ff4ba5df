/*
 * Common view of a server reply: a code, a message, and two status checks that each implementation
 * derives from its own code values.
 */
package com.minolio.base.data.entity.result;

public interface IResult {
    String getCode();
    String getMsg();
    boolean isSuccess();
    boolean isMaintenance();
}
