/*
 * Compile-time constants holding a library name string, a release build type, and a false debug
 * flag.
 */
package xcrash.seventytwoklwejguj;

public final class seventytwoklwejguj_2 {
  public static final String seventytwocxknvoep = "xcrash.lib";
  public static final String seventytwogekwpqugz = "release";
  public static final boolean seventytwoklwejguj = false;
}
