/*
 * Section header for the settings screen. The constructor inflates a single text view into this
 * layout. If the XML supplies a title at index 0 of SettingsStyleable.titleAttrs, it sets that
 * text and makes the view visible; otherwise the text keeps the layout's default visibility.
 */
package solsario.feature_settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.actions.SettingsStyleable;

import kotlin.jvm.internal.Intrinsics;
import solsario.cysanex.R;

/**
 * A section title in the settings screen.
 */
public final class SettingsTitleView extends ConstraintLayout {

    public SettingsTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_settings_title, this, true);
        View findViewById = inflate.findViewById(R.id.settings_title_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView titleView = (TextView) findViewById;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, SettingsStyleable.titleAttrs, 0, 0);
        try {
            String string = obtainStyledAttributes.getString(0);
            if (string != null) {
                titleView.setText(string);
                titleView.setVisibility(View.VISIBLE);
            }
        } finally {
            // The finally block releases the TypedArray even when setting the text throws.
            obtainStyledAttributes.recycle();
        }
    }
}
