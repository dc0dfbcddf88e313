/*
 * Compile-time constants for this package: its name, a release build type with debugging off, and
 * default values.
 */
package sdk.didi.com.m_omega;

public final class OmegaConfig {
  public static final String packageName = "sdk.didi.com.m_omega";
  public static final String buildType = "release";
  public static final boolean debug = false;
  /**
   * Defaults: -1 means no integer value is set, and both text fields default to empty.
   */
  public static final int noValue = -1;
  public static final String defaultText = "";
  public static final String defaultLabel = "";
}
