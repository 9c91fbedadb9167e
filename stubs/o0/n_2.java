// Stand-in for Compose runtime's SnapshotIdSet (type only).
package o0;

public class n_2 {
}
