/*
 * Builds a TripPage, opens the order named by the oid system property, waits until the page has
 * settled and its option icons are drawn, prints the title, options and detail entrance to
 * standard output, then renders the window's decor view into a PNG and stops the TripServerStub.
 */
package com.peltelin.driver.order_serving.tripend.detail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.didi.sdk.business.api.LogService;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.stream.Collectors;

/**
 * The README's start command: the server stand-in and the app's launcher page for the order given as
 * -Doid=..., run under Robolectric; prints what the page shows and writes target/trip-detail-OID.png.
 * Its name keeps it out of the test suite; it runs only when asked for with -Dtest=StartTripDetailPage.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTripDetailPage {

    @Test
    public void show() throws Exception {
        // Without -Doid the order 1001 from the seed data is shown.
        String oid = System.getProperty("oid", "1001");
        TripPage page = new TripPage();
        LogService.getInstance().log("server stand-in at " + page.server.baseUrl());
        page.open(oid);
        // Ends as soon as the title has text or no dialog is showing, so an order whose page never
        // fills a title is still printed instead of hitting the ten-second timeout in waitFor.
        TripPage.waitFor(() -> !page.title().isEmpty() || ShadowDialog.getLatestDialog() == null
                || !ShadowDialog.getLatestDialog().isShowing());
        System.out.println("order:    " + oid);
        System.out.println("title:    " + page.title());
        System.out.println("options:  " + page.options().stream().map(option -> TripPage.text(option)
                + (option.isEnabled() ? "" : " (answered)")).collect(Collectors.joining(" | ")));
        System.out.println("entrance: " + (page.entrance().getVisibility() == View.VISIBLE ? page.entrance().getText() : "(hidden)"));

        // A hidden icon counts as done and a visible one only once its drawable is set, so the
        // screenshot isn't taken with empty icon slots.
        TripPage.waitFor(() -> page.options().stream().map(option -> (ImageView) option.findViewById(R.id.evaluate_content_icon))
                .allMatch(icon -> icon.getVisibility() != View.VISIBLE || icon.getDrawable() != null));
        View root = page.activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        File png = new File("target/trip-detail-" + oid + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        page.server.stop();
    }
}
