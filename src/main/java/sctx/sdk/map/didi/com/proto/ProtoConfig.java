/*
 * Compile-time constants naming this package and marking the build as release with debugging off.
 */
package sctx.sdk.map.didi.com.proto;

public final class ProtoConfig {
  public static final String packageName = "sctx.sdk.map.didi.com.proto";
  public static final String buildType = "release";
  public static final boolean debug = false;
}
