// Shrinker name for coil.request.DefaultRequestOptions (15 fields in order); n = disk cache policy, ordinal + 1 (0 unset).
package p5;

public final class a_2 {
    public final Object a, b, c, d, e, f, g, h, i, j, k, l, m, o;
    public final int n;

    public a_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
               Object k, Object l, Object m, int n, Object o) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
        this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o;
    }
}
