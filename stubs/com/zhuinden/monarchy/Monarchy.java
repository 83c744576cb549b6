// Stand-in for com.zhuinden.monarchy.Monarchy (the Monarchy library, not served here): the SDK's
// factories only hand it from its provider to the classes that take it, so no member is called.
package com.zhuinden.monarchy;

public class Monarchy {
}
