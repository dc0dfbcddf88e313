/*
 * Detects the vendor system running on the device by reading Android system properties through the
 * getprop command, and caches the detected name and version in static fields after the first
 * probe. It also runs a permission flow. requestOverlayPermission shows a dialog through the
 * dialog service, and the positive button opens the overlay settings page for result. The host
 * activity then routes that result back through handleActivityResult to the stored callback. If
 * the user cancels, it can instead prompt for notification access, limited by a counter kept in
 * preferences.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.api.DialogServiceManager;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public final class RomUtil {
    /**
     * Buffer size in characters for the reader over getprop output; only one line is read.
     */
    private static final int BUFFER_SIZE = 1024;
    /**
     * Request code that ties the startActivityForResult call in onPositive to the check in
     * handleActivityResult.
     */
    public static final int REQUEST_OVERLAY_PERMISSION = 0x110;
    
    /**
     * Null until the first isRom call and then fixed for the life of the process; every is* and
     * getter method reads it.
     */
    private static String romName;
    private static String romVersion;
    /**
     * Set only when the user taps the settings button, and not cleared after it is called, so a
     * later result with the same request code calls it again.
     */
    public static OverlayPermissionCallback permissionCallback;
    /**
     * Loaded on first use in handleNotificationPermission and then reused.
     */
    private static PreferenceUtil.PreferenceStore notificationSp;

    private static final String TAG = "RomUtil";

    private static final String notificationDialogSpName = "notification_dialog";
    private static final String requestPermissionCountKey = "requestPermissionCount";
    /**
     * The stored count is checked before it is incremented, so counts 0, 1 and 2 each show the
     * dialog: three prompts at most.
     */
    private static final int MAX_REQUEST_PERMISSION_COUNT = 3;

    public  static final String emuiRom = "EMUI";
    private static final String emuiVersionProp = "ro.build.version.emui";
    private static final String emuiApiLevelProp = "ro.build.hw_emui_api_level";
    public static final String miuiRom = "MIUI";


    private static final String miuiVersionNameProp = "ro.miui.ui.version.name";
    private static final String miuiVersionCodeProp = "ro.miui.ui.version.code";
    private static final String miuiRealBlurProp = "ro.miui.has_real_blur";
    private static final String miuiHandyModeProp = "ro.miui.has_handy_mode_sf";

    public  static final String vivoRom = "VIVO";
    private static final String vivoOsNameProp = "ro.vivo.os.name";
    private static final String vivoOsVersionProp = "ro.vivo.os.version";
    private static final String vivoRomVersionProp = "ro.vivo.rom.version";


    public  static final String oppoRom = "OPPO";
    private static final String opporomVersionProp = "ro.build.version.opporom";


    public  static final String flymeRom = "FLYME";
    private static final String flymePublishedProp = "ro.flyme.published";
    private static final String flymeIconProp = "persist.sys.use.flyme.icon";
    private static final String meizuFlymeProp = "ro.meizu.setupwizard.flyme";
    private static final String flymeSetupWizardProp = "ro.meizu.setupwizard.flyme";
    public static final String samsungRom="SAMSUNG";
    public static final String qikuRom="QIKU";

    private static final String flymePublishedLookup = "ro.flyme.published";
    private static final String vivoOsVersionLookup = "ro.vivo.os.version";




    public static final String lenovoRom = "LENOVO";
    private static final String lenovoLvpVersionProp = "ro.lenovo.lvp.version";

    public static final String smartisanRom = "SMARTISAN";
    private static final String smartisanVersionProp = "ro.smartisan.version";
    private static final String gioneeSvVersionProp = "ro.gn.sv.version";

    private static final String displayIdProp = "ro.build.display.id";

    private RomUtil() {}

    /**
     * Each is* check runs the full detection on its first use; later calls only compare against
     * the cached name.
     */
    public static boolean isEmui() {
        return isRom(emuiRom);
    }

    public static boolean isMiui() {
        return isRom(miuiRom);
    }

    public static boolean isVivo() {
        return isRom(vivoRom);
    }

    public static boolean isOppo() {
        return isRom(oppoRom);
    }

    public static boolean isFlyme() {
        return isRom(flymeRom);
    }
    /**
     * Also matches "360", which can only come from the fallback branch where the name is the
     * upper-cased manufacturer.
     */
    public static boolean isQiku(){return isRom(qikuRom)||isRom("360");}
    public static boolean isSmartisan() {
        return isRom(smartisanRom);
    }


    /**
     * isRom("") is called only to fill the cache; its boolean result is ignored.
     */
    public static String getRomName() {
        if (romName == null){
            isRom("");
        }
        return romName;
    }

    /**
     * After detection this holds the matched property value, Build.DISPLAY for the Flyme case, or
     * "unknown".
     */
    public static String getRomVersion() {
        if (romVersion == null){
            isRom("");
        }
        return romVersion;
    }

    /**
     * Probes in a fixed order and the first non-empty property wins, so a device that sets both
     * the MIUI and EMUI properties is reported as MIUI. Example: if getprop
     * ro.miui.ui.version.name prints V12, romName becomes MIUI and romVersion V12. If no property
     * matches and Build.DISPLAY lacks FLYME, a device made by Samsung ends up as SAMSUNG.
     */
    public static boolean isRom(String rom) {
        if (romName != null) {
            return romName.equals(rom);
        }

        // miui
        romVersion = getSystemProperty(miuiVersionNameProp);
        // TextUtils.isEmpty covers both a null from a failed getprop call and an empty line for an
        // unset property.
        if (!TextUtils.isEmpty(romVersion)) {
            romName = miuiRom;
        } else {
            // emui
            romVersion = getSystemProperty(emuiVersionProp);
            if (!TextUtils.isEmpty(romVersion)) {
                romName = emuiRom;
            } else {
                // oppo
                romVersion = getSystemProperty(opporomVersionProp);
                if (!TextUtils.isEmpty(romVersion)) {
                    romName = oppoRom;
                } else {
                    // vivo
                    romVersion = getSystemProperty(vivoOsVersionProp);
                    if (!TextUtils.isEmpty(romVersion)) {
                        romName = vivoRom;
                    } else {
                        // smartisan
                        romVersion = getSystemProperty(smartisanVersionProp);
                        if (!TextUtils.isEmpty(romVersion)) {
                            romName = smartisanRom;
                        } else {
                            // flyme
                            romVersion = Build.DISPLAY;
                            // Upper-casing the display id makes the match ignore case.
                            if (romVersion.toUpperCase().contains(flymeRom)) {
                                romName = flymeRom;
                            } else {
                                romVersion = "unknown";
                                romName = Build.MANUFACTURER.toUpperCase();
                            }
                        }

                    }
                }
            }
        }
        return romName.equals(rom);
    }

    /**
     * Starts a getprop child process and returns its first output line. The result is null on
     * IOException or when there is no output. The finally block closes the reader again and
     * destroys the process, so it does not linger after an early return.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), BUFFER_SIZE);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(TAG, "Unable to read prop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }

    /**
     * Below Android M the overlay permission is granted at install time, so true is returned
     * without asking the system.
     */
    public static boolean canDrawOverlays(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * Does nothing below Android M, so no dialog appears and the callback is never stored. Button
     * index 1 opens settings and index 2 cancels, and each click event carries the matching
     * operation value and the driver id.
     */
    public static void requestOverlayPermission(final Context context, String message, final boolean needOpenNotification, final OverlayPermissionCallback callback){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            long driverId = DriverInfoService.getInstance().getDriverId();
            HashMap<String,Object> settingsProperty = new HashMap<>();
            settingsProperty.put("operation", 1);
            settingsProperty.put("driver_id", driverId);

            HashMap<String,Object> cancelProperty = new HashMap<>();
            cancelProperty.put("operation", 2);
            cancelProperty.put("driver_id", driverId);
            DialogInfo info = new DialogInfo.Builder()
                    .setTitle(message)
                    .setDialogType(1)
                    .setShowEvent(new DialogInfo.TrackEvent("gulf_d_x_xuanfuchuangshouquan_tanchuang_sw"))
                    .addButton(new DialogInfo.DialogButtonInfo.Builder()
                            .setIndex(1)
                            .setText(context.getString(R.string.hh_main_go_to_settings_page))
                            .setHighlight(true)
                            .setClickEvent(new DialogInfo.TrackEvent("gulf_d_x_xuanfuchuangshouquan_tanchuang_ck").setParams(settingsProperty))
                            .build()
                    )
                    .addButton(new DialogInfo.DialogButtonInfo.Builder()
                            .setIndex(2)
                            .setText(context.getString(R.string.cancel_txt))
                            .setClickEvent(new DialogInfo.TrackEvent("gulf_d_x_xuanfuchuangshouquan_tanchuang_ck").setParams(cancelProperty))
                            .build()
                    ).build();
            // The positive handler casts the context to Activity, so this flow needs an Activity
            // context. The callback is stored only on that path, after the settings page is
            // launched.
            DialogServiceManager.getInstance().showDialog(context, info, new DialogServiceProvider.ResultCallback<BaseNetResponse>() {
                @Override
                public void onPositive(String rlCode, BaseNetResponse rlData, String traceId) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    ((Activity) context).startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
                    permissionCallback = callback;
                }

                @Override
                public void onNegative(String rlCode, BaseNetResponse rlData, String traceId) {
                    if (needOpenNotification) {
                        handleNotificationPermission(context);
                    }
                }

            });
        }
    }

    /**
     * Prompts the user to enable notifications for this app, at most three times.
     * @param context context
     */
    private static void handleNotificationPermission(final Context context) {
        // Runs only when notifications are off and the prompt is not suppressed. Example: a stored
        // count of 2 is written as 3 and the dialog is shown, and with a stored count of 3 nothing
        // happens. The count rises before the dialog appears, whatever the user then picks.
        if (!NotificationPermissionUtil.isNotificationEnabled(context) && !(NotificationPermissionUtil.isNotificationPromptSuppressed()))  {
            if (notificationSp == null) {
                notificationSp = PreferenceUtil.PreferenceStore.getStore(notificationDialogSpName);
            }
            int count = notificationSp.getInt(requestPermissionCountKey, 0);
            int newCount = count + 1;
            if (count < MAX_REQUEST_PERMISSION_COUNT) {
                notificationSp.putInt(requestPermissionCountKey, newCount);
                Log.e("jdoe", "-- jdoe, handleNotificationAndTtsForQ: 222");
                DialogInfo info = new DialogInfo.Builder()
                        .setTitle(context.getString(R.string.hh_main_main_dialog_title, AppInfoService.getInstance().getAppName()))
                        .setContent(context.getString(R.string.hh_main_main_dialog_content))
                        .addButton(new DialogInfo.DialogButtonInfo.Builder()
                                .setText(context.getString(R.string.hh_main_main_dialog_open))
                                .setAction(context.getString(R.string.hh_main_main_dialog_open))
                                .setIndex(1)
                                .setHighlight(true)
                                .build()
                        )
                        .addButton(new DialogInfo.DialogButtonInfo.Builder()
                                .setText(context.getString(R.string.hh_main_main_dialog_next_time))
                                .setAction(context.getString(R.string.hh_main_main_dialog_next_time))
                                .setIndex(2)
                                .setHighlight(false)
                                .build()
                        )
                        .build();

                DialogServiceManager.getInstance().showClickDialog(context, info, new DialogServiceProvider.ButtonClickListener() {
                    @Override
                    public void onClick(int dialogId, int index, String buttonText) {
                        // The listener gets back the button text, so the choice is found by
                        // comparing it with the same localized string used to build the button;
                        // the other button does nothing.
                        if (context.getString(R.string.hh_main_main_dialog_open).equals(buttonText)) {
                            Intent notifIntent = new Intent();
                            // From Android O the app's own notification settings page is opened by
                            // package extra; older versions open the general app details page.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                notifIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                notifIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getApplicationContext().getPackageName());
                            } else {
                                notifIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                notifIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                            }
                            context.startActivity(notifIntent);
                        }
                    }
                });
            }
        }

    }


    /**
     * Parses the text after the first underscore, or the whole string when there is none, because
     * indexOf gives -1 and adding 1 gives 0. For example, X_5.1 yields 5.1. A missing or
     * unparsable value throws inside the try and leaves the default 4.0.
     */
    private static double readEmuiVersion(){
        double version = 4.0;
        try {
            String emuiVersion = readSystemProperty(emuiVersionProp);
            version = Double.parseDouble(emuiVersion.substring(emuiVersion.indexOf("_") + 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Same getprop read as getSystemProperty but without logging; a failure returns null.
     */
    private static String readSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), BUFFER_SIZE);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }

    /**
     * To be called from the host activity's onActivityResult. Other request codes are ignored, and
     * resultCode and data are not looked at, so the callback runs whatever the user did;
     * canDrawOverlays tells whether the permission was actually granted.
     */
    public static void handleActivityResult(Context context, int requestCode, int resultCode, Intent data){
        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (null != permissionCallback) {
                    permissionCallback.onOverlayPermissionResult();
                }
            }
        }
    }


    /**
     * Set through requestOverlayPermission and called by handleActivityResult.
     */
    public interface OverlayPermissionCallback{
        /**
         * Called when the overlay permission settings page returns.
         */
        void onOverlayPermissionResult();
    }

}
