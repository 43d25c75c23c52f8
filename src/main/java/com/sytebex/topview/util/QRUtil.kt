/*
 * Derives a three-digit code from an order id. Its digits are extracted and two windows of them
 * taken; each window is expanded into ordered three-digit selections, one entry is picked from
 * each list by index i, and the two entries are combined digit by digit modulo 10. Failures are
 * reported through CrashlyticsLogger and returned as fallback strings instead of thrown: "[]" from
 * getNKfromAuth and "null" from createPermList.
 */
package com.sytebex.topview.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

class QRUtil {
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    // Uses the last n digits of the order id and the first k digits of its reverse
    fun getNKfromAuth(orderId: String, n: Int, k: Int, i: Int): String {
        // The range check only logs, so out-of-range n or k still go on into the extraction below.
        isNKValid(n, k, orderId)
        val gson = Gson()
        try {
            // Non-digits are dropped first. Example: "AB-1234567" with n = 5 and k = 5 gives nAuth
            // "34567" and kAuth "76543".
            val auth = orderId.filter { it.isDigit() }
            val nAuth = auth.substring(auth.length - n, auth.length)
            val kAuth = auth.reversed().substring(0, k)
            return createPermList(nAuth, kAuth, i)
        } catch (e: Exception) {
            // Having fewer digits than n or k makes a substring call throw, which ends here; the
            // method then returns the JSON text of an empty list.
            CrashlyticsLogger.logGetNKFromAuth(orderId, n, k)
            CrashlyticsLogger.recordGeneralError(e)
        }
        return gson.toJson(arrayListOf<String>())
    }

    /**
     * Picks entry i from both lists, and wraps with i % size only when i is not below the size. A
     * five-digit window gives 60 entries, so i = 75 picks index 15 and i = 60 picks index 0. An
     * empty list makes the modulo divide by zero, and a null extension makes !! throw; both are
     * caught and yield "null".
     */
    private fun createPermList(nAuth: String, kAuth: String, i: Int): String {
        try {
            var nList = execPermutation(nAuth)
            var kList = execPermutation(kAuth)

            val ri = if (nList.size > i)
                i
            else
                i % nList.size

            val rii = if (kList.size > i)
                i
            else
                i % kList.size

            nList[ri].let { _nList ->
                kList[rii].let { _kList ->
                    return createThreeDigitExtension(_nList, _kList)!!
                }
            }

        } catch (e: Exception) {
            CrashlyticsLogger.logCreatePermList(nAuth, kAuth)
            CrashlyticsLogger.recordGeneralError(e)
        }
        return "null"
    }

    // Combines the digits of two three-digit permutations into a three-digit code
    private fun createThreeDigitExtension(nList: String, kList: String) : String? {
        try{
            val emptyTripleDigit = StringBuilder("000")
            val nDigits = StringBuilder("000")
            val kDigits = StringBuilder("000")
            // Each builder now holds exactly its input, so only the first three characters are
            // read. Shorter input makes the indexing throw, which returns null.
            nDigits.replace(0, nDigits.length, nList)
            kDigits.replace(0, kDigits.length, kList)

            // Example: "345" with "765" gives c1 = (3+5)%10 = 8, c2 = (4+6+5*5)%10 = 5 and c3 =
            // (5+7)%10 = 2, so "852".
            val c1 = getC1(nDigits[0].toString().toInt(), kDigits[2].toString().toInt())
            val c2 = getC2(nDigits[1].toString().toInt(), kDigits[1].toString().toInt(), nDigits[2].toString().toInt(), kDigits[2].toString().toInt())
            val c3 = getC3(nDigits[2].toString().toInt(), kDigits[0].toString().toInt())

            return emptyTripleDigit.replace(0, emptyTripleDigit.length, "$c1$c2$c3").toString()
        }catch (e: java.lang.Exception){
            CrashlyticsLogger.recordGeneralError(e)
        }
        return null
    }

    private fun getC1(a1: Int, b3: Int): Int {
        return (a1 + b3) % 10
    }

    private fun getC2(a2: Int, b2: Int, a3: Int, b3: Int): Int {
        return ((a2 + b2) + (a3 * b3)) % 10
    }

    private fun getC3(a3: Int, b1: Int): Int {
        return (a3 + b1) % 10
    }

    // Collects three-character prefixes over successive rearrangements of the digits
    private fun execPermutation(nAuth: String): ArrayList<String> {
        try {
            // Produces every ordered choice of three distinct positions. "12345" gives "123",
            // "124", "125", "132" and so on, 5·4·3 = 60 entries, and length n gives n(n−1)(n−2).
            // Repeated digits give repeated entries, and input shorter than three characters gives
            // an empty list.
            val nPermutations = ArrayList<String>()

            val _nAuth = StringBuilder(nAuth)
            val nAuth2 = StringBuilder(nAuth)
            val nAuthReset = StringBuilder(nAuth)
            val nAuthCopy1 = StringBuilder(nAuth)

            var sArg = 1
            var trArg = 0

            for (i in 0..nAuth2.length - 1) {
                for (j in 1..nAuth2.length - 1) {

                    val permutedN = _nAuth.substring(1, _nAuth.length - 1)
                    // Runs length − 2 times, taking the first three characters and then deleting
                    // the third. The third place therefore sweeps the rest, and the loop stops
                    // when two characters remain, before substring(0, 3) could run short.
                    for (k in permutedN.indices){
                        if (_nAuth.length >= 2) {
                            nPermutations.add(_nAuth.substring(0,3))
                            _nAuth.deleteCharAt(2)
                        }
                    }

                    // Rotates the second place: the character at sArg + 1 is copied to index 1 and
                    // its shifted original is removed. "12345" with sArg = 1 becomes "13245".
                    if (sArg != nAuthCopy1.length - 1) {
                        nAuthCopy1.replace(0, nAuthCopy1.length, nAuthReset.toString())
                        nAuthCopy1.insert(1, nAuthCopy1[sArg + 1])
                        nAuthCopy1.deleteCharAt(sArg + 2)
                        _nAuth.replace(0, _nAuth.length, nAuthCopy1.toString())
                        sArg++
                    }
                }
                // Does the same one level up by moving the character at trArg + 1 to the front,
                // for example "21345" when trArg = 0. sArg then restarts so the second place
                // sweeps again.
                if (i != nAuth2.length - 1) {
                    nAuthReset.replace(0, nAuthReset.length, nAuth2.toString())
                    nAuthReset.insert(0, nAuthReset[trArg + 1])
                    nAuthReset.deleteCharAt(trArg + 2)
                    _nAuth.replace(0, _nAuth.length, nAuthReset.toString())
                    trArg++
                    sArg = 1
                }
            }

            return nPermutations
        }catch (e: java.lang.Exception) {
            CrashlyticsLogger.recordGeneralError(e)
        }
        return ArrayList<String>()
    }

    private fun isNKValid(n: Int, k: Int, orderId: String) {
        // Accepts 5 to 10 inclusive for both n and k. Outside that range it logs and records an
        // error without throwing.
        if (!(5 <= n && n < 11) || !(5 <= k && k < 11) ) {
            CrashlyticsLogger.logOrderIds(listOf(orderId))
            CrashlyticsLogger.logIsNKValid(n, k)
            CrashlyticsLogger.recordGeneralError("\"illegalResponseFromHost: N or K is not valid")
        }
    }
}
