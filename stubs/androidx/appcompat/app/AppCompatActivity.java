// Stand-in for androidx.appcompat's AppCompatActivity: the real one needs the Gradle build's
// generated R class and AppCompat themes, which aapt here cannot make. A plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
