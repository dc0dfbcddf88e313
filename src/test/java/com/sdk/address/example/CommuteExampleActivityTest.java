/*
 * Checks CommuteExampleActivity under Robolectric: the explanation inflated into the page, the
 * input hint, clicks on the rows of the empty view's error list, and the add-address entry with
 * its tracked events.
 */
package com.sdk.address.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.address.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommuteExampleActivityTest {

    private CommuteExampleActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(CommuteExampleActivity.class).setup().get();
    }

    /**
     * The shadow's performItemClick calls the list's item click listener for that position, so
     * each row's type decides what happens: rows 0 and 2 fill the input, and row 1 shows a toast.
     */
    private void clickRow(int position) {
        ListView list = activity.emptyView.findViewById(R.id.list_error);
        shadowOf(list).performItemClick(position);
    }

    /**
     * Events are matched by prefix, since the OmegaSDK class on the test classpath logs the event
     * id followed by its attributes.
     */
    private boolean tracked(String eventId) {
        return ShadowLog.getLogsForTag(OmegaSDK.TAG).stream().anyMatch(log -> log.msg.startsWith(eventId));
    }

    @Test
    public void containerInflatesTheExplanationIntoTheHostPage() {
        // Relies on layout order: the first child of the content frame is the page, and the page's
        // first child is the explanation text.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView explain = (TextView) page.getChildAt(0);
        assertEquals(activity.getString(R.string.commute_info_gathering_explain), explain.getText().toString());
        assertEquals(activity.getString(R.string.base_one_address_input_home), activity.input.getHint().toString());
    }

    @Test
    public void rowClicksReachTheListenerOfTheirType() {
        clickRow(0);
        assertEquals("北京西站", activity.input.getText().toString());
        clickRow(1);
        assertEquals("重新搜索", ShadowToast.getTextOfLatestToast());
        clickRow(2);
        assertEquals("首都机场T3航站楼", activity.input.getText().toString());
    }

    @Test
    public void errorTitleAndAddAddressEntry() {
        TextView title = activity.emptyView.findViewById(R.id.text_error_title);
        assertEquals("没有找到相关地址", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());

        View add = activity.emptyView.findViewById(R.id.report_add_new_title);
        assertEquals(View.VISIBLE, add.getVisibility());
        // The show event is already tracked once setup has shown the entry; the click adds the
        // click event and a toast.
        assertTrue(tracked("map_poi_add_address_sw"));
        add.performClick();
        assertTrue(tracked("map_poi_add_address_ck"));
        assertEquals(activity.getString(R.string.poi_one_address_add_new), ShadowToast.getTextOfLatestToast());

        activity.emptyView.hideAddAddress();
        assertEquals(View.GONE, add.getVisibility());
    }
}
