package com.didi.sdk.foundation.permission.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.PermissionServiceProvider;
import com.peltelin.driver.order_serving.tripend.detail.TripDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {

    private final List<String> results = new ArrayList<>();
    private final PermissionServiceProvider.RequestCallback callback = new PermissionServiceProvider.RequestCallback() {
        @Override
        public void onPermissionGranted(PermissionServiceProvider.Permission permission) {
            results.add("granted " + permission.getScene());
        }

        @Override
        public void onPermissionDenied(PermissionServiceProvider.Permission permission) {
            results.add("denied " + permission.getScene());
        }
    };
    private FragmentActivity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(TripDetailActivity.class).setup().get();
    }

    private void systemAnswers(int grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] grants = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(grants, grant);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
    }

    private void click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent startedSettings() {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction()));
        return intent;
    }

    @Test
    public void calendarGrantReachesTheCallback() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        CalendarPermission checker = CalendarPermission.get();
        checker.request(activity, checker.getDefault(), callback);
        assertEquals(List.of("granted 7"), results);
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("OmegaSDK");
        assertTrue(events.get(events.size() - 1).msg.startsWith("permission_granted"));
    }

    @Test
    public void calendarDenialShowsDialogWhoseGoOpenOpensSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CALENDAR);
        CalendarPermission checker = CalendarPermission.get();
        checker.request(activity, checker.getDefault(), callback);
        systemAnswers(PackageManager.PERMISSION_DENIED);
        assertTrue(results.isEmpty());

        click(DialogInterface.BUTTON_POSITIVE);
        Intent settings = startedSettings();
        assertEquals("package:com.peltelin.driver", settings.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("granted 7"), results);
    }

    @Test
    public void calendarDenialDeclinedInTheDialogReportsDenied() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CALENDAR);
        CalendarPermission checker = CalendarPermission.get();
        checker.request(activity, checker.getDefault(), callback);
        systemAnswers(PackageManager.PERMISSION_DENIED);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("denied 7"), results);
    }

    @Test
    public void storageGrantAndDenial() {
        SdCardPermission checker = SdCardPermission.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        checker.request(activity, checker.getOnScanQrCode(), callback);
        assertEquals(List.of("granted 1"), results);

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        checker.request(activity, checker.getOnH5TakePic(), callback);
        systemAnswers(PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of("granted 1", "granted 0"), results);

        checker.request(activity, checker.getOnH5TakePic(), callback);
        systemAnswers(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("granted 1", "granted 0", "denied 0"), results);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("package:com.peltelin.driver", startedSettings().getDataString());
    }

    @Test
    public void storagePermissionsDifferBySceneAndPageStartCheck() {
        PermissionServiceProvider.Permission scan = SdCardPermission.get().getOnScanQrCode();
        PermissionServiceProvider.Permission takePic = SdCardPermission.get().getOnH5TakePic();
        assertNotEquals(scan.getScene(), takePic.getScene());
        assertTrue(scan.checkOnPageStarted());
        assertFalse(takePic.checkOnPageStarted());
        assertEquals(scan.getRequestCode(), takePic.getRequestCode());
    }
}
