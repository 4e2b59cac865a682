package listener

/** The click callbacks that pass one value and return a result: Kotlin's Function1 under the project's name. */
typealias AnswerClickListener<P, R> = Function1<P, R>
