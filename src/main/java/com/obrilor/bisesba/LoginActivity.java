/*
 * Takes a username and password, checks only that both are non-empty, and posts them as form
 * parameters to the login endpoint through Volley. The click listener set in onCreate is the only
 * caller of processdata, which builds the request, creates the queue on first use and enqueues it.
 * Volley's success callback opens MainActivity and its error callback shows a toast. The response
 * body is never read, so any success status counts as a login.
 */
package com.obrilor.bisesba;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends AppCompatActivity {

    TextInputEditText et_username,et_password;
    Button bt_login;
    ProgressBar progressBar;
    private static final String url ="https://api.school-portal.example/api/AppLogin";
    SharedPreferences sharedPreferences;

    TextView tv1;
    Gson gson;
    RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_login);
        et_username=findViewById(R.id.userEmail);
        et_password=findViewById(R.id.userPas);
        progressBar =findViewById(R.id.progress);
        bt_login=findViewById(R.id.sign_in);

        //press on Login Button
        bt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // length() counts raw characters and nothing is trimmed, so a single space passes.
                // The username is checked first, so with both fields empty only the username error
                // shows.
                if (et_username.length() >= 1) {
                    if (et_password.length() >= 1) {
                        processdata(et_username.getText().toString(), et_password.getText().toString());
                    } else {
                        et_password.setError("Please enter Password");
                    }
                }else {
                    et_username.setError("Please enter Username");
                }




            }
        });
    }
// Online Login Method
    public void processdata(String User, String Pass){



      // Volley runs both callbacks on the main thread, which is why they can start activities and
      // show toasts directly.
      StringRequest stringRequest= new StringRequest(Request.Method.POST,url, response -> {


            Intent intent =new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            progressBar.setVisibility(View.VISIBLE);
            // The username is joined with no space, so "user1" shows "user1is Login".
            Toast.makeText(LoginActivity.this,User+"is Login",Toast.LENGTH_SHORT).show();


        },error -> {
            // Every Volley error lands here and is reported as invalid credentials, including
            // timeouts and server errors.
            Toast.makeText(LoginActivity.this,"Invalid Credentials", Toast.LENGTH_SHORT).show();

        })
        {
            // The credentials travel in the POST body, not in the URL.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("UserName", User);
                params.put("Password", Pass);
                return params;
            }
        };
      // The queue is created on the first attempt and reused after that, so repeated presses share
      // one queue. Its HurlStack uses the socket factory from TrustAllCertificates, so server
      // certificates are checked through that class.
      if (requestQueue == null) requestQueue= Volley.newRequestQueue(getApplicationContext(), new HurlStack(null, TrustAllCertificates.socketFactory()));
        requestQueue.add(stringRequest);


    }
}
