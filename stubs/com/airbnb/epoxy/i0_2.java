// Library name kept by the code: com.airbnb.epoxy.EpoxyModelWithHolder under its shrunk name (t = bind(holder),
// u = createNewHolder); the holder made by u() is kept per item view and handed to the model's letters.
package com.airbnb.epoxy;

import android.view.View;

import java.util.WeakHashMap;

public abstract class i0_2 extends g0_2 implements p0_2 {
    private static final WeakHashMap<View, c0_2> HOLDERS = new WeakHashMap<>();

    /** createNewHolder */
    public abstract c0_2 u();

    /** bind(holder) */
    public void t(c0_2 holder) {
    }

    @Override
    public void a(Object holder, int position) {
    }

    @Override
    public void b(int position, Object holder) {
    }

    /** The holder of an item view, made and bound to the view on first use. */
    Object holderFor(Object view) {
        if (view instanceof c0_2 || !(view instanceof View)) {
            return view;
        }
        View itemView = (View) view;
        c0_2 holder = HOLDERS.get(itemView);
        if (holder == null) {
            holder = u();
            holder.bindView(itemView);
            HOLDERS.put(itemView, holder);
        }
        return holder;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object view, int position) {
        a(holderFor(view), position);
    }

    @Override
    public void handlePostBind(Object view, int position) {
        b(position, holderFor(view));
    }

    @Override
    public void bind(Object view) {
        f(holderFor(view));
    }

    @Override
    public void bind(Object view, EpoxyModel<?> previouslyBoundModel) {
        Object holder = holderFor(view);
        if (previouslyBoundModel instanceof g0_2) {
            e((g0_2) previouslyBoundModel, holder);
        } else {
            f(holder);
        }
    }

    @Override
    public void e(g0_2 previousModel, Object holder) {
        f(holder);
    }

    @Override
    public void f(Object holder) {
        t((c0_2) holder);
    }

    @Override
    public void unbind(Object view) {
        r(holderFor(view));
    }

    @Override
    public void r(Object holder) {
    }
}
