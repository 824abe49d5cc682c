/*
 * Exercises the result lookup. A found result must open DisplayResultActivity with every field
 * shown. An empty roll number must be flagged without sending a request. A roll number asked for
 * with another year must give the not-found toast. find builds a fresh ResultActivity and sets the
 * spinners by position, so these tests depend on the order of the spinners' entries.
 */
package com.obrilor.bisesba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ResultActivityTest extends PortalTest {
    // Picks the class and year by their places in the spinners, types the roll number and presses Find.
    private static ResultActivity find(int examClass, int year, String rollNo) {
        // The activity is set up before the spinners are touched, so its views exist when the
        // selections are made.
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.classSpinner)).setSelection(examClass);
        ((Spinner) activity.findViewById(R.id.yearSpinner)).setSelection(year);
        ((EditText) activity.findViewById(R.id.rollNoEditText)).setText(rollNo);
        activity.findViewById(R.id.findButton).performClick();
        return activity;
    }

    @Test
    public void foundResultIsShownAndBackReturnsToLookup() throws Exception {
        // Positions 1 and 1 pick the second entry of each spinner. Which class and year those are
        // comes from the spinners' entries.
        ResultActivity activity = find(1, 1, "104512");

        assertTrue(until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayResultActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is written to a Parcel and read back, so the StudentResult extra is
        // rebuilt through its CREATOR, as it would be across a real activity start. This also
        // checks that writeToParcel and the Parcel constructor agree on field order.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        DisplayResultActivity display = Robolectric.buildActivity(DisplayResultActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();

        assertEquals("Extracted Information for Roll No : 104512", text(display, R.id.textRollNo));
        int[] fields = {R.id.textFullName, R.id.textFatherName, R.id.textInstitute, R.id.textDistrict,
                R.id.textClassName, R.id.textResult, R.id.textGrade, R.id.textRemarks};
        String[] expected = {"Ayesha Khan", "Imran Khan", "Government Girls High School Quetta", "Quetta",
                "SSC-II", "Pass", "A+", "Distinction in Science"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(expected[i], text(display, fields[i]));
        }
        display.findViewById(R.id.backBtn).performClick();
        // The back button starts ResultActivity again rather than only finishing, which started()
        // can see.
        assertEquals(ResultActivity.class.getName(), started(display));
    }

    @Test
    public void emptyRollNoIsFlaggedAndNothingIsSent() throws Exception {
        ResultActivity activity = find(1, 1, "");

        assertEquals("Please enter Roll No", ((EditText) activity.findViewById(R.id.rollNoEditText)).getError().toString());
        assertFalse(until(() -> ShadowToast.shownToastCount() > 0 || shadowOf(activity).peekNextStartedActivity() != null));
    }

    @Test
    public void rollNoOfAnotherYearIsNotFound() throws Exception {
        // Uses the same class and roll number as the found case and only a different year
        // position. The lookup must therefore match on the year too.
        ResultActivity activity = find(1, 2, "104512");

        assertTrue(until(() -> ShadowToast.shownToastCount() > 0));
        assertEquals("Result not found", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }
}
