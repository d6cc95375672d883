package prefs

import android.content.Context
import android.content.SharedPreferences

/** The settings preferences file, where the app keeps its counters and choices. */
fun defaultPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(context.getString(2131951845), Context.MODE_PRIVATE)
