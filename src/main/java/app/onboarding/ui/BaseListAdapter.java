/*
 * Declares no members; only fixes RecyclerView.Adapter as an abstract supertype.
 */
package app.onboarding.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter extends RecyclerView.Adapter {}
