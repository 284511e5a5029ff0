/*
 * Slide-out menu fragment whose single-send and group-send buttons open SingleSendActivity and
 * GroupSendActivity. The views are looked up in onActivityCreated, after onCreateView has inflated
 * the layout, so getView() returns the inflated root there.
 */
package com.valdavio.aftabsms;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

public class MenuFragment extends Fragment {
    static int FontSize = 16;
    Button btn_single, btn_group;
    ImageButton btn_exit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout parameters from the XML are
        // not applied against the container.
        View rootView = inflater.inflate(R.layout.slide_menu, null);


        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View rootView = getView();
        btn_single = rootView.findViewById(R.id.btn_single);
        btn_group = rootView.findViewById(R.id.btn_group);
        btn_exit = rootView.findViewById(R.id.btn_exit);


        btn_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The Intent uses the static MyActivity.currentActivity as its context, not this
                // fragment's host. startActivity is called on the fragment, so the fragment must
                // be attached when the button is tapped.
                Intent intent = new Intent(MyActivity.currentActivity, SingleSendActivity.class);
                startActivity(intent);
            }
        });

        btn_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(MyActivity.currentActivity, GroupSendActivity.class);
                startActivity(intent);
            }
        });

    }
}
