package app.premium

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds one backdrop image; itemView is the ImageView. */
class BackdropViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
