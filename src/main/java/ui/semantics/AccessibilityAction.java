/*
 * Value pair of an optional label and an action function. The pair is compared, hashed and printed
 * by both fields.
 */
package ui.semantics;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;
    public final kotlin.Function<?> action;

    public AccessibilityAction(String label, kotlin.Function<?> action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) other;
        String str = this.label;
        String str2 = accessibilityAction.label;
        // Intrinsics.areEqual is null-safe: two null labels count as equal.
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        // The action is compared with the function object's own equals method.
        if (!Intrinsics.areEqual(this.action, accessibilityAction.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // The hash is the label hash times 31 plus the action hash, with nulls counted as 0. With
        // both fields null, the hash is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        kotlin.Function<?> actionFunction = this.action;
        return hashCode + (actionFunction != null ? actionFunction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AccessibilityAction(label=");
        sb2.append(this.label);
        sb2.append(", action=");
        sb2.append(this.action);
        sb2.append(")");
        return sb2.toString();
    }
}
