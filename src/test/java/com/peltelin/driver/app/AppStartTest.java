package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.peltelin.driver.order_serving.tripend.detail.TripDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.context.AppContext;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestStartsAppHolderAndSetsTheContext() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppHolder);
        assertSame(app, AppHolder.getApplication());
        assertSame(app, AppContext.getContext());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TripDetailActivity.class.getName(), launch.getComponent().getClassName());
    }
}
