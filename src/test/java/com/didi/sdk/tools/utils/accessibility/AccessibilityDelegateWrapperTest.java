package com.didi.sdk.tools.utils.accessibility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityDelegateWrapperTest {

    @Test
    public void onlyTheNodeProviderIsDelegated() {
        AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        };
        View.AccessibilityDelegate inner = new View.AccessibilityDelegate() {
            @Override
            public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
                return provider;
            }
        };
        FrameLayout host = new FrameLayout(RuntimeEnvironment.getApplication());
        AccessibilityDelegateWrapper wrapper = new AccessibilityDelegateWrapper(inner);
        host.setAccessibilityDelegate(wrapper);

        assertSame(provider, host.getAccessibilityNodeProvider());
        assertTrue(host.performAccessibilityAction(0x10, null));
        assertFalse(wrapper.onRequestSendAccessibilityEvent(host, new View(host.getContext()),
                AccessibilityEvent.obtain()));
    }
}
