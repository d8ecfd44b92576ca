/*
 * Robolectric tests that show the exit dialog over a bare activity, click one of its buttons, and
 * check the result: quitting finishes the activity, while the more-themes button starts another
 * one.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.zenlanor.cma.clauncher.theme.v542279ccb70366ba6adf1de2.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest
{

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private void showAndClick(final int id)
    {
        // Passing activity::finish as the callback lets the quit test observe the click through
        // isFinishing.
        ExitDialog.showExitDialog(activity, activity::finish);
        assertEquals(310, ShadowDialog.getLatestDialog().getWindow().getAttributes().height);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void quit()
    {
        showAndClick(R.id.bt_quit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getMoreThemes()
    {
        showAndClick(R.id.bt_get_more_theme);
        // Non-null means the click launched some intent; its target is not checked.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
