// Written by hand in the form that the data-binding compiler generates from layout/holder_item.xml.
package com.android.pianotilesgame.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.pianotilesgame.R;

/**
 * Holds the views of one song row: its text fields, the simpan check box and five star images,
 * looked up by id from the row's root.
 */
public class HolderItemBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView number;
    public final TextView best;
    public final CheckBox simpan;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    /**
     * Each lookup searches only the given root, so the binding must be built once per inflated row
     * and never shared between rows.
     */
    private HolderItemBinding(View root) {
        super(root);
        title = root.findViewById(R.id.title);
        number = root.findViewById(R.id.number);
        best = root.findViewById(R.id.best);
        simpan = root.findViewById(R.id.simpan);
        star1 = root.findViewById(R.id.star1);
        star2 = root.findViewById(R.id.star2);
        star3 = root.findViewById(R.id.star3);
        star4 = root.findViewById(R.id.star4);
        star5 = root.findViewById(R.id.star5);
    }

    /**
     * Builds a new binding each call, so a row bound twice gets two objects over the same views.
     */
    public static HolderItemBinding bind(View view) {
        return new HolderItemBinding(view);
    }
}
