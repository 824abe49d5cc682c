/*
 * Checks the sign-in screen in Robolectric. The launcher must open it, empty fields must be marked
 * with errors and send nothing, and a known or unknown username/password pair must lead to
 * MainActivity or to a refusal toast. signIn builds a fresh activity on each call, fills both
 * fields and clicks the button. The answer arrives asynchronously, so checks on it wait through
 * PortalTest's until.
 */
package com.obrilor.bisesba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends PortalTest {
    private static LoginActivity signIn(String username, String password) {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the fields are filled.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.userEmail)).setText(username);
        ((EditText) activity.findViewById(R.id.userPas)).setText(password);
        activity.findViewById(R.id.sign_in).performClick();
        return activity;
    }

    // The start: the app as a launcher opens it.
    @Test
    public void launcherOpensSignInForm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The test builds whatever class the launcher entry points at rather than naming
        // LoginActivity, so the instanceof check fails if the launcher target changes.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(activity instanceof LoginActivity);
        assertEquals("Sign in", text(activity, R.id.sign_in));
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void emptyFieldsAreFlaggedAndNothingIsSent() throws Exception {
        LoginActivity noUsername = signIn("", "Quetta#2024");
        LoginActivity noPassword = signIn("ayesha.khan", "");

        assertEquals("Please enter Username", ((EditText) noUsername.findViewById(R.id.userEmail)).getError().toString());
        assertEquals("Please enter Password", ((EditText) noPassword.findViewById(R.id.userPas)).getError().toString());
        // In this negative case until waits its full ten seconds and returns false. The toast
        // count covers both activities, but only the second one's started activities are checked.
        assertFalse(until(() -> ShadowToast.shownToastCount() > 0 || shadowOf(noPassword).peekNextStartedActivity() != null));
    }

    @Test
    public void rightPairOpensMainActivity() throws Exception {
        LoginActivity activity = signIn("ayesha.khan", "Quetta#2024");

        assertTrue(until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), started(activity));
        // The expected text is the username joined directly to "is Login", with no space between
        // them.
        assertEquals("ayesha.khanis Login", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPairIsRefused() throws Exception {
        LoginActivity activity = signIn("ayesha.khan", "Sibi@77");

        assertTrue(until(() -> ShadowToast.shownToastCount() > 0));
        assertEquals("Invalid Credentials", ShadowToast.getTextOfLatestToast());
        // started consumes the next started intent, and null means no activity was launched.
        assertNull(started(activity));
    }
}
