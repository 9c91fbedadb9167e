// Shrinker-merged marker interface of an R8 bucket (its role is unknown).
package yd;

public interface z_2 {
}
