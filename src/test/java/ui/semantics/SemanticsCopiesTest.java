package ui.semantics;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import ui.compose.RecomposeLambda;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Job 4: the Compose semantics copies and the recompose lambda. */
public class SemanticsCopiesTest {

    /**
     * A Kotlin property reference handed to setValue in the delegate's property position; it only
     * has to be a well-formed reference, so its owner and name are placeholders.
     */
    private static final kotlin.reflect.KProperty<?> PROPERTY = new kotlin.jvm.internal.PropertyReference1Impl(Object.class, "p", "getP()Ljava/lang/Object;", 0);
    /**
     * Shared by all tests; the second argument is a two-argument function that returns its first
     * argument.
     */
    private static final SemanticsPropertyKey STATE = new SemanticsPropertyKey("StateDescription", (parent, child) -> parent);

    @Test
    public void propertyKeyStoresItsValueInTheConfiguration() {
        SemanticsConfiguration config = new SemanticsConfiguration();
        STATE.setValue(config, PROPERTY, "On");
        // The value is stored in the configuration's props under the key object itself.
        assertEquals("On", config.props.get(STATE));
        STATE.setValue(config, PROPERTY, "Off");
        // A second write replaces the first, so each key holds one value.
        assertEquals("Off", config.props.get(STATE));
    }

    @Test
    public void modifiersBuildTheirConfigurationOnceAndTheTreeBuilderFindsTheRoot() {
        // A one-element array lets the lambda change the counter, since captured locals must be
        // effectively final.
        int[] runs = {0};
        kotlin.jvm.functions.Function1<Object, Object> properties = receiver -> {
            runs[0]++;
            // Whatever receiver the modifier passes in is cast to SemanticsPropertyReceiver, which
            // the configuration implements.
            STATE.setValue((SemanticsPropertyReceiver) receiver, PROPERTY, "Checked");
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<Object, Object> inspector = info -> kotlin.Unit.INSTANCE;
        SemanticsModifier merging = new SemanticsModifier(true, properties, inspector);
        // The properties block ran exactly once, during construction, before any configuration was
        // read.
        assertEquals(1, runs[0]);
        assertTrue(merging.semanticsConfig.isMergingSemanticsOfDescendants);
        assertFalse(merging.semanticsConfig.isClearingSemantics);
        assertEquals("Checked", merging.semanticsConfig.props.get(STATE));
        // Equality does not depend on the inspector lambda, which differs here, but it does depend
        // on the merge flag.
        assertEquals(merging, new SemanticsModifier(true, properties, info -> null));
        assertNotEquals(merging, new SemanticsModifier(false, properties, inspector));

        SemanticsNodeModifier node = new SemanticsNodeModifier(properties);
        // The getter hands back the stored configuration instance, not a rebuilt one.
        assertSame(node.semanticsConfig, node.getSemanticsConfiguration());
        assertFalse(node.getSemanticsConfiguration().isMergingSemanticsOfDescendants);
        assertEquals("Checked", node.getSemanticsConfiguration().props.get(STATE));

        // Constructing the LayoutNode attaches the modifier node to it, which the tree builder
        // needs to find the root.
        LayoutNode root = new LayoutNode(node);
        SemanticsNode semanticsNode = new SemanticsTreeBuilder(root).createSemanticsNode();
        assertSame(node, semanticsNode.outerSemanticsNode);
        assertFalse(semanticsNode.mergingEnabled);
        assertSame(root, semanticsNode.layoutNode);
        try {
            // LayoutNode(null) has no outer semantics, so building a node from it must throw
            // before any SemanticsNode exists.
            new SemanticsTreeBuilder(new LayoutNode(null)).createSemanticsNode();
            fail("a root without semantics fails the check");
        } catch (NullPointerException expected) {
            // Intrinsics.checkNotNull
        }
    }

    @Test
    public void valueTypesCompareAndPrintAsWritten() {
        // Anonymous instances keep identity equality, so two separately created ones are never
        // equal.
        kotlin.Function<Object> action = new kotlin.Function<Object>() { };
        AccessibilityAction click = new AccessibilityAction("Click", action);
        assertEquals(click, new AccessibilityAction("Click", action));
        assertNotEquals(click, new AccessibilityAction("Click", new kotlin.Function<Object>() { }));
        // With both fields null, the hash code is 0.
        assertEquals(0, new AccessibilityAction(null, null).hashCode());
        assertTrue(click.toString().startsWith("AccessibilityAction(label=Click, action="));

        assertEquals("ProgressBarRangeInfo(current=0.0, range=0.0..0.0, steps=0)", ProgressBarRangeInfo.EMPTY.toString());
        ProgressBarRangeInfo range = new ProgressBarRangeInfo(kotlin.ranges.RangesKt.rangeTo(0f, 1f));
        assertEquals(range, new ProgressBarRangeInfo(kotlin.ranges.RangesKt.rangeTo(0f, 1f)));
        assertNotEquals(range, ProgressBarRangeInfo.EMPTY);

        // The getters read the array at call time, so toString prints the current offset: 1.0
        // first, then 4.0 after the change.
        float[] offset = {1f};
        ScrollAxisRange axis = new ScrollAxisRange(() -> offset[0], () -> 10f, true);
        assertEquals("ScrollAxisRange(value=1.0, maxValue=10.0, reverseScrolling=true)", axis.toString());
        offset[0] = 4f;
        assertEquals("ScrollAxisRange(value=4.0, maxValue=10.0, reverseScrolling=true)", axis.toString());
    }

    @Test
    public void recomposeLambdaReplaysTheCallWithTheLowBitSet() {
        List<Object> calls = new ArrayList<>();
        // The owner records every argument it receives, in order, so the forwarded call can be
        // compared as a list.
        ComposableLambdaImpl owner = new ComposableLambdaImpl() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3, Composer composer, int changed) {
                calls.addAll(Arrays.asList(p1, p2, p3, composer, changed));
                return null;
            }
        };
        Composer composer = new Composer() { };
        // Holds the owner, three arguments and a changed value of 6.
        RecomposeLambda lambda = new RecomposeLambda(owner, "a", "b", "c", 6);
        assertSame(kotlin.Unit.INSTANCE, lambda.invoke(composer, 0));
        // The changed value passed to invoke, 0, is not forwarded; the stored 6 (binary 110) goes
        // on with its low bit set, giving 7 (binary 111).
        assertEquals(Arrays.asList("a", "b", "c", composer, 7), calls);
    }
}
