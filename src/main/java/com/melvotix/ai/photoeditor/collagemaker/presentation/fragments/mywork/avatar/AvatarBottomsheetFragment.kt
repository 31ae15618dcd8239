/*
 * Shows avatars in a four-column grid and reports the one the user taps. The caller sets the list,
 * the current uri and the listener before the sheet's view is created. onViewCreated then marks
 * entries from selectedAvatar and builds the adapter over avatarList itself. On a tap, the adapter
 * flips the isSelected flags on the shared Avatar objects in place and calls back into the
 * fragment, which records the uri and forwards it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvotix.ai.photoeditor.collagemaker.databinding.BottomsheetAvatarListBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemAvatarBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet with the avatar grid of the My Work profile. The avatar that is in use is marked;
 * a tap hands the avatar's uri to the listener set by the caller.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AvatarBottomsheetFragment : Hilt_AvatarBottomsheetFragment() {

    private var binding: BottomsheetAvatarListBinding? = null
    /**
     * Holds references to the caller's Avatar objects, not copies, so flag changes made here are
     * visible to the caller.
     */
    private val avatarList = ArrayList<Avatar>()
    /**
     * Uri of the avatar in use. It is compared with each Avatar.uri in onViewCreated and replaced
     * on every tap.
     */
    private var selectedAvatar: String = ""
    private var avatarSelectedListener: ((String) -> Unit)? = null

    /**
     * Must run before onViewCreated for the selection mark to be computed on these entries.
     */
    fun setAvatarList(list: List<Avatar>) {
        avatarList.clear()
        avatarList.addAll(list)
    }

    fun setSelectedAvatar(uri: String) {
        selectedAvatar = uri
    }

    fun setAvatarSelectedListener(listener: (String) -> Unit) {
        avatarSelectedListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomsheetAvatarListBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overrides any isSelected values passed in. Every entry whose uri equals selectedAvatar
        // is marked and all others are cleared.
        avatarList.forEach { it.isSelected = it.uri == selectedAvatar }
        binding?.rvAvatar?.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            // Keeps selectedAvatar in step with the grid, then forwards the uri. If no listener
            // was set, the tap is not reported.
            adapter = AvatarAdapter(avatarList) { avatar ->
                selectedAvatar = avatar.uri
                avatarSelectedListener?.invoke(avatar.uri)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private class AvatarAdapter(
        private val list: List<Avatar>,
        private val onClick: (Avatar) -> Unit
    ) : RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

        inner class AvatarViewHolder(val binding: ItemAvatarBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
            return AvatarViewHolder(ItemAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
            val item = list[position]
            // Loading through the view replaces a recycled row's earlier request.
            Glide.with(holder.binding.avatar).load(item.uri).into(holder.binding.avatar)
            holder.binding.avatarSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            // Finds the previously marked row, clears every flag, marks this item and rebinds only
            // the old and new rows. For example, with row 2 marked, a tap on row 5 gives old = 2,
            // so rows 2 and 5 refresh. Tapping the marked row itself refreshes that row twice.
            holder.binding.root.setOnClickListener {
                val old = list.indexOfFirst { it.isSelected }
                list.forEach { it.isSelected = false }
                item.isSelected = true
                if (old >= 0) notifyItemChanged(old)
                // The position is read at click time, so a row that has moved since it was bound
                // still refreshes its current slot.
                notifyItemChanged(holder.bindingAdapterPosition)
                onClick(item)
            }
        }
    }
}
