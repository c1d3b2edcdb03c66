// Written by hand in the form that the data-binding compiler generates from layout/activity_main.xml.
package com.android.pianotilesgame.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pianotilesgame.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the main screen's views, each looked up once by id when the binding is built; a view whose
 * id is absent from the root's tree is left null.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public final RoundedImageView image;
    public final RadioGroup toggle;
    public final RecyclerView list;
    public final View header;
    public final View headerToggle;
    public final View menuBawah;

    /**
     * Runs every lookup at once, so the root must already hold the inflated layout.
     */
    private ActivityMainBinding(View root) {
        super(root);
        image = root.findViewById(R.id.image);
        toggle = root.findViewById(R.id.toggle);
        list = root.findViewById(R.id.list);
        header = root.findViewById(R.id.header);
        headerToggle = root.findViewById(R.id.header_toggle);
        menuBawah = root.findViewById(R.id.menu_bawah);
    }

    /**
     * Builds a new binding on every call, so two calls on one view give two objects over the same
     * views.
     */
    public static ActivityMainBinding bind(View view) {
        return new ActivityMainBinding(view);
    }
}
