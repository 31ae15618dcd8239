package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.model.TemplateItem

/** A static collage template in TemplateAdapter: its preview and its number of photos. */
class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface OnTemplateItemClickListener {
        fun onTemplateItemClick(templateItem: TemplateItem, position: Int)
    }

    private val preview: ImageView = itemView.findViewById(R.id.templatePreview)
    private val count: TextView = itemView.findViewById(R.id.templatePhotoCount)

    fun bindItem(templateItem: TemplateItem?, listener: OnTemplateItemClickListener?) {
        if (templateItem == null) return
        Glide.with(preview.context).load(templateItem.preview).into(preview)
        count.text = templateItem.getPhotoItemList().size.toString()
        itemView.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                listener?.onTemplateItemClick(templateItem, bindingAdapterPosition)
            }
        }
    }
}
