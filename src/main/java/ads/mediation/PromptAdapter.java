/*
 * Binds a list of prompt app beans to list rows. Each row shows the app name, an icon and a top
 * image, both decoded from files on disk. Rows are recycled through convertView.
 */
package ads.mediation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class PromptAdapter extends ArrayAdapter<PromptAppBean> {
	

	public PromptAdapter(Context context, int itemLayoutRes, List<PromptAppBean> appBeans) {
		super(context, itemLayoutRes, appBeans);
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// A recycled row is reused as is, so every field must be rebound below to avoid showing
		// stale data from an earlier position.
		if (v == null) {
			LayoutInflater vi = LayoutInflater.from(getContext());
			v = vi.inflate(PlayhavenLayoutIds.layoutPromptItem, null);
		}
		PromptAppBean p = getItem(position);
		// A null item leaves the row's previous contents in place.
		if (p != null) {
			
			TextView appTitle = v.findViewById(IdResources.promptAppName);
			if (appTitle != null) {
				appTitle.setText(p.getAppName());
			}
			
			ImageView appIcon = v.findViewById(IdResources.promptAppIcon);
			// BitmapFactory.decodeFile returns null when the file is missing or undecodable, which
			// clears the image.
			appIcon.setImageBitmap(BitmapFactory.decodeFile(p.iconFilePath()));
			ImageView appTop = v.findViewById(IdResources.promptAppTop);
			appTop.setImageBitmap(BitmapFactory.decodeFile(p.topFilePath()));
			
		}
		return v;
	}
}
