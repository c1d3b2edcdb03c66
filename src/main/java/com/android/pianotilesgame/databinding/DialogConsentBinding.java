// Written by hand in the form that the data-binding compiler generates from layout/dialog_consent.xml.
package com.android.pianotilesgame.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.android.pianotilesgame.R;

/**
 * Holds the consent dialog's two buttons, found by id in the given root.
 */
public class DialogConsentBinding extends ViewDataBinding {
    public final Button accept;
    public final Button decline;

    private DialogConsentBinding(View root) {
        super(root);
        accept = root.findViewById(R.id.accept);
        decline = root.findViewById(R.id.decline);
    }

    /**
     * Builds a new binding on every call; nothing is stored on the view, so callers keep the
     * returned object themselves.
     */
    public static DialogConsentBinding bind(View view) {
        return new DialogConsentBinding(view);
    }
}
