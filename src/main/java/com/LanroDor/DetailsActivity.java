/*
 * Empty activity that Tools.classTogo(2) returns as a screen to open.
 */
package com.LanroDor;

import androidx.appcompat.app.AppCompatActivity;

public class DetailsActivity extends AppCompatActivity {
}
