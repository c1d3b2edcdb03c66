// Stand-in for androidx.databinding's ViewDataBinding (the data-binding runtime is not served):
// the base of the hand-written binding classes, holding the root view of the layout.
package androidx.databinding;

import android.view.View;

/**
 * Keeps only the root view, without the library's binding execution.
 */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
