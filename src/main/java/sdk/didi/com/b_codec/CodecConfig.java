/*
 * Compile-time constants for this package: its name, a release build type with debugging off, and
 * default values.
 */
package sdk.didi.com.b_codec;

public final class CodecConfig {
  public static final String packageName = "sdk.didi.com.b_codec";
  public static final String buildType = "release";
  public static final boolean debug = false;
  /**
   * Defaults: -1 stands for a missing integer, and text and label fall back to empty strings.
   */
  public static final int noValue = -1;
  public static final String defaultText = "";
  public static final String defaultLabel = "";
}
