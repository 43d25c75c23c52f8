/*
 * Shows the category chips and keeps the selected ones, by their text, in selectedCategories,
 * which other code can read. setList replaces the chips, the view holder draws each chip from the
 * set and toggles it on tap, and the listener is told after every change.
 */
package com.sytebex.topview.features.tours.adapters.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ItemTourCategoriesBinding

/**
 * The category chips above the tours. Tapping a chip selects or clears it; the listener filters
 * the tours by the selected ones.
 */
class ToursCategoryAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val categoryListener: CategoryListener
) : RecyclerView.Adapter<ToursCategoryAdapter.CategoryViewHolder>() {

    private var categories: List<String> = emptyList()
    /**
     * Insertion-ordered, so reading it lists categories in the order they were first selected.
     */
    val selectedCategories: MutableSet<String> = linkedSetOf()

    fun setList(categories: List<String>) {
        this.categories = categories
        // Drops selections that are no longer offered: with {A, B} selected and a new list [B, C],
        // only B stays selected.
        selectedCategories.retainAll(categories.toSet())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemTourCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    inner class CategoryViewHolder(private val binding: ItemTourCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: String) {
            val context = binding.root.context
            val selected = category in selectedCategories
            binding.tvTourType.text = category
            binding.tvTourType.setTextColor(ContextCompat.getColor(context, if (selected) R.color.white else R.color.black_new_design))
            binding.cvType.setCardBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.blue_new_design else R.color.grey_89))
            binding.root.setOnClickListener {
                // remove returns false when the chip was not selected, so this one line toggles:
                // unselected becomes selected and selected becomes cleared.
                if (!selectedCategories.remove(category)) selectedCategories.add(category)
                notifyItemChanged(bindingAdapterPosition)
                // Runs after the set is updated and the chip redrawn, so the listener sees the new
                // selection.
                categoryListener.onCategorySelected()
            }
        }
    }
}
