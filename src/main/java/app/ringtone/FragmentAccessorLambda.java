/*
 * Returns either the given fragment itself or its host activity's view model store, default
 * creation extras or default view model provider factory, which are the inputs a ViewModelProvider
 * takes; the id chosen at construction decides which.
 */
package app.ringtone;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentAccessorLambda extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int classId;

    public FragmentAccessorLambda(int i, Fragment fragment) {
        super(0);
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Ids 1, 3, 7 and 9 give the store, 2, 4, 8 and 10 the extras, and 5 and 11 the factory;
        // ids 0, 6 and 12 to 15, and any id outside 0 to 15, return the fragment.
        switch (this.classId) {
            case 0:
                return this.fragment;
            case 1:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the store, extras and factory ids work only while it is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return this.fragment;
            case 7:
                return this.fragment.requireActivity().getViewModelStore();
            case 8:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 9:
                return this.fragment.requireActivity().getViewModelStore();
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 12:
                return this.fragment;
            case 13:
                return this.fragment;
            case 14:
                return this.fragment;
            case 15:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
