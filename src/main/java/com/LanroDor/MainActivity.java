/*
 * Launch activity that, when created, applies the saved language, stores the first start time only
 * if none is saved, and asks Tools for the push token.
 */
package com.LanroDor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.LanroDor.tools.Tools;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.setLangue(this);
        // Zero means no stamp yet, so later starts keep the first value.
        if (Tools.getFirstInstall(this) == 0) {
            Tools.setFirstInstall(this, System.currentTimeMillis());
        }
        Tools.getFCMtoken(this);
    }
}
