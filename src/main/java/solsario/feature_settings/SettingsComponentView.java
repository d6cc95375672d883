/*
 * A settings row with a title, a subtitle and an icon, inflated into this ConstraintLayout. The
 * constructor reads the three values from XML attributes and makes each visible only when it is
 * given; otherwise it keeps the layout's default visibility. Both setSubTitle overloads later
 * replace the subtitle text and make it visible when it is not blank. Neither of them ever hides
 * it.
 */
package solsario.feature_settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.actions.SettingsStyleable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import solsario.cysanex.R;

/**
 * A settings item in settings Screen.
 */
public final class SettingsComponentView extends ConstraintLayout {

    /**
     * Kept as a field so both setSubTitle overloads can update it after construction.
     */
    public final TextView subtitleView;

    /**
     * A blank string still replaces the text but leaves visibility unchanged. A row whose XML
     * subtitle was shown therefore keeps an empty, visible subtitle.
     */
    public final void setSubTitle(String subtitle) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        subtitleView.setText(subtitle);
        if (!StringsKt.isBlank(subtitle)) {
            subtitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tests the resolved text, because the resource id alone says nothing about whether the string
     * is blank.
     */
    public final void setSubTitle(int subTitle) {
        subtitleView.setText(subTitle);
        CharSequence text = subtitleView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        if (!StringsKt.isBlank(text)) {
            subtitleView.setVisibility(View.VISIBLE);
        }
    }

    public SettingsComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // With attachToRoot true, inflate returns this view, so the lookups below search its newly
        // added children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_settings_component, this, true);
        View findViewById = inflate.findViewById(R.id.settings_component_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView titleView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.settings_component_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitleView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.settings_component_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        ImageView iconView = (ImageView) findViewById3;
        // The indexes read below are positions in SettingsStyleable.componentAttrs: 2 for the
        // title, 1 for the subtitle and 0 for the icon. Reordering that array changes which value
        // lands where.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, SettingsStyleable.componentAttrs, 0, 0);
        try {
            String string = obtainStyledAttributes.getString(2);
            if (string != null) {
                titleView.setText(string);
                titleView.setVisibility(View.VISIBLE);
            }
            String string2 = obtainStyledAttributes.getString(1);
            if (string2 != null) {
                subtitleView.setText(string2);
                subtitleView.setVisibility(View.VISIBLE);
            }
            Drawable drawable = obtainStyledAttributes.getDrawable(0);
            if (drawable != null) {
                iconView.setImageDrawable(drawable);
                iconView.setVisibility(View.VISIBLE);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a setter throws.
            obtainStyledAttributes.recycle();
        }
    }
}
