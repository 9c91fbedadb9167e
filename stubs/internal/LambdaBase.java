// Invented name for kotlin.jvm.internal.Lambda typed <Object>: the base of the program's Java lambda classes.
package internal;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
