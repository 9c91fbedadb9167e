// Stand-in for Compose runtime's ComposableLambdaImpl: c = invoke(p1, p2, p3, composer, changed).
package ui.compose;

public abstract class c_2 {
    public abstract Object c(Object p1, Object p2, Object p3, f0.i_2 composer, int changed);
}
