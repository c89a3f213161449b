/*
 * Two integer constants under wallpaper layout names, used as they stand.
 */
package ads.mediation;

public final class WallpaperLayoutIds {
    public static final int myutilsyesornodddpublish__live_wallpaper=0x7f040000;
    public static final int wallpaper_setting=0x7f040001;
}
