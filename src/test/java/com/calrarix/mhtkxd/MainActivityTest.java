/*
 * Launches MainActivity under Robolectric, then checks that the first view in the content frame
 * shows the hello string and that the application label is app_name.
 */
package com.calrarix.mhtkxd;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsHelloUnderTheAppsLabel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // This assumes the layout's root view is a TextView; any other root type makes the cast
        // throw.
        TextView hello = (TextView) content.getChildAt(0);
        assertEquals(activity.getString(R.string.hello), hello.getText().toString());
        assertEquals(R.string.app_name, activity.getApplicationInfo().labelRes);
    }
}
