package app.valvotec.ui;

import java.util.List;
import java.util.Map;
import ixvelio.app.valvotec.util.AppHelpers;

public final class SwitchLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Behavior comes only from the kind given here; the field names play no part in it.
     */
    public static final SwitchLambda defaultConsumer = new SwitchLambda(26);

    public static final SwitchLambda eightConsumer = new SwitchLambda(4);

    public static final SwitchLambda eighteenConsumer = new SwitchLambda(12);

    public static final SwitchLambda layoutConsumerA = new SwitchLambda(1);

    public static final SwitchLambda layoutConsumerB = new SwitchLambda(2);

    public static final SwitchLambda layoutConsumerC = new SwitchLambda(3);

    public static final SwitchLambda nineConsumer = new SwitchLambda(5);

    public static final SwitchLambda nineteenConsumer = new SwitchLambda(16);

    public static final SwitchLambda seventeenIdentity = new SwitchLambda(10);

    public static final SwitchLambda sixteenMapper = new SwitchLambda(9);

    public static final SwitchLambda twelveConsumer = new SwitchLambda(8);

    public static final SwitchLambda twentyEightScope = new SwitchLambda(25);

    public static final SwitchLambda twentyFiveState = new SwitchLambda(20);

    public static final SwitchLambda twentyFourState = new SwitchLambda(19);

    public static final SwitchLambda twentyOneFocus = new SwitchLambda(18);

    public static final SwitchLambda twentyPredicate = new SwitchLambda(17);

    public static final SwitchLambda twentySevenFocus = new SwitchLambda(24);

    public static final SwitchLambda twentySixFocus = new SwitchLambda(21);

    public static final SwitchLambda focusCheck = new SwitchLambda(27);

    public static final SwitchLambda drawScopeConsumer = new SwitchLambda(28);

    public static final SwitchLambda layoutConsumerD = new SwitchLambda(29);

    public final int kind;

    public SwitchLambda(int i) {
        super(1);
        kind = i;
    }

    /**
     * Every branch makes the same call, so the kind has no effect here.
     */
    public final Boolean checkFocusable(t0.o_2 node) {
        int i = kind;
        if(i == 21) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
            return androidx.compose.ui.focus.a_2.y(node);
        } else if(i == 26) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
            return androidx.compose.ui.focus.a_2.y(node);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
            return androidx.compose.ui.focus.a_2.y(node);
        }
    }

    /**
     * Kind 1 reads the d component of the offset; every other kind reads c.
     */
    public final Float toFloatValue(f1.o_2 change) {
        int i = kind;
        if(i == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(change, "it");
            return Float.valueOf(u0.c_2.d(AppHelpers.positionChange(change, true)));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(change, "it");
            return Float.valueOf(u0.c_2.c(AppHelpers.positionChange(change, true)));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = kind;
        switch(i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((f1.o_2) obj, "it");
                return true;

            case 1:
                return toFloatValue((f1.o_2) obj);

            case 2:
                // Kind 2 reaches the non-1 branch of toFloatValue and so reads c.
                return toFloatValue((f1.o_2) obj);

            case 3:
            case 4:
            case 5:
            case 8:
                applyLayout((i1.k0_2) obj);
                return unit;

            case 9:
                ((Number) obj).intValue();
                return null;

            case 10: {
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                // The list needs at least two elements, or get throws IndexOutOfBoundsException;
                // extra elements are ignored.
                return new x.q0_2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }

            case 11:
                // Boxes the number as a long.
                return ((Number) obj).longValue();

            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((o1.v_2) obj, "it");
                return unit;

            case 14:
                return true;

            case 16: {
                Map map = (Map) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "it");
                return new n0.i_2(map);
            }

            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                // Returns the argument unchanged.
                return obj;

            case 18:
            case 19: {
                o0.n_2 node = (o0.n_2) obj;
                switch(i) {
                    case 18:
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
                        break;
                    default:
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
                        break;
                }
                return unit;
            }

            case 20: {
                q0.j_2 state = (q0.j_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
                // False only for a q0.h_2 state.
                return !(state instanceof q0.h_2);
            }

            case 21:
            case 26:
            case 27:
                return checkFocusable((t0.o_2) obj);

            case 22:
            case 23:
            case 24:
            case 25: {
                // The direction is read but plays no part in the result.
                int direction = ((t0.b_2) obj).a;
                return defaultState();
            }

            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((v0.a0_2) obj, "$this$null");
                return unit;

            // Kinds 6, 7, 13, 15, 29 and any unlisted kind land here, so obj must be an i1.k0_2.
            default:
                applyLayout((i1.k0_2) obj);
                return unit;
        }
    }

    public final void applyLayout(i1.k0_2 scope) {
        int current = kind;
        if(current == 3) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$layout");
        } else if(current == 4) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$layout");
        } else if(current == 5) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$layout");
        } else if(current == 8) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$invoke");
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$layout");
        }
    }

    /**
     * Always t0.j_2.b, whatever the kind.
     */
    public final t0.j_2 defaultState() {
        int i = kind;
        if(i == 22) {
            return t0.j_2.b;
        } else if(i != 23) {
            return t0.j_2.b;
        } else {
            return t0.j_2.b;
        }
    }
}
