/*
 * ArrayAdapter over special groups whose closed spinner and drop-down list both go through one row
 * builder, getRow. That builder applies the app font and main text size, which are read once in
 * the constructor.
 */
package com.valdavio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valdavio.aftabsms.R;
import com.valdavio.model.TblSpecialGroups;
import com.valdavio.utils.FontStyle;

import java.util.ArrayList;

/**
 * Shows each group's name (get_GName) in the given row layout, which must hold a TextView
 * lblTitle, such as spinner_rows. The same row is used closed and dropped down.
 */
public class GroupSpinnerAdapter extends ArrayAdapter<TblSpecialGroups> {

	/**
	 * Kept because getRow inflates the layout itself and does not use ArrayAdapter's own view
	 * building.
	 */
	int resource;
	Typeface mTypeFace;
	float size;

	public GroupSpinnerAdapter(Context context, int resource,
			ArrayList<TblSpecialGroups> objects) {
		super(context, resource, objects);
		this.resource = resource;
		mTypeFace = new FontStyle(context).GetTypeFace();
		size = new FontStyle(context).get_FontSizeMain();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getRow(position, convertView, parent);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getRow(position, convertView, parent);
	}

	private View getRow(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, so a layout is inflated only when there is none. The
		// parent is passed with attach false, so the spinner adds the row itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(resource,
					parent, false);
		}
		TextView lblTitle = convertView.findViewById(R.id.lblTitle);
		lblTitle.setTypeface(mTypeFace);
		lblTitle.setTextSize(size);
		// Set on every call, because a recycled row still shows the text of the item it held
		// before.
		lblTitle.setText(getItem(position).get_GName());
		return convertView;
	}
}
