/*
 * Integer constants named for banner height and width, used as they stand.
 */
package ads.mediation;

public final class DimenIds {
    public static final int dimenBannerHeight=0x7f070001; 
    public static final int dimenBannerWidth=0x7f070000; 
}
