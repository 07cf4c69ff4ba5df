/*
 * Three more string resource ids; ok repeats the value of StringIds.ok.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class StringRes {
    public static final int delete_like_success_msg = 2131887007;
    public static final int insert_like_success_msg = 2131887388;
    public static final int ok = 2131887706;
}
