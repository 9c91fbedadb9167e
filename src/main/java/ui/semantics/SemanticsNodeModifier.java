package ui.semantics;

import k1.j1_2;

import ui.semantics.h_2;

public final class SemanticsNodeModifier extends q0.k_2 implements j1_2 {
    public final h_2 semanticsConfig;

    /**
     * Built like SemanticsModifier but with d and e both false. properties runs once, here, and is
     * not null-checked.
     */
    public SemanticsNodeModifier(kotlin.jvm.functions.Function1<Object, Object> properties) {
        h_2 semanticsConfiguration;
        semanticsConfiguration = new h_2();
        semanticsConfiguration.d = false;
        semanticsConfiguration.e = false;
        properties.invoke(semanticsConfiguration);
        this.semanticsConfig = semanticsConfiguration;
    }

    @Override
    public final h_2 j() {
        return this.semanticsConfig;
    }
}
