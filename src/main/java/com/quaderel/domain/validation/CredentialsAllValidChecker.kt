/*
 * Returns true only when every array element is true, and true for an empty array.
 */
package com.quaderel.domain.validation

//region Lambdas
internal object CredentialsAllValidChecker : (Array<Any?>) -> Boolean  {
    override fun invoke(arr: Array<Any?>): Boolean {
        arr.forEach {
            // Stops at the first false; a null or non-Boolean element makes this cast throw.
            if (!(it as Boolean)) return false
        }
        return true
    }
}
//endregion
