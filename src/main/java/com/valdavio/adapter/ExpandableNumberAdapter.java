/*
 * Shows the numbers picked as message recipients in an expandable list with a single group. Items
 * are kept as [number, full name] string pairs in List_items, which groups maps under the one
 * header. AddItem appends a pair and RefreshDB starts a new empty list. Each child row has a
 * delete button that asks for confirmation, removes the pair and rebuilds the shared
 * BaseActivity.objAddedNumbers from the pairs that are left. ChildHolder caches a row's views and
 * fills them from a pair.
 */
package com.valdavio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valdavio.aftabsms.BaseActivity;
import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.listview.AddedNumbers;
import com.valdavio.utils.FontStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableNumberAdapter extends BaseExpandableListAdapter {

	
	private final Context _context;
	/**
	 * Holds one header string, read from resources in the constructor, so group position 0 is the
	 * only valid one.
	 */
	ArrayList<String> listDataHeader;
	/**
	 * Maps the header to List_items, so getChild and getChildrenCount read the same list that
	 * AddItem and the delete handler change.
	 */
	HashMap<String, List<String[]>> groups;
	List<String[]> List_items;	
	/**
	 * Text size for the number field, shared by every instance of the adapter.
	 */
	static int fontSize = 14;
	
	
	
	public ExpandableNumberAdapter(Context context) {

		_context = context;
		
		listDataHeader = new ArrayList<String>();
		// The header must be added before RefreshDB runs, because RefreshDB keys the map by
		// listDataHeader.get(0).
		listDataHeader.add(MyActivity.currentActivity.getResources().getString(R.string.recievers_num));
		
		RefreshDB();
	}
	

	/**
	 * Replaces the item list with a new empty one and registers it under the header. It does not
	 * call notifyDataSetChanged, so a caller refreshing a visible list must do that itself.
	 */
	public void RefreshDB()
	{	
		
		List_items = new ArrayList<String[]>();
		groups = new HashMap<>();
		groups.put(listDataHeader.get(0), List_items);
	}
	
	public void AddItem(String newNum,String fullName)
	{
		
		// Index 0 holds the number and index 1 the name; getChildView and the delete handler both
		// rely on this order.
		String[] objStrings = new String[]{newNum,fullName};
		
		List_items.add(objStrings);
		notifyDataSetChanged();
	};
	
	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		return groups.get(listDataHeader.get(groupPosition)).get(childPosititon);
	}
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup viewGroup) {

		final String[] item = (String[]) getChild(groupPosition, childPosition);
		ChildHolder childHolder;
		
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.expand_list_item,
					null);
			childHolder = new ChildHolder(convertView,this);
			convertView.setTag(childHolder);
		} else {
			// the getTag returns the viewHolder object set as a tag to the view
			childHolder = (ChildHolder) convertView.getTag();
		}
		
		// The listener is set again on every bind so that it captures this call's childPosition,
		// even when the row is recycled.
		ImageButton btnDelete = convertView.findViewById(R.id.btn_del);
		btnDelete.setOnClickListener(v -> {
					
			AlertDialog.Builder builder = new AlertDialog.Builder(MyActivity.currentActivity);
		    builder.setMessage(MyActivity.currentActivity.getString(R.string.group_item_delete));
		    builder.setCancelable(false);
		    builder.setPositiveButton(MyActivity.currentActivity.getString(R.string.yes), (dialog, id) -> {
		        // Removing by index shifts later items down. The SparseArray is then rebuilt from
		        // scratch with keys 0 to size-1, so deleting index 1 of three numbers leaves the
		        // other two under keys 0 and 1. Each AddedNumbers gets only the number, with null
		        // as its second value.
		        List_items.remove(childPosition);
                SparseArray<AddedNumbers> objAddedNumbers = new SparseArray<>();
                for (int i = 0; i < List_items.size(); i++) 
                {
                	AddedNumbers objNumbers = new AddedNumbers(List_items.get(i)[0],null);                   
                    objAddedNumbers.append(i, objNumbers);
                }
				BaseActivity.objAddedNumbers = objAddedNumbers;
                notifyDataSetChanged();
		    });
		    builder.setNegativeButton(MyActivity.currentActivity.getString(R.string.no), (dialog, id) -> dialog.cancel());
		    AlertDialog alertDialog = builder.create();
		    alertDialog.show();
			
		});
		
		
		
		
		childHolder.SetModel(item[0],item[1]);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(listDataHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		
		// The font and the title are applied only when the view is first inflated; a recycled
		// group view is returned unchanged.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.expand_list_group, null);
			CheckedTextView objTextView = convertView.findViewById(R.id.txtGroupTitle);
			objTextView.setTypeface(new FontStyle(_context).GetTypeFace());
			objTextView.setText(_context.getString(R.string.expand_list_title));
		}
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	
	/**
	 * Caches a child row's views; the adapter argument is not used.
	 */
	public static class ChildHolder
	{
		View CurrentView;
		TextView txt_number;
		TextView txt_fullname;
		ImageButton btn_del;
		
		public ChildHolder(View view,ExpandableNumberAdapter adapter) 
		{		
			
			// The BYekan.ttf asset font and fontSize are applied to the number field only, so the
			// name field keeps its layout styling.
			Typeface mTypeFace = Typeface.createFromAsset(MyActivity.currentActivity.getAssets(), "BYekan.ttf");
			txt_number = view.findViewById(R.id.txt_number);
			btn_del = view.findViewById(R.id.btn_del);
			txt_fullname = view.findViewById(R.id.txt_fullname);
			txt_number.setTypeface(mTypeFace);
			txt_number.setTextSize(fontSize);	
			
		}
		
		public void SetModel(String number , String fullName)
		{
			txt_number.setText(number);
			txt_fullname.setText(fullName);
			
		}
		
	}
	
	
	
	

}
