// Shrinker name for androidx.lifecycle.viewmodel.CreationExtras.Key (lifecycle 2.5; a marker here).
package p3;

public interface b_2 {
}
