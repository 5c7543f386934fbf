/*
 * Empty activity that Tools.classTogo(1) returns as a screen to open.
 */
package com.LanroDor;

import androidx.appcompat.app.AppCompatActivity;

public class VideoActivity extends AppCompatActivity {
}
