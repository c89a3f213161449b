/*
 * Holds two fixed int constants for the base and app themes.
 */
package ads.mediation;

public final class ThemeResources {

	public static final int AppBaseTheme = 2131099648;
	public static final int AppTheme = 2131099649;
	
}
