/*
 * Extension helpers for a two-case Try result, which is either a Value or an Error. They build,
 * test, observe, transform and combine results, and bridge to exceptions, kotlin.Result and Flow.
 * Transformations act only on the Value case and return an Error unchanged, while mapError does
 * the reverse, so calls chain left to right and the first error ends the chain. No state is
 * shared, and the functions do nothing beyond running the callbacks they are given.
 */
package co.dalmelor.ott.util.try_

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Unit-valued shorthands let callers report bare success or failure without a payload. Each access
 * builds a new instance.
 */
val Try.Companion.Value: Try.Value<Unit> get() = Try.Value(Unit)

val Try.Companion.Error: Try.Error<Unit> get() = Try.Error(Unit)

fun <ValueType> ValueType.asValue() = Try.Value(this)

fun <ErrorType>  ErrorType.asError() = Try.Error(this)

fun <ValueType, ErrorType> Try<ValueType, ErrorType>.isValue(): Boolean {
    return this is Try.Value
}

fun <ValueType, ErrorType> Try<ValueType, ErrorType>.isError(): Boolean {
    return this is Try.Error
}

/**
 * Runs block only for a Value and returns the receiver itself, so hooks can be chained, as in
 * x.onValue { }.onError { }.
 */
fun <ValueType, ErrorType> Try<ValueType, ErrorType>.onValue(
    block: (ValueType) -> Unit
): Try<ValueType, ErrorType> {
    if (this is Try.Value<ValueType>) {
        block(value)
    }
    return this
}

fun <ValueType, ErrorType> Try<ValueType, ErrorType>.onError(
    block: (ErrorType) -> Unit
): Try<ValueType, ErrorType> {
    if (this is Try.Error<ErrorType>) {
        block(error)
    }
    return this
}

/**
 * Fires only when the held error equals the given one by ==, which lets a caller react to one
 * specific error constant. Other errors and all Values are skipped.
 */
fun <ValueType, ErrorType> Try<ValueType, ErrorType>.onError(
    error: ErrorType,
    block: () -> Unit
): Try<ValueType, ErrorType> {
    if (this is Try.Error<ErrorType> && this.error == error) {
        block()
    }
    return this
}

fun <ValueType, ErrorType, ResultType> Try<ValueType, ErrorType>.mapValue(
    block: (ValueType) -> ResultType
): Try<ResultType, ErrorType> {
    return when (this) {
        is Try.Value<ValueType> -> Try.Value(block(value))
        is Try.Error<ErrorType> -> this
    }
}

fun <ValueType, ErrorType, ResultType> Try<ValueType, ErrorType>.mapError(
    block: (ErrorType) -> ResultType
): Try<ValueType, ResultType> {
    return when (this) {
        is Try.Value<ValueType> -> this
        is Try.Error<ErrorType> -> Try.Error(block(this.error))
    }
}

fun <ValueType, ErrorType, ResultType> Try<ValueType, ErrorType>.flatMapValue(
    block: (ValueType) -> Try<ResultType, ErrorType>
): Try<ResultType, ErrorType> {
    return when (this) {
        is Try.Value<ValueType> -> block(value)
        is Try.Error<ErrorType> -> this
    }
}


/**
 * Keeps the original value beside the block's result. For example, Value(2) with a block returning
 * Value("a") yields Value(2 to "a"). An Error from the block is returned as is, and the receiver's
 * Error is rebuilt so its value type becomes the pair.
 */
fun <ValueType, ErrorType, JoinType> Try<ValueType, ErrorType>.flatJoinValue(
    block: (ValueType) -> Try<JoinType, ErrorType>
): Try<Pair<ValueType, JoinType>, ErrorType> {
    return when (this) {
        is Try.Value<ValueType> -> when (val t = block(value)) {
            is Try.Value<JoinType> -> (value to t.value).asValue()
            is Try.Error<ErrorType> -> t
        }
        is Try.Error<ErrorType> -> error.asError()
    }
}

/**
 * Overload for a block whose error type differs. errorMapper converts only the block's error, and
 * an Error receiver is returned without calling either lambda.
 */
fun <ValueType, ErrorType, ResultType, ResultErrorType> Try<ValueType, ErrorType>.flatMapValue(
    errorMapper: (ResultErrorType) -> ErrorType,
    block: (ValueType) -> Try<ResultType, ResultErrorType>
): Try<ResultType, ErrorType> {
    return when (this) {
        is Try.Value<ValueType> -> when (val t = block(value)) {
            is Try.Value<ResultType> -> t
            is Try.Error<ResultErrorType> -> Try.Error(errorMapper(t.error))
        }
        is Try.Error<ErrorType> -> this
    }
}

/**
 * Collapses both cases into the error type; joinToValue below does the same for the value type,
 * and join needs both sides to share one type.
 */
fun <ValueType, ErrorType> Try<ValueType, ErrorType>.joinToError(
    block: (ValueType) -> ErrorType
): ErrorType {
    return when (this) {
        is Try.Value<ValueType> -> block(value)
        is Try.Error<ErrorType> -> error
    }
}

fun <ValueType, ErrorType> Try<ValueType, ErrorType>.joinToValue(
    block: (ErrorType) -> ValueType
): ValueType {
    return when (this) {
        is Try.Value<ValueType> -> value
        is Try.Error<ErrorType> -> block(error)
    }
}

fun <CommonType> Try<CommonType, CommonType>.join(): CommonType {
    return when (this) {
        is Try.Value<CommonType> -> value
        is Try.Error<CommonType> -> error
    }
}

val <ValueType, ErrorType> Try<ValueType, ErrorType>.valueOrNull: ValueType?
    get() {
        return when (this) {
            is Try.Value<ValueType> -> this.value
            is Try.Error<ErrorType> -> null
        }
    }

/**
 * Unwraps the value or throws IllegalStateException. The default message is the error's toString.
 */
fun <ValueType, ErrorType> Try<ValueType, ErrorType>.checkValue(
    lazyMessage: (ErrorType) -> String = { it.toString() }
): ValueType {
    return when (this) {
        is Try.Value<ValueType> -> value
        is Try.Error<ErrorType> -> throw IllegalStateException(lazyMessage(error))
    }
}


/**
 * Catches every Throwable thrown by block, not only Exception subclasses, and returns it as the
 * Error.
 */
fun <ValueType> runTrying(block: () -> ValueType): Try<ValueType, Throwable> {
    return try {
        block().asValue()
    } catch (t: Throwable) {
        t.asError()
    }
}

/**
 * A Value holding null becomes Error(error). A non-null value is re-wrapped under the non-null
 * type.
 */
fun <ValueType: Any, ErrorType> Try<ValueType?, ErrorType>.notNullOrError(
    error: ErrorType
): Try<ValueType, ErrorType> {
    return when (this) {
        is Try.Value -> value?.asValue() ?: error.asError()
        is Try.Error -> this
    }
}

/**
 * Pairs the two values when both are Values. Otherwise the first Error in argument order wins, so
 * try1 is checked before try2. The three-argument overload below follows the same order.
 */
fun <ValueT1, ValueT2, ErrorT> Try.Companion.flatJoin(
    try1: Try<ValueT1, ErrorT>,
    try2: Try<ValueT2, ErrorT>,
): Try<Pair<ValueT1, ValueT2>, ErrorT> {
    return when {
        try1 is Try.Value<ValueT1> && try2 is Try.Value<ValueT2> -> (try1.value to try2.value).asValue()
        try1 is Try.Error<ErrorT> -> try1.error.asError()
        try2 is Try.Error<ErrorT> -> try2.error.asError()
        else -> error("Invalid state")
    }
}

fun <ValueT1, ValueT2, ValueT3, ErrorT> Try.Companion.flatJoin(
    try1: Try<ValueT1, ErrorT>,
    try2: Try<ValueT2, ErrorT>,
    try3: Try<ValueT3, ErrorT>,
): Try<Triple<ValueT1, ValueT2, ValueT3>, ErrorT> {
    return when {
        try1 is Try.Value<ValueT1> && try2 is Try.Value<ValueT2> && try3 is Try.Value<ValueT3> -> {
            Triple(try1.value, try2.value, try3.value).asValue()
        }
        try1 is Try.Error<ErrorT> -> try1.error.asError()
        try2 is Try.Error<ErrorT> -> try2.error.asError()
        try3 is Try.Error<ErrorT> -> try3.error.asError()
        else -> error("Invalid state")
    }
}

// Returns the first error found, otherwise all values in order.
fun <ValueT, ErrorT> List<Try<ValueT, ErrorT>>.flattenJoin(): Try<Iterable<ValueT>, ErrorT> {
    // The return inside map's lambda exits flattenJoin itself, because map is inline. The scan
    // therefore stops at the first Error: [Value(1), Error(e), Value(3)] yields Error(e) without
    // reaching the third element.
    return map {
        when (it) {
            is Try.Value -> it.value
            is Try.Error -> return it.error.asError()
        }
    }.asValue()
}

/**
 * Gives the first element or error when the iterable is empty. A null first element also yields
 * error, because ?: treats null as missing.
 */
fun <ValueT, ErrorT> Iterable<ValueT>.firstOrError(
    error: ErrorT
): Try<ValueT, ErrorT> {
    return firstOrNull()?.asValue() ?: error.asError()
}

/**
 * Maps each element into a new List. mapValueFlat below instead concatenates the iterables that
 * block returns, and both pass an Error through unchanged.
 */
fun <ValueT, ResultT, ErrorT> Try<Iterable<ValueT>, ErrorT>.mapValueEach(
    block: (ValueT) -> ResultT
): Try<List<ResultT>, ErrorT> {
    return when (this) {
        is Try.Value -> value.map(block).asValue()
        is Try.Error -> this
    }
}

fun <ValueT, ResultT, ErrorT> Try<Iterable<ValueT>, ErrorT>.mapValueFlat(
    block: (ValueT) -> Iterable<ResultT>
): Try<List<ResultT>, ErrorT> {
    return when (this) {
        is Try.Value -> value.flatMap(block).asValue()
        is Try.Error -> this
    }
}


/**
 * Success becomes a Value, and a failure's exception becomes the Error.
 */
fun <ValueT> Result<ValueT>.toTry(): Try<ValueT, Throwable> = fold(
    onSuccess = { it.asValue() },
    onFailure = { it.asError() }
)

val <ValueType, ErrorType> Try<ValueType, ErrorType>.errorOrNull: ErrorType?
    get() {
        return when (this) {
            is Try.Value<ValueType> -> null
            is Try.Error<ErrorType> -> this.error
        }
    }

/**
 * Applies the mapping to each emission of the flow, and block runs only as the flow is collected.
 * Error emissions pass through unchanged.
 */
fun <ValueT, ErrorT, ResultT> Flow<Try<ValueT, ErrorT>>.mapValues(
    block: (ValueT) -> ResultT
): Flow<Try<ResultT, ErrorT>> {
    return map {
        when (it) {
            is Try.Value<ValueT> -> Try.Value(block(it.value))
            is Try.Error<ErrorT> -> it
        }
    }
}
