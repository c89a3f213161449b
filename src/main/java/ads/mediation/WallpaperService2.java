/*
 * Gives Android a new LiveWallpaperEngine each time it asks for an engine, passing this service as
 * both arguments.
 */
package ads.mediation;

import android.service.wallpaper.WallpaperService;

/**
 * The live wallpaper that Android loads; it plays LiveWallpaperEngine's frames.
 */
public class WallpaperService2 extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new LiveWallpaperEngine(this, this);
	}
}
