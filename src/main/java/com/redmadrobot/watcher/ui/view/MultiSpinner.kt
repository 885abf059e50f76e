/*
 * A dropdown view: tapping the header panel shows or hides a vertical list of checkable names, and
 * a summary text shows the current selection. setItemList builds the list only once. It puts a
 * default entry first, then the given names, and seeds the selection. Each checkbox callback
 * changes the shared selectedItems and calls setItemList again, which rebuilds the adapter items.
 * setItemList must run before selectedItemToString, because the summary reads the lateinit default
 * label.
 */
package com.redmadrobot.watcher.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.items.CheckableItem
import com.redmadrobot.watcher.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class MultiSpinner(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val groupAdapter by lazy { GroupAdapter<ViewHolder>() }
    private val listItems by lazy { arrayListOf<String>() }
    private val selectedItems by lazy { arrayListOf<String>() }
    /**
     * Assigned in setItemList; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var defaultSelectItem: String

    /**
     * Each accessor looks the view up again on every use, and the !! throws if the inflated layout
     * lacks that id.
     */
    private val info_panel get() = findViewById<View>(R.id.info_panel)!!
    private val list get() = findViewById<RecyclerView>(R.id.list)!!
    private val dropdown_image get() = findViewById<ImageView>(R.id.dropdown_image)!!
    private val choose_item get() = findViewById<TextView>(R.id.choose_item)!!
    private val title_items get() = findViewById<TextView>(R.id.title_items)!!

    init {
        (this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.multi_spinner, this)
        info_panel.setOnClickListener { onClickInfoPanel() }
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        list.adapter = groupAdapter
    }

    private fun onClickInfoPanel() {
        // Toggles the list's visibility and swaps the arrow to match the new state after starting
        // the rotate animation.
        if (list.visibility == View.VISIBLE) {
            list.visibility = View.GONE
            dropdown_image.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate))
            dropdown_image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down))
        } else {
            list.visibility = View.VISIBLE
            dropdown_image.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate))
            dropdown_image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up))
        }
    }

    fun setItemList(itemList: List<String>, selectedItemList: List<String>, defaultValue: String) {
        defaultSelectItem = defaultValue
        // Only the first call fills the names and seeds the selection. If the given selection is
        // empty, every name starts selected. Later calls from the listeners only rebuild the
        // checked states.
        if (listItems.isEmpty()) {
            listItems.add(defaultValue)
            listItems.addAll(itemList)

            if (selectedItemList.isEmpty()) setSelectedItem(itemList) else setSelectedItem(selectedItemList)
        }

        // Handles ordinary names. When every name is checked, the summary shows the default label.
        val listener: (String, Boolean) -> Unit = { itemName, isChecked ->
            if (isChecked) selectedItems.add(itemName) else selectedItems.remove(itemName)
            if (selectedItems.containsAll(itemList)) {
                choose_item.text = defaultValue
            } else {
                selectedItemToString()
            }
            setItemList(itemList, selectedItems, defaultValue)
        }

        // The default entry checks or unchecks all names at once.
        val defaultListener: (String, Boolean) -> Unit = { _, isChecked ->
            selectedItems.clear()
            if (isChecked) selectedItems.addAll(itemList)
            choose_item.text = defaultValue
            setItemList(itemList, selectedItems, defaultValue)
        }

        groupAdapter.update(listItems.map { itemName ->
            if (itemName == defaultValue)
                // The default entry shows as checked only while all names are selected.
                CheckableItem(itemName, selectedItems.containsAll(itemList), defaultListener)
            else
                CheckableItem(itemName, selectedItems.contains(itemName), listener)
        })
    }

    fun getSelectedItems(): List<String> {
        // Returns the backing list itself, so later checks also change what the caller holds.
        return selectedItems
    }

    fun setSelectedItem(names: List<String>) {
        selectedItems.addAll(names)
        selectedItemToString()
    }

    fun setTitle(title: String) {
        title_items.text = title
    }

    // Shows the selected names up to about 10 characters, followed by the count of the remaining ones
    private fun selectedItemToString() {
        var builder = StringBuilder()
        var count = selectedItems.size
        for (item in selectedItems) {
            if (item == defaultSelectItem) continue
            // For example, with Apple, Banana and Cherry selected, count starts at 3. After Apple
            // the text is "Apple, " (7 chars) and count is 2. After Banana it is 15 chars and
            // count is 1. For Cherry it is cut to "Apple, Ban" and the last_prefix string is
            // appended with the count "1".
            if (builder.length < 10) {
                builder.append("$item, ")
                count--
            } else {
                builder = StringBuilder(builder.substring(0, 10))
                builder.append(context.getString(R.string.last_prefix, "" + count + "  "))
            }
        }
        // The substring drops the last two characters, which are the trailing ", " or the two
        // spaces after the count. The default label is used when nothing is selected or all names
        // are.
        choose_item.text = if (builder.isEmpty() || selectedItems.size == listItems.size - 1) defaultSelectItem else builder.substring(0, builder.lastIndex - 1)
    }

    companion object
}
