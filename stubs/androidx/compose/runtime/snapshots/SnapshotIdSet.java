// Stand-in for Compose runtime's SnapshotIdSet (type only).
package androidx.compose.runtime.snapshots;

public class SnapshotIdSet {
}
