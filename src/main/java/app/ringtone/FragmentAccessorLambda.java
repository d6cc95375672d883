package app.ringtone;

import androidx.fragment.app.y_2;

/**
 * Several ids share one body: 0, 6 and 12 or more return the fragment itself; the rest call N()
 * and return its e(), d() or c().
 */
public final class FragmentAccessorLambda extends f4.h implements e4.a_2 {
    public final y_2 fragment;
    public final int classId;

    public FragmentAccessorLambda(int i, y_2 fragment) {
        super(0);
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        // Ids come in groups of six (fragment, e, d, e, d, c), so each use site must pass the id
        // matching the value it needs.
        switch (this.classId) {
            case 0:
                return this.fragment;
            case 1:
                return this.fragment.N().e();
            case 2:
                return this.fragment.N().d();
            case 3:
                return this.fragment.N().e();
            case 4:
                return this.fragment.N().d();
            case 5:
                return this.fragment.N().c();
            case 6:
                return this.fragment;
            case 7:
                return this.fragment.N().e();
            case 8:
                return this.fragment.N().d();
            case 9:
                return this.fragment.N().e();
            case 10:
                return this.fragment.N().d();
            case 11:
                return this.fragment.N().c();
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
