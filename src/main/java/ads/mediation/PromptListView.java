/*
 * A list view of prompted apps that starts loading its own data when built. Each of the three
 * constructors starts a network request on a new thread and posts a RequestCheckTask to a Handler
 * on the building thread. showView binds a PromptAdapter over promptBeans and sets the item click
 * listener. The other checks work over that shared bean list and over candidate package names.
 */
package ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class PromptListView extends ListView {
	/**
	 * Read from a system property, falling back to the built-in default when the property is
	 * unset.
	 */
	String baseUrl=System.getProperty("ads.mediation.baseUrl", "http://203.0.113.42/uut/");
	Context context;
	List<PromptAppBean> promptBeans;
	Runnable checkRequestRunnable;
	boolean isRequestFinished = false;
	int requestCheckCount=0;
	
	public PromptListView(Context context) {
		super(context);
		initView(context);
	}
	
	public PromptListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public PromptListView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	/**
	 * Starts one more request thread on each call, in addition to the one the constructor already
	 * started.
	 */
	public void preDownload(){
		startRequestFromNet();
	}
	
	private void initView(Context context) {
		promptBeans = new ArrayList<PromptAppBean>();
		this.context = context;
		startRequestFromNet();
		checkRequestResult();
	}
	
	final void showView() {
		PromptAdapter adapter = new PromptAdapter(context, PlayhavenLayoutIds.layoutPromptItem, promptBeans);
		this.setAdapter(adapter);
		this.setOnItemClickListener(new PromptItemClickListener(this));
	}

	private void checkRequestResult(){
		Handler handler = new Handler();
		checkRequestRunnable = new RequestCheckTask(this,handler);
		handler.post(checkRequestRunnable);
	}

	final boolean allBeanImagesDownloaded() {
		for (PromptAppBean bean : promptBeans) {
			if (!bean.isIconExist() || !bean.isTopExist()) {
				return false;
			}
		}
		// An empty list yields true, since no bean fails the check.
		return true;
	}

	private void startRequestFromNet(){
		new Thread(new NetRequestTask(this,getContext())).start();
	}

	/**
	 * Null, this app's own package, or any installed package gives false. Only other, uninstalled
	 * packages give true.
	 */
	final boolean isPackageNeedShow(String packageName) {
		if (packageName == null || packageName.equals(context.getPackageName())) {
			return false;
		}
		if (AppStoreUtils.packageIsInstalled(context, packageName)) {
			return false;
		}
		return true;
	}

}
