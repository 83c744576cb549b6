// Stand-in for org.gallarel.olm.OlmManager, the entry of the maker's native end-to-end crypto
// library (not available here). The crypto service takes one and calls no member of it: there is
// no native library to load, the stand-ins in Olm.kt being plain JDK code.
package org.gallarel.olm

class OlmManager
