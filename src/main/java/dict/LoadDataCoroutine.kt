/*
 * Runs a RandomWordSaver block on the IO dispatcher and waits for it to finish. Only then does it
 * run ApplyCountriesCoroutine with the given callback on the Main dispatcher.
 */
package dict

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadData(dictionaryrepository: DictionaryRepository, word: String, invokeAction: () -> Unit) {
    withContext(Dispatchers.IO, RandomWordSaver(dictionaryrepository, word, null) as suspend CoroutineScope.() -> Unit)

    withContext(Dispatchers.Main, ApplyCountriesCoroutine(invokeAction, null) as suspend CoroutineScope.() -> Unit)
}
