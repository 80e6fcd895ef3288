package unnamed

/** One step of a view path: the view's class name and its index among its siblings (-1: any). */
class PathComponent(@JvmField val className: String, @JvmField val index: Int)
