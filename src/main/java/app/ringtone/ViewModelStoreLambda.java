package app.ringtone;

import androidx.fragment.app.y_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.j_2;

/**
 * Both ids run the same body; the id only distinguishes construction sites.
 */
public final class ViewModelStoreLambda extends f4.h implements e4.a_2 {
    public final int classId;
    public final y_2 fragment;
    public final U3.c_2 lazy;

    public ViewModelStoreLambda(y_2 fragment, U3.c_2 lazy, int i) {
        super(0);
        this.classId = i;
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        // Uses the owner's c() when available, otherwise falls back to the fragment's c().
        switch (this.classId) {
            case 0: {
                c0_2 owner = (c0_2) this.lazy.getValue();
                j_2 defaultsOwner = owner instanceof j_2 ? (j_2) owner : null;
                // The owner's c() wins when the owner is a j_2 and returns non-null; otherwise the
                // fragment's own c() is used, so the result is never from a non-j_2 owner.
                Z_2 factory = defaultsOwner != null ? defaultsOwner.c() : null;
                return factory == null ? this.fragment.c() : factory;
            }
            default: {
                c0_2 owner = (c0_2) this.lazy.getValue();
                j_2 defaultsOwner = owner instanceof j_2 ? (j_2) owner : null;
                Z_2 factory = defaultsOwner != null ? defaultsOwner.c() : null;
                return factory == null ? this.fragment.c() : factory;
            }
        }
    }
}
