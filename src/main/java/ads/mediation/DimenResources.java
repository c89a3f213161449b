/*
 * Holds two fixed int constants for prompt icon size and top height.
 */
package ads.mediation;

public final class DimenResources {

	public static final int promptIconSize = 2131165185;
	public static final int promptTopHeight = 2131165184;
	
}
