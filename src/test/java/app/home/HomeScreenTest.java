package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import solsario.cysanex.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void startShowsSixCategoryChipsAndTheFirstCategorysSounds() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ChipGroup chips = activity.findViewById(2131296465);
        String[] titles = {"Barking", "Puppy", "Howling", "Growl", "Whimper", "Toy"};
        assertEquals(titles.length, chips.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((Chip) chips.getChildAt(i)).getText().toString());
        }
        assertTrue(((Chip) chips.getChildAt(0)).isChecked());
        // 21 barking sounds and an ad slot before every fifth one.
        RecyclerView list = activity.findViewById(2131296468);
        assertEquals(25, list.getAdapter().getItemCount());
    }
}
