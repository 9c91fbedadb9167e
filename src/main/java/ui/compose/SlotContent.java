/*
 * Marker type that lets one object be typed as a Kotlin function of two, three, four or five
 * arguments at once; it declares no members of its own.
 */
package ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public interface SlotContent extends Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>, kotlin.Function<Object> {
}
