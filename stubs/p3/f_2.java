// Shrinker name for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5, absent from the 2.4 used here): an empty extras set.
package p3;

public class f_2 {
    public static final f_2 EMPTY = new f_2();
}
