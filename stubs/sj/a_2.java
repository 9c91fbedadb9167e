// Shrinker name for the type of the app's Koin module-holder objects (di.SessionHolder, di.SessionStore): a marker.
package sj;

public interface a_2 {
}
