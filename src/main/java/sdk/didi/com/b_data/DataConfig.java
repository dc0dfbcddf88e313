/*
 * Compile-time constants naming this package, marking a release build without debugging, and
 * supplying fallback values.
 */
package sdk.didi.com.b_data;

public final class DataConfig {
  public static final String packageName = "sdk.didi.com.b_data";
  public static final String buildType = "release";
  public static final boolean debug = false;
  /**
   * Fallbacks: -1 marks no integer value, while text and label default to empty strings.
   */
  public static final int noValue = -1;
  public static final String defaultText = "";
  public static final String defaultLabel = "";
}
