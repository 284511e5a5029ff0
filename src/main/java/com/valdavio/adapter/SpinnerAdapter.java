package com.valdavio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valdavio.utils.FontStyle;

import java.util.List;

/**
 * ArrayAdapter of plain strings whose rows, closed and dropped down, use the app's font. The row
 * layouts must have a TextView root, as android.R.layout.simple_spinner_item does.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

	Typeface mTypeFace;
	float size;

	public SpinnerAdapter(Context context, int textViewResourceId,
			List<String> objects) {
		super(context, textViewResourceId, objects);
		mTypeFace = new FontStyle(context).GetTypeFace();
		size = new FontStyle(context).get_FontSizeMain();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setTypeface(mTypeFace);
		view.setTextSize(size);
		return view;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getDropDownView(position, convertView, parent);
		view.setTypeface(mTypeFace);
		view.setTextSize(size);
		return view;
	}
}
