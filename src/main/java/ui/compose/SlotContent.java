package ui.compose;

import qh.f_2;
import qh.g_2;
import qh.h_2;

/**
 * Combines the five listed interfaces and declares nothing of its own.
 */
public interface SlotContent extends qh.e_2, f_2, g_2, h_2, kotlin.Function<Object> {
}
