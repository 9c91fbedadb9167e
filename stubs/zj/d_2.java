// Shrinker name for retrofit2.CallAdapter.Factory.
package zj;

public abstract class d_2 {
}
