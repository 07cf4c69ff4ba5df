/*
 * Holds one compile-time int constant named for an activity layout resource.
 */
package unnamed;

public final class OauthActivityLayoutIds {

	public static final int tw__activity_oauth = 2131560043;
}
