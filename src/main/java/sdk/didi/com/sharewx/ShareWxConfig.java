/*
 * Compile-time constants naming this package, marking a release build with debugging off, and
 * giving shared fallback values.
 */
package sdk.didi.com.sharewx;

public final class ShareWxConfig {
  public static final String packageName = "sdk.didi.com.sharewx";
  public static final String buildType = "release";
  public static final boolean debug = false;
  /**
   * Fallbacks: -1 stands for no integer value, and text and label default to empty strings.
   */
  public static final int noValue = -1;
  public static final String defaultText = "";
  public static final String defaultLabel = "";
}
