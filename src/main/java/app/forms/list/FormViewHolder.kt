package app.forms.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A form's row of FormListAdapter (item_form), which binds it through itemView. */
class FormViewHolder(view: View) : RecyclerView.ViewHolder(view)
