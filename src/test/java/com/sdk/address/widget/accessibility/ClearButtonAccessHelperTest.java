/*
 * Checks ClearButtonAccessHelper, which exposes an EditText's clear icon as a virtual
 * accessibility node. It hit-tests at the icon's left edge and clicks the node through the node
 * provider, which must call the callback.
 */
package com.sdk.address.widget.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClearButtonAccessHelperTest {

    @Test
    public void nodeIsHitRightOfTheIconStartAndItsClickReachesTheCallback() {
        AppCompatEditText editText = new AppCompatEditText(RuntimeEnvironment.getApplication());
        Drawable icon = ContextCompat.getDrawable(editText.getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        editText.setPadding(0, 0, 24, 0);
        editText.layout(0, 0, 600, 100);
        // This is the icon's left edge: 600 wide minus 24 of right padding minus the icon's own
        // width. An x equal to it is still a miss, and one pixel right is a hit.
        int iconStart = 600 - 24 - icon.getIntrinsicWidth();
        int[] clicks = {0};
        ClearButtonAccessHelper helper = new ClearButtonAccessHelper(editText, editText, icon, () -> clicks[0]++);

        assertEquals(Integer.MIN_VALUE, helper.getVirtualViewAt(iconStart, 50));
        int node = helper.getVirtualViewAt(iconStart + 1, 50);
        assertNotEquals(Integer.MIN_VALUE, node);
        assertTrue(helper.getAccessibilityNodeProvider(editText).performAction(node, AccessibilityNodeInfoCompat.ACTION_CLICK, null));
        assertEquals(1, clicks[0]);

        // Once the icon is hidden, even x=599 at the right end finds no node.
        icon.setVisible(false, false);
        assertEquals(Integer.MIN_VALUE, helper.getVirtualViewAt(599, 50));
    }
}
