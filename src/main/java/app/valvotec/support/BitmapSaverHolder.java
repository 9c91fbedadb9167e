/*
 * Wraps a BitmapSaver so that SaveBitmapAction can reach it through holder.saver.
 */
package app.valvotec.support;

public final class BitmapSaverHolder {
    public final BitmapSaver saver;

    public BitmapSaverHolder(BitmapSaver saver) {
        this.saver = saver;
    }
}
