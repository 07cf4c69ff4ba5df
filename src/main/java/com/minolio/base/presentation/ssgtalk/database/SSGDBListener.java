/*
 * Callbacks for database tasks: loading start and finish, plus success or error results labeled by
 * a string.
 */
package com.minolio.base.presentation.ssgtalk.database;

public interface SSGDBListener
{
    void onStartLoading();
    void onFinishLoading();
    void onResultSuccess(String dataType, Object data);
    void onResultError(String errorCode, Object data);
}
