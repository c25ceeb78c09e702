/*
 * An empty abstract RecyclerView adapter base that adds no members.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {

}
