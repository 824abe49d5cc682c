/*
 * Looks up one exam result. The Find button first checks that a roll number was typed. findResult
 * then builds a GET query from that number and the class and year chosen in the two spinners, and
 * sends it through a Volley queue. A successful answer is parsed by Gson into a StudentResult and
 * passed as a Parcelable extra to DisplayResultActivity. Any error shows a short toast instead.
 * One queue serves every lookup and is created on the first one.
 */
package com.obrilor.bisesba;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.obrilor.bisesba.model.StudentResult;

public class ResultActivity extends AppCompatActivity {
    Spinner classSpinner, yearSpinner;
    EditText rollNoEditText;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        classSpinner = findViewById(R.id.classSpinner);
        yearSpinner = findViewById(R.id.yearSpinner);
        rollNoEditText = findViewById(R.id.rollNoEditText);

        findViewById(R.id.findButton).setOnClickListener(v -> {
            // length() counts characters, so a single space passes this check. Only a fully empty
            // field is flagged, and then no request is sent.
            if (rollNoEditText.length() >= 1) {
                // Both spinners must hold entries, since getSelectedItem() returns null when
                // nothing is selected and toString() would then throw.
                findResult(rollNoEditText.getText().toString(), classSpinner.getSelectedItem().toString(), yearSpinner.getSelectedItem().toString());
            } else {
                rollNoEditText.setError("Please enter Roll No");
            }
        });
    }

    // Online result lookup
    private void findResult(String rollNo, String examClass, String year) {
        // Uri.encode percent-encodes each value, so a class name containing spaces or '&' cannot
        // break the query into extra parameters.
        String url = "https://api.school-portal.example/api/StudentResult?RollNo=" + Uri.encode(rollNo)
                + "&ExamClass=" + Uri.encode(examClass) + "&Year=" + Uri.encode(year);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            Intent intent = new Intent(getApplicationContext(), DisplayResultActivity.class);
            // Volley runs this listener on the main thread, so starting an activity from it is
            // allowed.
            intent.putExtra("STUDENT_RESULT_EXTRA", new Gson().fromJson(response, StudentResult.class));
            startActivity(intent);
        }, error -> Toast.makeText(ResultActivity.this, "Result not found", Toast.LENGTH_SHORT).show());
        // Built on the first lookup and kept in the field, so later taps of Find reuse the same
        // queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack(null, TrustAllCertificates.socketFactory()));
        }
        requestQueue.add(stringRequest);
    }
}
