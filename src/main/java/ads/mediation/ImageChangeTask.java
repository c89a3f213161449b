/*
 * Calls LiveWallpaperEngine.update each time it runs. Whoever schedules it decides when, and how
 * often.
 */
package ads.mediation;

class ImageChangeTask implements Runnable {

	final LiveWallpaperEngine engine;

	ImageChangeTask(LiveWallpaperEngine engine) {
		this.engine = engine;
	}

	@Override
	public void run() {
		engine.update();
	}
}
