// Stand-in for androidx.appcompat's AppCompatDelegate: keeps the vector flag the app sets.
package androidx.appcompat.app;

public class AppCompatDelegate {

    private static boolean compatVectorFromResourcesEnabled;

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }
}
