/*
 * Backs a list of contacts in which each row shows a full name, a number and a checkbox, and
 * supports text filtering. getView binds each ContactItem to a recycled row and writes checkbox
 * changes back into the item's selected flag. getFilter builds a Filter that narrows the shown
 * rows from a saved copy of the full list. It then swaps the result into list, which getCount and
 * getItem read.
 */
package com.valdavio.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdavio.aftabsms.R;
import com.valdavio.listview.ContactItem;
import com.valdavio.utils.FontStyle;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseAdapter implements Filterable {

	Context context;
	/**
	 * Rows currently shown; each filter result replaces this reference.
	 */
	List<ContactItem> list;
	/**
	 * Full contact list, copied on the first filter call and null until then; every later query
	 * searches this copy rather than the currently shown subset.
	 */
	List<ContactItem> orginalValues;

	/**
	 * textViewResourceId is not used, and rows always inflate contact_list_items. The context must
	 * be an Activity, because getView casts it to reach the layout inflater.
	 */
	public ContactAdapter(Context context, int textViewResourceId,
			List<ContactItem> list) {
		this.context = context;
		this.list = list;
	}

	private class ViewHolder {
		TextView lblPhone;
		TextView lblFullName;
		CheckBox chbIschecked;
		RelativeLayout layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			
			convertView = ((Activity) context).getLayoutInflater().inflate(
					R.layout.contact_list_items, null);
			holder = new ViewHolder();
			
			holder.lblPhone = convertView.findViewById(R.id.lblPhone);
			holder.lblFullName = convertView.findViewById(R.id.lblFullName);
			holder.chbIschecked = convertView.findViewById(R.id.chbIsChecked);
			holder.layout = convertView.findViewById(R.id.layout);
			convertView.setTag(holder);

			
			// Listeners are attached once per inflated row. They find the current item through the
			// checkbox tag, which is reset on every bind, so a recycled row updates the contact it
			// now shows.
			holder.chbIschecked.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					CheckBox cb = (CheckBox) v;
					ContactItem item = (ContactItem) cb.getTag();
					item.set_Selected(cb.isChecked());
				}
			});
			
			
			// A tap anywhere on the row flips the checkbox in code and stores the new state, so
			// both tap paths leave the checkbox and the item in agreement.
			holder.layout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					CheckBox cb = v.findViewById(R.id.chbIsChecked);					
					ContactItem item = (ContactItem) cb.getTag();
					cb.setChecked(!cb.isChecked());
					item.set_Selected(cb.isChecked());
				}
			});
			
		} else {
			// the getTag returns the viewHolder object set as a tag

			holder = (ViewHolder) convertView.getTag();
		}
		
		ContactItem item = getItem(position);
		Typeface mTypeFace = new FontStyle(context).GetTypeFace();
		holder.lblFullName.setTypeface(mTypeFace);
		holder.lblPhone.setTypeface(mTypeFace);
		float size = new FontStyle(context).get_FontSizeMain();
		holder.lblFullName.setTextSize(size);
		holder.lblPhone.setTextSize(size);
		
		holder.lblFullName.setText(item.get_FullName());
		holder.lblPhone.setText(item.get_Number());
		// A null selected flag is shown as unchecked.
		holder.chbIschecked.setChecked(item.get_Selected() != null
				&& item.get_Selected());
		// The tag must be set on each bind for the click listeners above to resolve this row's
		// item.
		holder.chbIschecked.setTag(item);
		return convertView;
		
	}
	
	@Override
	public Filter getFilter() {
		return new Filter() {
			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,FilterResults results) {				
				list = (List<ContactItem>) results.values;
				notifyDataSetChanged();
			}
			
			@Override
			protected FilterResults performFiltering(CharSequence constraint) 
			{
				FilterResults results = new FilterResults();
				List<ContactItem> FilteredArrList = new ArrayList<ContactItem>();
				
				// The copy is taken before list is first replaced, so an empty query later can
				// bring back every contact.
				if (orginalValues == null) {
					orginalValues = new ArrayList<ContactItem>(list);
				}
				
				if (constraint == null || constraint.length() == 0) {

					// set the Original result to return 					
					results.count = orginalValues.size();
					results.values = orginalValues;
				}else 
				{
				
					// Matching is a case-insensitive substring test on either the name or the
					// number. For example, the query "ro" matches a name containing "Ro", and
					// "912" matches the number "09121234567".
					CharSequence queryString = constraint.toString().toLowerCase();
					
					for (int i = 0; i < orginalValues.size(); i++) 
					{
						ContactItem data = orginalValues.get(i);
						
						
						if (data.get_FullName().toLowerCase().contains(queryString.toString()) ||
							data.get_Number().toLowerCase().contains(queryString.toString()))
						{					
							FilteredArrList.add(data);
						}
					}
					
					// set the Filtered result to return
					results.count = FilteredArrList.size();
					results.values = FilteredArrList;
				}
				return results;
			}
		};
	}
	
	
	
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public ContactItem getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

}
