// Stand-in for org.gallarel.olm.OlmManager, the entry of the maker's native end-to-end crypto
// library (not available here). It holds nothing; the crypto code that uses it is not built yet.
package org.gallarel.olm

class OlmManager
