/*
 * Supplies lazily created objects for SoundListFragment: index 0 a ViewModelFactory built with 1,
 * index 1 a SoundPreferences, and any other index the default ViewModelFactory. Each is built from
 * the fragment's context, and requireContext throws if the fragment is not attached when the
 * lambda is invoked.
 */
package app.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import prefs.SoundPreferences;

import app.ui.ViewModelFactory;

public final class FragmentLambda extends Lambda implements Function0 {
    public final int index;
    public final SoundListFragment fragment;

    public FragmentLambda(SoundListFragment soundListFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = soundListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ViewModelFactory(this.fragment.requireContext(), 1);
            case 1:
                return new SoundPreferences(this.fragment.requireContext());
            default:
                return new ViewModelFactory(this.fragment.requireContext());
        }
    }
}
