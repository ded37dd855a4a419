package app.recyclerview.placeholder

import androidx.recyclerview.widget.RecyclerView
import v8.PlaceholderView

/** Holds one placeholder row; the rows carry no data. */
class PlaceholderViewHolder(view: PlaceholderView) : RecyclerView.ViewHolder(view)
