package events;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import solsario.core_customtab.WebviewActivity;

/**
 * A small object the app hands on, by variant: the companion of cysanex.DogCategory (6), or the
 * fallback that shows a page in the app's own web page screen when no browser can (4).
 */
public final class EventResult implements Function2 {
    public final int variant;

    public EventResult(int variant) {
        this.variant = variant;
    }

    /**
     * The variant is not read here. Every call opens WebviewActivity with the uri's string under
     * "extra.url", and activity must be an Activity.
     */
    @Override
    public final Object invoke(Object activity, Object uri) {
        ((Activity) activity).startActivity(new Intent((Activity) activity, WebviewActivity.class).putExtra("extra.url", uri.toString()));
        return Unit.INSTANCE;
    }
}
