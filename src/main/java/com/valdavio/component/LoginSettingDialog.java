package com.valdavio.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.valdavio.aftabsms.BaseActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.model.TblDefaultValue;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.Prefs;

import java.util.ArrayList;
import java.util.List;

public class LoginSettingDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public Button btnOk, btnCancel;
    public Spinner spConnection;
    public TextView lblTitle;
    public Dialog objDialog;
    public EditText txtAddress;


    public LoginSettingDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested after the
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//Make Background Transparent

        //Set Layout to Your Dialog Format
        this.setContentView(R.layout.login_setting);

        btnOk = findViewById(R.id.btnOK);
        btnCancel = findViewById(R.id.btnCancel);
        spConnection = findViewById(R.id.drop_connection);
        lblTitle = findViewById(R.id.lblTitle);
        txtAddress = findViewById(R.id.txtAddress);

        Typeface tf = new FontStyle(context).GetTypeFace();
        btnOk.setTypeface(tf);
        btnCancel.setTypeface(tf);
        lblTitle.setTypeface(tf);
        txtAddress.setTypeface(tf);

        float size = new FontStyle(context).get_FontSizeMain();
        btnOk.setTextSize(size);
        btnCancel.setTextSize(size);
        lblTitle.setTextSize(size);
        txtAddress.setTextSize(size);

        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);

        btnOk.setText(context.getString(R.string.login_setting_btnOk));
        btnCancel.setText(context.getString(R.string.login_setting_btnCancel));
        lblTitle.setText(context.getString(R.string.login_setting_title));


        // The order matters: index 0 means https and index 1 means http, both in onClick and in
        // the value stored under Prefs.KEY_PROTOCOL.
        List<String> list = new ArrayList<>();
        list.add("https://");
        list.add("http://");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spConnection.setAdapter(dataAdapter);

        // Shows the currently stored host so that the user edits it rather than retyping it.
        TblDefaultValue objValue = new DefaultValue(context).getWebService();
        txtAddress.setText(objValue.get_Value());

        // With no saved preference the default is 0, so https is preselected.
        spConnection.setSelection(Prefs.getInt(Prefs.KEY_PROTOCOL, 0));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOK:

                //if text box is empty an error will be shown
                if (txtAddress.getText().toString().equals("")) {
                    // The dialog stays open with an inline error, so the user can correct the
                    // field.
                    txtAddress.setError(context.getString(R.string.login_setting_alertEmpty));

                }else{ //add Url to DB and add Url to webservice address
                    if (!txtAddress.getText().toString().equals("")) {
                        // The bare host is stored, without the scheme; the scheme is kept
                        // separately as the protocol index.
                        new DefaultValue(context).updateWebService(txtAddress.getText().toString());

                        if (spConnection.getSelectedItemPosition() == 0) {

                            // "{0}" is replaced with the typed host, so the address is that host
                            // wrapped in the https scheme and the fixed service path.
                            BaseActivity.WebServiceAddress = "https://{0}/MobileWS/SoapMobileApp.asmx?WSDL"
                                    .replace("{0}", txtAddress.getText().toString());

                            // Saving index 0 here makes the spinner reopen on https next time.
                            Prefs.putInt(Prefs.KEY_PROTOCOL, 0);
                        } else {
                            BaseActivity.WebServiceAddress = "http://{0}/MobileWS/SoapMobileApp.asmx?WSDL"
                                    .replace("{0}", txtAddress.getText().toString());

                            Prefs.putInt(Prefs.KEY_PROTOCOL, 1);
                        }
                        Toast.makeText(context, context.getString(R.string.login_setting_alert), Toast.LENGTH_LONG).show();

                        // The dialog closes only after a successful save; the empty-field branch
                        // leaves it open.
                        dismiss();
                    }
                }
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }

    }
}
