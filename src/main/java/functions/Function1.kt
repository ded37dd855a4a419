package functions

/** A one-argument function object, as the compiled bind lambdas implement it (Any in, Any out). */
interface Function1 : (Any) -> Any
