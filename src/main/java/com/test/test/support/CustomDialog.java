/*
 * Builds, but does not show, a themed Dialog whose content is a freshly inflated binding of
 * layoutRes; only after the caller shows it does the listener get the dialog and that same binding
 * to wire up its views.
 */
package com.test.test.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A dialog made from a layout, whose binding is handed to the listener once the dialog shows. */
public class CustomDialog {

    public interface BindingListener<B> {
        void onShow(DialogInterface dialog, B binding);
    }

    public static <B extends ViewDataBinding> Dialog with(Context context, int themeRes, int layoutRes, boolean cancelable, BindingListener<B> listener) {
        Dialog dialog = new Dialog(context, themeRes);
        // Inflated with no parent, so each call gets its own view tree.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        // Runs each time the dialog is shown, so wiring placed here repeats on every show.
        dialog.setOnShowListener(d -> listener.onShow(d, binding));
        return dialog;
    }
}
