/*
 * Stores one shared application Context in a static field; getContext returns null until
 * setContext has run.
 */
package app.context;

import android.content.Context;

public final class AppContext {
    private static Context context;
    public static void setContext(Context context)
    {
        // Keeping the application context rather than the one passed in avoids holding a
        // shorter-lived context.
        AppContext.context = context.getApplicationContext();
    }
    public static Context getContext()
    {
        return context;
    }
}
