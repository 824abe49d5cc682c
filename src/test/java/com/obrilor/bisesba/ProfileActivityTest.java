/*
 * Checks that ProfileActivity fills its six fields from the portal's profile record when it
 * starts. With no matching record, it must show a toast and leave every field empty. FIELDS lists
 * the view ids in the same order as the expected values.
 */
package com.obrilor.bisesba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import portal.PortalStub;

public class ProfileActivityTest extends PortalTest {
    private static final int[] FIELDS = {R.id.uername, R.id.userSur, R.id.userCom, R.id.userNum, R.id.userEmail, R.id.userPas};

    @Test
    public void fieldsShowTheStudentsRecord() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        // Waits on the first field only, taking its text as the sign that the whole answer has
        // been applied.
        assertTrue(until(() -> !text(activity, R.id.uername).isEmpty()));
        String[] expected = {"Ayesha Khan", "Imran Khan", "2024-26", "0300-1234567", "2008-03-14", "0333-7654321"};
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(expected[i], text(activity, FIELDS[i]));
        }
    }

    @Test
    public void unknownStudentShowsToastAndLeavesFieldsEmpty() throws Exception {
        JsonArray profiles = PortalStub.DATA.getAsJsonArray("profiles");
        // Removes the record from PortalStub's shared in-memory data so the lookup finds nothing.
        // The finally block puts it back, at the end of the list, so later tests still find it.
        JsonElement record = profiles.remove(0);
        try {
            ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();

            assertTrue(until(() -> ShadowToast.shownToastCount() > 0));
            for (int field : FIELDS) {
                assertEquals("", text(activity, field));
            }
        } finally {
            profiles.add(record);
        }
    }
}
