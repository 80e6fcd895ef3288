package unnamed

/** Told the adapter position of a list item the user tapped. */
interface ListItemClickListener {
    fun onItemClick(position: Int)
}
