package app.result

/** What an API call gave: SuccessResult with the reply's body, or ErrorResult with why it failed. */
abstract class Result<out T>
