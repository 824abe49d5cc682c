/*
 * Fetches one student's profile as a JSON object with a GET request and fills six text fields with
 * its values. onCreate binds the fields before calling getData, because the response callback
 * writes into them. A missing key or a body that is not a JSON object raises JSONException, which
 * is printed and shown as a toast; network errors are shown as a toast as well.
 */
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
    TextInputEditText name, fatherName,sessionCode,fatherMobile,dateOfBirth,emergencyContact;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Field names and view ids do not match one to one: dateOfBirth binds userEmail and
        // emergencyContact binds userPas, and that decides where each value appears.
        name=findViewById(R.id.uername);
        fatherName=findViewById(R.id.userSur);
        sessionCode=findViewById(R.id.userCom);
        fatherMobile =findViewById(R.id.userNum);
        dateOfBirth=findViewById(R.id.userEmail);
        emergencyContact=findViewById(R.id.userPas);


        getData();
    }

    private void getData() {
    // The student id is fixed in the query string, so every opening of this screen loads the same
    // record.
    String url = "https://api.school-portal.example/api/StudentProfile?studentId=00000000-0000-0000-0000-000000000000";

    StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
            response -> {
                try {
                    JSONObject data=new JSONObject(response);
                    // getString throws for a missing key. Fields set before the failing key keep
                    // their new values, and the later ones keep what they showed before.
                    name.setText(data.getString("Name"));
                    fatherName.setText(data.getString("FatherName"));
                    sessionCode.setText(data.getString("SessionCode"));
                    fatherMobile.setText(data.getString("FatherMobile"));
                    dateOfBirth.setText(data.getString("DOB"));
                    emergencyContact.setText(data.getString("EmergencyContactNo"));




                }catch (JSONException e){
                    e.printStackTrace();
                    Toast.makeText(ProfileActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }, error -> {
                Toast.makeText(ProfileActivity.this, error.toString(), Toast.LENGTH_SHORT).show();
            });
    // A new queue is created on each getData call. Its HurlStack checks server certificates
    // through TrustAllCertificates.
    RequestQueue requestQueue= Volley.newRequestQueue(ProfileActivity.this, new HurlStack(null, TrustAllCertificates.socketFactory()));
    requestQueue.add(stringRequest);
    }
}
