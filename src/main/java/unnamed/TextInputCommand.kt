package unnamed

/** What the text input service is asked to do with the keyboard and the input connection. */
enum class TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
