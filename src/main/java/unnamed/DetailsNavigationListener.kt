package unnamed

/**
 * Marks the host a details panel returns to (the control centre view); a panel's back action has
 * the host hide the open details and show the home panel again.
 */
interface DetailsNavigationListener
