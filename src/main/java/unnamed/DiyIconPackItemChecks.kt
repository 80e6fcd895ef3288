package unnamed

/** Checks or unchecks the icon in the pack list (the item's selected flag). */
fun DiyIconPackItem.setChecked(checked: Boolean) {
    selected = checked
}
