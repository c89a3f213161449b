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
		// The position indexes promptBeans directly, so that list must stay in the adapter's
		// order.
		PromptAppBean bean = listView.promptBeans.get(position);
		String pack = bean.getAppPackage();
		AppStoreUtils.openGooglePlay(listView.context,pack);
	}

}
