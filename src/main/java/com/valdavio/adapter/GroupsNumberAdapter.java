/*
 * Lists GroupNumber entries with a count, a title and a checkbox, and records the user's choice in
 * each entry's Selected field. getView recycles rows through a ViewHolder and ties each checkbox
 * to its entry through the view tag. Because of this, the click listeners added at inflation
 * always update whichever group the row currently shows.
 */
package com.valdavio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.servicemodels.GroupNumber;
import com.valdavio.utils.FontStyle;

public class GroupsNumberAdapter extends ArrayAdapter<GroupNumber> {

	
	/**
	 * resource is passed on to ArrayAdapter, but getView always inflates group_number_items.
	 */
	public GroupsNumberAdapter(Context context, int resource,
			GroupNumber[] result) {
		
		super(context, resource, result);
		
	}


	private class ViewHolder {

		TextView lblCount;
		TextView lblTitle;
		CheckBox chbIschecked;
		RelativeLayout layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			
			convertView = MyActivity.currentActivity.getLayoutInflater().inflate(
					R.layout.group_number_items, null);
			holder = new ViewHolder();
			
			holder.lblCount = convertView.findViewById(R.id.lblCount);
			holder.lblTitle = convertView.findViewById(R.id.lblTitle);
			holder.chbIschecked = convertView.findViewById(R.id.chbIsChecked);
			holder.layout = convertView.findViewById(R.id.layout);
			convertView.setTag(holder);

			
			// The entry is read from the checkbox tag at click time, not captured here, so a
			// recycled row never writes to the group it showed earlier.
			holder.chbIschecked.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					CheckBox cb = (CheckBox) v;
					GroupNumber item = (GroupNumber) cb.getTag();
					item.Selected = cb.isChecked();
					
				}
			});
			
			
			// Tapping the row toggles the checkbox in code and copies its new state into the
			// entry, matching the effect of a direct checkbox tap.
			holder.layout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					CheckBox cb = v.findViewById(R.id.chbIsChecked);					
					GroupNumber item = (GroupNumber) cb.getTag();
					cb.setChecked(!cb.isChecked());
					item.Selected = cb.isChecked();
				}
			});
			
		} else {
			// the getTag returns the viewHolder object set as a tag

			holder = (ViewHolder) convertView.getTag();
		}
		
		GroupNumber item = getItem(position);
		
		
		Typeface mTypeFace = new FontStyle(MyActivity.currentActivity).GetTypeFace();
		holder.lblCount.setTypeface(mTypeFace);
		holder.lblTitle.setTypeface(mTypeFace);
		
		float size = new FontStyle(MyActivity.currentActivity).get_FontSizeMain();
		holder.lblCount.setTextSize(size);
		holder.lblTitle.setTextSize(size);
		
		
		// The count is turned into text by concatenation, because an int passed to setText would
		// be taken as a resource id.
		holder.lblCount.setText(""+item.Count);
		holder.lblTitle.setText(item.Title);
		// A null Selected is shown as unchecked. The tag set next lets both listeners reach this
		// entry.
		holder.chbIschecked.setChecked(item.Selected != null
				&& item.Selected);
		holder.chbIschecked.setTag(item);
		
		return convertView;
		
	}
}
