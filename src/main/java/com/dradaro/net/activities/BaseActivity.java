package com.dradaro.net.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The AppCompat base of the app's activities. */
public class BaseActivity extends AppCompatActivity {
}
