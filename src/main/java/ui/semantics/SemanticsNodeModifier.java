/*
 * Modifier node whose semantics configuration is built once in the constructor, with merging and
 * clearing off, and then filled in by the properties callback. getSemanticsConfiguration returns
 * that same object on every call.
 */
package ui.semantics;

import androidx.compose.ui.node.SemanticsModifierNode;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.ModifierNode;

public final class SemanticsNodeModifier extends ModifierNode implements SemanticsModifierNode {
    public final SemanticsConfiguration semanticsConfig;

    public SemanticsNodeModifier(kotlin.jvm.functions.Function1<Object, Object> properties) {
        SemanticsConfiguration semanticsConfiguration;
        semanticsConfiguration = new SemanticsConfiguration();
        semanticsConfiguration.isMergingSemanticsOfDescendants = false;
        semanticsConfiguration.isClearingSemantics = false;
        // properties is not null-checked, so a null callback throws here.
        properties.invoke(semanticsConfiguration);
        this.semanticsConfig = semanticsConfiguration;
    }

    @Override
    public final SemanticsConfiguration getSemanticsConfiguration() {
        return this.semanticsConfig;
    }
}
