/*
 * Owns one TripServerStub and the TripDetailActivity most recently opened, and lets tests read the
 * page's title, entrance, option rows and dialogs by view id. The constructor starts the server
 * and points NetManager at it, so it must come before open. Each open builds a fresh activity, and
 * the accessors always read that latest one. waitFor and click idle the main looper, because the
 * app's main-thread work queued there runs when the looper is idled.
 */
package com.peltelin.driver.order_serving.tripend.detail;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.didi.sdk.business.api.serving.order.OrderKeys;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.tools.utils.FastClickUtil;
import com.peltelin.driver.R;
import com.peltelin.driver.server.TripServerStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the server stand-in and the launcher page of one order, as a driver sees it.
 */
final class TripPage {

    final TripServerStub server;
    TripDetailActivity activity;

    TripPage() throws Exception {
        server = new TripServerStub(new File("stubs/data"));
        NetManager.getInstance().setBaseUrl(server.start());
        // lastClickTime is static, so a click made in an earlier test would otherwise still count
        // against the fast-click guard; resetting it to 0 starts each page clean.
        Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    TripPage open(String oid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailActivity.class);
        // A null oid leaves the extra out entirely.
        if (oid != null) {
            intent.putExtra(OrderKeys.Constants.ExtraKeys.OID, oid);
        }
        ActivityController<TripDetailActivity> controller = Robolectric.buildActivity(TripDetailActivity.class, intent);
        activity = controller.setup().get();
        return this;
    }

    static void waitFor(BooleanSupplier condition) {
        // This is real time, ten seconds. The server answers on its own threads, so the loop idles
        // the looper, sleeps 10 ms and checks again until the condition holds or the deadline
        // passes.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the clock pass the fast-click guard, then clicks.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Runs whatever the click posted to the main thread before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String title() {
        return ((TextView) activity.findViewById(R.id.component_tv_evaluate_title)).getText().toString();
    }

    TextView entrance() {
        return activity.findViewById(R.id.component_tv_toDetail);
    }

    List<View> options() {
        ViewGroup container = activity.findViewById(R.id.component_container_evaluate_content);
        List<View> options = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            options.add(container.getChildAt(i));
        }
        return options;
    }

    static String text(View option) {
        return ((TextView) option.findViewById(R.id.evaluate_content_text)).getText().toString();
    }

    /**
     * Gives null once no fragment with this tag is attached, which tests use to tell that a dialog
     * has closed.
     */
    DialogFragment dialog(String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
