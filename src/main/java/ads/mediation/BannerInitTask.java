package ads.mediation;

/**
 * Defers initBanner() on the holder's owner until this task is run.
 */
class BannerInitTask implements Runnable{
	
	final BannerHolder holder ;
	
	BannerInitTask(BannerHolder holder)
	{
		this.holder = holder ;
	}

	@Override
	public void run() {
		holder.owner.bannerAdUtils.initBanner();
	}
}
