package functions

/**
 * A two-argument function object, as the compiled lambdas and suspend lambdas of the original
 * implement it (Function2 with Any arguments and result).
 */
interface BinaryLambda : (Any, Any) -> Any
