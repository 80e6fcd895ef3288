package unnamed

// Where the weather fetch stands: WeatherManager starts no second fetch while LOADING.
enum class WeatherState { LOADING, SUCCESS, ERROR }
