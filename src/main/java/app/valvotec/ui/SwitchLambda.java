/*
 * Packs many small one-argument functions into one class, with kind choosing the behavior in
 * invoke. They cover pointer-change readers, layout callbacks, focus requests, state restorers,
 * and constant or identity mappers. Shared static instances fix common kinds, and helper methods
 * group kinds that share a result type. Each branch casts obj to the type its kind expects, so any
 * other type throws ClassCastException.
 */
package app.valvotec.ui;

import java.util.List;
import java.util.Map;
import ixvelio.app.valvotec.util.AppHelpers;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.focus.FocusTransactions;
import androidx.compose.ui.ModifierElement;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.layout.PlacementScope;
import androidx.compose.runtime.saveable.SaveableStateHolderImpl;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.foundation.lazy.LazyListState;

public final class SwitchLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Kind 26 goes through checkFocusable, so invoking it requests focus on the given node and
     * returns the result.
     */
    public static final SwitchLambda focusTargetRequest = new SwitchLambda(26);

    public static final SwitchLambda layoutConsumerE = new SwitchLambda(4);

    public static final SwitchLambda textLayoutConsumer = new SwitchLambda(12);

    /**
     * Kind 1 returns the Y part of the pointer's position change; positionChangeX (kind 2) returns
     * the X part.
     */
    public static final SwitchLambda positionChangeY = new SwitchLambda(1);

    public static final SwitchLambda positionChangeX = new SwitchLambda(2);

    public static final SwitchLambda layoutConsumerC = new SwitchLambda(3);

    public static final SwitchLambda layoutConsumerF = new SwitchLambda(5);

    public static final SwitchLambda saveableStateRestorer = new SwitchLambda(16);

    /**
     * Kind 10 rebuilds a LazyListState from a saved two-number list.
     */
    public static final SwitchLambda lazyListStateRestorer = new SwitchLambda(10);

    /**
     * Kind 9 returns null for any Number.
     */
    public static final SwitchLambda nullMapper = new SwitchLambda(9);

    public static final SwitchLambda layoutInvoker = new SwitchLambda(8);

    /**
     * Kinds 22 to 25 all yield FocusRequester.Default and ignore obj.
     */
    public static final SwitchLambda defaultFocusRequesterD = new SwitchLambda(25);

    public static final SwitchLambda notComposedCheck = new SwitchLambda(20);

    public static final SwitchLambda snapshotConsumerB = new SwitchLambda(19);

    public static final SwitchLambda snapshotConsumerA = new SwitchLambda(18);

    /**
     * Kind 17 returns its argument unchanged after a null check.
     */
    public static final SwitchLambda identity = new SwitchLambda(17);

    public static final SwitchLambda defaultFocusRequesterC = new SwitchLambda(24);

    public static final SwitchLambda focusTargetRequestB = new SwitchLambda(21);

    public static final SwitchLambda focusCheck = new SwitchLambda(27);

    public static final SwitchLambda drawScopeConsumer = new SwitchLambda(28);

    /**
     * Kind 29 has no case of its own and runs applyLayout through the default branch.
     */
    public static final SwitchLambda layoutConsumerD = new SwitchLambda(29);

    /**
     * Kinds 0, 6, 7, 11, 13, 14, 15, 22 and 23 have no static instance here and come from the
     * public constructor.
     */
    public final int kind;

    public SwitchLambda(int i) {
        super(1);
        kind = i;
    }

    /**
     * Every branch makes the same requestFocus call, so kinds 21, 26 and 27 behave alike; the
     * Boolean comes from FocusTransactions.
     */
    public final Boolean checkFocusable(FocusTargetModifierNode node) {
        int i = kind;
        if(i == 21) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
            return FocusTransactions.requestFocus(node);
        } else if(i == 26) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
            return FocusTransactions.requestFocus(node);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
            return FocusTransactions.requestFocus(node);
        }
    }

    /**
     * Kind 1 reads Y and any other kind reads X. For example, a change of (3, -4) gives -4.0 for
     * kind 1 and 3.0 for kind 2.
     */
    public final Float toFloatValue(PointerInputChange change) {
        int i = kind;
        if(i == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(change, "it");
            return Float.valueOf(Offset.getY(AppHelpers.positionChange(change, true)));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(change, "it");
            return Float.valueOf(Offset.getX(AppHelpers.positionChange(change, true)));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = kind;
        switch(i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PointerInputChange) obj, "it");
                // Kind 0 accepts any non-null change.
                return true;

            case 1:
                return toFloatValue((PointerInputChange) obj);

            case 2:
                return toFloatValue((PointerInputChange) obj);

            case 3:
            case 4:
            case 5:
            case 8:
                applyLayout((PlacementScope) obj);
                return unit;

            case 9:
                ((Number) obj).intValue();
                // The intValue call only forces the Number cast; the result is always null.
                return null;

            case 10: {
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                // Element 0 becomes the first visible item index and element 1 its scroll offset,
                // for example [3, 40]. A list with fewer than two items throws
                // IndexOutOfBoundsException.
                return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }

            case 11:
                // Widens any Number to a boxed Long, truncating fractions; for example, 5 becomes
                // 5L and 2.7 becomes 2L.
                return ((Number) obj).longValue();

            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TextLayoutResult) obj, "it");
                return unit;

            // Kind 14 returns true without checking or casting obj, so even null passes.
            case 14:
                return true;

            case 16: {
                Map map = (Map) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "it");
                // Kind 16 wraps the restored map in a new SaveableStateHolderImpl.
                return new SaveableStateHolderImpl(map);
            }

            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                return obj;

            case 18:
            case 19: {
                SnapshotIdSet node = (SnapshotIdSet) obj;
                // Both kinds make the same null check and return Unit.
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
                ModifierElement state = (ModifierElement) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
                // False only for a ComposedModifier state.
                return !(state instanceof ComposedModifier);
            }

            case 21:
            case 26:
            case 27:
                // All three kinds share checkFocusable.
                return checkFocusable((FocusTargetModifierNode) obj);

            case 22:
            case 23:
            case 24:
            case 25: {
                return defaultState();
            }

            case 28:
                // Kind 28 only checks that the scope is non-null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((GraphicsLayerScope) obj, "$this$null");
                return unit;

            // Kinds 6, 7, 13, 15, 29 and any unlisted kind land here, so obj must be a PlacementScope.
            default:
                applyLayout((PlacementScope) obj);
                return unit;
        }
    }

    /**
     * Every branch only checks scope for null. The kind changes just the parameter name in the
     * error message, which reads $this$invoke for kind 8.
     */
    public final void applyLayout(PlacementScope scope) {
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
     * Always FocusRequester.Default, whatever the kind.
     */
    public final FocusRequester defaultState() {
        int i = kind;
        if(i == 22) {
            return FocusRequester.Default;
        } else if(i != 23) {
            return FocusRequester.Default;
        } else {
            return FocusRequester.Default;
        }
    }
}
