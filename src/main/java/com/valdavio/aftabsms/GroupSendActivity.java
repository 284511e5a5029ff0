/*
 * A fragment that composes one SMS for a set of number groups and sends it now or at a chosen
 * time. Groups come from GroupNumberActivity, opened with request code 1. The selection is shared
 * through BaseActivity.objGroupNumbers, whose key-0 entry holds the picked groups as children, and
 * the count label shows the sum of their Count values. The Send button checks the input, copies
 * group IDs, message and schedule into fields, and then starts SendTask. When the service accepts
 * the send, SendTask saves a TblSendSMS record locally, shows the remote ID in a dialog and resets
 * the form. onDestroy clears the shared selection.
 */
package com.valdavio.aftabsms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valdavio.aftabsms.controls.TimeSelector;
import com.valdavio.aftabsms.servicemodels.GroupNumber;
import com.valdavio.aftabsms.servicemodels.SendResult;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.NumberListDialog;
import com.valdavio.component.SentResultDialog;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.Setting;
import com.valdavio.dataaccess.UserNumber;
import com.valdavio.model.PermissionList;
import com.valdavio.model.TblProfile;
import com.valdavio.model.TblSendSMS;
import com.valdavio.model.TblUserNumber;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceSendNumberGroup;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.SMSTools;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GroupSendActivity extends Fragment{

	Gson gson=new Gson();

	private ScrollView ll;
	public TextView lblSender,lblLenght,lblCount,lblMessage, txtLenght,txtCount, lblNumberCount, lblNumberTitle;
	public EditText txtMessage;
	public Button btnSend, btnAddNum;
	public Spinner dropNumbers;

	public CheckBox chkSpecific, chkRepeateNumber;
	public DatePickerView txtDate;
	public TimeSelector txtTime;
	/**
	 * SendByDate picks scheduled or immediate sending. Nothing in this class sets flash after the
	 * constructor, so every send passes it as false.
	 */
	public Boolean SendByDate, flash;
	private FragmentActivity fragmentActivity;
	LinearLayout specificLayout;

    public GroupSendActivity(){
		flash=SendByDate=false;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,final ViewGroup container, final Bundle savedInstanceState) {
		fragmentActivity= super.getActivity();
		ll = (ScrollView) inflater.inflate(R.layout.activity_group_send,container, false);

		// The saved settings supply CurrentProfileId, which is used here for the sender list and
		// later by SendTask to load credentials.
		setting=new Setting(fragmentActivity).Get(GlobalSetting.class);


		// Being offline only shows a message; the form is still built and can be used.
		if(!NetSupports.isInternetAvailable(fragmentActivity))
		{
			new NetSupports(fragmentActivity).netMessage(false);
		}

		lblSender=ll.findViewById(R.id.lblSender);
        lblLenght=ll.findViewById(R.id.lblLenght);
        txtLenght=ll.findViewById(R.id.txtLenght);
        lblCount=ll.findViewById(R.id.lblCount);
        txtCount=ll.findViewById(R.id.txtCount);

		lblMessage=ll.findViewById(R.id.lblMessage);
        lblNumberCount=ll.findViewById(R.id.lblNumberCount);
		lblNumberTitle=ll.findViewById(R.id.lblNumberTitle);
		txtMessage=ll.findViewById(R.id.txtMessage);		
		chkSpecific=ll.findViewById(R.id.chkSpecific);
        chkRepeateNumber=ll.findViewById(R.id.chkRepeateNumber);
		btnAddNum=ll.findViewById(R.id.btnAddNum);
		btnSend=ll.findViewById(R.id.btnSend);
		dropNumbers=ll.findViewById(R.id.dropNumbers);

		txtDate=ll.findViewById(R.id.txtDate);
		txtTime=ll.findViewById(R.id.txtTime);	
		specificLayout=ll.findViewById(R.id.specificLayout);

		Typeface tf=new FontStyle(fragmentActivity).GetTypeFace();
        lblSender.setTypeface(tf);
        lblLenght.setTypeface(tf);
        txtLenght.setTypeface(tf);
        lblCount.setTypeface(tf);
        txtCount.setTypeface(tf);
        txtMessage.setTypeface(tf);
        chkSpecific.setTypeface(tf);
        chkRepeateNumber.setTypeface(tf);
        lblMessage.setTypeface(tf);
        btnAddNum.setTypeface(tf);
        btnSend.setTypeface(tf);
        lblNumberCount.setTypeface(tf);
		lblNumberTitle.setTypeface(tf);

		float size=new FontStyle(fragmentActivity).get_FontSizeMain();
        lblSender.setTextSize(size);
        lblLenght.setTextSize(size);
        txtLenght.setTextSize(size);
        lblCount.setTextSize(size);
        txtCount.setTextSize(size);
        txtMessage.setTextSize(size);
        chkSpecific.setTextSize(size);
        chkRepeateNumber.setTextSize(size);
        lblMessage.setTextSize(size);
        btnAddNum.setTextSize(size);
        btnSend.setTextSize(size);
        lblNumberCount.setTextSize(size);
		lblNumberTitle.setTextSize(size);

        btnSend.setText(fragmentActivity.getString(R.string.group_send_btn));
        btnAddNum.setText(fragmentActivity.getString(R.string.group_send_add_group));
        lblMessage.setText(fragmentActivity.getString(R.string.single_send_lblmessage));
		// Writes this screen's title into the host activity's header text.
		MyActivity.currentActivity.txt_welcome.setText(fragmentActivity.getString(R.string.group_send_title));
		lblLenght.setText(getString(R.string.send_lenght));
        lblCount.setText(getString(R.string.send_count));
        lblSender.setText(getString(R.string.send_from));
        lblNumberTitle.setText(fragmentActivity.getString(R.string.number_list_total));
        chkSpecific.setText(getString(R.string.send_withDate));
        chkRepeateNumber.setText(getString(R.string.send_dont_repeat));


        // Shows the picked groups in a dialog that may change them. On dismiss the total is
        // recomputed, so groups with 120 and 30 numbers show "150". An exception, such as a
        // missing selection, shows "0" instead.
        lblNumberCount.setOnClickListener(v -> {
            NumberListDialog dialog=new NumberListDialog(fragmentActivity,BaseActivity.objGroupNumbers, null,1);
            dialog.show();
            dialog.setOnDismissListener(dismissedDialog -> {
                int Total=0;
                try {
                    for (int i = 0; i < BaseActivity.objGroupNumbers.get(0).children.size(); i++) {
                        Total += BaseActivity.objGroupNumbers.get(0).children.get(i).Count;
                    }

                    lblNumberCount.setText(""+Total);
                }
                catch (Exception e)
                {
                    lblNumberCount.setText("0");
                }
            });
        });

        // The title label opens the same dialog and updates the same count label as the count
        // label does.
        lblNumberTitle.setOnClickListener(v -> {
            NumberListDialog dialog=new NumberListDialog(fragmentActivity,BaseActivity.objGroupNumbers, null,1);
            dialog.show();
            dialog.setOnDismissListener(dismissedDialog -> {
                int Total=0;
                try {
                    for (int i = 0; i < BaseActivity.objGroupNumbers.get(0).children.size(); i++) {
                        Total += BaseActivity.objGroupNumbers.get(0).children.get(i).Count;
                    }

                    lblNumberCount.setText(""+Total);
                }
                catch (Exception e)
                {
                    lblNumberCount.setText("0");
                }
            });
        });

		// The date and time panel starts hidden and is shown only while "send with date" is
		// checked.
		specificLayout.setVisibility(View.GONE);
		chkSpecific.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                specificLayout.setVisibility(View.VISIBLE);
            }else{
				specificLayout.setVisibility(View.GONE);
            }
        });

		// The sender spinner lists the current profile's own numbers. If there are none, the
		// selection is null and sending is refused at the null-sender check.
		List<String> list = new ArrayList<String>();
        List<TblUserNumber> list_user = new UserNumber(MyActivity.currentActivity).getAllByProfile(setting.CurrentProfileId);
        for (com.valdavio.model.TblUserNumber tblUserNumber : list_user) {
        	list.add(tblUserNumber.get_Number());
        }

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MyActivity.currentActivity, android.R.layout.simple_spinner_item, list);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dropNumbers.setAdapter(dataAdapter);

		btnAddNum.setOnClickListener(arg0 -> {

			// Opens the picker in multi-pick mode. Request code 1 is what onActivityResult checks
			// for.
			Intent objIntent=new Intent(fragmentActivity, GroupNumberActivity.class);
			objIntent.putExtra("Type",true);
			startActivityForResult(objIntent,1);

		});

		txtMessage.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {}

			@Override
			public void afterTextChanged(Editable s) {

				// SMSTools.SMSLength works out the part count shown in txtCount, and txtLenght
				// shows the raw character count. An empty message shows "0" for both.
				if(s.length()>0){
					String mscount = SMSTools.SMSLength(s.toString());
					txtCount.setText(mscount);
					txtLenght.setText(""+s.length());
				}else{
					txtCount.setText("0");
					txtLenght.setText("0");
				}

			}
		});
		
		btnSend.setOnClickListener(arg0 -> {
			// Refuses to send when the count label is empty or "0", or when nothing has been
			// picked.
			if(lblNumberCount.getText().toString().equals("") ||lblNumberCount.getText().toString().equals("0") || BaseActivity.objGroupNumbers==null)
			{
				txtMessage.setError(fragmentActivity.getString(R.string.group_send_btn_error));
				txtMessage.requestFocus();
				MyActivity.HideSetError(txtMessage);
				return;
			}

			if(BaseActivity.objGroupNumbers!=null)
			{
				// Only the key-0 group's children are sent, and their IDs are copied into groupsID
				// for the service call.
				List<GroupNumber> items= BaseActivity.objGroupNumbers.get(0).children;
				groupsID=new long[items.size()];
				for(int i=0;i<items.size();i++)
				{
					groupsID[i]=items.get(i).ID;
				}

                // The message is trimmed, so a message of only spaces is empty and is refused
                // below.
                Message = txtMessage.getText().toString().trim();

				if(chkSpecific.isChecked())
				{
					SendByDate=true;
					// GetGDate returns year, month and day in that order. Together with the picked
					// hour and minute these are kept in fields for SendTask.
					int[] date= txtDate.GetGDate();
					Year=date[0];
					Month=date[1];
					Day=date[2];
					Hour= txtTime.hour.GetValue();
					Minute= txtTime.minute.GetValue();
				}
				else
				{
					SendByDate=false;
				}

				// Requires at least one group and a non-blank message.
				if (groupsID.length>0 && Message.length()>0) {
					if(dropNumbers.getSelectedItem()==null)
					{
						txtMessage.setError(fragmentActivity.getString(R.string.null_sender));
						txtMessage.requestFocus();
						MyActivity.HideSetError(txtMessage);
						return;
					}
					// The progress indicator shown here is hidden in SendTask.onPostExecute,
					// whatever the outcome.
					MyActivity.showProgress(fragmentActivity,true);
					sendTask = new SendTask();
					sendTask.execute((Void) null);
				}
				else{
					txtMessage.setError(fragmentActivity.getString(R.string.group_send_btn_error));
					MyActivity.HideSetError(txtMessage);
				}
			}
			else
			{
				txtMessage.setError(fragmentActivity.getString(R.string.group_send_btn_error));
				MyActivity.HideSetError(txtMessage);
			}
		});

        // Without scheduling permission the checkbox is hidden, so the date panel cannot be
        // opened.
        PermissionList permissionList=new PermissionList();
        if(!permissionList.get_Scheduled()){
            chkSpecific.setVisibility(View.GONE);
        }

		return ll;
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if(resultCode == Activity.RESULT_OK){

                // Sums the Count of each picked group into the count label, which the Send button
                // then checks.
                if (BaseActivity.objGroupNumbers != null) {
					int Total=0;
					for(int i=0;i<BaseActivity.objGroupNumbers.get(0).children.size();i++)
					{
						Total+= BaseActivity.objGroupNumbers.get(0).children.get(i).Count;
					}
                    lblNumberCount.setText(""+Total);
                }
            }
        }
    }

    /**
     * Clears the shared selection and the form after a successful send, so the next send needs a
     * new selection.
     */
    public void ResetForm(){

		BaseActivity.objGroupNumbers=null;

		txtMessage.setText("");
        txtLenght.setText("");
		txtCount.setText("");
		lblNumberCount.setText("0");

	}


    private SendTask sendTask=null;
	public TblProfile objProfile;
	public long[] groupsID;
	public String Message;
	GlobalSetting setting;
	int Year, Month, Day,Hour,Minute;

	public class SendTask extends AsyncTask<Void, Void, String> {

		// The picked groups, kept for the stored summary; onDestroy may clear the shared selection
		// before the reply comes.
		List<GroupNumber> groups=BaseActivity.objGroupNumbers.get(0).children;

		@Override
		protected String doInBackground(Void... arg0) {

			// Reloads the current profile on each send, and its ID is later stored on the saved
			// record.
			objProfile=new Profile(fragmentActivity).getWithProfile(setting.CurrentProfileId);

			// A scheduled send also passes the saved year, month, day, hour and minute; otherwise
			// the plain Send call is used. Both pass the selected sender, group IDs and the
			// don't-repeat checkbox.
			if(SendByDate){
				return new ServiceSendNumberGroup().SendSchedule(objProfile.get_WSID(), objProfile.get_UserName(), objProfile.get_Password(), objProfile.get_ParentID(), Message, dropNumbers.getSelectedItem().toString(),
                        flash,groupsID, chkRepeateNumber.isChecked(), Year, Month, Day, Hour, Minute);
			}else{
				return new ServiceSendNumberGroup().Send(objProfile.get_WSID(), objProfile.get_UserName(), objProfile.get_Password(), objProfile.get_ParentID(), Message, dropNumbers.getSelectedItem().toString(), flash, groupsID, chkRepeateNumber.isChecked());

			}
		}

		@Override
		protected void onPostExecute(String result) {

			// The local record is only written when CheckStatus accepts the reply and it parses
			// into a SendResult.
			if(new SMSTools(fragmentActivity).CheckStatus(result))
			{

				SendResult sendResult= gson.fromJson(result, SendResult.class);

				if(sendResult!=null)
				{


					com.valdavio.model.TblSendSMS item=new com.valdavio.model.TblSendSMS();
					item.set_RemoteID(sendResult.RemoteID);
					item.set_SMSDetailsID(sendResult.SMSDetailsID);
					item.set_FK_ProfileID(objProfile.get_ID());
					item.set_Message(Message);
					item.set_UserNumber(dropNumbers.getSelectedItem().toString());


					// Builds a summary such as "A(120);B(30);" from the groups field captured when
					// the task was created.
					String title="";
					for (GroupNumber gitem:groups) {
						title+=gitem.Title+"("+gitem.Count+");";
					}
					item.set_GroupTitle(title);


					// Scheduled sends are stored with type 4 and the picked date and time;
					// immediate sends are stored with type 2 and the current time.
					if(SendByDate)
					{

						item.set_SendType(4);
						DateTimeFormatter format= DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
						// The fields are joined with dashes, a space and a colon to match the
						// yyyy-MM-dd HH:mm pattern above.
						DateTime dateTime= format.parseDateTime(""+Year+"-"+Month+"-"+Day+" "+Hour+":"+Minute);

						item.set_SendDate(dateTime);
					}
					else
					{
						item.set_SendType(2);
						item.set_SendDate(DateTime.now());
					}

					item.set_Status(com.valdavio.model.TblSendSMS.Status.Send.toString());
					item.set_Number("");

					// Saves the record in local storage before showing the dialog with the
					// returned RemoteID.
					new SendSMS(fragmentActivity).add(item);

					new SentResultDialog(fragmentActivity,item.get_RemoteID()).show();

					ResetForm();
				}
			}
			MyActivity.showProgress(fragmentActivity,false);
			super.onPostExecute(result);		}

	}

	@Override
	public void onDestroy(){

		// Clears the shared selection, so the next time this screen opens it starts with no
		// groups.
		BaseActivity.objGroupNumbers=null;

		super.onDestroy();
	}

}
