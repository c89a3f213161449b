/*
 * Wraps the StartApp SDK as an AdProvider for banners and interstitials. initBanner and
 * initInterstitial first run config, which initialises the SDK once with ids from startAppConfig.
 * setStartAppConfig must therefore be called before either method. Banner show and hide work goes
 * to the UI thread through runnable tasks. Loaded flags from AdProvider gate showing.
 */
package ads.mediation;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class StartAppAdProvider extends AdProvider{
	
	
	Banner banner ;
	String developId,appId ;
	
	private StartAppConfig startAppConfig ;
	/**
	 * Guards config so StartAppSDK.init runs at most once per instance.
	 */
	private boolean isConfigured = false;
	
	private StartAppAd interstitial ;
	
	@Override
	public void initBanner(Activity ctx, RelativeLayout owner) {
		config();
		banner = new Banner(ctx); 
		RelativeLayout.LayoutParams bannerParameters =
			    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		owner.addView(banner, bannerParameters);
		banner.setBannerListener(new BannerAdListener(this));
		
		// The banner starts hidden; showBanner reveals it only after isBannerLoaded turns true.
		hideBanner();
	}
	
	private void config()
	{
		if(!isConfigured)
		{
			// A null startAppConfig here throws a NullPointerException on the first init call.
			developId = startAppConfig.getDevelopId() ;
			appId = startAppConfig.getAppId() ;
			StartAppSDK.init(activity, developId, appId);
			isConfigured = true ;
		}
	}


	@Override
	public boolean isBannerReadyToShow() {
		return isBannerLoaded ;
	}


	@Override
	public void showBanner() {
		if(isBannerLoaded)
		{
			activity.runOnUiThread(new ShowBannerTask(this));
		}
	}

	@Override
	public void hideBanner() {
		if(banner!=null)
		{
			activity.runOnUiThread(new HideBannerTask(this));
		}
	}

	@Override
	public void initInterstitial() {
		config();
		interstitial = new StartAppAd(activity);
		loadNewInterstitialRequest();
	}

	/**
	 * 重新获取一个插屏广告请求.
	 */
	private void loadNewInterstitialRequest()
	{
		interstitial.loadAd(new StartAppInterstitialListener(this));
	}

	@Override
	public boolean isInterstitialReadyToShow() {
		return isInterstitialLoaded ;
	}

	@Override
	public void showInterstitial() {
		// Only the SDK's own readiness is checked here, not isInterstitialLoaded. After showing,
		// the flag is cleared and a fresh load starts, so the next call waits for a new ad.
		if(interstitial.isReady())
		{
			interstitial.showAd();
			isInterstitialLoaded = false ;
			loadNewInterstitialRequest();
		}
	}

	@Override
	public void showInterstitialAfterNewRequest() {
		// A separate ad instance is used per call, so it does not disturb the preloaded
		// interstitial.
		final StartAppAd airPush = new StartAppAd(activity);
		airPush.loadAd(new StartAppNewAdListener(this,airPush));
	}

	/**
	 * Returns the single shared instance from ProviderHolder.
	 */
	public static StartAppAdProvider shared() {
		return ProviderHolder.instance ;
	}

	public StartAppConfig getStartAppConfig() {
		return startAppConfig;
	}

	public void setStartAppConfig(StartAppConfig startAppConfig) {
		this.startAppConfig = startAppConfig;
	}
	
}
