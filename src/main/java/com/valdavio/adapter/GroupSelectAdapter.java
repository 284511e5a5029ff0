/*
 * Read-only list adapter that shows each GroupNumber as a row with its count and title, styled
 * with the app font and the main font size. Rows are recycled through a ViewHolder kept in the
 * view's tag. Views are inflated through MyActivity.currentActivity rather than the adapter's
 * context.
 */
package com.valdavio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.servicemodels.GroupNumber;
import com.valdavio.utils.FontStyle;

public class GroupSelectAdapter extends ArrayAdapter<GroupNumber> 
{

	/**
	 * textViewResourceId is passed on to ArrayAdapter, but getView always inflates
	 * group_select_items.
	 */
	public GroupSelectAdapter(Context context, int textViewResourceId,
			GroupNumber[] result)
	{
		super(context, textViewResourceId, result);
	}

	private class ViewHolder 
	{

		TextView lblCount;
		TextView lblTitle;
		RelativeLayout layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
	
		ViewHolder holder = null;
		
		if (convertView == null) 
		{
			
			convertView = MyActivity.currentActivity.getLayoutInflater().inflate(
					R.layout.group_select_items, null);
			holder = new ViewHolder();

			holder.lblCount = convertView.findViewById(R.id.lblCount);
			holder.lblTitle = convertView.findViewById(R.id.lblTitle);
			holder.layout= convertView.findViewById(R.id.layout);
			convertView.setTag(holder);
			
		} else
		{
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
		
		
		// Concatenating with an empty string turns the count into text. An int passed to setText
		// would be read as a string resource id.
		holder.lblCount.setText(""+item.Count);
		holder.lblTitle.setText(item.Title);
		
		return convertView;
		
	}

	
	
}
