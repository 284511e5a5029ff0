/*
 * Entry screen with two buttons: Login opens LoginActivity and Register opens RegisterActivity,
 * each as a new activity on top of this one.
 */
package com.valdavio.aftabsms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Index extends AppCompatActivity {

    Button btnLogin, btnRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        // Setting the title here assumes the theme provides a support action bar.
        getSupportActionBar().setTitle(getString(R.string.app_name));

        btnLogin = findViewById(R.id.btnLogin);
        btnRegister = findViewById(R.id.btnRegisterR);

        btnLogin.setText(getString(R.string.btn_login));
        btnRegister.setText(getString(R.string.btn_Register));

        // Index is not finished after starting either screen, so pressing Back there returns here.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent login = new Intent(Index.this, LoginActivity.class);
                startActivity(login);
            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent register = new Intent(Index.this, RegisterActivity.class);
                startActivity(register);
            }
        });
    }


}
