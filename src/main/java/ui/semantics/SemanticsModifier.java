/*
 * Compose semantics modifier that builds its SemanticsConfiguration once, during construction. It
 * sets the merging flag from configFlag, turns clearing off, and then lets the properties callback
 * fill in the rest. Equality and hashing use only that configuration, so two modifiers with equal
 * configurations compare equal even if their inspector info differs.
 */
package ui.semantics;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.InspectorValueInfo;

public final class SemanticsModifier extends InspectorValueInfo implements androidx.compose.ui.semantics.SemanticsModifier {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public final SemanticsConfiguration semanticsConfig;

    public SemanticsModifier(boolean configFlag, kotlin.jvm.functions.Function1<Object, Object> properties, kotlin.jvm.functions.Function1<Object, Object> inspectorInfo) {
        // Java requires the super call first, so inspectorInfo is passed up before it is
        // null-checked below.
        super(inspectorInfo);
        SemanticsConfiguration semanticsConfiguration;
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
        semanticsConfiguration = new SemanticsConfiguration();
        // The flags are set before the callback runs, so the callback can still change them.
        semanticsConfiguration.isMergingSemanticsOfDescendants = configFlag;
        semanticsConfiguration.isClearingSemantics = false;
        // Runs once; the configuration is not rebuilt later.
        properties.invoke(semanticsConfiguration);
        this.semanticsConfig = semanticsConfiguration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticsModifier)) {
            return false;
        }
        SemanticsConfiguration otherConfig = ((SemanticsModifier) obj).semanticsConfig;
        if (!Intrinsics.areEqual(this.semanticsConfig, otherConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.semanticsConfig.hashCode();
    }
}
