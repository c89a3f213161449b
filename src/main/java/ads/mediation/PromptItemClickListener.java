/*
 * Opens the Google Play page of the tapped prompt app.
 */
package ads.mediation;

import android.view.View;
import android.widget.AdapterView;

class PromptItemClickListener implements AdapterView.OnItemClickListener{

	final PromptListView listView ;

	PromptItemClickListener(PromptListView listView)
	{
		this.listView = listView ;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The position indexes listView.promptBeans directly, so that list must have the same
		// order as the adapter's items.
		AppStoreUtils.openGooglePlay(listView.context,listView.promptBeans.get(position).getAppPackage());
	}

}
