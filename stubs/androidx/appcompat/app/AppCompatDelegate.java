// Stand-in for androidx.appcompat's AppCompatDelegate: vector drawables need no switch here.
package androidx.appcompat.app;

public class AppCompatDelegate {

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
