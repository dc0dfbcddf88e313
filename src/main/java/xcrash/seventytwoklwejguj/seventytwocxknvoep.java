/*
 * An empty final class whose private constructor stops any code outside it from creating
 * instances.
 */
package xcrash.seventytwoklwejguj;

public final class seventytwocxknvoep {
    private seventytwocxknvoep() {
    }
}
