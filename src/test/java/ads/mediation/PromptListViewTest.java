/*
 * Checks PromptListView against TestServer. It covers which served apps appear, whether each
 * item's views are filled from the saved images, and which store link a tap or the rate helper
 * starts.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PromptListViewTest {

	@Test
	public void listShowsTheServersAppsLessThisAndInstalledOnesAndATapOpensTheStorePage() throws Exception {
		// Three apps are served. One should be shown; Self has this app's own package and Had is
		// installed below, so both are filtered out. All three use the one served image.
		TestServer.serve("apps.json", ("{apps:[{name:One,package:a.one,icon:i.png,top:i.png},"
				+ "{name:Self,package:ads.mediation,icon:i.png,top:i.png},{name:Had,package:a.had,icon:i.png,top:i.png}]}").getBytes());
		TestServer.serve("i.png", Files.readAllBytes(Paths.get("stubs/sample/icon1.png")));
		Activity activity = Robolectric.setupActivity(Activity.class);
		PackageInfo installed = new PackageInfo();
		installed.packageName = "a.had";
		// Registering a.had makes the package manager report it as installed.
		shadowOf(activity.getPackageManager()).installPackage(installed);
		PromptListView view = new PromptListView(activity);
		// Waits for the adapter, which appears once the list is shown.
		TestServer.waitFor(() -> view.getAdapter() != null);
		assertEquals(1, view.getAdapter().getCount());
		View item = view.getAdapter().getView(0, null, view);
		assertEquals("One", ((TextView) item.findViewById(IdResources.promptAppName)).getText().toString());
		assertNotNull(((ImageView) item.findViewById(IdResources.promptAppIcon)).getDrawable());
		assertNotNull(((ImageView) item.findViewById(IdResources.promptAppTop)).getDrawable());
		// A tap opens the market: link, because by default Robolectric starts intents without
		// resolving them.
		view.performItemClick(item, 0, 0);
		assertEquals("market://details?id=a.one", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void rateAppOpensTheMarketLinkOrElseTheWebPage() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		RateAppHelper.init(activity);
		RateAppHelper.show();
		assertEquals("market://details?id=ads.mediation", shadowOf(activity).getNextStartedActivity().getDataString());
		// From here on, intents with no handler throw ActivityNotFoundException. Only the web
		// intent is given a handler, so the market link fails and the web page opens.
		shadowOf(activity.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ads.mediation"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		RateAppHelper.show();
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}
}
