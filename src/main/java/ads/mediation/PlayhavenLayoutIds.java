/*
 * Integer constants under layout names. layoutPromptItem is the value PromptListView passes to
 * PromptAdapter.
 */
package ads.mediation;

public final class PlayhavenLayoutIds {
    /**
     * Named after its own value, so the name says nothing of its use.
     */
    public static final int layout7f030000=0x7f030000;
    public static final int playhaven_activity=0x7f030001; 
    public static final int playhaven_dialog=0x7f030002; 
    public static final int playhaven_exit=0x7f030003; 
    public static final int playhaven_loadinganim=0x7f030004; 
    public static final int playhaven_overlay=0x7f030005;
    public static final int layoutPromptItem=0x7f030006; 
}
