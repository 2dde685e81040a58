// Stands in for the three annotations of unnamed/IndexHolder.java (obfuscated ids there, of a library that can't be
// identified and that no served library holds), under plain names: StateHolder on the class, IndexField and
// SetterBacked on each index field. They carry nothing; IndexHolder reads none of them.
package unnamed

annotation class StateHolder

annotation class IndexField

annotation class SetterBacked
