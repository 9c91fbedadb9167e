// Shrinker-merged interface of an R8 bucket: d(String, String) -> String.
package w9;

public interface c_2 {
    String d(String first, String second);
}
