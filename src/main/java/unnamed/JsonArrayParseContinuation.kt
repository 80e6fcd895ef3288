/*
 * Suspending element reader that peeks the lexer's next token and picks a path: token 1 or 0 reads
 * a value with true or false, token 6 suspends into JsonElementReader.readObject, and any other
 * token goes to readArray. invoke builds a fresh instance for each call, gives it the scope and
 * starts it at label 0; label 1 marks the resume after readObject.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class JsonArrayParseContinuation(
    val reader: JsonElementReader,
    continuation: Continuation<Any?>?
) : CoroutineLambda(3, continuation), ExceptionHandler {
    var label = 0
    var scope: ContinuationWrapper? = null

    override fun invoke(
        av: Any?,
        obj: Any?,
        continuation: Any?
    ): Any? {
        // A new instance per invoke keeps label and scope separate between calls.
        val create = JsonArrayParseContinuation(reader, continuation as Continuation<Any?>)
        create.scope = av as ContinuationWrapper
        return create.invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        var result = obj
        val t = this.reader
        val lexer = t.lexer as JsonLexer
        if (this.label != 0) {
            if (this.label != 1) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Intrinsics.throwOnFailure(result)
        } else {
            Intrinsics.throwOnFailure(result)
            val scope = this.scope
            val token = lexer.peekToken()
            if (token == 1.toByte()) {
                return t.readValue(true)
            }
            if (token == 0.toByte()) {
                return t.readValue(false)
            }
            if (token != 6.toByte()) {
                // Tokens other than 6 and 8 are reported through lexer.fail before readArray is
                // reached.
                if (token != 8.toByte()) {
                    lexer.fail("Can't begin reading element, unexpected token")
                }
                return t.readArray()
            }
            // Set before readObject is called, so a resume with this continuation lands in the
            // label 1 branch and returns that result.
            this.label = 1
            result = JsonElementReader.readObject(t, scope, this)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return result as kotlinx.serialization.json.b
    }
}
