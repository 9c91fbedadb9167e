// Stand-in for Compose runtime's Composer (type only).
package androidx.compose.runtime;

public interface Composer {
}
