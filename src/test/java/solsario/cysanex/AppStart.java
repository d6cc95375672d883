package solsario.cysanex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import android.os.Looper;

/**
 * The README's start: boots the application from the manifest, takes HomeActivity to resumed and
 * prints what the screen shows, one visible view a line with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Boots HomeActivity and prints its view tree after the main looper has run everything the
     * start posted.
     */
    @Test
    public void start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Robolectric holds posted main-looper work until idle() runs it, so without this the tree
        // could print before it settles.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView(), 0);
    }

    static void print(View view, int depth) {
        // A hidden or gone view is left out along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Two spaces per level of depth: a view at depth 3 is indented by 6 spaces.
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        // Ids that the layouts name come from a package; generated ones have none.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        // An image shows the drawable it was made from, such as a sound's picture.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int image = Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // A drawable not made from a resource reports no positive id and gets no name.
            if (image > 0) {
                line.append(" [").append(view.getResources().getResourceEntryName(image)).append(']');
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children print in child order, one level deeper than their parent.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
