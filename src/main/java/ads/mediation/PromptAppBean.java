/*
 * Describes one promoted app from apps.json and where its images are kept on disk.
 */
package ads.mediation;

import java.io.File;

/**
 * One promoted app: its name and package, the URLs of its icon and top image, and the files
 * they are saved to.
 */
public class PromptAppBean {
	private final String appName;
	private final String appPackage;
	final String iconUrl;
	final String topUrl;
	private final File iconFile;
	private final File topFile;

	PromptAppBean(String appName, String appPackage, String iconUrl, String topUrl, File dir) {
		this.appName = appName;
		this.appPackage = appPackage;
		this.iconUrl = iconUrl;
		this.topUrl = topUrl;
		// The files are named after the package: "a.one" gives a.one.icon and a.one.top in dir.
		// Two entries with the same package therefore share files.
		this.iconFile = new File(dir, appPackage + ".icon");
		this.topFile = new File(dir, appPackage + ".top");
	}

	public String getAppName() {
		return appName;
	}

	public String getAppPackage() {
		return appPackage;
	}

	public String iconFilePath() {
		return iconFile.getPath();
	}

	public String topFilePath() {
		return topFile.getPath();
	}

	/**
	 * Checks the disk on every call, so it becomes true as soon as the download has been written.
	 */
	public boolean isIconExist() {
		return iconFile.exists();
	}

	public boolean isTopExist() {
		return topFile.exists();
	}
}
