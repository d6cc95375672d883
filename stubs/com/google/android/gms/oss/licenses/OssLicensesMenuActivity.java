package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Stand-in for Google's open-source licences screen: lists the libraries the app is built with,
 * under the title set through setActivityTitle.
 */
public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle = "Open source licenses";
    /**
     * Fixed in this stub; the real screen reads generated licence resources and opens each text
     * when tapped.
     */
    static final String[] LICENSES = {
            "AndroidX (Apache License 2.0)",
            "Material Components for Android (Apache License 2.0)",
            "Kotlin and kotlinx.coroutines (Apache License 2.0)",
            "Play In-App Review (Android SDK License)"
    };

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(activityTitle);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LICENSES));
        setContentView(list);
    }
}
