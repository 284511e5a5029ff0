/*
 * Lists the per-number delivery details of one group send, fetched from the web service page by
 * page and filtered by a status chosen in a spinner. Pressing search resets the paging state and
 * starts a GetDeatilsTask for page 1. Each task fetches its page in the background with the
 * current profile's credentials, and its result either builds the list adapter or is appended to
 * it. Later pages are requested when the adapter binds its last row or when the scroll listener
 * sees the end coming, in both cases only once the previous task has finished. The fields
 * currentPage, task, TotalItem and isFinished hold paging state shared by the button, task,
 * adapter and listener.
 */
package com.valdavio.aftabsms;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valdavio.adapter.SpinnerAdapter;
import com.valdavio.aftabsms.servicemodels.GroupSendDetails;
import com.valdavio.aftabsms.servicemodels.GroupSendDetailsList;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.SendDialog;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.SendSMSDetails;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblProfile;
import com.valdavio.model.TblSendSMSDetails;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceSendNumberGroup;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.SMSTools;

import java.util.ArrayList;
import java.util.List;

public class SendSMSDetailsActivity extends Fragment {

	private FragmentActivity fragmentActivity;
	private RelativeLayout linearLayout;
	Gson gson = new Gson();
	ListView listView;
	/**
	 * ID of the send whose details are shown. It goes into each service request, is stamped on
	 * every built row and selects the stored rows deleted when a page arrives.
	 */
	long RemoteID;
	/**
	 * Rebuilt as a new list on every result, so it holds only the latest page; the adapter holds
	 * the rows gathered so far.
	 */
	List<TblSendSMSDetails> sendSMSDetails;
	/**
	 * Text from the arguments, handed to the adapter, which passes it to SendDialog together with
	 * a row's number.
	 */
	String Message = "";
	SendSMSDetailsAdapter adapter;
	Spinner drpSpinner;
	TextView lblTypeChoose;
	Button btnSearch;
	GlobalSetting setting;

	List<String> listOfStatus = new ArrayList<String>();
	/**
	 * Empty means no status filter; otherwise it is the chosen spinner position as a decimal
	 * string. Each GetDeatilsTask copies it when created.
	 */
	String SearchStaus = "";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		fragmentActivity = super.getActivity();
		// getLong yields 0 when the key is absent.
		RemoteID = getArguments().getLong("RemoteID");
		Message = getArguments().getString("Message");

		MyActivity.currentActivity.txt_welcome.setText(fragmentActivity.getString(R.string.send_sms_details_title));
		setting = new Setting(fragmentActivity).Get(GlobalSetting.class);

		linearLayout = (RelativeLayout) inflater.inflate(R.layout.activity_send_sms_details, container, false);
		listView = linearLayout.findViewById(R.id.list);

		// typeface
		drpSpinner = linearLayout.findViewById(R.id.dropTypeChoose);
		lblTypeChoose = linearLayout.findViewById(R.id.lblTypeChoose);
		btnSearch = linearLayout.findViewById(R.id.btnSearch);
		Typeface tf = new FontStyle(fragmentActivity).GetTypeFace();
		float size = new FontStyle(fragmentActivity).get_FontSizeMain();
		lblTypeChoose.setTypeface(tf);
		lblTypeChoose.setTextSize(size);

		btnSearch.setTypeface(tf);
		btnSearch.setTextSize(size);

		btnSearch.setText(fragmentActivity.getString(R.string.send_details_btn_search));
		lblTypeChoose.setText(fragmentActivity.getString(R.string.send_details_lbl_type));

		// PageSize is passed as the visible threshold, so this listener asks for more once the end
		// is within 100 rows of the visible part. It is replaced when the first page of a new
		// search arrives.
		listView.setOnScrollListener(new EndlessScrollListener(PageSize));

		// Status filter options; the selected position is sent as the search status
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_all));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_refresh));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_unknown));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_inprogress));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_sent));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_not_send));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_expire));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_sending));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_cancel));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_blacklist));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_operator_warning));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_recive_to_phone));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_waiting_to_phone));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_readed));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_not_read));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_deleted));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_waiting_text_operator));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_ready));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_cost_alert));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_in_waiting));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_ready_for_send));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_in_ready));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_in_read));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_in_rcenter));
		listOfStatus.add(fragmentActivity.getString(R.string.send_details_status_in_mobrecive));


		SpinnerAdapter  dataAdapter = new SpinnerAdapter(fragmentActivity, android.R.layout.simple_spinner_item, listOfStatus);
		drpSpinner.setAdapter(dataAdapter);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		btnSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(NetSupports.isInternetAvailable(fragmentActivity)){

					// Position 0, the first entry, sends an empty status; the fifth entry,
					// position 4, sends "4".
					if(drpSpinner.getSelectedItemPosition() > 0)
						SearchStaus = drpSpinner.getSelectedItemPosition() + "";
					else
						SearchStaus = "";

					// Clearing the adapter makes the next result build a new adapter and scroll
					// listener instead of appending to the old rows, and the counters go back to
					// their start so paging begins again at page 1.
					adapter = null;
					TotalItem =0;
					currentPage = 1;
					isFinished = false;
					(task = new GetDeatilsTask(null)).execute(currentPage);
				} else {
					new NetSupports(fragmentActivity).netMessage(false);
				}
			}
		});
		return linearLayout;
	}

	// //////////////////// Task Class
	public class GetDeatilsTask extends AsyncTask<Integer, Void, String> {

		// The filter as it was when the request was made.
		String status = SearchStaus;

		public GetDeatilsTask(EndlessScrollListener scroller) {
		}

		@Override
		protected void onPreExecute() {

			// Once paging is finished no progress is shown, matching doInBackground returning null
			// and onPostExecute returning early.
			if (isFinished)
				return;
			MyActivity.showProgress(fragmentActivity, true);
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Integer... page) {

			if (isFinished)
				return null;

			// Credentials come from the profile selected in the global settings, loaded on the
			// background thread for each request.
			TblProfile objProfile = new Profile(fragmentActivity).getWithProfile(setting.CurrentProfileId);
			ServiceSendNumberGroup client = new ServiceSendNumberGroup();
			// The request uses the page and the filter it was started with.
			return client.GetGroupSendDetails(objProfile.get_WSID(), objProfile.get_UserName(),
					objProfile.get_Password(), objProfile.get_ParentID(), RemoteID, page[0], PageSize, status);
		}

		@Override
		protected void onPostExecute(String result) {

			// A page of an earlier search, still pending when a new search started, is dropped.
			if (result == null || this != task) {

				return;
			}

			sendSMSDetails = new ArrayList<TblSendSMSDetails>();

			// If the result fails this check, no rows are added and isFinished is left as it was,
			// but the progress is still hidden and an adapter is still built if none exists.
			if (new SMSTools(fragmentActivity).CheckStatus(result)) {
				GroupSendDetailsList lst = gson.fromJson(result, GroupSendDetailsList.class);

				if (lst != null) {

					// An empty page means the server has no more rows.
					if (lst.Details.size() < 1)
						isFinished = true;

					// Stored detail rows for this send are deleted each time a page is parsed.
					new SendSMSDetails(fragmentActivity).deleteBySendSMSID(RemoteID);
					// fill details model
					TotalItem = lst.Total;

					for (GroupSendDetails model : lst.Details) {
						TblSendSMSDetails item = new TblSendSMSDetails();
						item.set_Number(model.N);
						item.set_PhoneName(model.P);
						item.set_RowNum(model.R);
						item.set_SendStatus(model.S);
						item.set_SendSMSID(RemoteID);

						sendSMSDetails.add(item);
					}

					// This compares this page's row count, not the running total, with the
					// server's total. With Total 80, page 1 holds 80 rows and ends paging. With
					// Total 250, pages of 100, 100 and 50 each stay below 250, so paging ends only
					// when an empty page arrives.
					if(sendSMSDetails.size() >= TotalItem)
						isFinished = true;

				} else {
					isFinished = true;
				}
			}

			MyActivity.showProgress(fragmentActivity, false);
			// The first result of a search builds the adapter; later pages are appended to it.
			if (adapter == null) {
				adapter = new SendSMSDetailsAdapter(fragmentActivity, 0, sendSMSDetails, Message);
				listView.setAdapter(adapter);
				// A fresh scroll listener, so the new search pages from its own row count.
				listView.setOnScrollListener(new EndlessScrollListener(PageSize));
			} else {
				adapter.addAll(sendSMSDetails);
				adapter.notifyDataSetChanged();
			}

			super.onPostExecute(result);
		}

	}

	// ///////////////// Adapter
	public class SendSMSDetailsAdapter extends ArrayAdapter<TblSendSMSDetails> {

		/**
		 * The list given to the constructor, which is also passed to the base ArrayAdapter;
		 * getCount, getItem and the click handlers read it.
		 */
		List<TblSendSMSDetails> details;
		Context context;
		String Message = "";

		public SendSMSDetailsAdapter(Context context, int textViewResourceId, List<TblSendSMSDetails> objects, String Message) {
			super(context, textViewResourceId, objects);

			this.context = context;
			details = objects;
			this.Message = Message;
		}

		@Override
		public int getCount() {
			return details.size();
		}

		@Override
		public TblSendSMSDetails getItem(int position) {
			return details.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position serves as the item ID.
			return position;
		}

		/**
		 * Caches a row's views in the view's tag, so recycled rows skip the findViewById lookups.
		 */
		private class ViewHolder {
			TextView lblMessage;
			TextView lblNumber;
			TextView lblStatus;
			Button btnSendAnswer;
			Button btnCall;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			View view = convertView;
			final TblSendSMSDetails item = details.get(position);

			ViewHolder holder = null;

			if (view == null) {
				view = MyActivity.currentActivity.getLayoutInflater().inflate(R.layout.send_sms_details_item, null);

				holder = new ViewHolder();
				holder.lblMessage = view.findViewById(R.id.lblMessage);
				holder.lblNumber = view.findViewById(R.id.lblNumber);
				holder.lblStatus = view.findViewById(R.id.lblStatus);
				holder.btnSendAnswer = view.findViewById(R.id.btnSendAnswer);
				holder.btnCall = view.findViewById(R.id.btnCall);
				view.setTag(holder);

			} else {
				holder = (ViewHolder) view.getTag();
			}

			// Font and size are reapplied on every bind, recycled rows included.
			Typeface tf = new FontStyle(MyActivity.currentActivity).GetTypeFace();
			holder.lblMessage.setTypeface(tf);
			holder.lblNumber.setTypeface(tf);
			holder.lblStatus.setTypeface(tf);
			holder.btnSendAnswer.setTypeface(tf);
			holder.btnCall.setTypeface(tf);

			float size = new FontStyle(MyActivity.currentActivity).get_FontSizeMain();
			holder.lblMessage.setTextSize(size);
			holder.lblNumber.setTextSize(size);
			holder.lblStatus.setTextSize(size);
			holder.btnSendAnswer.setTextSize(size);
			holder.btnCall.setTextSize(size);

			// Joins the server row number and the name, e.g. "12) " followed by the name.
			holder.lblMessage.setText(item.get_RowNum() + ") " + item.get_PhoneName());
			holder.lblNumber.setText(item.get_Number());
			holder.lblStatus.setText(item.get_SendStatus());
			holder.btnSendAnswer.setText(context.getString(R.string.status_send_again));
			holder.btnCall.setText(context.getString(R.string.call));

			// Listeners are set again on each bind, so a recycled view acts on its current
			// position. The number is read at click time.
			holder.btnSendAnswer.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					new SendDialog(MyActivity.currentActivity, details.get(position).get_Number(), Message).show();
				}
			});

			holder.btnCall.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// ACTION_VIEW with a tel: URI hands the number to an app that shows it; the
					// call is not placed from here.
					Intent callIntent = new Intent(Intent.ACTION_VIEW);
					callIntent.setData(Uri.parse("tel:" + details.get(position).get_Number()));
					context.startActivity(callIntent);
				}
			});

			// For Paging: binding the last row asks for the next page once the last request is done.
			if (position == getCount() - 1) {

				// Requests come from here only when the total is longer than one page. With
				// TotalItem 250, binding row 99 of the first 100 asks for page 2, while a row
				// bound as that page loads starts nothing.
				if (TotalItem > PageSize && !isFinished && task.getStatus() == AsyncTask.Status.FINISHED) {
					(task = new GetDeatilsTask(null)).execute(++currentPage);
				}
			}

			return view;
		}
	}


	//===================================================================== paging setting
	/** The last page requested, by the search, a bound last row or the scroll listener. */
	private int currentPage = 1;
	/** The latest page request; only its result is shown. */
	GetDeatilsTask task;
	/**
	 * Rows per request; also the threshold of each scroll listener.
	 */
	int PageSize = 100;
	/**
	 * The server's total row count from the latest parsed page; 0 until a result arrives.
	 */
	int TotalItem =0;

	public class EndlessScrollListener implements AbsListView.OnScrollListener {
		// how many entries earlier to start loading?
		private int visibleThreshold = 5;
		/**
		 * Item count seen when the last load was found complete.
		 */
		private int previousTotal = 0;
		/**
		 * Starts true, so the first growth from 0 items, when the first page arrives, counts as a
		 * finished load and does not start a fetch.
		 */
		private boolean loading = true;
		public boolean isFinished = false;

		public EndlessScrollListener() {
		}

		public EndlessScrollListener(int visibleThreshold) {
			this.visibleThreshold = visibleThreshold;
		}

		/**
		 * Worked example: with 100 rows, 10 visible and row 0 at the top, 100 - 10 = 90 is within
		 * 0 + 100, so page 2 is asked for on the first scroll callback after page 1 shows.
		 */
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			// This checks the fragment's isFinished field, not the listener's own field of the
			// same name.
			if (SendSMSDetailsActivity.this.isFinished)
				return;

			// While a load is pending, growth in the item count marks it done.
			if (loading) {
				if (totalItemCount > previousTotal) {
					loading = false;
					previousTotal = totalItemCount;
				}
			} else if (!loading && task.getStatus() == AsyncTask.Status.FINISHED && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {

				(task = new GetDeatilsTask(this)).execute(++currentPage);
				// Stays loading until the item count grows again. If a page adds no rows, this
				// listener makes no further request.
				loading = true;

			}

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	}


	/**
	 * Set by an empty page, a null parsed list or a page at least as long as the total. While set,
	 * neither the task, the adapter nor the scroll listener fetches; the search button clears it.
	 */
	boolean isFinished= false;
	//============================ end paging setting
}
