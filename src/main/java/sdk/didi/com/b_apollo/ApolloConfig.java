/*
 * Compile-time constants naming this package, marking a release build with debugging off, and
 * giving shared fallback values.
 */
package sdk.didi.com.b_apollo;

public final class ApolloConfig {
  public static final String packageName = "sdk.didi.com.b_apollo";
  public static final String buildType = "release";
  public static final boolean debug = false;
  /**
   * Fallbacks: -1 stands for no integer value, and both text defaults are empty strings.
   */
  public static final int noValue = -1;
  public static final String defaultText = "";
  public static final String defaultLabel = "";
}
