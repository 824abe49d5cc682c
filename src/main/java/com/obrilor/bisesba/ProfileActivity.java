package com.obrilor.bisesba;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity {
    TextInputEditText name, sur,reg,num,email,password;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        name=findViewById(R.id.uername);
        sur=findViewById(R.id.userSur);
        reg=findViewById(R.id.userCom);
        num =findViewById(R.id.userNum);
        email=findViewById(R.id.userEmail);
        password=findViewById(R.id.userPas);


        getData();
    }

    private void getData() {
    String url = "https://api.school-portal.example/api/StudentProfile?studentId=00000000-0000-0000-0000-000000000000";

    StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
            response -> {
                try {
                    JSONObject data=new JSONObject(response);
                    name.setText(data.getString("Name"));
                    sur.setText(data.getString("FatherName"));
                    reg.setText(data.getString("SessionCode"));
                    num.setText(data.getString("FatherMobile"));
                    email.setText(data.getString("DOB"));
                    password.setText(data.getString("EmergencyContactNo"));




                }catch (JSONException e){
                    e.printStackTrace();
                    Toast.makeText(ProfileActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }, error -> {
                Toast.makeText(ProfileActivity.this, error.toString(), Toast.LENGTH_SHORT).show();
            });
    RequestQueue requestQueue= Volley.newRequestQueue(ProfileActivity.this, new HurlStack(null, TrustAllCertificates.socketFactory()));
    requestQueue.add(stringRequest);
    }
}
