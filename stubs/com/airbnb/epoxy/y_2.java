// Library name kept by the code: com.airbnb.epoxy.EpoxyController under its shrunk name; the program's controllers extend it.
package com.airbnb.epoxy;

public abstract class y_2 extends EpoxyController {

    /** Opens the package-private addInternal to the models that call it. */
    @Override
    public void addInternal(EpoxyModel<?> modelToAdd) {
        super.addInternal(modelToAdd);
    }
}
