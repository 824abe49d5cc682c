/*
 * Shows one student's exam result, which arrives as a Parcelable StudentResult extra under the key
 * "STUDENT_RESULT_EXTRA", by copying each of its getters into a matching TextView of the result
 * layout. The back button starts ResultActivity. When the extra is absent, no views are filled and
 * no listener is set, so the layout shows its own default text and the back button does nothing.
 */
package com.obrilor.bisesba;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrilor.bisesba.model.StudentResult;
import com.google.android.material.button.MaterialButton;

public class DisplayResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_result);

        // Get the StudentResult object from the intent
        StudentResult studentResult = getIntent().getParcelableExtra("STUDENT_RESULT_EXTRA");

        // All view lookups and the back listener sit inside this check, so a launch without the
        // extra leaves an inert screen instead of failing on a null result.
        if (studentResult != null) {
            MaterialButton backBtn= findViewById(R.id.backBtn);
            // Populate views with the data
            TextView institute = findViewById(R.id.textInstitute);
            TextView district = findViewById(R.id.textDistrict);
            TextView className = findViewById(R.id.textClassName);
            TextView result = findViewById(R.id.textResult);
            TextView grade = findViewById(R.id.textGrade);
            TextView textFullName = findViewById(R.id.textFullName);
            TextView textFatherName = findViewById(R.id.textFatherName);
            TextView textRemarks = findViewById(R.id.textRemarks);
            // Populate views with the data
            TextView rollNo = findViewById(R.id.textRollNo);
            // The label is joined to the value, so a roll number of 1234 reads "Extracted
            // Information for Roll No : 1234"; the other fields are set as returned.
            rollNo.setText("Extracted Information for Roll No : "+studentResult.getRollNo());

            institute.setText(studentResult.getInstitute());
            district.setText(studentResult.getDistrict());

            textFatherName.setText(studentResult.getFname());
            textRemarks.setText(studentResult.getRemarks());
            result.setText(studentResult.getResult());
            textFullName.setText(studentResult.getName());
            grade.setText(studentResult.getGrade());
            className.setText(studentResult.getExamClass());


            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a fresh ResultActivity without finishing this one, so each press adds
                    // another screen to the task's back stack.
                    Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
                    startActivity(intent);


                }
            });
        }
    }
}
