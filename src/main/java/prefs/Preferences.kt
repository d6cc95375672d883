package prefs

import android.content.Context
import android.content.SharedPreferences
import solsario.cysanex.R

/** The settings preferences file, where the app keeps its counters and choices. */
fun defaultPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences(context.getString(R.string.settings_preferences_file_name), Context.MODE_PRIVATE)
