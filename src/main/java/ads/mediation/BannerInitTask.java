package ads.mediation;

/**
 * Defers initBanner() on the start task's owner until this task is run.
 */
class BannerInitTask implements Runnable{
	
	final BannerStartTask startTask ;
	
	BannerInitTask(BannerStartTask startTask)
	{
		this.startTask = startTask ;
	}

	@Override
	public void run() {
		startTask.owner.bannerManager.initBanner();
	}
}
