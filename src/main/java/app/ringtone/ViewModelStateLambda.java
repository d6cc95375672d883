package app.ringtone;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.j_2;

/**
 * Paired ids serve one lazy owner: the even id supplies e(), the following odd id supplies d().
 */
public final class ViewModelStateLambda extends f4.h implements e4.a_2 {
    public final U3.c_2 lazy;
    public final int classId;

    public ViewModelStateLambda(U3.c_2 lazy, int i) {
        super(0);
        this.classId = i;
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        // Even ids return the owner's e(); odd ids return d() of the owner, or j0.a_2.b if it has none.
        switch (this.classId) {
            case 0:
                return ((c0_2) this.lazy.getValue()).e();
            case 1: {
                c0_2 owner = (c0_2) this.lazy.getValue();
                // An owner that is not a j_2 has no d(), so the shared default j0.a_2.b is
                // returned instead.
                j_2 defaultsOwner = owner instanceof j_2 ? (j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.d() : j0.a_2.b;
            }
            case 2:
                return ((c0_2) this.lazy.getValue()).e();
            case 3: {
                c0_2 owner = (c0_2) this.lazy.getValue();
                j_2 defaultsOwner = owner instanceof j_2 ? (j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.d() : j0.a_2.b;
            }
            case 4:
                return ((c0_2) this.lazy.getValue()).e();
            case 5: {
                c0_2 owner = (c0_2) this.lazy.getValue();
                j_2 defaultsOwner = owner instanceof j_2 ? (j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.d() : j0.a_2.b;
            }
            case 6:
                return ((c0_2) this.lazy.getValue()).e();
            case 7: {
                c0_2 owner = (c0_2) this.lazy.getValue();
                j_2 defaultsOwner = owner instanceof j_2 ? (j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.d() : j0.a_2.b;
            }
            case 8:
                return ((c0_2) this.lazy.getValue()).e();
            case 9: {
                c0_2 owner = (c0_2) this.lazy.getValue();
                j_2 defaultsOwner = owner instanceof j_2 ? (j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.d() : j0.a_2.b;
            }
            case 10:
                return ((c0_2) this.lazy.getValue()).e();
            case 11: {
                c0_2 owner = (c0_2) this.lazy.getValue();
                j_2 defaultsOwner = owner instanceof j_2 ? (j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.d() : j0.a_2.b;
            }
            case 12:
                return ((c0_2) this.lazy.getValue()).e();
            // Every id of 13 or more falls here, so any new even id must get its own case to
            // return e().
            default: {
                c0_2 owner = (c0_2) this.lazy.getValue();
                j_2 defaultsOwner = owner instanceof j_2 ? (j_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.d() : j0.a_2.b;
            }
        }
    }
}
