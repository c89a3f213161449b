/*
 * Holds the view ids of the prompt list item, which PromptListViewTest looks up with findViewById.
 */
package ads.mediation;

public final class IdResources {

	/**
	 * View ids of the prompt item layout. Compile-time constants are inlined into callers, so
	 * changing a value requires rebuilding every user.
	 */
	public static final int promptAppName = 2131230720;
	public static final int promptAppIcon = 2131230721;
	public static final int promptAppTop = 2131230722;
	
}
