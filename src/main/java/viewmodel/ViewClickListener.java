package viewmodel;

import android.view.View;

/**
 * Click handler that screens pass to their bindings and view models: every clickable view of a
 * layout reports to it, and the handler tells them apart by view id.
 */
public interface ViewClickListener {
    void onViewClick(View view);
}
