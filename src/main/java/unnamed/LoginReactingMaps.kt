/*
 * Static lookup tables that map login screen events to a reacting area code and, for clicks, a
 * string resource for the displayed text. showMap is keyed by a screen or popup type and carries
 * no text. clickMap is keyed by a click code value. Click entries reuse the area code of the
 * screen they belong to, so BIO_LOGIN_CANCEL and BIO_LOGIN_USE share the code of BIO_LOGIN_ALERT.
 */
package unnamed

import androidx.annotation.StringRes

/**
 * Both maps are plain HashMaps, so a key that isn't listed returns null, and callers must handle
 * that case. Several click keys share one area code and differ only in their text: IDPWD_SNS_NAVER
 * and IDPWD_SNS_KAKAO both use the same code with different strings. The same text resource also
 * appears in different areas, such as login_reacting_cancel under both the bio and the auto login
 * codes.
 */
object LoginReactingMaps {

    /**
     * unit_text_value stays null for every showMap entry and is set for every clickMap entry.
     */
    data class ReactingValue(
        val tarea_cd: String,
        @StringRes val unit_text_value: Int? = null
    )

    //Type, ReactingValue
    val showMap: HashMap<String, ReactingValue> = hashMapOf(
        "IDPWD" to ReactingValue("00201_000000756"),
        "BIO_LOGIN_ALERT" to ReactingValue("00201_000000762"),
        "AUTO_LOGIN_ALERT" to ReactingValue("00201_000000763"),
        "BIO_LOGIN" to ReactingValue("00207_000000768"),
        "ONETOUCH" to ReactingValue("00207_000000769"),
    )

    //CodeValue, ReactingValue
    val clickMap: HashMap<String, ReactingValue> = hashMapOf(
        "IDPWD_LOGIN" to ReactingValue("00201_000000756", StringResourceIds.login_reacting_login),
        "IDPWD_SNS_NAVER" to ReactingValue(
            "00201_000000757",
            StringResourceIds.login_reacting_naver
        ),
        "IDPWD_SNS_KAKAO" to ReactingValue(
            "00201_000000757",
            StringResourceIds.login_reacting_kakao
        ),
        "IDPWD_CERT" to ReactingValue("00201_000000758", StringResourceIds.login_reacting_cert),
        "IDPWD_FIND_ID" to ReactingValue(
            "00201_000000759",
            StringResourceIds.login_reacting_find_id
        ),
        "IDPWD_FIND_PW" to ReactingValue(
            "00201_000000759",
            StringResourceIds.login_reacting_find_pw
        ),
        "IDPWD_JOIN" to ReactingValue("00201_000000759", StringResourceIds.login_reacting_join),
        "IDPWD_NONMEMBER_ORDER" to ReactingValue(
            "00201_000000760",
            StringResourceIds.login_reacting_nonmember_order
        ),
        "IDPWD_NONMEMBER_TRIP" to ReactingValue(
            "00201_000000760",
            StringResourceIds.login_reacting_nonmember_trip
        ),
        "IDPWD_NONMEMBER_DEFAULT" to ReactingValue(
            "00201_000000760",
            StringResourceIds.login_reacting_nonmember_default
        ),
        "BIO_LOGIN_CANCEL" to ReactingValue("00201_000000762", StringResourceIds.login_reacting_cancel),
        "BIO_LOGIN_USE" to ReactingValue("00201_000000762", StringResourceIds.login_reacting_ok),
        "AUTO_LOGIN_CANCEL" to ReactingValue("00201_000000763", StringResourceIds.login_reacting_cancel),
        "AUTO_LOGIN_USE" to ReactingValue("00201_000000763", StringResourceIds.login_reacting_ok),
        "BIO_LOGIN_OTHER_WAY" to ReactingValue(
            "00207_000000768",
            StringResourceIds.login_reacting_other_way
        ),
        "ONETOUCH_LOGIN" to ReactingValue("00207_000000769", StringResourceIds.login_reacting_login),
        "ONETOUCH_DELETE" to ReactingValue(
            "00207_000000769",
            StringResourceIds.login_reacting_delete
        ),
        "ONETOUCH_OTHER_ID" to ReactingValue(
            "00207_000000769",
            StringResourceIds.login_reacting_other_id
        ),
    )
}
