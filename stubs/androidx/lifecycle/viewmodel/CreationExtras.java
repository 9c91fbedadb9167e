// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5, absent from the 2.4 used here): an empty extras set,
// and its Key (a marker here).
package androidx.lifecycle.viewmodel;

public class CreationExtras {
    public static final CreationExtras EMPTY = new CreationExtras();

    public interface Key {
    }
}
