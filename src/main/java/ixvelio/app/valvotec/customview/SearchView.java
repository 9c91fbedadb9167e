/*
 * Builds its EditText in code rather than from a layout and routes both callbacks through nullable
 * Kotlin function fields. Both fields are read when an event fires, so setTextChangeListener and
 * setPerformSearch work at any time after construction. Passing null turns a callback off.
 */
package ixvelio.app.valvotec.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import ixvelio.app.valvotec.R;

import kotlin.jvm.functions.Function1;

/**
 * A one-line search field. Each edit hands the text to the text-change listener; the keyboard's
 * search action hands it to the perform-search listener.
 */
public final class SearchView extends FrameLayout {
    private final EditText editText;
    private Function1<? super String, ?> textChangeListener;
    private Function1<? super String, ?> performSearch;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setId(R.id.edt_search);
        // Single-line mode stops Enter from inserting a newline, so the keyboard offers the search
        // action set by the IME options below.
        editText.setSingleLine(true);
        editText.setHint(R.string.stock_search_hint);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs on every change, whether typed or set in code. It passes a
                // String copy, not the live Editable.
                if (textChangeListener != null) {
                    textChangeListener.invoke(s.toString());
                }
            }
        });
        editText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // For any other action, or when no perform-search listener is set, returning false
            // lets the framework's default handling run. Returning true marks the action as
            // consumed.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || performSearch == null) {
                return false;
            }
            performSearch.invoke(getText().toString());
            return true;
        });
    }

    /**
     * Returns the EditText's own Editable, which keeps changing as the user types; the search
     * action takes a snapshot with toString.
     */
    public CharSequence getText() {
        return editText.getText();
    }


    public void setTextChangeListener(Function1<? super String, ?> listener) {
        textChangeListener = listener;
    }

    public void setPerformSearch(Function1<? super String, ?> listener) {
        performSearch = listener;
    }
}
