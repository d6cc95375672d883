package p1;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' base ad view, the type of a feed row's ad view. */
public class g_2 extends FrameLayout {
    public g_2(Context context) {
        super(context);
    }
}
