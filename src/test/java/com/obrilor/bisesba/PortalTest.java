/*
 * Base class for the screen tests. It starts PortalStub once before any test class runs. It also
 * offers helpers to wait on asynchronous answers, read a TextView's text and name the next
 * activity that an activity started.
 */
package com.obrilor.bisesba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import portal.PortalStub;

// Runs the app's screens in Robolectric against the portal stub.
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {
    @BeforeClass
    public static void startPortal() throws Exception {
        PortalStub.start();
    }

    // Volley answers on the main looper: idles it until the condition holds, for ten seconds at most.
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. The sleep lets Volley's network thread
        // deliver, and idle() then runs the callbacks it posted.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked again after the loop, so a condition made true by the last
        // idle() still counts.
        return condition.getAsBoolean();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // The class name of the activity that the app started last, or null.
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so a second call gets the next one
        // or null.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
