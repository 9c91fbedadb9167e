// Stand-in for Compose foundation's consumeUntilUp: no pointer events arrive here, so it returns at once.
package app.valvotec.ui;

public final class m1_2 {
    private m1_2() {
    }

    public static Object a(Object scope, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
