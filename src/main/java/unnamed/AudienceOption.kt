/*
 * Pairs each audience choice with its protocol string; NONE carries none.
 */
package unnamed

enum class AudienceOption(val nativeProtocolAudience: String?) {
    NONE(null),
    ONLY_ME("only_me"),
    FRIENDS("friends"),
    EVERYONE("everyone")
}
