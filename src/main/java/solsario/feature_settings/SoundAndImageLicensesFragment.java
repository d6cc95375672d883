/*
 * Screen that lists one row for each entry of the sound_and_image_licenses string array.
 * onCreateView inflates the layout and throws a NullPointerException naming the recycler if it is
 * missing. It then gives the recycler a vertical linear layout, divider lines and a LicenseAdapter
 * over the array's entries, and returns the root held in binding. onCreate only opts in to
 * options-menu callbacks.
 */
package solsario.feature_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.LicensesBinding;
import app.settings.actions.LicenseAdapter;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import solsario.cysanex.R;

/**
 * A Screen to show attributions of all Images and Sounds.
 */
public final class SoundAndImageLicensesFragment extends Fragment {

    /**
     * Assigned on each onCreateView call; it holds the root and the recycler of the latest view.
     */
    public LicensesBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the host call this fragment's options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_licenses, container, false);
        RecyclerView findChildViewById = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.licenses_recycler);
        if (findChildViewById == null) {
            String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.licenses_recycler));
            throw new NullPointerException(concat);
        }
        ConstraintLayout rootView = (ConstraintLayout) inflate;
        this.binding = new LicensesBinding(rootView, findChildViewById);
        findChildViewById.getContext();
        // 1 is LinearLayoutManager.VERTICAL, and false keeps normal order, so rows run top to
        // bottom in array order.
        findChildViewById.setLayoutManager(new LinearLayoutManager(findChildViewById.getContext(), 1, false));
        // The 1 here is DividerItemDecoration.VERTICAL, which draws a line between rows.
        findChildViewById.addItemDecoration(new DividerItemDecoration(findChildViewById.getContext(), 1));
        String[] stringArray = findChildViewById.getResources().getStringArray(R.array.sound_and_image_licenses);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        // The array order becomes the row order; an empty array gives an empty list.
        List list = ArraysKt.toList(stringArray);
        findChildViewById.setAdapter(new LicenseAdapter(list));
        LicensesBinding licensesBinding = this.binding;
        // binding was assigned above, so the throw after this block is not reached in practice.
        if (licensesBinding != null) {
            ConstraintLayout root = licensesBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
