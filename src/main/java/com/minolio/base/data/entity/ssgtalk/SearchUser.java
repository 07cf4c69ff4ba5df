package com.minolio.base.data.entity.ssgtalk;

/**
 * The user that a talk user search found. The response is only received; no caller reads its
 * fields.
 */
public class SearchUser {
}
