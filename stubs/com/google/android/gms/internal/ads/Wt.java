package com.google.android.gms.internal.ads;

/** Stand-in for the transport runtime's creation context: the context with its clock, by variant. */
public final class Wt implements T3.a_2 {
    private final T3.a_2 context;
    private final T3.a_2 clock;

    public Wt(T3.a_2 context, int variant, T3.a_2 clock) {
        this.context = context;
        this.clock = clock;
    }

    @Override
    public Object get() {
        return new Object[]{context.get(), clock.get()};
    }
}
